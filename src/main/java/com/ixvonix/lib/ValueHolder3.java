/*
 * Mutable holder for one String value, null until set.
 */
package com.ixvonix.lib;

public final class ValueHolder3 {

    public String value;

    public ValueHolder3() {
    }
}
