package com.ixvonix.lib;

/** Holds the function that its messages are handed to (TaskSwitchCallable kind 4). */
public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
