/*
 * Reads and writes Module objects as JSON for LoganSquare through Jackson's streaming parser and
 * generator. parse walks one object field by field and passes each value to parseField, which
 * fills the matching Module property and sends each items entry to the PaintingTaskBrief mapper.
 * serialize writes the same keys back. Unknown keys are ignored, and missing ones keep Module's
 * defaults.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare looks this mapper up by the "$$JsonObjectMapper" class name suffix
class `Module$$JsonObjectMapper` : JsonMapper<Module>() {
    override fun parse(jsonParser: JsonParser?): Module? {
        val instance = Module()
        val reader = jsonParser as JsonParser
        // A fresh parser has no current token yet, so it is advanced once before the check for the
        // opening brace.
        if (reader.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, such as an array or a JSON null, is skipped whole and
        // yields null.
        if (reader.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, moves onto its value, lets parseField consume it, then
        // skips any nested value left unread, so unknown objects or arrays do not upset the loop.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Module, fieldName: String, jsonParser: JsonParser) {
        if ("id" == fieldName) {
            instance.id = jsonParser.getValueAsString(instance.id)
        } else if ("items" == fieldName) {
            // A value that is not an array, such as a JSON null, sets items to an empty list
            // instead of failing.
            val isStartArray = jsonParser.currentToken === JsonToken.START_ARRAY
            if (isStartArray) {
                val list = ArrayList<PaintingTaskBrief>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.items = list
            } else {
                instance.items = emptyList()
            }
        } else if ("banner_img" == fieldName) {
            instance.moduleImage = jsonParser.getValueAsString(null)
        } else if ("moduleType" == fieldName) {
            // getValueAsInt gives 0 for values it cannot convert, so a bad moduleType becomes 0,
            // not MODULE_TYPE_INVALID.
            instance.moduleType = jsonParser.getValueAsInt()
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(instance.title)
        }
    }

    override fun serialize(
        `object`: Module,
        jsonGenerator: JsonGenerator,
        includeStartAndEndObject: Boolean
    ) {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }
        if (`object`.items != null) {
            val iterator: kotlin.collections.Iterator<*> =
                JsonArrayWriter.startArrayField(jsonGenerator, "items", `object`.items)
            while (iterator.hasNext()) {
                val element: PaintingTaskBrief? = iterator.next() as PaintingTaskBrief?
                if (element != null) {
                    COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.serialize(
                        element,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.moduleImage != null) {
            jsonGenerator.writeStringField("banner_img", `object`.moduleImage)
        }
        // moduleType is written every time, while the other keys are written only when non-null,
        // and null entries in items are dropped.
        jsonGenerator.writeNumberField("moduleType", `object`.moduleType)
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by parse and serialize.
         */
        private val COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor<PaintingTaskBrief>(PaintingTaskBrief::class.java)
    }
}
