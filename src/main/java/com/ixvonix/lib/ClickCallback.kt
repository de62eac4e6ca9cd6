package com.ixvonix.lib

/** Told when the view it was given to is clicked. */
interface ClickCallback {
    fun onClicked()
}
