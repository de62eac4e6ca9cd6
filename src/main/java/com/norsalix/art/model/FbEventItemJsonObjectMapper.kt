package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.g42
import com.ixvonix.lib.q32
import com.ixvonix.lib.w42

/**
 * Same read loop as the other mappers: unknown keys are skipped and a non-object root gives null.
 */
class `FbEventItem$$JsonObjectMapper` : JsonMapper<FbEventItem>() {
    override fun parse(jsonParser: g42): FbEventItem? {
        val instance: FbEventItem =FbEventItem();
        if (jsonParser.o() == null) {
            jsonParser.r0();
        }
        if (jsonParser.o() != w42.START_OBJECT) {
            jsonParser.s0();
            return null
        }
        while (jsonParser.r0() != w42.END_OBJECT) {
            var fieldName: String? = jsonParser.n();
            jsonParser.r0();
            parseField(instance,fieldName,jsonParser);
            jsonParser.s0();
        }
        return instance
    }

    /**
     * String values are assigned directly; a JSON null here would conflict with the non-null
     * property types.
     */
    override fun parseField(instance: FbEventItem, fieldName: String?, jsonParser: g42) {
        if ("brief".equals(fieldName)) {
            instance.brief = jsonParser.m0();
        } else if ("button_text".equals(fieldName)) {
            instance.button_text = jsonParser.m0();
        } else if ("description".equals(fieldName)) {
            instance.description = jsonParser.m0();
        } else if ("img".equals(fieldName)) {
            instance.img = jsonParser.m0();
        } else if ("id".equals(fieldName)) {
            instance.key = jsonParser.m0();
        } else if ("link".equals(fieldName)) {
            instance.link = jsonParser.m0();
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.m0();
        }
    }

    /**
     * The null checks never skip anything for these non-null properties, so every key is always
     * written, empty strings included.
     */
    override fun serialize(`object`: FbEventItem, jsonGenerator: q32, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.e0();
        }
        if (`object`.brief != null) {
            jsonGenerator.m0("brief", `object`.brief);
        }
        if (`object`.button_text != null) {
            jsonGenerator.m0("button_text", `object`.button_text);
        }
        if (`object`.description != null) {
            jsonGenerator.m0("description", `object`.description);
        }
        if (`object`.img != null) {
            jsonGenerator.m0("img", `object`.img);
        }
        // Property key is written back under the JSON name "id" so parse and serialize round-trip.
        if (`object`.key != null) {
            jsonGenerator.m0("id", `object`.key);
        }
        if (`object`.link != null) {
            jsonGenerator.m0("link", `object`.link);
        }
        if (`object`.title != null) {
            jsonGenerator.m0("title", `object`.title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.q();
        }
    }
}
