/*
 * Converts Byte values to and from JSON using Gson streams. Null maps to JSON null in both
 * directions, writing narrows any Number to a byte, and reading accepts integers from -128 through
 * 255.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ByteTypeAdapter extends JsonTypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number.byteValue());
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            int value = jsonReader.nextInt();
            // The upper bound of 255 lets unsigned byte values through, so 200 becomes (byte) -56;
            // 256 or -129 is rejected with the JSON path in the message.
            if (value <= 255 && value >= -128) {
                return Byte.valueOf((byte) value);
            }
            StringBuilder message = MessageFormat.startBuilder(value, "Lossy conversion from ", " to byte; at path ");
            message.append(jsonReader.getPreviousPath());
            throw new LoadException(message.toString());
        } catch (NumberFormatException e) {
            throw new LoadException(e);
        }
    }
}
