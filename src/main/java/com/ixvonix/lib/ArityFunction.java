/*
 * Interface for Kotlin functions that report their argument count through getArity.
 */
package com.ixvonix.lib;

import kotlin.Function;

public interface ArityFunction extends Function {
    int getArity();
}
