package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `GifInfoList$$JsonObjectMapper` : JsonMapper<GifInfoList>() {

    override fun parse(jp: JsonParser): GifInfoList? {
        val instance = GifInfoList()
        if ((jp as JsonParser).currentToken == null) {
            jp.nextToken()
        }
        // Anything other than an object is skipped and yields no result
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: GifInfoList, fieldName: String, jp: JsonParser) {
        if ("gif_list" == fieldName) {
            // A value that is not an array, such as null or an object, resets the list to the
            // shared empty list instead of failing.
            if ((jp as JsonParser).currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<GifInfo>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    // The element mapper returns null for non-object entries, and that null is
                    // still added, so the list can hold null items.
                    list.add(gifInfoMapper.parse(jp))
                }
                instance.gifList = list
            } else {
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
            // Closes the array opened by writeArrayFieldStart; both must stay paired.
            jgen.writeEndArray()
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        private val gifInfoMapper = LoganSquare.mapperFor(GifInfo::class.java)
    }
}
