package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Mapper for AuthResultDataValue with one key, "value".
 */
public final class AuthResultDataValue$$JsonObjectMapper extends JsonMapper<AuthResultDataValue> {

    @Override
    public AuthResultDataValue parse(JsonParser jsonReader2) throws IOException {
        AuthResultDataValue instance = new AuthResultDataValue();
        if (((JsonParser) jsonReader2).getCurrentToken() == null) {
            jsonReader2.nextToken();
        }
        // A non-object value, such as JSON null, is skipped and the result is null.
        if (((JsonParser) jsonReader2).getCurrentToken() != JsonToken.START_OBJECT) {
            jsonReader2.skipChildren();
            return null;
        }
        while (jsonReader2.nextToken() != JsonToken.END_OBJECT) {
            String readNumberText = jsonReader2.getCurrentName();
            jsonReader2.nextToken();
            parseField(instance, readNumberText, jsonReader2);
            // The rest of the value is skipped so the loop stays on field boundaries.
            jsonReader2.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(AuthResultDataValue instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("value".equals(fieldName)) {
            instance.value = jsonParser.getValueAsString();
        }
    }

    @Override
    public void serialize(AuthResultDataValue object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        String str = object.value;
        // A null value is left out of the output rather than written as JSON null.
        if (str != null) {
            jsonGenerator.writeStringField("value", str);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
