package com.ixvonix.lib;

public interface QuintupleFunction extends FunctionBase2 {
    /**
     * Takes five untyped arguments; callers cast both arguments and result.
     */
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
