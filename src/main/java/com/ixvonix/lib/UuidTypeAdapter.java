/*
 * Gson type adapter that reads a JSON string or null into a UUID and writes a UUID back as its
 * string form, or as JSON null.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapterBase {

    /**
     * A JSON null is consumed and gives null. Any other token must read as a string in UUID form,
     * or the parse fails with a JsonParseFailure giving the bad text and the reader's previous
     * path.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        UUID result = null;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
        } else {
            String uuidStr = in.nextString();
            try {
                result = UUID.fromString(uuidStr);
            } catch (IllegalArgumentException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Failed parsing \'");
                sb.append(uuidStr);
                sb.append("\' as UUID; at path ");
                sb.append(in.getPreviousPath());
                throw new JsonParseFailure(sb.toString(), e);
            }
        }
        return result;
    }

    /**
     * A null value is written as JSON null, and any other value as the string from UUID.toString.
     */
    @Override
    public final void write(JsonWriter out, Object writeValue) throws IOException {
        UUID value = (UUID) writeValue;
        out.value(value == null ? null : value.toString());
    }
}
