/*
 * Declares an empty marker interface; implementing it adds no methods.
 */
package com.ixvonix.lib;

public interface Marker19 {}
