package com.ixvonix.lib;

/** Marks a handler that is told about loads it started. */
public interface LoadObserver {
}
