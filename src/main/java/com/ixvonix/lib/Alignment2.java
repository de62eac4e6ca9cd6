/*
 * Three alignment constants, each carrying its lowercase string form in value.
 */
package com.ixvonix.lib;

public enum Alignment2 {
    START("start"),
    CENTER("center"),
    END("end");

    public final String value;

    Alignment2(String value) {
        this.value = value;
    }
}
