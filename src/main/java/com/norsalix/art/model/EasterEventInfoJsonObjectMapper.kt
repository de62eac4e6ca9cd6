/*
 * Converts EasterEventInfo to and from JSON with Jackson's streaming parser and generator. parse
 * walks the tokens of one object, hands each value to parseField, and then skips any nested
 * content that parseField did not read. serialize writes only the non-null properties. Both
 * methods must use the same JSON keys, such as start_at for startTime.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EasterEventInfo$$JsonObjectMapper`: JsonMapper<EasterEventInfo>() {
    override fun parse(jsonParser: JsonParser): EasterEventInfo? {
        val instance: EasterEventInfo = EasterEventInfo();
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one before the object check.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as a JSON null or an array, is skipped and gives
        // null instead of an instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            var fieldName: String? = jsonParser.getCurrentName();
            // Steps from the field name to its value, because parseField reads the value as the
            // current token.
            jsonParser.nextToken();
            parseField(instance,fieldName,jsonParser);
            // For an array or object value that parseField ignored, this moves past the whole
            // structure so the loop resumes at the next field name. For a scalar value it does
            // nothing.
            jsonParser.skipChildren();
        }
        return instance
    }

    /**
     * Unknown keys fall through every branch and are then skipped by parse.
     */
    override fun parseField(instance: EasterEventInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("banner".equals(fieldName)) {
            instance.banner = jsonParser.getValueAsString();
        } else if ("desc".equals(fieldName)) {
            instance.desc = jsonParser.getValueAsString();
        } else if ("end_at".equals(fieldName)) {
            // Number fields store null for a JSON null. Calling getValueAsLong on that token would
            // give 0 instead.
            instance.endTime = if ((jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)) jsonParser.getValueAsLong() else null;
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString();
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString();
        } else if ("start_at".equals(fieldName)) {
            instance.startTime = if ((jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)) jsonParser.getValueAsLong() else null;
        } else if ("type".equals(fieldName)) {
            instance.type = if ((jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)) jsonParser.getValueAsInt() else null;
        }
    }

    /**
     * With writeStartAndEnd set to false, a caller that has already opened an object can write
     * these fields into it.
     */
    override fun serialize(
        `object`: EasterEventInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (`object`.banner != null) {
            jsonGenerator.writeStringField("banner", `object`.banner);
        }
        if (`object`.desc != null) {
            jsonGenerator.writeStringField("desc", `object`.desc);
        }
        if (`object`.endTime != null) {
            jsonGenerator.writeNumberField("end_at", `object`.endTime!!);
        }
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id);
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name);
        }
        if (`object`.startTime != null) {
            jsonGenerator.writeNumberField("start_at", `object`.startTime!!);
        }
        if (`object`.type != null) {
            jsonGenerator.writeNumberField("type", `object`.type!!);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
