package com.ixvonix.lib;

/**
 * One bound of a wrap-content size (PairKey): its "min_size" or "max_size", read and written by
 * WrapContentParser with the component's size-constraint parser.
 */
public interface KeyPart {
}
