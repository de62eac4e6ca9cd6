package com.ixvonix.lib;

/** Reads the I/O settings that a system property may override. */
public abstract class PropertyReader {
    /** The system property name as a whole number; defaultValue when it is unset or not a number. */
    public static int readInt(int defaultValue, String name) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
