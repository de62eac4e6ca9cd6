/*
 * Reads and writes VoteStat with Jackson's streaming API for LoganSquare. parse expects the parser
 * to sit on, or just before, the object's opening brace, and it hands each field to parseField. If
 * the value is not an object, parse skips it and returns null. serialize always writes count but
 * writes type only when set, with surrounding braces only when asked.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoteStat$$JsonObjectMapper` : JsonMapper<VoteStat>() {
    override fun parse(jsonParser: JsonParser): VoteStat? {
        val voteStat = VoteStat()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(voteStat, fieldName, jsonParser)
            // Skips any array or object value left by a field, so the next nextToken lands on the
            // following field name.
            jsonParser.skipChildren()
        }
        return voteStat
    }

    override fun parseField(voteStat: VoteStat, fieldNameStr: String?, jsonParser: JsonParser) {
        // Unknown field names are ignored, and a missing count keeps its default of 0.
        if ("count" == fieldNameStr) {
            voteStat.count = jsonParser.getValueAsInt()
        } else if ("type" == fieldNameStr) {
            voteStat.type = jsonParser.getValueAsString()
        }
    }

    override fun serialize(
        voteStat: VoteStat,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeNumberField("count", voteStat.count)
        if (voteStat.type != null) {
            jsonGenerator.writeStringField("type", voteStat.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
