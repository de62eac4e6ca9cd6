package com.ixvonix.lib;

/**
 * Callable taking two arguments and returning a result.
 */
public interface Function22 extends FunctionBase2 {
    Object invoke(Object first, Object second);
}
