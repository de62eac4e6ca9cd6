package com.ixvonix.lib;

import android.graphics.Bitmap;

/**
 * Decodes the bitmap of one animation frame.
 */
public interface AnimFrameDecoder {
    Bitmap decodeAnimFrame(AnimFrame frame);
}
