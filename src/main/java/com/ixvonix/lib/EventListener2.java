package com.ixvonix.lib;

/** A listener of app-wide events, registered with the executor it is called on. */
public interface EventListener2 {
}
