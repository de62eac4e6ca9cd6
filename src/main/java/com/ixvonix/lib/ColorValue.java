package com.ixvonix.lib;

/** A colour as a variable's value: its ARGB int. Equal colours have equal ints. */
public final class ColorValue {
    public final int value;

    public ColorValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    /** The colour as #AARRGGBB. */
    @Override
    public String toString() {
        return String.format("#%08X", value);
    }
}
