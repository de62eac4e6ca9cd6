/*
 * Empty final class with no members or behavior.
 */
package com.ixvonix.lib;

public final class EmptyMarker7 {}
