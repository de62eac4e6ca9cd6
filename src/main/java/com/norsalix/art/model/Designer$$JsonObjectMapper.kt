/*
 * Reads and writes Designer as a flat JSON object of three string fields. parse loops over the
 * keys, passes each one to parseField and skips anything it does not consume. It returns null
 * without reading further when the value is not an object. serialize emits only non-null fields,
 * and writeStartAndEnd decides whether it opens and closes the object itself.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Designer$$JsonObjectMapper` : JsonMapper<Designer>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Designer? {
        val obj = Designer()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren() // Consume/skip whatever this element is
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val jsonField = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(obj, jsonField, jsonParser)
            jsonParser.skipChildren() // Skip any unread part of the field's value
        }
        return obj
    }

    @Throws(IOException::class)
    override fun serialize(obj: Designer, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.avatar != null) {
            jsonGenerator.writeStringField("avatar", obj.avatar)
        }
        if (obj.info != null) {
            jsonGenerator.writeStringField("info", obj.info)
        }
        if (obj.name != null) {
            jsonGenerator.writeStringField("name", obj.name)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(obj: Designer, fieldName: String?, jsonParser: JsonParser) {
        if ("avatar" == fieldName) {
            // getValueAsString yields null for a JSON null, so let keeps the constructor's empty
            // string in that case. For example, {"avatar":null} leaves avatar as an empty string
            // instead of null.
            jsonParser.getValueAsString()?.let { obj.avatar = it }
        } else if ("info" == fieldName) {
            jsonParser.getValueAsString()?.let { obj.info = it }
        } else if ("name" == fieldName) {
            jsonParser.getValueAsString()?.let { obj.name = it }
        }
    }
}
