/*
 * Pairs a text label with another InputStreamTransform, used only to describe the pair in
 * toString.
 */
package com.ixvonix.lib;

public final class LabeledValue extends InputStreamTransform {
    public final InputStreamTransform inner;
    public final String label;

    public LabeledValue(String str, InputStreamTransform inner) {
        this.label = str;
        this.inner = inner;
    }

    @Override
    public final String toString() {
        // Label and inner are joined by one space: label "a" and an inner printing "b" give "a b",
        // and a null label prints as "null".
        return this.label + ' ' + this.inner;
    }
}
