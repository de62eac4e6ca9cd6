/*
 * Empty abstract class with no members; subclasses gain only the type from it.
 */
package com.ixvonix.lib;

public abstract class BaseMarker2 {}
