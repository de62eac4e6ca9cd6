package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonTokenType
import com.ixvonix.lib.JsonWriter

class `EventItem$$JsonObjectMapper` : JsonMapper<EventItem>() {
    override fun parse(reader: JsonReader2): EventItem? {
        val instance = EventItem()
        // the current token is read straight from the reader base
        val readerBase = reader as JsonReaderBase
        // Before the first read there may be no current token, so one is peeked first to start the
        // stream.
        if (readerBase.currentToken == null) {
            reader.peekToken()
        }
        // Any value that is not an object, including null, is skipped whole and gives no item.
        if (readerBase.currentToken != JsonTokenType.START_OBJECT) {
            reader.readTree()
            return null
        }
        // Each pass reads a field name, moves onto its value, lets parseField consume what it
        // knows, then readTree skips the remainder, so unknown fields are passed over.
        while (reader.peekToken() !== JsonTokenType.END_OBJECT) {
            val fieldName = reader.readNumberText()
            reader.peekToken()
            parseField(instance, fieldName, reader)
            reader.readTree()
        }
        return instance
    }

    override fun parseField(instance: EventItem, fieldName: String?, reader: JsonReader2) {
        if ("banner" == fieldName) {
            instance.banner = reader.readName()
        } else if ("desc" == fieldName) {
            instance.description = reader.readName()
        } else if ("end_at" == fieldName) {
            // A JSON null leaves endAt null rather than failing to read a long.
            instance.endAt = if ((reader as JsonReaderBase).currentToken !== JsonTokenType.VALUE_NULL) reader.readLongToken() else null
        } else if ("id" == fieldName) {
            instance.id = reader.readName()
        } else if ("map_preview" == fieldName) {
            instance.mapPreview = reader.readName()
        } else if ("name" == fieldName) {
            instance.name = reader.readName()
        } else if ("start_at" == fieldName) {
            instance.startAt = if ((reader as JsonReaderBase).currentToken !== JsonTokenType.VALUE_NULL) reader.readLongToken() else null
        } else if ("type" == fieldName) {
            // type is not null-checked like the timestamps, so it relies on the field holding a
            // number.
            instance.type = reader.readInt()
        }
    }

    override fun serialize(`object`: EventItem, writer: JsonWriter, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            writer.writeStartObject()
        }
        if (`object`.banner != null) {
            writer.writeStringField("banner", `object`.banner)
        }
        if (`object`.description != null) {
            writer.writeStringField("desc", `object`.description)
        }
        if (`object`.endAt != null) {
            writer.writeLongField(`object`.endAt, "end_at")
        }
        // id is a non-null String, so this check always passes and id is always written.
        if (`object`.id != null) {
            writer.writeStringField("id", `object`.id)
        }
        if (`object`.mapPreview != null) {
            writer.writeStringField("map_preview", `object`.mapPreview)
        }
        if (`object`.name != null) {
            writer.writeStringField("name", `object`.name)
        }
        if (`object`.startAt != null) {
            writer.writeLongField(`object`.startAt, "start_at")
        }
        // type is always written, 0 included, since it has no null state.
        writer.writeIntField(`object`.type, "type")
        if (writeStartAndEnd) {
            writer.writeEndObject()
        }
    }
}
