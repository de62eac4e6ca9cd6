/*
 * Gson type adapter in which kind picks the behavior. Kind 0 reads and writes Double, kind 1 reads
 * and writes Float, and any other kind skips incoming values and writes null. For kinds 0 and 1,
 * JSON null maps to Java null and back. toString gives kind 2 a fixed name and uses the default
 * for every other kind.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullableNumberAdapter extends JsonValueAdapter {
    public final int kind;

    public NullableNumberAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 0:
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                return Double.valueOf(reader.nextDouble());
            case 1:
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                // Reads a double and narrows it: 0.1 becomes 0.1f, and values beyond float range
                // become infinity.
                return Float.valueOf((float) reader.nextDouble());
            default:
                // skipValue consumes the whole value, nested arrays and objects included, so the
                // reader stays positioned after it.
                reader.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Object o) throws IOException {
        switch (this.kind) {
            case 0: {
                Number number = (Number) o;
                if (number == null) {
                    out.nullValue();
                    return;
                }
                double doubleValue = number.doubleValue();
                // Gson rejects NaN and infinite values with IllegalArgumentException before
                // anything is written.
                Gson.checkValidFloatingPoint(doubleValue);
                out.value(doubleValue);
                return;
            }
            case 1: {
                Number number = (Number) o;
                if (number == null) {
                    out.nullValue();
                    return;
                }
                float f = number.floatValue();
                Gson.checkValidFloatingPoint(f);
                // A Float is passed through as is; any other Number is boxed from its float value,
                // so an Integer 3 is written as 3.0.
                out.value(!(number instanceof Float) ? Float.valueOf(f) : number);
                return;
            }
            default:
                out.nullValue();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "AnonymousOrNonStaticLocalClassAdapter";
            default:
                return super.toString();
        }
    }
}
