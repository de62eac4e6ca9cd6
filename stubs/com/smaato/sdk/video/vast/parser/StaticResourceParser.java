// Stands in for Smaato's SDK (the SDK can't be had): the body that reads a static resource's creative type, trimmed.
package com.smaato.sdk.video.vast.parser;

public final class StaticResourceParser {
    private StaticResourceParser() {
    }

    public static Object b(String creativeType) {
        return creativeType == null ? null : creativeType.trim();
    }
}
