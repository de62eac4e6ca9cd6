/*
 * Zero-argument function type whose invoke returns an arbitrary Object result.
 */
package com.ixvonix.lib;

import kotlin.Function;

public interface ResultProvider extends Function {
    Object invoke();
}
