/*
 * Decoder failure wrapping an IllegalStateException with its decoder info.
 */
package com.ixvonix.lib;

public final class IllegalStateFailure extends DecoderFailure {

    public IllegalStateFailure(IllegalStateException cause, DecoderInfo errorData) {
        super(cause, errorData);
    }
}
