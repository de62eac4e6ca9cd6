/*
 * Two-argument Kotlin function type whose inputs and result are all Object.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function2;

public interface Function22 extends Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
