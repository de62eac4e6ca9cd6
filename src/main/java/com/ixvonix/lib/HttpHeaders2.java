package com.ixvonix.lib;

import java.util.Map;

/**
 * Header map whose toString prefixes its entries with "Headers ".
 */
public final class HttpHeaders2 extends ValuesMap implements HeaderSource {
    public HttpHeaders2(Map values) {
        super(values);
        Checks.checkParameter(values, "values");
    }

    @Override
    public final String toString() {
        return "Headers " + entries();
    }

    // Same as the other constructor, without the parameter check.
    public HttpHeaders2(Map map, int marker) {
        super(map);
    }
}
