package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Creates a value on demand: the initializer of a lazy (Kotlin's Function0).
 */
public interface ValueFactory extends Function0 {
}
