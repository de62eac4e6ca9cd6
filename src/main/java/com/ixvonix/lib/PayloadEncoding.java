package com.ixvonix.lib;

/** The name of the encoding of an event's payload ("proto", "json"...). */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
