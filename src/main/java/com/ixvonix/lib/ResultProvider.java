package com.ixvonix.lib;

/**
 * Function that takes no arguments and returns a result.
 */
public interface ResultProvider extends FunctionBase2 {
    Object invoke();
}
