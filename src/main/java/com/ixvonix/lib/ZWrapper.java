/*
 * JSON model that wraps one HeaderData value, fixed at construction.
 */
package com.ixvonix.lib;

public final class ZWrapper extends JsonBaseModel {
    public final HeaderData wrapped;

    public ZWrapper(HeaderData header) {
        this.wrapped = header;
    }
}
