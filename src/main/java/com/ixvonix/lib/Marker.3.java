package com.ixvonix.lib;

/**
 * Empty marker interface; implementers inherit no methods from it.
 */
public interface Marker {}
