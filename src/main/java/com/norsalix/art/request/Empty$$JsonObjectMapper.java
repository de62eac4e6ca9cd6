/*
 * Maps a type with no JSON fields. parse accepts any object, reads past all of its members and
 * returns a fresh Empty, while anything that is not an object gives null. serialize writes {} when
 * asked for the braces and nothing otherwise.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Empty$$JsonObjectMapper extends JsonMapper<Empty> {

    @Override
    public Empty parse(JsonParser jsonParser) throws IOException {
        Empty instance = new Empty();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // parseField reads nothing, so this skips each member's object or array value in full,
            // and a scalar is passed over by the next token.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Empty instance, String fieldName, JsonParser jsonParser) throws IOException {
    }

    @Override
    public void serialize(Empty object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // With writeStartAndEnd false nothing is written at all, leaving the generator as the
        // caller left it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
