package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.TokenReader
import java.io.IOException

class `PushList$$JsonObjectMapper` : JsonMapper<PushList>() {

    @Throws(IOException::class)
    override fun parse(jp: JsonReader2): PushList? {
        val instance = PushList()
        val tokenReader = jp as TokenReader
        if ((tokenReader.currToken) == null)  {
            jp.peekToken()
        }
        if (tokenReader.currToken !== JsonToken.START_OBJECT) {
            jp.readTree()
            return null
        }
        // Every key is skipped because parseField handles none, giving an instance with default
        // values.
        while ((jp.peekToken()) !== JsonToken.END_OBJECT) {
            val name = jp.readNumberText()
            jp.peekToken()
            parseField(instance, name, jp)
            jp.readTree()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: PushList, fieldName: String?, jp: JsonReader2) {
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: PushList, jg: JsonWriter, writeStartAndEnd: Boolean) {
        // Serializes as an empty object; pushList is never emitted.
        if (writeStartAndEnd) jg.writeStartObject()

        if (writeStartAndEnd) jg.writeEndObject()
    }
}
