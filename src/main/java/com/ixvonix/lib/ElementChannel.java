package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

/**
 * The sending side of a channel of elements (kotlinx's SendChannel): trySend answers at once, with
 * a FailedResult when the element could not be taken; send waits until it is taken.
 */
public interface ElementChannel {
    Object trySend(Object element);

    Object send(Object element, Continuation continuation);
}
