/*
 * Converts Group objects to and from JSON, delegating each entry of the "color_list" array to the
 * PaintingTaskBrief mapper. parse walks the object's fields and passes each value to parseField,
 * which builds a fresh list when the value is an array. serialize writes the scalar fields and
 * then the task array element by element. open_time is always written.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Group$$JsonObjectMapper` : JsonMapper<Group?>() {
    companion object {
        /**
         * The element mapper is looked up once and shared by every instance of this mapper.
         */
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }


    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Group? {
        val instance = Group()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Group?, fieldName: String?, jsonParser: JsonParser) {
        if ("brief" == fieldName) {
            instance!!.brief = jsonParser.getValueAsString(instance.brief)
        } else if ("color_list" == fieldName) {
            // Any value that is not an array, such as JSON null, sets coloringList to null instead
            // of keeping an earlier list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<PaintingTaskBrief?>()
                // Each step moves onto one element; the nested parse reads an object up to its
                // END_OBJECT, and an element that is not an object adds a null entry.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(paintingTaskBriefMapper.parse(jsonParser))
                }
                instance!!.coloringList = list
            } else {
                instance!!.coloringList = null
            }
        } else if ("name" == fieldName) {
            instance!!.name = jsonParser.getValueAsString(instance.name)
        } else if ("open_time" == fieldName) {
            // open_time is read as a long, and becomes 0 if the value cannot be converted.
            instance!!.openTime = jsonParser.getValueAsLong()
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Group?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.brief != null) {
            jsonGenerator.writeStringField("brief", `object`.brief)
        }
        val lstcoloringList = `object`.coloringList
        if (lstcoloringList != null) {
            // Writes the field name, opens the array and yields the elements to write
            val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "color_list", lstcoloringList)
            while (iterator.hasNext()) {
                // Null elements are skipped, so a list [a, null, b] writes only two objects.
                val element = iterator.next() as PaintingTaskBrief?
                if (element != null) {
                    // Passing true wraps each element in its own braces inside the array.
                    paintingTaskBriefMapper.serialize(element, jsonGenerator, true)
                }
            }
            // Closes the array that startArrayField opened; it must follow the last element.
            jsonGenerator.writeEndArray()
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        jsonGenerator.writeNumberField("open_time", `object`.openTime)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
