/*
 * Serializes itself with the shared ResultJsonWriter from BuiltInParsing, using BuiltInParsing's
 * context and passing this instance as the value.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public final class ResultSerializer implements JsonConvertible, JsonEntity {
    public final ResultSource source;

    public ResultSerializer(ResultSource source) {
        this.source = source;
    }

    @Override
    public final JSONObject toJson() {
        ResultJsonWriter writer = (ResultJsonWriter) BuiltInParsing.component.resultJsonWriter.getValue();
        ParsingContext context = BuiltInParsing.context;
        // getClass() only makes a null writer throw before the static write call.
        writer.getClass();
        return ResultJsonWriter.write(context, this);
    }
}
