package com.ixvonix.lib;

/**
 * Gives the typefaces a layout's text uses for its font weights.
 */
public interface TypefaceProvider {
}
