/*
 * Converts DiscoverImgList, two lists of painting briefs named high and medium correlation, to and
 * from JSON. parse steps through the object's keys and routes each value to parseField. For each
 * array, parseField builds a fresh ArrayList by calling the shared PaintingTaskBrief mapper once
 * per element. serialize mirrors this and writes each non-null list as an array of objects through
 * the same mapper. The companion mapper is looked up once and used for both directions.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `DiscoverImgList$$JsonObjectMapper` : JsonMapper<DiscoverImgList>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DiscoverImgList? {
        val obj = DiscoverImgList()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a bare array or null, is skipped whole and yields
        // null; the DiscoverDataInfo mapper stores that null as it is.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren() // Consume/skip whatever this element is
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val jsonField = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(obj, jsonField, jsonParser)
            jsonParser.skipChildren() // Skip any unread part of the field's value
        }
        return obj
    }

    @Throws(IOException::class)
    override fun serialize(obj: DiscoverImgList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val highCorrelation = obj.highCorrelation
        if (highCorrelation != null) {
            val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "highCorrelation", highCorrelation)
            while (iterator.hasNext()) {
                // Null entries produce no output, so the written array can be shorter than the
                // list.
                val paintingTaskBrief = iterator.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    paintingTaskBriefMapper.serialize(paintingTaskBrief, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val mediumCorrelation = obj.mediumCorrelation
        if (mediumCorrelation != null) {
            val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "mediumCorrelation", mediumCorrelation)
            while (iterator.hasNext()) {
                val paintingTaskBrief = iterator.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    paintingTaskBriefMapper.serialize(paintingTaskBrief, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(obj: DiscoverImgList, fieldName: String?, jsonParser: JsonParser) {
        if ("highCorrelation" == fieldName) {
            // Unlike the DeeplinkTaskInfo mapper, this one stores null rather than an empty list
            // for a non-array value, including JSON null. Code that reads highCorrelation after
            // parsing must therefore handle null.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<PaintingTaskBrief>()
                // Each pass moves onto an element's first token. The loop relies on the brief
                // mapper leaving the parser on that element's last token, so the next nextToken
                // lands on the following element or on the closing bracket. For [{...},{...}] the
                // loop runs twice.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(paintingTaskBriefMapper.parse(jsonParser))
                }
                obj.highCorrelation = collection
            } else {
                obj.highCorrelation = null
            }
        } else if ("mediumCorrelation" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<PaintingTaskBrief>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(paintingTaskBriefMapper.parse(jsonParser))
                }
                obj.mediumCorrelation = collection
            } else {
                obj.mediumCorrelation = null
            }
        }
    }

    companion object {
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
