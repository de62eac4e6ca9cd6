package com.ixvonix.lib;

public interface ArityFunction extends FunctionBase2 {
    /**
     * The number of arguments this function takes.
     */
    int getArity();
}
