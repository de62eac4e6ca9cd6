package com.ixvonix.lib;

/** A position as the layout describes it: fixed, or relative to the size (the kinds that extend it). */
public abstract class DimensionValue {
}
