/*
 * Combines two checked functions into one, and the mode fixed at construction picks how they are
 * joined. Mode 0 delegates to the helper CheckedFunctionUtils.b, and every other mode delegates to
 * CheckedFunctionUtils.a, each receiving both functions and the input.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;

public final class CombinedCheckedFunction implements CheckedFunction {
    public final int mode;
    public final CheckedFunction first;
    public final CheckedFunction second;

    public CombinedCheckedFunction(CheckedFunction first, CheckedFunction second,
                                   int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Exceptions thrown by the selected helper propagate unchanged to the caller.
     */
    @Override
    public final Object apply(Object input) throws Exception {
        switch (mode) {
            case 0:
                return CheckedFunctionUtils.b(first, second, input);
            default:
                return CheckedFunctionUtils.a(first, second, input);
        }
    }
}
