package com.ixvonix.lib;

/**
 * This interface declares no methods.
 */
public interface MarkerInterface {}
