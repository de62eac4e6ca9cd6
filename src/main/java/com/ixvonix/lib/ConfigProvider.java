package com.ixvonix.lib;

/** Provides a value when asked. */
public interface ConfigProvider {
    Object get();
}
