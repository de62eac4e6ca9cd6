package com.ixvonix.lib;

/**
 * A one-argument callback that returns a result.
 */
public interface OnItemSelectedListener extends FunctionBase2 {
    Object invoke(Object obj);
}
