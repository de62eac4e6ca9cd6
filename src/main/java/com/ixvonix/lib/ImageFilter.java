package com.ixvonix.lib;

/** A filter applied to an image background: one of the kinds that extend it (blur, mirror). */
public abstract class ImageFilter {
}
