package com.ixvonix.lib;

/** A radial gradient's radius: a fixed size or relative to the box (the kinds that extend it). */
public abstract class GradientRadius {

    /** The hash of the radius once computed (RadialGradientData fills it); the fields never change. */
    public Integer cachedHash;
}
