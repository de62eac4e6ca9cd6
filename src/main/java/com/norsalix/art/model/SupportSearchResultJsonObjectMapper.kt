/*
 * Converts SupportSearchResult to and from JSON with Jackson streaming calls, using the same parse
 * loop as the other object mappers here. Only the result field is read and every other field is
 * skipped. Serialization writes result as a number and adds the enclosing braces only when
 * writeStartAndEnd is true.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SupportSearchResult$$JsonObjectMapper` : JsonMapper<SupportSearchResult>() {

    override fun parse(jsonParser: JsonParser): SupportSearchResult? {
        val instance = SupportSearchResult()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array that belongs to an ignored field, so the loop resumes at
            // the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        supportSearchResult: SupportSearchResult,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("result" == fieldName) {
            // getValueAsInt converts numeric text and falls back to 0 for values it cannot
            // convert.
            supportSearchResult.result = jsonParser.getValueAsInt()
        }
    }

    override fun serialize(
        supportSearchResult: SupportSearchResult,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeNumberField("result", supportSearchResult.result)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
