/*
 * Converts SearchResult to and from JSON through LoganSquare's JsonMapper over Jackson's streaming
 * API. parse checks that the value is an object, walks its fields, hands each value to parseField
 * and skips whatever that left unread. parseField fills four keys and passes every array element
 * to the TagResource or PaintingTaskBrief mapper held in the companion object. serialize writes
 * the same keys back.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchResult$$JsonObjectMapper` : JsonMapper<SearchResult>() {
    override fun parse(jsonParser: JsonParser): SearchResult? {
        // Starts from the data class defaults, so a key missing from the JSON leaves keywords
        // blank and the lists empty.
        var resultPair = SearchResult()
        // At top level the parser may not have read a token yet, so it is advanced once onto the
        // first.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as an array or null, is skipped whole and yields
        // null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            var field = jsonParser.getCurrentName()
            // Moves from the field name onto its value, which is the token parseField expects to
            // see.
            jsonParser.nextToken()
            parseField(resultPair, field, jsonParser)
            // Skips the rest of an object or array value that parseField ignored, so the loop
            // resumes at the next field name.
            jsonParser.skipChildren()
        }
        return resultPair
    }

    override fun parseField(resultPair: SearchResult, fieldName: String?, jsonParser: JsonParser) {
        if ("hit_list" == fieldName) {
            // A non-array value such as null gives an empty list instead of an error.
            if (jsonParser.currentToken !== JsonToken.START_ARRAY) {
                resultPair.hitList = emptyList()
            } else {
                var hitList = ArrayList<TagResource>()
                // Each nextToken lands on an element's first token, and the element mapper reads
                // through to that element's end.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    hitList.add(tagResourceMapper.parse(jsonParser))
                }
                resultPair.hitList = hitList
            }
        } else if ("keywords" == fieldName) {
            resultPair.keywords = jsonParser.getValueAsString()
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
        } else if ("color_list" == fieldName) {
            // The color_list key fills searchList, not a property of its own name.
            if (jsonParser.currentToken !== JsonToken.START_ARRAY) {
                resultPair.searchList = emptyList()
            } else {
                var arrayList = ArrayList<PaintingTaskBrief>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    arrayList.add(paintingTaskBriefMapper.parse(jsonParser))
                }
                resultPair.searchList = arrayList
            }
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, for a caller that has already
     * opened the enclosing object.
     */
    override fun serialize(resultPair: SearchResult, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (resultPair.hitList != null) {
            var hitListItems = resultPair.hitList
            var hitList = JsonArrayWriter.startArrayField(jsonGenerator, "hit_list", hitListItems)
            while (hitList.hasNext()) {
                // Null elements are skipped, so a list [a, null, b] is written as a two-element
                // array.
                var tagResource = hitList.next() as TagResource?
                if (tagResource != null) {
                    tagResourceMapper.serialize(tagResource, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (resultPair.keywords != null) {
            jsonGenerator.writeStringField("keywords", resultPair.keywords)
        }
        if (resultPair.recList != null) {
            var list2 = resultPair.recList
            var recList = JsonArrayWriter.startArrayField(jsonGenerator, "rec_list", list2)
            while (recList.hasNext()) {
                var paintingTaskBrief = recList.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    paintingTaskBriefMapper.serialize(paintingTaskBrief, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (resultPair.searchList != null) {
            var list = resultPair.searchList
            var searchList = JsonArrayWriter.startArrayField(jsonGenerator, "color_list", list)
            while (searchList.hasNext()) {
                var paintingTaskBrief = searchList.next() as PaintingTaskBrief?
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

    companion object {
        private val tagResourceMapper = LoganSquare.mapperFor(TagResource::class.java)
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
