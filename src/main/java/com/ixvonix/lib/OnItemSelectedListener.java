/*
 * Kotlin Function type taking one argument and returning a result through invoke.
 */
package com.ixvonix.lib;

import kotlin.Function;

public interface OnItemSelectedListener extends Function {
    Object invoke(Object obj);
}
