/*
 * Empty marker interface with no methods.
 */
package com.ixvonix.lib;

public interface EmptyMarker3 {
}
