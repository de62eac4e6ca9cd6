/*
 * Reads and writes DailyItem as JSON through a Jackson streaming parser and generator, in
 * LoganSquare mapper form. parse walks the tokens of one object and passes each field's value to
 * parseField, which sets the matching property. The "items" array is handed, one element at a
 * time, to the PaintingTaskBrief mapper kept in the companion. serialize writes the scalar fields
 * and then the task list through JsonArrayWriter. It writes the enclosing braces only when
 * writeStartAndEnd is true.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DailyItem$$JsonObjectMapper` : JsonMapper<DailyItem>() {
    companion object {
        /**
         * Looked up once and shared by every parse and serialize call of this mapper.
         */
        private val paintingTaskBriefMapper : JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor<PaintingTaskBrief>(PaintingTaskBrief::class.java)
    }

    override fun parse(parser: JsonParser): DailyItem? {
        val instance = DailyItem()
        // A fresh parser has no current token yet, so it is advanced once. Inside an array loop
        // the parser already sits on START_OBJECT.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Any other value, such as null or a number, is skipped and gives null instead of an empty
        // DailyItem.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a field name, moves to its value and calls parseField. skipChildren then
        // steps over any nested value left unread, so an unknown object or array field is skipped
        // whole and the next nextToken lands on a name or on END_OBJECT.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Names that match no branch leave obj unchanged, so the constructor defaults stay in place.
     */
    override fun parseField(obj: DailyItem?, fieldName: String?, parser: JsonParser) {
        if ("brief" == fieldName) {
            obj!!.brief = parser.getValueAsString()
        } else if ("date_info" == fieldName) {
            obj!!.dateInfo = parser.getValueAsString()
        } else if ("description" == fieldName) {
            obj!!.description = parser.getValueAsString()
        } else if ("itemTotal" == fieldName) {
            obj!!.itemTotal = parser.getValueAsInt()
        } else if ("id" == fieldName) {
            obj!!.key = parser.getValueAsString()
        } else if ("layout" == fieldName) {
            obj!!.layout = parser.getValueAsInt()
        } else if ("tag" == fieldName) {
            obj!!.tag = parser.getValueAsInt()
        } else if ("items" == fieldName) {
            // A value for "items" that is not an array, such as null, sets the list to empty.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                var newTaskList = ArrayList<PaintingTaskBrief>()
                // Each element's parse reads through to that element's END_OBJECT, so nextToken
                // moves on to the next element or to END_ARRAY.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val taskList = paintingTaskBriefMapper.parse(parser)
                    newTaskList.add(taskList)
                }
                obj!!.taskList = newTaskList
            } else {
                obj!!.taskList = emptyList()
            }
        } else if ("title" == fieldName) {
            obj!!.title = parser.getValueAsString()
        }
    }

    /**
     * Keys are written in a fixed order: brief, date_info, description, itemTotal, id, layout,
     * tag, items, title.
     */
    override fun serialize(obj: DailyItem?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it opened itself.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj!!.brief != null) {
            generator.writeStringField("brief",obj.brief)
        }
        if (obj!!.dateInfo != null) {
            generator.writeStringField("date_info",obj.dateInfo)
        }
        if (obj!!.description != null) {
            generator.writeStringField("description",obj.description)
        }

        // Numeric fields are always written, even when zero.
        generator.writeNumberField("itemTotal", obj!!.itemTotal)

        if (obj!!.key != null) {
            generator.writeStringField("id",obj.key)
        }

        generator.writeNumberField("layout", obj!!.layout)
        generator.writeNumberField("tag", obj!!.tag)

        obj.taskList?.let{
            // Opens the "items" array; generator.writeEndArray() closes it after the loop.
            val lst= JsonArrayWriter.startArrayField(generator,"items", it)
            while (lst.hasNext()) {
                // Null elements are skipped, so the written array can be shorter than the list.
                val task = lst.next() as PaintingTaskBrief?
                task?.let { paintingTaskBriefMapper.serialize(it, generator, true) }
            }
            generator.writeEndArray()
        }

        if (obj!!.title != null) {
            generator.writeStringField("title",obj.title)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
