/*
 * Empty abstract base with a no-argument constructor and no members.
 */
package com.ixvonix.lib;

public abstract class MarkerBase2 {
    public MarkerBase2() {
    }
}
