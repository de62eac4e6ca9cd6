package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The kotlinx.coroutines I/O dispatcher under the names the compiled code reads it by.
 */
public final class IoDispatcher {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher instance = dispatcher;
    public static final CoroutineDispatcher INSTANCE = dispatcher;

    private IoDispatcher() {
    }
}
