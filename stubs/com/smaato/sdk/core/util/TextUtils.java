// Stands in for Smaato's SDK (the SDK can't be had): the bodies that read a query parameter's name (a) and value (b).
package com.smaato.sdk.core.util;

import android.net.UrlQuerySanitizer;

public final class TextUtils {
    private TextUtils() {
    }

    public static Object a(UrlQuerySanitizer.ParameterValuePair pair) {
        return pair.mParameter;
    }

    public static Object b(UrlQuerySanitizer.ParameterValuePair pair) {
        return pair.mValue;
    }
}
