/*
 * Wraps one FixedSize where a TransitionSpec is expected.
 */
package com.ixvonix.lib;

/** A fixed size. */
public final class FixedTransition extends TransitionSpec {
    public final FixedSize owner;

    public FixedTransition(FixedSize owner) {
        this.owner = owner;
    }
}
