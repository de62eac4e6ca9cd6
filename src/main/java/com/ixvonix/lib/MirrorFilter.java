package com.ixvonix.lib;

/** A filter that mirrors the image. */
public final class MirrorFilter extends ImageFilter {
}
