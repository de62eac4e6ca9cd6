package com.ixvonix.lib;

/**
 * 参数回调接口
 */
public interface ParamCallback extends FunctionBase2 {
    /**
     * Four arguments in and one result out.
     */
    Object apply(Object p1, Object p2, Object p3, Object p4);
}
