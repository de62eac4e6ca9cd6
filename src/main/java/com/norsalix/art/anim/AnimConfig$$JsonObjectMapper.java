/*
 * Converts AnimConfig objects to and from JSON through LoganSquare's JsonMapper contract, using
 * the short keys i, n, r and s. parse checks that the parser sits on an object, then for each key
 * advances to its value and hands it to parseField, which assigns the matching field. serialize
 * writes the same keys back in the same order, leaving out null strings and a null list. The
 * AnimConfigList mapper calls parse once per element of its layers array.
 */
package com.norsalix.art.anim;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Intrinsics;
import com.fasterxml.jackson.core.JsonGenerator;
import com.ixvonix.lib.JsonArrayWriter;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnimConfig$$JsonObjectMapper extends JsonMapper<AnimConfig> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public AnimConfig parse(JsonParser jsonParser) throws IOException {
        AnimConfig animConfig = new AnimConfig();
        // A parser that has not been read yet has no current token, so it is advanced once. When
        // the list mapper calls this, it has already moved the parser onto the element's
        // START_OBJECT, so no token is consumed here.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any other value, including JSON null or a number inside a layers array, makes parse
        // return null after skipping over it.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token, reads its name, and then steps onto the value
        // before dispatching.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(animConfig, fieldName, jsonParser);
            // For an object or array value that parseField did not consume, this moves the parser
            // to its closing token, so the next nextToken lands on the following key. Scalar
            // values are left as they are.
            jsonParser.skipChildren();
        }
        return animConfig;
    }

    @Override
    public void parseField(AnimConfig animConfig, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys that match no branch are ignored, so the object keeps its defaults for them.
        if ("i".equals(fieldName)) {
            animConfig.index = jsonParser.getValueAsInt();
        } else if ("n".equals(fieldName)) {
            animConfig.name = jsonParser.getValueAsString();
        } else if ("r".equals(fieldName)) {
            animConfig.pathInfo = jsonParser.getValueAsString();
        } else if ("s".equals(fieldName)) {
            // Each element becomes an Integer, and a JSON null is kept as a null entry. The loop
            // stops on END_ARRAY, so the caller's skipChildren has nothing left to skip.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
                }
                animConfig.getClass();
                animConfig.section = arrayList;
                return;
            }
            animConfig.getClass();
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            animConfig.section = null;
            throw null;
        }
    }

    @Override
    public void serialize(AnimConfig animConfig, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // index is always written, even at its default of -1.
        generator.writeNumberField("i", animConfig.index);
        String name = animConfig.name;
        if (name != null) {
            generator.writeStringField("n", name);
        }
        String pathInfo = animConfig.pathInfo;
        if (pathInfo != null) {
            generator.writeStringField("r", pathInfo);
        }
        List section = animConfig.section;
        if (section != null) {
            Iterator iterator = JsonArrayWriter.startArrayField(generator, "s", section);
            while (iterator.hasNext()) {
                Integer value = (Integer) iterator.next();
                // Null entries are dropped, so a section parsed from [1, null, 2] is written back
                // as [1, 2].
                if (value != null) {
                    generator.writeNumber(value);
                }
            }
            // Closes the array opened by startArrayField. It runs after every element, including
            // when the list is empty.
            generator.writeEndArray();
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
