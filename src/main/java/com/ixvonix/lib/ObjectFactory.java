package com.ixvonix.lib;

/** Makes a new empty instance of the type it stands for. */
public interface ObjectFactory {
    Object construct();
}
