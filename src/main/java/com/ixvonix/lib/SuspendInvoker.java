/*
 * A Kotlin Function type whose single method, invokeSuspend, takes nine arguments and returns an
 * Object.
 */
package com.ixvonix.lib;

import kotlin.Function;

public interface SuspendInvoker extends Function {
    Object invokeSuspend(Object first, Object second, Integer count, Object fourth, Object fifth, ResultProvider result, com.facebook.E state, Object duration, Object alphaInterpolator);
}
