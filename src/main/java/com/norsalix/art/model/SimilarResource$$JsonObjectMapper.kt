/*
 * Converts SimilarResource to and from JSON in the same way as the SearchResult mapper, but with
 * only hit_list and rec_list. parse verifies an object, advances field by field, hands each value
 * to parseField and skips what it left unread. List elements go to the TagResource and
 * PaintingTaskBrief mappers shared in the companion object. serialize writes both lists, and
 * resultList is neither read nor written.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SimilarResource$$JsonObjectMapper` : JsonMapper<SimilarResource>() {
    override fun parse(jsonParser: JsonParser): SimilarResource? {
        // Absent keys keep the constructor defaults of empty lists.
        var resultPair = SimilarResource()

        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, including JSON null, is skipped and produces null rather
        // than an empty instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            var field = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(resultPair, field, jsonParser)
            // Unknown keys with object or array values are passed over here; scalar values need no
            // skip.
            jsonParser.skipChildren()
        }
        return resultPair
    }

    override fun parseField(resultPair: SimilarResource, fieldName: String?, jsonParser: JsonParser) {
        if ("hit_list" == fieldName) {
            // A value that is not an array, for example "hit_list": null, becomes an empty list.
            if (jsonParser.currentToken !== JsonToken.START_ARRAY) {
                resultPair.hitList = emptyList()
            } else {
                var hitList = ArrayList<TagResource>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    hitList.add(tagResourceMapper.parse(jsonParser))
                }
                resultPair.hitList = hitList
            }
        } else if ("rec_list" == fieldName) {
            if (jsonParser.currentToken !== JsonToken.START_ARRAY) {
                resultPair.recList = emptyList()
            } else {
                var recList = ArrayList<PaintingTaskBrief>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    recList.add(paintingTaskBriefMapper.parse(jsonParser))
                }
                resultPair.recList = recList
            }
        }
    }

    /**
     * Passing false for writeStartAndEnd emits the two fields into an object the caller opened.
     */
    override fun serialize(resultPair: SimilarResource, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (resultPair.hitList != null) {
            var hitListItems = resultPair.hitList
            var hitList = JsonArrayWriter.startArrayField(jsonGenerator, "hit_list", hitListItems)
            while (hitList.hasNext()) {
                // Null elements are dropped from the written array.
                var tagResource = hitList.next() as TagResource?
                if (tagResource != null) {
                    tagResourceMapper.serialize(tagResource, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (resultPair.recList != null) {
            var recListItems = resultPair.recList
            var recList = JsonArrayWriter.startArrayField(jsonGenerator, "rec_list", recListItems)
            while (recList.hasNext()) {
                var paintingTaskBrief = recList.next() as PaintingTaskBrief?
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

    /**
     * Mappers are fetched from LoganSquare once for the class instead of on each call.
     */
    companion object {
        private val tagResourceMapper = LoganSquare.mapperFor(TagResource::class.java)
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
