package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.KotlinCastUtils
import com.ixvonix.lib.TokenReader
import java.io.IOException

class `PushItem$$JsonObjectMapper` : JsonMapper<PushItem>() {

    @Throws(IOException::class)
    override fun parse(jp: JsonReader2): PushItem? {
        // Fields not present in the JSON keep their constructor defaults.
        val instance = PushItem()
        val tokenReader = jp as TokenReader
        // Advances to the first token when the reader has not started yet.
        if ((tokenReader.currToken) == null)  {
            jp.peekToken()
        }
        // Anything other than an object is consumed so the stream stays aligned, and null is
        // returned.
        if (tokenReader.currToken !== JsonToken.START_OBJECT) {
            jp.readTree()
            return null
        }
        while ((jp.peekToken()) !== JsonToken.END_OBJECT) {
            val name = jp.readNumberText()
            jp.peekToken()
            parseField(instance, name, jp)
            // Skips whatever the field parser left unread, so unknown keys are passed over.
            jp.readTree()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: PushItem, fieldName: String?, jp: JsonReader2) {
        if ("registration_ids" == fieldName) {
            // A non-array value, including JSON null, becomes an empty list.
            if ((jp as TokenReader).currToken === JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jp.peekToken() !== JsonToken.END_ARRAY) {
                    val item = jp.readName()
                    collection.add(item)
                }
                objectInstance.registrationIds =(collection)
            } else {
                objectInstance.registrationIds = (listOf())
            }

        } else if ("time_to_live" == fieldName) {
            objectInstance.timeToLive = (jp.readLongToken())

        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: PushItem, jg: JsonWriter, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jg.writeStartObject()

        // Always true for a non-null List, so the array is always written, even when empty.
        if (objectInstance.registrationIds != null) {
            val li = KotlinCastUtils.startArrayField(jg, "registration_ids", objectInstance.registrationIds)
            while (li.hasNext()) {
                val _item = li.next()

                // Null items are dropped rather than written as JSON null.
                if (_item != null) {
                    jg.writeString(_item)
                }

            }
            jg.writeEndArray()
        }
        jg.writeNumberField(objectInstance.timeToLive.toLong(), "time_to_live")

        if (writeStartAndEnd) jg.writeEndObject()
    }
}
