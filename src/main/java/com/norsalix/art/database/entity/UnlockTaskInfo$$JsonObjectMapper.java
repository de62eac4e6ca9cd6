/*
 * Reads and writes UnlockTaskInfo as a JSON object with the keys "id" and "unlock_by" through a
 * LoganSquare streaming mapper over Jackson. parse walks the object's fields and hands each value
 * to parseField, which fills the matching field and ignores other keys; serialize writes only the
 * fields that are non-null.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UnlockTaskInfo$$JsonObjectMapper extends JsonMapper<UnlockTaskInfo> {
    @Override
    public UnlockTaskInfo parse(JsonParser jsonParser) throws IOException {
        UnlockTaskInfo instance = new UnlockTaskInfo();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as an array or a bare value, is skipped whole and
        // yields null instead of an instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skipping children steps past nested objects or arrays under ignored keys, so the
            // loop resumes at the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(UnlockTaskInfo object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            String value = jsonParser.getValueAsString();
            object.getClass();
            // A JSON null for id makes this check throw, which keeps id non-null.
            Checks.checkNotNullParameter(value, "<set-?>");
            object.id = value;
        } else if ("unlock_by".equals(fieldName)) {
            object.unlockBy = jsonParser.getValueAsString();
        }
    }

    @Override
    public void serialize(UnlockTaskInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.unlockBy != null) {
            jsonGenerator.writeStringField("unlock_by", object.unlockBy);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
