package com.ixvonix.lib

/** The steps on the way to a picture that TokenTracker logs (a task tapped in the library). */
enum class TokenEvent {
    TokenLibraryTaskClick
}
