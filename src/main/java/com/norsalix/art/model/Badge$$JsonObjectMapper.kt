/*
 * Converts Badge to and from JSON with Jackson's streaming parser and generator, following
 * LoganSquare's JsonMapper contract. parse walks one object and passes each key and value to
 * parseField, which fills the matching property. The entries of the nested res_list are delegated
 * to the PaintingTaskBrief mapper held in the companion object. serialize writes the nullable
 * scalar fields only when they are set, writes id unconditionally and writes both list fields as
 * arrays.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Badge$$JsonObjectMapper` : JsonMapper<Badge>() {
    companion object {
        /**
         * This is looked up once and shared by parsing and serializing of the res_list entries.
         */
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }

    /**
     * A fresh parser has no current token yet, so it is advanced once first. Any value that is not
     * an object, including JSON null, is skipped and yields null instead of a Badge.
     */
    override fun parse(jsonParser: JsonParser): Badge? {
        val badge = Badge()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // On each pass the current token is a field name; the following nextToken moves onto its
        // value before parseField reads it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(badge, fieldName, jsonParser)
            // If parseField ignored a key whose value is an object or array, this skips to the
            // matching end. After the array branches the parser already sits on END_ARRAY, so this
            // does nothing.
            jsonParser.skipChildren()
        }
        return badge
    }

    override fun parseField(instance: Badge, fieldName: String, jsonParser: JsonParser) {
        // Unknown keys fall through with no effect. For the three numeric fields, a JSON null sets
        // the property to null, while a missing key leaves Badge's default of 0.
        when (fieldName) {
            "ad_reward" -> instance.adRewardCount =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "desc" -> instance.description = jsonParser.getValueAsString()
            "hit_reward" -> instance.hintRewardCount =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "id" -> instance.id = jsonParser.getValueAsString()
            "img" -> instance.img = jsonParser.getValueAsString()
            "img2" -> instance.img2 = jsonParser.getValueAsString()
            "name" -> instance.name = jsonParser.getValueAsString()
            "opened_at" -> instance.openedAt =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "res_list" -> {
                // Any non-array value, such as null, resets the list to empty rather than leaving
                // it unchanged.
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val valueList = ArrayList<PaintingTaskBrief>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        // Each element is parsed by the nested mapper, which starts from the
                        // element's current token.
                        valueList.add(paintingTaskBriefMapper.parse(jsonParser))
                    }
                    instance.resList = valueList
                } else {
                    instance.resList = emptyList()
                }
            }
            "res_key_list" -> {
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val valueList = ArrayList<String>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        valueList.add(jsonParser.getValueAsString())
                    }
                    instance.taskIdList = valueList
                } else {
                    instance.taskIdList = emptyList()
                }
            }
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, so a caller can place them
     * inside an object it has already opened.
     */
    override fun serialize(badge: Badge, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        badge.adRewardCount?.let {
            jsonGenerator.writeNumberField("ad_reward", it)
        }
        badge.description?.let {
            jsonGenerator.writeStringField("desc", it)
        }
        badge.hintRewardCount?.let {
            jsonGenerator.writeNumberField("hit_reward", it)
        }
        // id is non-nullable in Badge, so it is always present in the output, even when empty.
        jsonGenerator.writeStringField("id", badge.id)
        badge.img?.let {
            jsonGenerator.writeStringField("img", it)
        }
        badge.img2?.let {
            jsonGenerator.writeStringField("img2", it)
        }
        badge.name?.let {
            jsonGenerator.writeStringField("name", it)
        }
        badge.openedAt?.let {
            jsonGenerator.writeNumberField("opened_at", it)
        }

        // Opens the named array field and iterates the list; the array is closed after the loop.
        for (paintingTaskBrief in JsonArrayWriter.startArrayField(jsonGenerator, "res_list", badge.resList)) {
            (paintingTaskBrief as PaintingTaskBrief?)?.let { paintingTaskBriefMapper.serialize(it, jsonGenerator, true) }
        }
        jsonGenerator.writeEndArray()
        // Null entries are skipped, so the written array can be shorter than taskIdList.
        for (text in JsonArrayWriter.startArrayField(jsonGenerator, "res_key_list", badge.taskIdList)) {
            (text as String?)?.let { jsonGenerator.writeString(it) }
        }
        jsonGenerator.writeEndArray()
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
