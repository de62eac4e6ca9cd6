package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonWriter2;
import com.ixvonix.lib.Token;
import com.ixvonix.lib.TokenReader;

import java.io.IOException;

/**
 * Mapper for a type with no fields. Parsing only checks for an object and skips its contents.
 */
public final class Empty$$JsonObjectMapper extends JsonMapper<Empty> {

    @Override
    public Empty parse(JsonReader2 jsonReader2) throws IOException {
        Empty instance = new Empty();
        if (((TokenReader) jsonReader2).currentToken == null) {
            jsonReader2.peekToken();
        }
        // A non-object value gives null rather than an Empty instance.
        if (((TokenReader) jsonReader2).currentToken != Token.START_OBJECT) {
            jsonReader2.readTree();
            return null;
        }
        while (jsonReader2.peekToken() != Token.END_OBJECT) {
            String readNumberText = jsonReader2.readNumberText();
            jsonReader2.peekToken();
            parseField(instance, readNumberText, jsonReader2);
            jsonReader2.readTree();
        }
        return instance;
    }

    @Override
    public void parseField(Empty instance, String fieldName, JsonReader2 jsonParser) throws IOException {
    }

    @Override
    public void serialize(Empty object, JsonWriter2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // With writeStartAndEnd true this writes {}, and with it false it writes nothing.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
