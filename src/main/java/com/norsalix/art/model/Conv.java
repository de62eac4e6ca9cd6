package com.norsalix.art.model;

import com.bluelinelabs.logansquare.typeconverters.IntBasedTypeConverter;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps Integer fields to JSON ints, treating null as 0.
 */
public final class Conv extends IntBasedTypeConverter<Integer> {

    /**
     * Convert instance of the target object type to an int.
     */
    @Override
    public int convertToInt(@Nullable Integer object) {
        return object != null ? object : 0;
    }

    /**
     * Get an instance of the target object type from an int.
     */
    @Override
    @NotNull
    public Integer getFromInt(int value) {
        return value;
    }

    @Override
    @NotNull
    public Integer parse(@Nullable JsonParser jsonParser) throws IOException {
        Object result = super.parse(jsonParser);
        // A null result from the base parser fails here rather than returning null to a non-null
        // caller.
        Checks.checkNotNullExpressionValue(result, "parse(...)");
        return (Integer) result;
    }

    @Override
    public void serialize(@Nullable Integer object, @Nullable String fieldName, boolean writeFieldNameForObject, @Nullable JsonGenerator jsonGenerator) throws IOException {
        // zero is left out of the output
        if (object != null && object == 0) {
            return;
        }
        super.serialize(object, fieldName, writeFieldNameForObject, jsonGenerator);
    }
}
