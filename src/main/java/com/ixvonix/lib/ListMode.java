/*
 * Three list modes, each holding the lowercase string used for it.
 */
package com.ixvonix.lib;

public enum ListMode {
    DEFAULT("default"),
    MERGE("merge"),
    EXCLUDE("exclude");


    public final String value;

    ListMode(String value) {
        this.value = value;
    }
}
