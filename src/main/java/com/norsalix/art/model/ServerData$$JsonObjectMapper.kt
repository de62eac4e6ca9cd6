package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ServerData$$JsonObjectMapper` : JsonMapper<ServerData>() {
    override fun parse(jp: JsonParser): ServerData? {
        var instance = ServerData()

        // Advance to the first token when the parser has not started, then require an object or
        // return null.
        if ((jp as JsonParser).currentToken == null) {
            jp.nextToken()
        }

        if ((jp as JsonParser).currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }

        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            var field = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, field, jp)
            // Skips the rest of the value, so unknown keys are ignored without breaking the loop.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ServerData, fieldName: String?, jp: JsonParser) {
        if ("timestamp" == fieldName) {
            instance.timestamp = jp.getValueAsLong()
        }
    }

    override fun serialize(`object`: ServerData, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jg.writeStartObject()
        // Always written, even when zero, since a Long field has no null case.
        jg.writeNumberField("timestamp", `object`.timestamp);
        if (writeStartAndEnd) jg.writeEndObject()
    }
}
