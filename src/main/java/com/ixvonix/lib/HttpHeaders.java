package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The headers of a request while it is built: names compared without case, each with its list
 * of values in the order they were added. Names and values are checked as they are added.
 */
public final class HttpHeaders {
    private final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /** The first value of the header, or null when it is absent. */
    public String get(String name) {
        List<String> list = this.values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public void append(String name, String value) {
        checkValue(value);
        valuesFor(name).add(value);
    }

    /** Adds every value of the other headers after the values already here. */
    public void appendAll(HttpHeaders other) {
        for (Map.Entry<String, List<String>> entry : other.values.entrySet()) {
            List<String> list = valuesFor(entry.getKey());
            for (String value : entry.getValue()) {
                checkValue(value);
                list.add(value);
            }
        }
    }

    /** The live list of the header's values, made empty when the header is new. */
    public List<String> valuesFor(String name) {
        checkName(name);
        List<String> list = this.values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            this.values.put(name, list);
        }
        return list;
    }

    /** A value may hold no control character but a tab (no line break can end the header). */
    public void checkValue(String value) {
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch < ' ' && ch != '\t') {
                throw new IllegalArgumentException("Header value '" + value + "' contains illegal character '" + ch + "' (code " + (int) ch + ")");
            }
        }
    }

    private static void checkName(String name) {
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (ch <= ' ' || "\"(),/:;<=>?@[\\]{}".indexOf(ch) >= 0) {
                throw new IllegalArgumentException("Header name '" + name + "' contains illegal character '" + ch + "' (code " + (int) ch + ")");
            }
        }
    }
}
