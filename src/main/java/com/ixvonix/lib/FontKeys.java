/*
 * Collects the four font field names into one ConnectionListener built with of.
 */
package com.ixvonix.lib;

public abstract class FontKeys {
    public final static ConnectionListener keys = ConnectionListener.of(
            "fFamily",
            "fName",
            "fStyle",
            "ascent"
    );
}
