package com.ixvonix.lib;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Shared step of the generated mappers' serialize(): writes the field name, opens the array and
 * hands back the list's iterator; the caller writes the elements and closes the array.
 */
public final class JsonArrayWriter {
    private JsonArrayWriter() {
    }

    public static <T> Iterator<T> startArrayField(JsonGenerator generator, String name, List<T> list) throws IOException {
        generator.writeArrayFieldStart(name);
        return list.iterator();
    }
}
