/*
 * Reads and writes RecentTaskBrief JSON. parse walks an object's keys and passes each value to
 * parseField, which sets id or lastOpenTime and ignores any other key. serialize writes both
 * fields back.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RecentTaskBrief$$JsonObjectMapper` :
    JsonMapper<RecentTaskBrief>() {
    override fun parse(jsonParser: JsonParser): RecentTaskBrief? {
        val instance = RecentTaskBrief()
        // Steps a parser that has not started onto its first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped and gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested value that parseField left unread, so the next token is a key.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: RecentTaskBrief,
        fieldName: String, jsonParser: JsonParser
    ) {
        if ("id" == fieldName) {
            instance.id = jsonParser.getValueAsString()
        } else if ("opened_at" == fieldName) {
            instance.lastOpenTime = jsonParser.getValueAsLong()
        }
    }

    override fun serialize(
        collection: RecentTaskBrief,
        writer: JsonGenerator,
        withFieldName: Boolean
    ) {
        // Braces are written only when withFieldName is true; otherwise the caller must already
        // have an object open.
        if (withFieldName) {
            writer.writeStartObject()
        }
        // id is left out when null, but opened_at is always written, with 0 as the fallback.
        if (collection.id != null) {
            writer.writeStringField("id", collection.id)
        }
        writer.writeNumberField("opened_at", collection.lastOpenTime ?: 0)
        if (withFieldName) {
            writer.writeEndObject()
        }
    }
}
