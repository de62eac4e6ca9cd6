/*
 * Maps ReportEvent to and from JSON with Jackson's streaming API. parse checks for an object
 * start, then for each key advances to its value and lets parseField copy content, date, name or
 * uuid into a new instance. Keys it does not recognize are skipped. serialize writes the string
 * fields only when they are non-null and always writes date. It brackets the output with braces
 * only if withFieldName is set.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ReportEvent$$JsonObjectMapper` :
    JsonMapper<ReportEvent>() {
    override fun parse(jsonParser: JsonParser): ReportEvent? {
        val instance = ReportEvent()
        // A parser that has not started has a null current token, so it is stepped onto the first
        // one.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // The loop ends at this object's closing brace, and each pass consumes one key and its
        // value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Moves past any object or array value so that the next nextToken lands on a field
            // name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: ReportEvent,
        fieldName: String, jsonParser: JsonParser
    ) {
        if ("content" == fieldName) {
            instance.content = jsonParser.getValueAsString()
        } else if ("date" == fieldName) {
            instance.date = jsonParser.getValueAsLong()
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString()
        } else if ("uuid" == fieldName) {
            // The JSON key uuid fills the uId property.
            instance.uId = jsonParser.getValueAsString()
        }
    }

    override fun serialize(
        collection: ReportEvent,
        writer: JsonGenerator,
        withFieldName: Boolean
    ) {
        if (withFieldName) {
            writer.writeStartObject()
        }
        if (collection.content != null) {
            writer.writeStringField("content", collection.content)
        }
        // date is written even when it is zero, unlike the string fields.
        writer.writeNumberField("date", collection.date ?: 0)
        if (collection.name != null) {
            writer.writeStringField("name", collection.name)
        }
        if (collection.uId != null) {
            writer.writeStringField("uuid", collection.uId)
        }
        if (withFieldName) {
            writer.writeEndObject()
        }
    }
}
