package com.ixvonix.lib;

/**
 * Marker interface with no members beyond those it inherits.
 */
public interface ViewHolderMarker extends FunctionBase2 {
}
