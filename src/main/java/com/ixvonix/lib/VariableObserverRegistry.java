package com.ixvonix.lib;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The observers of variable changes: each is a Function1 told the changed variable's name
 * (LambdaDispatcher kind 19 tells them all, in the order they were added).
 */
public final class VariableObserverRegistry {
    public final ConcurrentLinkedQueue observers = new ConcurrentLinkedQueue();
}
