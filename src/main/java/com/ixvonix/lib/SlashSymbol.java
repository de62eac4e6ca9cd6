/*
 * A singleton marker whose string form is a single slash.
 */
package com.ixvonix.lib;

public final class SlashSymbol implements ConfigMarker {
    public static final SlashSymbol INSTANCE = new SlashSymbol();

    @Override
    public final String toString() {
        return "/";
    }
}
