package com.ixvonix.lib;

public interface SuspendInvoker extends FunctionBase2 {
    /**
     * Nine arguments; the third must be an Integer.
     */
    Object invokeSuspend(Object first, Object second, Integer count, Object fourth, Object fifth, ResultProvider result, com.facebook.E state, Object duration, Object alphaInterpolator);
}
