package com.ixvonix.lib

/** Called when a loading animation that could not be hidden yet may now be hidden. */
fun interface HideLoadingListener {
    fun onHideLoading()
}
