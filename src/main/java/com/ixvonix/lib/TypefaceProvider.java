package com.ixvonix.lib;

import android.graphics.Typeface;

/**
 * Gives the typefaces a layout's text uses for its font weights.
 */
public interface TypefaceProvider {
    Typeface getLight();

    Typeface getRegular();

    Typeface getMedium();

    Typeface getBold();

    /** The typeface of a font weight number: below 300 light, below 500 regular, below 700 medium, else bold. */
    default Typeface getTypefaceFor(int weight) {
        if (weight < 300) {
            return getLight();
        }
        if (weight < 500) {
            return getRegular();
        }
        return weight < 700 ? getMedium() : getBold();
    }
}
