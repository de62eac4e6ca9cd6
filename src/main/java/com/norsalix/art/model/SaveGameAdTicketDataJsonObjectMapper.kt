package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonWriter2
import com.ixvonix.lib.TokenType
import java.io.IOException

class `SaveGameAdTicketData$$JsonObjectMapper` : JsonMapper<SaveGameAdTicketData>() {

    @Throws(IOException::class)
    override fun parse(reader: JsonReader2): SaveGameAdTicketData? {
        val instance = SaveGameAdTicketData()
        val tk = reader as JsonReaderBase

        // A fresh reader has no current token yet, so one is peeked first.
        if (tk.currentToken == null) {
            reader.peekToken()
        }

        // Non-object input is skipped and gives null.
        if (tk.currentToken !== TokenType.START_OBJECT) {
            reader.readTree()
            return null
        }

        // Trailing readTree skips whatever the field parser left, so unknown keys are ignored.
        while (reader.peekToken() !== TokenType.END_OBJECT) {
            val fieldName = reader.readNumberText()
            reader.peekToken()
            parseField(instance, fieldName, reader)
            reader.readTree()
        }

        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: SaveGameAdTicketData, fieldName: String?, reader: JsonReader2) {
        // Missing keys keep the defaults: count 0, type 1, offset 0.
        if ("ad_ticket_count" == fieldName) {
            instance.adTicketCount = reader.readInt()
        } else if ("offset" == fieldName) {
            instance.offset = reader.readLongToken()
        } else if ("type" == fieldName) {
            instance.type = reader.readLongToken()
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: SaveGameAdTicketData, generator: JsonWriter2, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // All three fields are always written.
        generator.writeIntField(instance.adTicketCount, "ad_ticket_count")
        generator.writeLongField(instance.offset, "offset")
        generator.writeLongField(instance.type, "type")
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
