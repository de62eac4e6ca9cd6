package com.ixvonix.lib;

/** A view background as the layout describes it: one of the kinds that extend it (solid colour, image, linear or radial gradient, nine-patch). */
public abstract class BackgroundSpec {
}
