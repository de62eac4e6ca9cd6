/*
 * Reads and writes FbEventItemList as JSON with LoganSquare over Jackson's streaming parser and
 * generator. parse walks one object field by field and passes each value to parseField. parseField
 * fills the list only for "fb_event_list", handing every array element to the shared FbEventItem
 * mapper. serialize writes that key back as an array through the same mapper.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FbEventItemList$$JsonObjectMapper` : JsonMapper<FbEventItemList>() {
    companion object {
        /**
         * Looked up once and shared by parsing and serializing.
         */
        private val fbEventItemMapper = LoganSquare.mapperFor(FbEventItem::class.java)
    }

    override fun parseField(obj: FbEventItemList, fieldName: String?, jsonParser: JsonParser) {
        if ("fb_event_list" == fieldName) {
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val list = mutableListOf<FbEventItem>()
                // The nested mapper consumes each element through its closing token, so the next
                // nextToken lands on the following element or on the array end.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val entry = fbEventItemMapper.parse(jsonParser)
                    list.add(entry)
                }
                obj.fbEventItemList = list
            } else {
                // The property is non-null, so a JSON null clears the list
                obj.fbEventItemList = emptyList()
            }
        }
    }

    override fun parse(jsonParser: JsonParser): FbEventItemList? {
        val instance = FbEventItemList()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array value that parseField left unread, such as the value of an
            // unknown key, so the loop's next token is the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun serialize(obj: FbEventItemList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When this is false only the field is written, so a caller can add it to an object it has
        // already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        obj.fbEventItemList?.let {
            for (`object` in JsonArrayWriter.startArrayField(jsonGenerator, "fb_event_list", it)) {
                `object`?.let {
                    fbEventItemMapper.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
