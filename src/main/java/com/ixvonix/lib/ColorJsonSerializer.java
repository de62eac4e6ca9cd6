/*
 * Writes one color setting to a new JSON object under the key "color", turning it into text with
 * the color-to-string converter.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ColorJsonSerializer
        implements JsonSerializable, MarkerInterface2 {
    public final SettingValue colorSource;

    public ColorJsonSerializer(SettingValue colorSource) {
        this.colorSource = colorSource;
    }

    @Override
    public final JSONObject writeToJSON() {
        // makes sure the lazily created parser is initialized
        AppContainer.registry.colorParser.getValue();
        DefaultParsingContext context = AppContainer.parsingContext;
        Intrinsics.checkNotNullParameter(context, "context");
        JSONObject object = new JSONObject();
        ConverterFunctions converter = ConverterFunctions.colorToString;
        // Uses the app-wide parsing context from AppContainer, not one supplied by the caller, and
        // runs after the parser lookup above.
        BaseDecoder.writeConvertedExpressionField(this.colorSource, converter, context, "color", object);
        return object;
    }
}
