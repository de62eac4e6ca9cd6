package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonTokenReader
import com.ixvonix.lib.JsonWriter

class `ReportEvent$$JsonObjectMapper` :
    JsonMapper<ReportEvent>() {
    override fun parse(jp: JsonReader2): ReportEvent? {
        val instance = ReportEvent()
        val tokenReader = jp as JsonTokenReader
        if (tokenReader.currentToken == null) {
            jp.peekToken()
        }
        // Non-object input is consumed so the reader stays aligned, then null is returned.
        if (tokenReader.currentToken != JsonToken.START_OBJECT) {
            jp.readTree()
            return null
        }
        // Fields may arrive in any order; each value is consumed after parseField whether or not
        // the key matched.
        while (jp.peekToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.readNumberText()
            jp.peekToken()
            parseField(instance, fieldName, jp)
            jp.readTree()
        }
        return instance
    }

    override fun parseField(
        instance: ReportEvent,
        fieldName: String, jp: JsonReader2
    ) {
        if ("content" == fieldName) {
            instance.content = jp.readName()
        } else if ("date" == fieldName) {
            instance.date = jp.readLongToken()
        } else if ("name" == fieldName) {
            instance.name = jp.readName()
        } else if ("uuid" == fieldName) {
            // The JSON key uuid maps onto the property uId.
            instance.uId = jp.readName()
        }
    }

    override fun serialize(
        collection: ReportEvent,
        writer: JsonWriter,
        withFieldName: Boolean
    ) {
        if (withFieldName) {
            writer.writeStartObject()
        }
        // These string checks never fail because the properties are non-null, so empty strings are
        // written as empty values.
        if (collection.content != null) {
            writer.writeStringField("content", collection.content)
        }
        // date is always written, 0 when never set.
        writer.writeLongField(collection.date ?: 0, "date")
        if (collection.name != null) {
            writer.writeStringField("name", collection.name)
        }
        if (collection.uId != null) {
            writer.writeStringField("uuid", collection.uId)
        }
        if (withFieldName) {
            writer.writeEndObject()
        }
    }
}
