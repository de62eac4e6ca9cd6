package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The kotlinx.coroutines dispatchers under the names the compiled code reads them by: the shared
 * pool (dispatcher, defaultDispatcher, DEFAULT), the I/O pool (io, background,
 * backgroundDispatcher) and the main thread (mainDispatcher).
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = dispatcher;
    public static final CoroutineDispatcher DEFAULT = dispatcher;
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher background = io;
    public static final CoroutineDispatcher backgroundDispatcher = io;
    public static final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
