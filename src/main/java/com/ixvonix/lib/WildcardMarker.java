/*
 * Shared ConfigMarker singleton whose string form is a single asterisk.
 */
package com.ixvonix.lib;

public final class WildcardMarker implements ConfigMarker {
  public static final WildcardMarker instance = new WildcardMarker();

  @Override
  public final String toString() {
    return "*";
  }
}
