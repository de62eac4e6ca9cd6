/*
 * Gson type adapter where a turns a JSON null into null and any string into a Boolean, and b
 * writes the value's text form.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Reads and writes Boolean values as JSON strings.
public class BooleanStringAdapter extends JsonValueAdapter
{
    @Override
    public final Object a(final JsonReader jsonReader) throws IOException {
        Boolean b;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            b = null;
        }
        else {
            // Boolean.valueOf ignores case and yields false for anything but "true", so "TRUE"
            // reads as true and "yes" as false.
            b = Boolean.valueOf(jsonReader.nextString());
        }
        return b;
    }
    
    @Override
    public final void b(final JsonWriter jsonWriter, final Object o) throws IOException {
        final Boolean b = (Boolean)o;
        String string;
        if (b == null) {
            // A null value is written as the JSON string "null", not a JSON null, and a reads that
            // string back through Boolean.valueOf as false.
            string = "null";
        }
        else {
            string = b.toString();
        }
        jsonWriter.value(string);
    }
}
