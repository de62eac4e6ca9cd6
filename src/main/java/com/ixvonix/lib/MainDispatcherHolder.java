package com.ixvonix.lib;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The kotlinx.coroutines main-thread dispatcher under the names the compiled code reads it by.
 */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    public static final MainCoroutineDispatcher mainDispatcher = dispatcher;

    private MainDispatcherHolder() {
    }
}
