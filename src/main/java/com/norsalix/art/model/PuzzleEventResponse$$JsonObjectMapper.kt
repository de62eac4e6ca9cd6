/*
 * Converts PuzzleEventResponse to and from JSON as a LoganSquare mapper whose only key, event,
 * holds a nested object. parse and serialize follow the same token-walking and null-skipping
 * pattern as the PuzzleEventInfo mapper. They hand the nested object to that mapper through an
 * instance looked up once in the companion.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PuzzleEventResponse$$JsonObjectMapper` : JsonMapper<PuzzleEventResponse>() {
    companion object {
        private val puzzleEventInfoMapper = LoganSquare.mapperFor(PuzzleEventInfo::class.java)
    }

    override fun parse(jsonParser: JsonParser): PuzzleEventResponse? {
        var instance = PuzzleEventResponse()
        // Advance to the first token if nothing has been read yet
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
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PuzzleEventResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("event" == fieldName) {
            // The nested mapper starts on the value's first token. A JSON null or any non-object
            // value for event gives null, because that parse returns null when the token is not
            // START_OBJECT.
            instance.puzzleEventInfo = puzzleEventInfoMapper.parse(jsonParser)
        }
    }

    override fun serialize(`object`: PuzzleEventResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.puzzleEventInfo != null) {
            // Only the key is written here. Passing true makes the nested mapper open and close
            // the event object itself.
            jsonGenerator.writeFieldName("event")
            puzzleEventInfoMapper.serialize(`object`.puzzleEventInfo, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
