/*
 * An immutable holder of three settings for a compliant native ad, with a toString that prints
 * each field by name.
 */
package com.ixvonix.lib;

/** How a compliant native ad shows: where, whether, and its button's colour. */
public final class NativeSwitchConfig {
    /**
     * Position and colour are kept as plain strings and are not parsed or checked here.
     */
    public final String displayPosition;
    public final boolean displaySwitch;
    public final String buttonColor;

    public NativeSwitchConfig(String displayPosition, boolean displaySwitch, String buttonColor) {
        this.displayPosition = displayPosition;
        this.displaySwitch = displaySwitch;
        this.buttonColor = buttonColor;
    }

    @Override
    public String toString() {
        return "NativeSwitchConfig(displayPosition=" + displayPosition + ", displaySwitch=" + displaySwitch
                + ", buttonColor=" + buttonColor + ")";
    }
}
