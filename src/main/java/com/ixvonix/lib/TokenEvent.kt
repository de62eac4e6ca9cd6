package com.ixvonix.lib

/** The steps on the way to a picture that TokenTracker logs (a task tapped in the library; a start between one and two days after install; the finish screen with the recommend list shown). */
enum class TokenEvent {
    TokenLibraryTaskClick,
    Token1DayRetention,
    TokenTaskFinishPageShow
}
