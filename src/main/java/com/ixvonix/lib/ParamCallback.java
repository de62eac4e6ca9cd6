/*
 * Function type taking four untyped arguments and returning an untyped result.
 */
package com.ixvonix.lib;

import kotlin.Function;

/**
 * 参数回调接口
 */
public interface ParamCallback extends Function {
    Object apply(Object p1, Object p2, Object p3, Object p4);
}
