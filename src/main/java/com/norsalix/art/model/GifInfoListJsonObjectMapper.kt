/*
 * Converts GifInfoList to and from Jackson tokens, using the same field loop as the GifInfo
 * mapper. A "gif_list" array is read element by element through the GifInfo mapper. Any other
 * value under that key gives an empty list. Serialization writes the list as a "gif_list" array,
 * with each element in its own braces.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `GifInfoList$$JsonObjectMapper` : JsonMapper<GifInfoList>() {

    override fun parse(jsonParser: JsonParser): GifInfoList? {
        val instance = GifInfoList()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped and yields no result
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

    override fun parseField(instance: GifInfoList, fieldName: String, jsonParser: JsonParser) {
        if ("gif_list" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<GifInfo>()
                // Each nextToken lands on an element's opening token. The GifInfo mapper then
                // consumes that element through its end, so the next call reaches either the
                // following element or END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(gifInfoMapper.parse(jsonParser))
                }
                // Replaces the default list with a new list holding the elements in their JSON
                // order.
                instance.gifList = list
            } else {
                // For example, "gif_list": null yields an empty list.
                instance.gifList = emptyList()
            }
        }
    }

    override fun serialize(
        `object`: GifInfoList,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        val list = `object`.gifList
        if (list != null) {
            // Writes the field name and opens the array
            val listIterator = JsonArrayWriter.startArrayField(jgen, "gif_list", list)
            while (listIterator.hasNext()) {
                (listIterator.next() as GifInfo?)?.let {
                    gifInfoMapper.serialize(it, jgen, true)
                }
            }
            // Closes the array opened by startArrayField.
            jgen.writeEndArray()
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved once and shared by every parse and serialize call.
         */
        private val gifInfoMapper = LoganSquare.mapperFor(GifInfo::class.java)
    }
}
