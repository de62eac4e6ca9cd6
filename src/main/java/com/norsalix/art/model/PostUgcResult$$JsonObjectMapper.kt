/*
 * Reads and writes PostUgcResult as JSON with LoganSquare's streaming mapper. parse checks for an
 * opening object, then loops over the fields, passes each value to parseField and skips any nested
 * value that was left unread. serialize writes the same four keys. writeStartAndEnd decides
 * whether it also opens and closes the object.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PostUgcResult$$JsonObjectMapper` : JsonMapper<PostUgcResult>() {

    override fun parse(jsonParser: JsonParser): PostUgcResult? {
        val instance = PostUgcResult()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object is skipped whole and gives null.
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

    override fun parseField(instance: PostUgcResult, fieldName: String, jsonParser: JsonParser) {
        if ("created_at" == fieldName) {
            // getValueAsLong gives 0 for values it can't convert, such as JSON null or a
            // non-numeric string.
            instance.createdAt = jsonParser.getValueAsLong()
        } else if ("finish" == fieldName) {
            // getValueAsString returns null for JSON null, objects and arrays. The elvis then
            // keeps the current value, the empty-string default, because these String fields are
            // non-null.
            instance.finish = jsonParser.getValueAsString() ?: instance.finish
        } else if ("id" == fieldName) {
            instance.id = jsonParser.getValueAsString() ?: instance.id
        } else if ("preview_finish" == fieldName) {
            instance.previewFinish = jsonParser.getValueAsString() ?: instance.previewFinish
        }
    }

    override fun serialize(`object`: PostUgcResult, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // created_at is always written, including the default 0.
        jsonGenerator.writeNumberField("created_at", `object`.createdAt)
        if (`object`.finish != null) {
            jsonGenerator.writeStringField("finish", `object`.finish)
        }
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }
        if (`object`.previewFinish != null) {
            jsonGenerator.writeStringField("preview_finish", `object`.previewFinish)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
