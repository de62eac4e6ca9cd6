/*
 * Gson adapter between StringBuffer and a JSON string. write emits the buffer's text, or JSON null
 * for a null buffer. read turns a null token into null and wraps any other string value in a new
 * StringBuffer.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringBufferAdapter extends TypeAdapterBase
{
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        final StringBuffer str = (StringBuffer)o;
        String s;
        if (str == null) {
            s = null;
        }
        else {
            s = str.toString();
        }
        jsonWriter.value(s);
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        StringBuffer sb;
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token must be consumed here, or the reader would stay positioned on it for
            // the next read.
            jsonReader.nextNull();
            sb = null;
        }
        else {
            sb = new StringBuffer(jsonReader.nextString());
        }
        return sb;
    }
}
