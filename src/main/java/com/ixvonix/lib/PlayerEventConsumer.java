package com.ixvonix.lib;

/**
 * One player event, delivered to each listener in turn.
 */
public interface PlayerEventConsumer {
    void invoke(Object listener);
}
