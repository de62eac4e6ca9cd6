package com.ixvonix.lib;

/** An event handed to each registered listener in turn: invoke is called once per listener. */
public interface EventCallback {
    void invoke(Object listener);
}
