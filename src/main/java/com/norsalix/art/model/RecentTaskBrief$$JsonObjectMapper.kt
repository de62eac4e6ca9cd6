package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonTokenReader
import com.ixvonix.lib.JsonWriter

class `RecentTaskBrief$$JsonObjectMapper` :
    JsonMapper<RecentTaskBrief>() {
    override fun parse(jp: JsonReader2): RecentTaskBrief? {
        val instance = RecentTaskBrief()
        val tokenReader = jp as JsonTokenReader
        if (tokenReader.currentToken == null) {
            jp.peekToken()
        }
        // A non-object value is consumed and yields null.
        if (tokenReader.currentToken != JsonToken.START_OBJECT) {
            jp.readTree()
            return null
        }
        // Unknown keys reach parseField, match nothing, and are consumed after it returns.
        while (jp.peekToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.readNumberText()
            jp.peekToken()
            parseField(instance, fieldName, jp)
            jp.readTree()
        }
        return instance
    }

    override fun parseField(
        instance: RecentTaskBrief,
        fieldName: String, jp: JsonReader2
    ) {
        if ("id" == fieldName) {
            instance.id = jp.readName()
        } else if ("opened_at" == fieldName) {
            // Read as a long so the stored value is not cut to 32 bits.
            instance.lastOpenTime = jp.readLongToken()
        }
    }

    override fun serialize(
        collection: RecentTaskBrief,
        writer: JsonWriter,
        withFieldName: Boolean
    ) {
        if (withFieldName) {
            writer.writeStartObject()
        }
        // id is a non-null String, so this check always passes and an empty id is still written.
        if (collection.id != null) {
            writer.writeStringField("id", collection.id)
        }
        // Always written; a missing value appears as 0, not omitted.
        writer.writeLongField(collection.lastOpenTime ?: 0, "opened_at")
        if (withFieldName) {
            writer.writeEndObject()
        }
    }
}
