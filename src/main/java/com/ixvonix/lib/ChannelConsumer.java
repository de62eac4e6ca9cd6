package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element that sets thread state while a coroutine runs: collect installs this element's
 * state for the given context and returns the state it replaced; accept puts that old state back.
 */
public interface ChannelConsumer {
    Object collect(CoroutineContext context);

    void accept(Object oldState);
}
