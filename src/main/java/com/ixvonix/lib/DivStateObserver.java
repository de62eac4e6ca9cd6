/*
 * Adds no members; it only gives DivObserver a distinct subtype.
 */
package com.ixvonix.lib;

public interface DivStateObserver extends DivObserver {
}
