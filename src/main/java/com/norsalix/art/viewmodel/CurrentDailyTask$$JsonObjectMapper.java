/*
 * Reads and writes CurrentDailyTask as a JSON object with "count" and "date" keys through
 * Jackson's streaming parser and generator. parse checks that the input starts an object, then
 * walks its fields and hands each value to parseField, which sets the matching field and ignores
 * unknown keys. serialize always writes count but writes date only when it is non-null.
 * writeStartAndEnd decides whether the braces are emitted, so the fields can also be written into
 * an object the caller has already opened.
 */
package com.norsalix.art.viewmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixvonix.lib.Intrinsics;

import java.io.IOException;

public final class CurrentDailyTask$$JsonObjectMapper extends JsonMapper<CurrentDailyTask> {
    @Override
    public CurrentDailyTask parse(JsonParser jsonParser) throws IOException {
        CurrentDailyTask instance = new CurrentDailyTask();
        // A parser that has not yet been advanced has no current token, so it is moved onto the
        // first one before the object check.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as a null literal or an array, is skipped as a whole
        // and gives null rather than an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After parseField, any nested array or object left unread under an unknown key is
            // skipped, so the next loop step lands on a field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CurrentDailyTask instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("count".equals(fieldName)) {
            // Jackson coerces numeric strings and floats here, and a value it cannot convert
            // becomes 0.
            instance.count = jsonParser.getValueAsLong();
        } else if ("date".equals(fieldName)) {
            String readName = jsonParser.getValueAsString();
            Intrinsics.checkNotNullParameter(readName, "<set-?>");
            instance.date = readName;
        }
    }

    @Override
    public void serialize(CurrentDailyTask object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("count", object.count);
        String date = object.date;
        if (date != null) {
            jsonGenerator.writeStringField("date", date);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
