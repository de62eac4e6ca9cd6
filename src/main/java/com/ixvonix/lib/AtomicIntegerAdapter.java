/*
 * Converts between a JSON integer and an AtomicInteger: reading wraps the next int token in a new
 * AtomicInteger, and writing emits the counter's current value as a number.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        try {
            return new AtomicInteger(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            // A token that is not a valid int is rethrown as JsonFormatException, so callers deal
            // with one format error type.
            throw new JsonFormatException(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value(((AtomicInteger) obj).get());
    }
}
