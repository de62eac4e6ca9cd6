package com.ixvonix.lib;

/** The name of the encoding a transport's payloads are in (e.g. "json"). */
public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        this.name = name;
    }
}
