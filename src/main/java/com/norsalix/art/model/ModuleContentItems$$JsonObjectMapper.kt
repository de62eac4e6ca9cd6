/*
 * Converts ModuleContentItems to and from JSON, where its only key, "items", holds an array of
 * PaintingTaskBrief objects. parse walks the outer object and passes each key to parseField. For
 * "items", parseField hands every array element to a shared PaintingTaskBrief mapper. serialize
 * mirrors this by writing the array one element at a time through the same mapper.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

class `ModuleContentItems$$JsonObjectMapper`: JsonMapper<ModuleContentItems>() {
    override fun parse(jsonParser: JsonParser): ModuleContentItems? {
        var instance: ModuleContentItems? = ModuleContentItems()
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
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance!!
    }

    /**
     * Looked up once per mapper instance and reused for every element, both when reading and when
     * writing.
     */
    private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)

    override fun parseField(instance: ModuleContentItems?, fieldName: String?, jsonParser: JsonParser) {
        when(fieldName) {
            "items" -> {
                // items is never null, so a value that is not an array gives an empty list
                if (!(jsonParser.currentToken == JsonToken.START_ARRAY)) { instance!!.items = arrayListOf<PaintingTaskBrief>();return }
                val collection: java.util.ArrayList<PaintingTaskBrief> = arrayListOf<PaintingTaskBrief>()
                // Each nextToken places the parser on an element's first token, and the nested
                // parse consumes that element through its closing brace. The loop stops at
                // END_ARRAY, so [] gives an empty list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(paintingTaskBriefMapper.parse(jsonParser))
                }
                instance!!.items = collection
            }
        }
    }


    override fun serialize(dataModel: ModuleContentItems?, generator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) { generator.writeStartObject() }
        var _field = dataModel!!.items
        // Null elements are left out, and each element is written as a complete object with its
        // own braces.
        if (_field != null) { generator.writeFieldName("items"); generator.writeStartArray(); for (field_elem in _field) { if (field_elem != null) { paintingTaskBriefMapper.serialize(field_elem, generator, true) } }; generator.writeEndArray() }
        if (includeStartAndEndObject) { generator.writeEndObject() }
    }
}
