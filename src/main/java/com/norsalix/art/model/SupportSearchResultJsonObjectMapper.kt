package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.MinimalJsonReader

/**
 * Maps SupportSearchResult to and from JSON, with the same token steps as the other mappers.
 */
class `SupportSearchResult$$JsonObjectMapper` : JsonMapper<SupportSearchResult>() {

    /**
     * Returns null for input that is not an object, after skipping that value.
     */
    override fun parse(jsonParser: JsonReader2): SupportSearchResult? {
        val instance = SupportSearchResult()
        if ((jsonParser as MinimalJsonReader).currentToken == null) {
            jsonParser.peekToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.readTree()
            return null
        }
        // Reads each field name, moves to its value, then skips anything left unread so unknown
        // keys are tolerated.
        while (jsonParser.peekToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.readNumberText()
            jsonParser.peekToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.readTree()
        }
        return instance
    }

    override fun parseField(
        supportSearchResult: SupportSearchResult,
        fieldName: String,
        jsonParser: JsonReader2
    ) {
        if ("result" == fieldName) {
            supportSearchResult.result = jsonParser.readInt()
        }
    }

    override fun serialize(
        supportSearchResult: SupportSearchResult,
        jsonGenerator: JsonWriter,
        writeStartAndEnd: Boolean
    ) {
        // The braces are omitted when the caller writes this object's fields inline.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeIntField(supportSearchResult.result, "result")
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
