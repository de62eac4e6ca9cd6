/*
 * Two list modes, each carrying the lowercase string stored in value.
 */
package com.ixvonix.lib;

public enum PaintingListMode {
    PAGING("paging"),
    DEFAULT("default");
    
    public final String value;

    PaintingListMode(String str) {
        this.value = str;
    }
}
