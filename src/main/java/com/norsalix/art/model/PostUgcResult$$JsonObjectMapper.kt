package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.TokenType

class `PostUgcResult$$JsonObjectMapper` : JsonMapper<PostUgcResult>() {

    override fun parse(jsonParser: JsonReader2): PostUgcResult? {
        val instance = PostUgcResult()
        if ((jsonParser as JsonReaderBase).currentToken == null) {
            jsonParser.peekToken()
        }
        if (jsonParser.currentToken != TokenType.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Keys may come in any order; unknown keys are ignored by parseField and skipped after it.
        while (jsonParser.peekToken() != TokenType.END_OBJECT) {
            val fieldName = jsonParser.readNumberText()
            jsonParser.peekToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PostUgcResult, fieldName: String, jsonParser: JsonReader2) {
        if ("created_at" == fieldName) {
            instance.createdAt = jsonParser.readLongToken()
        } else if ("finish" == fieldName) {
            instance.finish = jsonParser.readName()
        } else if ("id" == fieldName) {
            instance.id = jsonParser.readName()
        } else if ("preview_finish" == fieldName) {
            instance.previewFinish = jsonParser.readName()
        }
    }

    override fun serialize(`object`: PostUgcResult, jsonGenerator: JsonWriter, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // createdAt is always written, 0 included; the string fields are non-null by type, so
        // their null checks always pass and all four keys are written.
        jsonGenerator.writeLongField(`object`.createdAt,"created_at")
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
