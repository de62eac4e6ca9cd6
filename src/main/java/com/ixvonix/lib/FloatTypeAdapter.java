/*
 * Gson adapter converting JSON numbers to Float and back; a JSON null reads as null, and a null
 * value writes as JSON null.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The double is narrowed to float, so values beyond float range become Infinity.
        return Float.valueOf((float)jsonReader.nextDouble());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Number number = (Number)value;
        if (number == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any other Number is narrowed through floatValue, so Integer 3 is written as 3.0.
        Float f = number instanceof Float ? (Float)number : Float.valueOf(number.floatValue());
        jsonWriter.value((Number)f);
    }
}
