package com.ixvonix.lib;

/**
 * Told when a section has been drawn into a painter's full bitmap: rendered is false when the
 * painter was not ready or the drawing failed; result is what the drawing produced.
 */
public interface SectionRenderListener extends Marker {
    void onRendered(boolean rendered, Object result);
}
