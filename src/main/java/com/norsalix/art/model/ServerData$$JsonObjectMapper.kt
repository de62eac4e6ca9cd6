/*
 * Reads and writes ServerData as a JSON object holding only a timestamp, with the same walk as the
 * other mappers: check for an object, visit each field, skip any nested value left unread.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ServerData$$JsonObjectMapper` : JsonMapper<ServerData>() {
    override fun parse(jsonParser: JsonParser): ServerData? {
        var instance = ServerData()

        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            var field = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, field, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ServerData, fieldName: String?, jsonParser: JsonParser) {
        if ("timestamp" == fieldName) {
            // Jackson returns 0 for a value it cannot convert to a number, and every other key is
            // ignored.
            instance.timestamp = jsonParser.getValueAsLong()
        }
    }

    override fun serialize(`object`: ServerData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        // The timestamp is always written, even when it is the default 0.
        jsonGenerator.writeNumberField("timestamp", `object`.timestamp);
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
