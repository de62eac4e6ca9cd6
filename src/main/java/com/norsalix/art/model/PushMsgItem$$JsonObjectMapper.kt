package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.TokenReader
import java.io.IOException

class `PushMsgItem$$JsonObjectMapper` : JsonMapper<PushMsgItem>() {

    @Throws(IOException::class)
    override fun parse(jp: JsonReader2): PushMsgItem? {
        val instance = PushMsgItem()
        val tokenReader = jp as TokenReader
        if ((tokenReader.currToken) == null)  {
            jp.peekToken()
        }
        if (tokenReader.currToken !== JsonToken.START_OBJECT) {
            jp.readTree()
            return null
        }
        // All keys are skipped because parseField handles none; errorCode stays 0 and data empty.
        while ((jp.peekToken()) !== JsonToken.END_OBJECT) {
            val name = jp.readNumberText()
            jp.peekToken()
            parseField(instance, name, jp)
            jp.readTree()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: PushMsgItem, fieldName: String?, jp: JsonReader2) {
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: PushMsgItem, jg: JsonWriter, writeStartAndEnd: Boolean) {
        // Output is an empty object no matter what the fields hold.
        if (writeStartAndEnd) jg.writeStartObject()

        if (writeStartAndEnd) jg.writeEndObject()
    }
}
