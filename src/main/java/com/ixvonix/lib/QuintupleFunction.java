/*
 * Kotlin function type taking five untyped arguments and returning an untyped result.
 */
package com.ixvonix.lib;

import kotlin.Function;

public interface QuintupleFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
