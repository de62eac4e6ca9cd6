package com.ixvonix.lib;

/**
 * Where a ContourPainter stands: IDLE before anything is loaded and after release(), PREPARING
 * while the task's images and contour are being loaded, READY once it can draw.
 */
public enum PainterState {
    IDLE,
    PREPARING,
    READY
}
