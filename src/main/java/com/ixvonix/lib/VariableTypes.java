package com.ixvonix.lib;

/**
 * The type of a stored value by its stored name: 1 string, 2 integer, 3 number, 4 boolean,
 * 5 color, 6 url, 7 array, 8 dict; 0 for a name that is none of these.
 */
public final class VariableTypes {
    private VariableTypes() {
    }

    public static int parse(String name) {
        if (name == null) {
            return 0;
        }
        switch (name) {
            case "string":
                return 1;
            case "integer":
                return 2;
            case "number":
                return 3;
            case "boolean":
                return 4;
            case "color":
                return 5;
            case "url":
                return 6;
            case "array":
                return 7;
            case "dict":
                return 8;
            default:
                return 0;
        }
    }
}
