package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.g42
import com.ixvonix.lib.q32
import com.ixvonix.lib.w42

/**
 * Hand-written LoganSquare mapper; the class name must stay EasterEventInfo$$JsonObjectMapper for
 * the library to find it by reflection.
 */
class `EasterEventInfo$$JsonObjectMapper`: JsonMapper<EasterEventInfo>() {
    override fun parse(jsonParser: g42): EasterEventInfo? {
        val instance: EasterEventInfo = EasterEventInfo();
        // A parser that has not yet read a token is advanced once so the first check sees the
        // opening token.
        if (jsonParser.o() == null) {
            jsonParser.r0();
        }
        // Any other shape, such as a JSON null or an array, is skipped whole and yields null
        // instead of a partly filled object.
        if (jsonParser.o() != w42.START_OBJECT) {
            jsonParser.s0();
            return null;
        }
        while (jsonParser.r0() != w42.END_OBJECT) {
            // The current token is the field name; advancing moves onto its value before dispatch.
            var fieldName: String? = jsonParser.n();
            jsonParser.r0();
            parseField(instance,fieldName,jsonParser);
            // Skipping after each field consumes nested values of unknown keys, so the loop always
            // resumes at the next name.
            jsonParser.s0();
        }
        return instance
    }

    override fun parseField(instance: EasterEventInfo, fieldName: String?, jsonParser: g42) {
        if ("banner".equals(fieldName)) {
            instance.banner = jsonParser.m0();
        } else if ("desc".equals(fieldName)) {
            instance.desc = jsonParser.m0();
        } else if ("end_at".equals(fieldName)) {
            // A JSON null is checked before reading so the Long stays null rather than being
            // coerced to a number.
            instance.endTime = if ((jsonParser.o() != w42.VALUE_NULL)) jsonParser.e0() else null;
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.m0();
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.m0();
        } else if ("start_at".equals(fieldName)) {
            instance.startTime = if ((jsonParser.o() != w42.VALUE_NULL)) jsonParser.e0() else null;
        } else if ("type".equals(fieldName)) {
            instance.type = if ((jsonParser.o() != w42.VALUE_NULL)) jsonParser.c0() else null;
        }
    }

    /**
     * Keys are written in alphabetical order and null properties are omitted, so output never
     * contains explicit nulls.
     */
    override fun serialize(
        `object`: EasterEventInfo,
        jsonGenerator: q32,
        writeStartAndEnd: Boolean
    ) {
        // The start and end tokens are written only when this object is not embedded by a caller
        // that already opened it.
        if (writeStartAndEnd) {
            jsonGenerator.e0();
        }
        if (`object`.banner != null) {
            jsonGenerator.m0("banner", `object`.banner);
        }
        if (`object`.desc != null) {
            jsonGenerator.m0("desc", `object`.desc);
        }
        if (`object`.endTime != null) {
            jsonGenerator.c0(`object`.endTime!!, "end_at");
        }
        if (`object`.id != null) {
            jsonGenerator.m0("id", `object`.id);
        }
        if (`object`.name != null) {
            jsonGenerator.m0("name", `object`.name);
        }
        if (`object`.startTime != null) {
            jsonGenerator.c0(`object`.startTime!!, "start_at");
        }
        if (`object`.type != null) {
            jsonGenerator.b0(`object`.type!!, "type");
        }
        if (writeStartAndEnd) {
            jsonGenerator.q();
        }
    }
}
