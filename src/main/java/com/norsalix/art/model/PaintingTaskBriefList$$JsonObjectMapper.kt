/*
 * Converts PaintingTaskBriefList to and from JSON as a LoganSquare mapper built on Jackson's
 * streaming parser and generator. parse walks one JSON object token by token and hands each field
 * to parseField, which fills a fresh instance. Both task lists are read and written element by
 * element through the element mappers kept in the companion. serialize writes the same keys
 * parseField reads, so its output can be parsed back by this class.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PaintingTaskBriefList$$JsonObjectMapper` : JsonMapper<PaintingTaskBriefList>() {
    companion object {
        /**
         * Both element mappers are looked up once, when the companion is first used, and every
         * parse and serialize call shares them.
         */
        private val COM_PIXEL_ART_MODEL_RECENTTASKBRIEF__JSONOBJECTMAPPER = LoganSquare.mapperFor(RecentTaskBrief::class.java)

        private val COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }

    override fun parse(jsonParser: JsonParser): PaintingTaskBriefList? {
        val instance = PaintingTaskBriefList()
        // A fresh parser has no current token yet, so it is advanced once. A parser that a caller
        // has already placed on START_OBJECT is used as it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any other value, such as JSON null or an array, is skipped whole and gives null instead
        // of an object.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            // Moves from the field name onto its value, which is where parseField expects the
            // parser to stand.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array the value opened that parseField left unread, so
            // {"extra":{"a":1}} is passed over whole. After a scalar or a fully read list there is
            // nothing to skip.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PaintingTaskBriefList, fieldName: String, jsonParser: JsonParser) {
        if ("color_list" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<PaintingTaskBrief>()
                // Each element begins at the token just read and goes to the shared element
                // mapper. The loop ends on the list's own END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.fullList = list
            } else {
                // fullList is non-null, so a non-array value gives an empty list
                instance.fullList = ArrayList()
            }
        } else if ("recent_list" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list2 = ArrayList<RecentTaskBrief>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list2.add(COM_PIXEL_ART_MODEL_RECENTTASKBRIEF__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.recentList = (list2)
            } else {
                // Any non-array value, JSON null included, clears recentList instead of failing.
                instance.recentList = (null)
            }
        } else if ("ori_layout" == fieldName) {
            // getValueAsInt falls back to 0 when the value can't be read as a number.
            // "ori_layout":"abc" gives 0, while "3" gives 3.
            instance.taskType = (jsonParser.getValueAsInt())
        } else if ("flow_img" == fieldName) {
            // getValueAsString gives null for JSON null, objects and arrays, which clears
            // transferImg.
            instance.transferImg = jsonParser.getValueAsString()
        } else if ("flow_index" == fieldName) {
            instance.transferIndex = (jsonParser.getValueAsInt())
        } else if ("flow_url" == fieldName) {
            instance.transferUrl = jsonParser.getValueAsString()
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can place them inside
     * an object it has already opened.
     */
    override fun serialize(`object`: PaintingTaskBriefList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.fullList != null) {
            // Elements come from the iterator returned for this field and list. Null elements are
            // skipped instead of being written as JSON null, and writeEndArray ends the array.
            val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "color_list", `object`.fullList)
            while (iterator.hasNext()) {
                val brief = iterator.next() as PaintingTaskBrief?
                if (brief != null) {
                    COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.serialize(brief, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // A null recentList leaves out recent_list entirely, so parsing the output leaves
        // recentList null again.
        if (`object`.recentList != null) {
            val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "recent_list", `object`.recentList)
            while (iterator.hasNext()) {
                val brief = iterator.next() as RecentTaskBrief?
                if (brief != null) {
                    COM_PIXEL_ART_MODEL_RECENTTASKBRIEF__JSONOBJECTMAPPER.serialize(brief, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Int fields are always written, even when 0, while null strings are left out.
        jsonGenerator.writeNumberField("ori_layout", `object`.taskType)
        if (`object`.transferImg != null) {
            jsonGenerator.writeStringField("flow_img", `object`.transferImg)
        }
        jsonGenerator.writeNumberField("flow_index", `object`.transferIndex)
        if (`object`.transferUrl != null) {
            jsonGenerator.writeStringField("flow_url", `object`.transferUrl)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
