/*
 * Immutable triple of an opening character, a closing character and a label, stored unchecked.
 */
package com.ixvonix.lib;

public final class CharLabel {
    public final char open, close;
    public final String label;

    public CharLabel(char open, char close, String label) {
        this.open = open;
        this.label = label;
        this.close = close;
    }
}
