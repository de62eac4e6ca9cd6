// Stands in for Smaato's SDK (the SDK can't be had): the body that takes one parsed part of an extension - its value to the builder, its errors to the list.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public final class ExtensionParser {
    private ExtensionParser() {
    }

    public static void c(Extension.Builder builder, List errors, ParseResult result) {
        if (result.value != null) {
            builder.parts.add(result.value);
        }
        errors.addAll(result.errors);
    }
}
