package com.ixvonix.lib;

/** A size as the layout describes it: one of the kinds that extend it (fixed, match parent with a weight, wrap content with limits). */
public abstract class TransitionSpec {
}
