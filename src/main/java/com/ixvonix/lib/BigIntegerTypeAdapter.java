/*
 * Converts JSON values to and from BigInteger. A null token reads as null. Any other value is read
 * as a string, length-checked and parsed. A parse failure becomes a LoadException that names the
 * value and its JSON path.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number token, so both 123 and "123" reach the parser as
        // the same text.
        String nextString = jsonReader.nextString();
        try {
            NumberChecks.checkNumberLength(nextString);
            return new BigInteger(nextString);
        } catch (NumberFormatException e) {
            throw new LoadException(StringBuilders.builderOf("Failed parsing '", nextString, "' as BigInteger; at path ").append(jsonReader.getPreviousPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A value that is not a BigInteger fails this cast with a ClassCastException.
        jsonWriter.value((BigInteger) value);
    }
}
