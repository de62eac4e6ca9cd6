/*
 * Converts RecTaskBriefList to and from JSON with Jackson's streaming parser and generator. parse
 * checks for an opening object, then for each key steps onto its value and hands it to parseField,
 * which fills the matching property. Elements of rec_list go through the shared PaintingTaskBrief
 * mapper. serialize writes the same keys back and adds the surrounding braces only when
 * withFieldName is true.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonArrayWriter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RecTaskBriefList$$JsonObjectMapper` : JsonMapper<RecTaskBriefList>() {
    override fun parse(jsonParser: JsonParser): RecTaskBriefList? {
        val instance = RecTaskBriefList()
        // A parser that has not started yet has no current token, so it is advanced once before
        // the check for an opening brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // An array or scalar value is skipped whole and gives null instead of an empty instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val str = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, str, jsonParser)
            // Moves past any nested object or array that parseField did not consume, including the
            // values of unknown keys.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: RecTaskBriefList,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("rec_list" == fieldName) {
            // A null or non-array rec_list sets fullList to an empty list rather than keeping its
            // earlier value.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val tmpList = ArrayList<PaintingTaskBrief>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val obj = PAINTING_TASK_BRIEF_MAPPER.parse(jsonParser)
                    tmpList.add(obj)
                }
                instance.fullList = tmpList
            } else {
                instance.fullList = emptyList()
            }
        } else if ("ori_layout" == fieldName) {
            instance.taskType = jsonParser.getValueAsInt()
        } else if ("flow_url" == fieldName) {
            instance.transferUrl = jsonParser.getValueAsString()
        } else if ("flow_img" == fieldName) {
            instance.transferImg = jsonParser.getValueAsString()
        } else if ("flow_index" == fieldName) {
            jsonParser.getValueAsInt()?.let {
                instance.transferIndex = it
            }
        }
    }

    override fun serialize(
        list: RecTaskBriefList,
        writer: JsonGenerator,
        withFieldName: Boolean
    ) {
        if (withFieldName) {
            writer.writeStartObject()
        }
        val tmpList = list.fullList
        if (tmpList != null) {
            // Writes the field name and opens the array, then yields the list's items
            val iterator = JsonArrayWriter.startArrayField(writer, "rec_list", tmpList)
            while (iterator.hasNext()) {
                // Null entries are skipped, so the written array can be shorter than the list.
                val _item = iterator.next() as PaintingTaskBrief?
                if (_item != null) {
                    // Passing true makes the element mapper write its own braces around each item.
                    PAINTING_TASK_BRIEF_MAPPER.serialize(_item, writer, true)
                }
            }
            // Closes the array that startArrayField opened.
            writer.writeEndArray()
        }
        list.taskType?.let {
            writer.writeNumberField("ori_layout", it)
        }
        list.transferImg?.let {
            writer.writeStringField("flow_img", it)
        }
        list.transferIndex?.let {
            writer.writeNumberField("flow_index", it)
        }
        list.transferUrl?.let {
            writer.writeStringField("flow_url", it)
        }
        if (withFieldName) {
            writer.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by parseField and serialize for every list element.
         */
        private val PAINTING_TASK_BRIEF_MAPPER: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
