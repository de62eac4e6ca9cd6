package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Deferred work that runs, and may yield a value, when invoked (Kotlin's Function0).
 */
public interface Thunk extends Function0 {
}
