// Stands in for Smaato's SDK (the SDK can't be had): the body that puts one macro's value into a tracking url.
package com.smaato.sdk.video.vast.tracking.macro;

import java.util.Map;

public class MacroInjector {
    public static String a(MacroInjector injector, Map.Entry macro, String url) {
        return url.replace(String.valueOf(macro.getKey()), String.valueOf(macro.getValue()));
    }
}
