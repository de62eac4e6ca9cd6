/*
 * Reads and writes AuthResultDataValue as a JSON object with one string field, "value". parse
 * checks for an object, hands each member to parseField and skips whatever that leaves unread.
 * serialize omits the field when it is null.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AuthResultDataValue$$JsonObjectMapper extends JsonMapper<AuthResultDataValue> {

    @Override
    public AuthResultDataValue parse(JsonParser jsonParser) throws IOException {
        AuthResultDataValue instance = new AuthResultDataValue();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object token gives null, e.g. when the enclosing data field is JSON null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(AuthResultDataValue instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Other keys are ignored; getValueAsString also turns a number into its text, e.g. 42
        // becomes "42", and gives null for a JSON null.
        if ("value".equals(fieldName)) {
            instance.value = jsonParser.getValueAsString();
        }
    }

    @Override
    public void serialize(AuthResultDataValue object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null value writes an empty object, which parses back to a null value.
        String str = object.value;
        if (str != null) {
            jsonGenerator.writeStringField("value", str);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
