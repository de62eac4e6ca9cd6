/*
 * Converts EventReportResult to and from JSON. parse walks one object's fields through parseField,
 * which reads "errorCode" and "errorMsg" and ignores all other keys. serialize always writes
 * "errorCode" and writes "errorMsg" when it is present. This mapper has no nested mappers, so it
 * keeps no shared state.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `EventReportResult$$JsonObjectMapper` : JsonMapper<EventReportResult>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EventReportResult? {
        var instance: EventReportResult? = EventReportResult()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object value returns null instead of a result with the default 0 and "ok".
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // This skips nested values under unknown keys so the loop stays on field names.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: EventReportResult, fieldName: String?, jsonParser: JsonParser) {
        if ("errorCode" == fieldName) {
            // A non-numeric value, such as a JSON null, becomes 0. That is the same as the success
            // default.
            instance.errorCode = jsonParser.getValueAsInt()
        } else if ("errorMsg" == fieldName) {
            // When getValueAsString returns null, for example on a JSON null, the assignment is
            // skipped and errorMsg keeps its current value, "ok" on a fresh instance.
            jsonParser.getValueAsString()?.let { instance.errorMsg = it }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: EventReportResult, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // writes the error code as numeric field "errorCode"
        jsonGenerator.writeNumberField("errorCode", instance.errorCode)
        if (instance.errorMsg != null) {
            jsonGenerator.writeStringField("errorMsg", instance.errorMsg)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
