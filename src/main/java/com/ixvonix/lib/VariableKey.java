package com.ixvonix.lib;

/**
 * Declares an interface that only extends EmptyMarker6, adding no members.
 */
public interface VariableKey extends EmptyMarker6 {}
