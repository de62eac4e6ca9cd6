/*
 * Converts TagResource to and from JSON and hands each element of the data array to the
 * PaintingTaskBrief mapper. parse walks the object's fields and passes each value to parseField,
 * which either builds the list element by element or keeps the id. serialize writes data first and
 * then id. The nested mapper is looked up once and shared by both directions.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonArrayWriter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

class `TagResource$$JsonObjectMapper` : JsonMapper<TagResource>() {
    companion object {
        /**
         * Looked up once for the class and reused for every element that is parsed or written.
         */
        private val paintingTaskBriefMapper =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }


    override fun parse(jsonParser: JsonParser): TagResource? {
        val instance = TagResource()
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


    override fun parseField(
        tagResource: TagResource,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("data" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<PaintingTaskBrief>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The element's own opening token is current here, so the nested mapper reads
                    // the whole object and leaves the parser on its END_OBJECT for the next loop
                    // step.
                    val deserialize = paintingTaskBriefMapper.parse(jsonParser)
                    arrayList.add(deserialize)
                }
                tagResource.data = arrayList
            } else {
                // Any value that is not an array, including null, leaves data empty.
                tagResource.data = emptyList()
            }
        } else if ("id" == fieldName) {
            // A JSON null leaves id unchanged instead of storing null.
            jsonParser.getValueAsString()?.let { tagResource.id = it }
        }
    }


    override fun serialize(
        tagResource: TagResource,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val data = tagResource.data
        if (data != null) {
            val arrayList = data
            // writes the field name and opens the array, then yields the items
            val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "data", arrayList)
            while (iterator.hasNext()) {
                val element = iterator.next() as PaintingTaskBrief?
                if (element != null) {
                    // Each element is written as a complete object, with its braces included.
                    paintingTaskBriefMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // id is written after data, so the output field order differs from the declaration order.
        if (tagResource.id != null) {
            jsonGenerator.writeStringField("id", tagResource.id)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
