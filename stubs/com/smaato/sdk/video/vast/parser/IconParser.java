// Stands in for Smaato's SDK (the SDK can't be had): the body that takes one parsed resource of an icon - its value to the builder, its errors to the list.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;

import java.util.List;

public final class IconParser {
    private IconParser() {
    }

    public static void f(Icon.Builder builder, List errors, ParseResult result) {
        if (result.value != null) {
            builder.resources.add(result.value);
        }
        errors.addAll(result.errors);
    }
}
