// Stands in for Smaato's SDK (the SDK can't be had): the identity function's body.
package com.smaato.sdk.core.util.fi;

public final class FunctionUtils {
    private FunctionUtils() {
    }

    public static Object c(Object value) {
        return value;
    }
}
