/*
 * Converts AnimConfigList objects to and from JSON with the keys height, layers, version and
 * width. Each element of layers is handed to the AnimConfig mapper, which is fetched once from
 * LoganSquare. parse walks the top-level object and passes each value to parseField. serialize
 * writes height, the layers array, version and width, in that order. Nested configs are parsed in
 * place on the same parser, so each call to the element mapper consumes exactly one array element.
 */
package com.norsalix.art.anim;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.Intrinsics;
import com.fasterxml.jackson.core.JsonGenerator;
import com.ixvonix.lib.JsonArrayWriter;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnimConfigList$$JsonObjectMapper extends JsonMapper<AnimConfigList> {
    /**
     * Looked up once when the class loads, then shared by parsing and serializing for every list.
     */
    private static final JsonMapper<AnimConfig> COM_PIXEL_ART_ANIM_ANIMCONFIG__JSONOBJECTMAPPER = LoganSquare.mapperFor(AnimConfig.class);

    @Override
    public AnimConfigList parse(JsonParser jsonParser) throws IOException {
        AnimConfigList animConfigList = new AnimConfigList();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value yields null instead of a list carrying the default 2048 by 2048 size.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(animConfigList, fieldName, jsonParser);
            // Moves past any object or array value of an unrecognised key, keeping the loop
            // aligned on field names.
            jsonParser.skipChildren();
        }
        return animConfigList;
    }

    @Override
    public void parseField(AnimConfigList animConfigList, String fieldName, JsonParser jsonParser) throws IOException {
        if ("height".equals(fieldName)) {
            animConfigList.height = jsonParser.getValueAsInt();
        } else if ("layers".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                // Each nextToken lands on the next element's START_OBJECT. The element parse then
                // reads through that element's END_OBJECT, so the following step sees either the
                // next element or END_ARRAY. A non-object element adds a null entry.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COM_PIXEL_ART_ANIM_ANIMCONFIG__JSONOBJECTMAPPER.parse(jsonParser));
                }
                animConfigList.getClass();
                animConfigList.layers = arrayList;
                return;
            }
            animConfigList.getClass();
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            animConfigList.layers = null;
            throw null;
        } else if ("version".equals(fieldName)) {
            // version and width, like height, keep their defaults when their keys are absent.
            animConfigList.version = jsonParser.getValueAsInt();
        } else if ("width".equals(fieldName)) {
            animConfigList.width = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(AnimConfigList animConfigList, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // height, version and width are always written, so a list parsed from JSON without them is
        // written back with 2048, 1 and 2048.
        generator.writeNumberField("height", animConfigList.height);
        List layers = animConfigList.layers;
        if (layers != null) {
            Iterator iterator = JsonArrayWriter.startArrayField(generator, "layers", layers);
            while (iterator.hasNext()) {
                AnimConfig animConfig = (AnimConfig) iterator.next();
                // Null entries, such as those created by non-object elements during parsing, are
                // left out of the output array.
                if (animConfig != null) {
                    // Passing true makes the element mapper write its own braces, which each array
                    // element needs.
                    COM_PIXEL_ART_ANIM_ANIMCONFIG__JSONOBJECTMAPPER.serialize(animConfig, generator, true);
                }
            }
            generator.writeEndArray();
        }
        generator.writeNumberField("version", animConfigList.version);
        generator.writeNumberField("width", animConfigList.width);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
