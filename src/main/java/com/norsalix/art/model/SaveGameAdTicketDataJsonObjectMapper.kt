/*
 * LoganSquare mapper that reads and writes SaveGameAdTicketData with Jackson's streaming parser
 * and generator. parse builds a record with default values and passes each field's value to
 * parseField, which sets the matching property for the three known keys. serialize writes all
 * three back as number fields.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `SaveGameAdTicketData$$JsonObjectMapper` : JsonMapper<SaveGameAdTicketData>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SaveGameAdTicketData? {
        val instance = SaveGameAdTicketData()

        // A fresh parser has no current token yet, so it advances once to reach the opening brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // A value that is not an object yields null, not a default record.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // After each field, skipChildren passes over a nested object or array belonging to an
        // unknown key.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: SaveGameAdTicketData, fieldName: String?, jsonParser: JsonParser) {
        if ("ad_ticket_count" == fieldName) {
            // getValueAsInt coerces the current token and falls back to 0 for values it cannot
            // convert, such as an object.
            instance.adTicketCount = jsonParser.getValueAsInt()
        } else if ("offset" == fieldName) {
            instance.offset = jsonParser.getValueAsLong()
        } else if ("type" == fieldName) {
            instance.type = jsonParser.getValueAsLong()
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: SaveGameAdTicketData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // All three fields are always written, so even a default record emits ad_ticket_count,
        // offset and type.
        generator.writeNumberField("ad_ticket_count", instance.adTicketCount)
        generator.writeNumberField("offset", instance.offset)
        generator.writeNumberField("type", instance.type)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
