package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * The font weight of a text in a layout description; value is its name as written in JSON.
 */
public enum FontWeight {
    LIGHT("light"),
    MEDIUM("medium"),
    REGULAR("regular"),
    BOLD("bold");

    /**
     * Reads a weight from its JSON name; an unknown name gives null.
     */
    public static final Function1<String, FontWeight> fromString = name -> {
        for (FontWeight weight : values()) {
            if (weight.value.equals(name)) {
                return weight;
            }
        }
        return null;
    };

    public final String value;

    FontWeight(String value) {
        this.value = value;
    }
}
