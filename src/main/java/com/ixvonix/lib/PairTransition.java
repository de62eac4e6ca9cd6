package com.ixvonix.lib;

/** A size that wraps the content: whether it is constrained, and its minimum and maximum. */
public final class PairTransition extends TransitionSpec {
    public final PairKey model;

    public PairTransition(PairKey model) {
        this.model = model;
    }
}
