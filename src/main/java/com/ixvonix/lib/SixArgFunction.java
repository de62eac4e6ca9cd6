/*
 * Function1 subtype that also declares a six-argument invoke on plain Objects.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

public interface SixArgFunction extends Function1 {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
