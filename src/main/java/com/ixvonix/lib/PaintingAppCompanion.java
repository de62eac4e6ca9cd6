package com.ixvonix.lib;

/** The application's companion: the holder that screens reach the application's shared state through. */
public final class PaintingAppCompanion {
}
