package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonWriter2;
import com.ixvonix.lib.Token;
import com.ixvonix.lib.TokenReader;

import java.io.IOException;

/**
 * Mapper for AuthResultDataValue with one key, "value".
 */
public final class AuthResultDataValue$$JsonObjectMapper extends JsonMapper<AuthResultDataValue> {

    @Override
    public AuthResultDataValue parse(JsonReader2 jsonReader2) throws IOException {
        AuthResultDataValue instance = new AuthResultDataValue();
        if (((TokenReader) jsonReader2).currentToken == null) {
            jsonReader2.peekToken();
        }
        // A non-object value, such as JSON null, is skipped and the result is null.
        if (((TokenReader) jsonReader2).currentToken != Token.START_OBJECT) {
            jsonReader2.readTree();
            return null;
        }
        while (jsonReader2.peekToken() != Token.END_OBJECT) {
            String readNumberText = jsonReader2.readNumberText();
            jsonReader2.peekToken();
            parseField(instance, readNumberText, jsonReader2);
            // The rest of the value is skipped so the loop stays on field boundaries.
            jsonReader2.readTree();
        }
        return instance;
    }

    @Override
    public void parseField(AuthResultDataValue instance, String fieldName, JsonReader2 jsonParser) throws IOException {
        if ("value".equals(fieldName)) {
            instance.value = jsonParser.readName();
        }
    }

    @Override
    public void serialize(AuthResultDataValue object, JsonWriter2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
