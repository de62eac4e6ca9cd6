package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The kotlinx.coroutines dispatchers under the names the compiled code reads them by: the main
 * thread (dispatcher, main, INSTANCE, context), the shared pool (instance) and the I/O pool
 * (background).
 */
public final class MainDispatcher {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    public static final MainCoroutineDispatcher main = dispatcher;
    public static final MainCoroutineDispatcher INSTANCE = dispatcher;
    public static final MainCoroutineDispatcher context = dispatcher;
    public static final CoroutineDispatcher instance = Dispatchers.getDefault();
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private MainDispatcher() {
    }
}
