package com.ixvonix.lib;

/** What publishes app-wide events to the listeners of a ListenerHost (ListenerRegistry2). */
public interface EventSource {
}
