package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `PushMsgItem$$JsonObjectMapper` : JsonMapper<PushMsgItem>() {

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): PushMsgItem? {
        val instance = PushMsgItem()
        val tokenReader = jp as JsonParser
        if ((tokenReader.currentToken) == null)  {
            jp.nextToken()
        }
        if (tokenReader.currentToken !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // All keys are skipped because parseField handles none; errorCode stays 0 and data empty.
        while ((jp.nextToken()) !== JsonToken.END_OBJECT) {
            val name = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, name, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: PushMsgItem, fieldName: String?, jp: JsonParser) {
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: PushMsgItem, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        // Output is an empty object no matter what the fields hold.
        if (writeStartAndEnd) jg.writeStartObject()

        if (writeStartAndEnd) jg.writeEndObject()
    }
}
