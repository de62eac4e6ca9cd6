/*
 * Converts DeeplinkTaskInfo to and from JSON using Jackson streaming tokens, and is the
 * LoganSquare mapper for that type. parse walks the object's keys one at a time and hands each one
 * to parseField. parseField fills timeused and builds the deeplink_resource list by passing every
 * element to the PaintingTaskBrief mapper kept in the companion object. serialize writes the same
 * two keys back and omits any that are null. It either wraps them in braces itself or leaves that
 * to a caller that has already opened the object.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `DeeplinkTaskInfo$$JsonObjectMapper` : JsonMapper<DeeplinkTaskInfo>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DeeplinkTaskInfo? {
        val obj = DeeplinkTaskInfo()
        // A parser that has not been advanced yet has no current token, so one step moves it onto
        // the value's first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren() // Consume/skip whatever this element is
            return null
        }
        // Each pass reads a key, moves onto its value and lets parseField consume what it
        // recognises. Keys parseField ignores are left for skipChildren, which jumps over a nested
        // object or array and does nothing for a scalar.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val jsonField = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(obj, jsonField, jsonParser)
            jsonParser.skipChildren() // Skip any unread part of the field's value
        }
        return obj
    }

    @Throws(IOException::class)
    override fun serialize(obj: DeeplinkTaskInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val deeplinkResource = obj.deeplinkResource
        if (deeplinkResource != null) {
            val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "deeplink_resource", deeplinkResource)
            while (iterator.hasNext()) {
                // Null elements are skipped and write nothing, so the written array can have fewer
                // entries than the list.
                val paintingTaskBrief = iterator.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    paintingTaskBriefMapper.serialize(paintingTaskBrief, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.timeused != null) {
            jsonGenerator.writeStringField("timeused", obj.timeused)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(obj: DeeplinkTaskInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("deeplink_resource" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<PaintingTaskBrief>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(paintingTaskBriefMapper.parse(jsonParser))
                }
                obj.deeplinkResource = collection
            } else {
                // A non-array value such as JSON null ends up here, where an empty list is stored.
                obj.deeplinkResource = emptyList()
            }
        } else if ("timeused" == fieldName) {
            obj.timeused = jsonParser.getValueAsString()
        }
    }

    companion object {
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
