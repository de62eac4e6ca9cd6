package com.ixvonix.lib

/** A click target that may hold a [ClickCallback]; a click is passed on to it when one is set. */
interface CallbackHost {
    val callback: ClickCallback?
}
