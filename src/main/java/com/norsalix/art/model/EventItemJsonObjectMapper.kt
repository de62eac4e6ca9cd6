/*
 * Reads and writes EventItem JSON with Jackson's streaming API. parse walks a single object token
 * by token and hands each field name, with the parser on its value, to parseField, which sets the
 * matching property. serialize writes the properties back under the same JSON names. parse needs
 * the parser positioned at the object's START_OBJECT or before any token has been read.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EventItem$$JsonObjectMapper` : JsonMapper<EventItem>() {
    override fun parse(jsonParser: JsonParser): EventItem? {
        val instance = EventItem()
        // On a fresh parser no token has been read yet, so the parser moves once to reach the
        // opening token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object is skipped whole and yields null, which the list mapper
        // drops.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads one field name, moves onto its value and lets parseField read it. The
        // loop stops at the object's closing brace.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField left a nested object or array unread, for example under an unknown
            // name, it is skipped here so the next token is the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Names that match none of these branches are ignored, so the property keeps its default.
     */
    override fun parseField(instance: EventItem, fieldName: String?, jsonParser: JsonParser) {
        if ("banner" == fieldName) {
            instance.banner = jsonParser.getValueAsString()
        } else if ("desc" == fieldName) {
            instance.description = jsonParser.getValueAsString()
        } else if ("end_at" == fieldName) {
            // An explicit JSON null keeps endAt null. Otherwise getValueAsLong coerces the value
            // and falls back to 0 when it cannot.
            instance.endAt = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("id" == fieldName) {
            instance.id = jsonParser.getValueAsString()
        } else if ("map_preview" == fieldName) {
            instance.mapPreview = jsonParser.getValueAsString()
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString()
        } else if ("start_at" == fieldName) {
            // Null is handled the same way as end_at, so a missing or null start stays null.
            instance.startAt = if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("type" == fieldName) {
            // A value that cannot be read as an int becomes 0.
            instance.type = jsonParser.getValueAsInt()
        }
    }

    /**
     * Nullable properties that are null are left out rather than written as JSON null, while type
     * is written every time. Passing false for writeStartAndEnd writes only the fields into an
     * object the caller has already opened.
     */
    override fun serialize(`object`: EventItem, writer: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            writer.writeStartObject()
        }
        if (`object`.banner != null) {
            writer.writeStringField("banner", `object`.banner)
        }
        if (`object`.description != null) {
            writer.writeStringField("desc", `object`.description)
        }
        if (`object`.endAt != null) {
            writer.writeNumberField("end_at", `object`.endAt!!)
        }
        if (`object`.id != null) {
            writer.writeStringField("id", `object`.id)
        }
        if (`object`.mapPreview != null) {
            writer.writeStringField("map_preview", `object`.mapPreview)
        }
        if (`object`.name != null) {
            writer.writeStringField("name", `object`.name)
        }
        if (`object`.startAt != null) {
            writer.writeNumberField("start_at", `object`.startAt!!)
        }
        writer.writeNumberField("type", `object`.type)
        if (writeStartAndEnd) {
            writer.writeEndObject()
        }
    }
}
