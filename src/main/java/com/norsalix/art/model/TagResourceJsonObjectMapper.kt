package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.KotlinCastUtils
import com.ixvonix.lib.MinimalJsonReader
import java.util.ArrayList

/**
 * Maps TagResource to and from JSON, handing each list item to the PaintingTaskBrief mapper.
 */
class `TagResource$$JsonObjectMapper` : JsonMapper<TagResource>() {
    companion object {
        /**
         * Looked up once and shared by every instance of this mapper.
         */
        private val paintingTaskBriefMapper =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }


    override fun parse(jsonParser: JsonReader2): TagResource? {
        val instance = TagResource()
        if ((jsonParser as MinimalJsonReader).currentToken == null) {
            jsonParser.peekToken()
        }
        // Input that is not an object is skipped and null is returned.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.readTree()
            return null
        }
        while (jsonParser.peekToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.readNumberText()
            jsonParser.peekToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.readTree()
        }
        return instance
    }


    override fun parseField(
        tagResource: TagResource,
        fieldName: String,
        jsonParser: JsonReader2
    ) {
        if ("data" == fieldName) {
            // Any non-array value, such as null, gives an empty data list.
            if ((jsonParser as MinimalJsonReader).currentToken == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<PaintingTaskBrief>()
                while (jsonParser.peekToken() != JsonToken.END_ARRAY) {
                    // Each item is parsed as a whole object by the nested mapper; a non-object
                    // item yields null, which is added to the list.
                    val deserialize = paintingTaskBriefMapper.parse(jsonParser)
                    arrayList.add(deserialize)
                }
                tagResource.data = arrayList
            } else {
                tagResource.data = emptyList()
            }
        } else if ("id" == fieldName) {
            tagResource.id = jsonParser.readName()
        }
    }


    override fun serialize(
        tagResource: TagResource,
        jsonGenerator: JsonWriter,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val data = tagResource.data
        if (data != null) {
            val arrayList = data
            // writes the field name and opens the array, then yields the items
            val iterator = KotlinCastUtils.startArrayField(jsonGenerator, "data", arrayList)
            while (iterator.hasNext()) {
                val element = iterator.next() as PaintingTaskBrief?
                if (element != null) {
                    // Items are written as full objects, braces included; null items are skipped.
                    paintingTaskBriefMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (tagResource.id != null) {
            jsonGenerator.writeStringField("id", tagResource.id)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
