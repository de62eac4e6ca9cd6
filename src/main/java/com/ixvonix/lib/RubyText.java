package com.ixvonix.lib;

/** The ruby annotation of a text style, taken over as a whole when styles merge. */
public final class RubyText {
}
