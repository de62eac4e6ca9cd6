package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `PushList$$JsonObjectMapper` : JsonMapper<PushList>() {

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): PushList? {
        val instance = PushList()
        val tokenReader = jp as JsonParser
        if ((tokenReader.currentToken) == null)  {
            jp.nextToken()
        }
        if (tokenReader.currentToken !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Every key is skipped because parseField handles none, giving an instance with default
        // values.
        while ((jp.nextToken()) !== JsonToken.END_OBJECT) {
            val name = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, name, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: PushList, fieldName: String?, jp: JsonParser) {
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: PushList, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        // Serializes as an empty object; pushList is never emitted.
        if (writeStartAndEnd) jg.writeStartObject()

        if (writeStartAndEnd) jg.writeEndObject()
    }
}
