/*
 * Reads and writes EventItemList JSON with the same streaming pattern as the item mapper. parse
 * loops over the object's fields, and parseField builds each of the two arrays element by element
 * through a shared EventItem mapper. serialize writes both arrays back under the same names,
 * delegating each element to that mapper.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonArrayWriter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EventItemList$$JsonObjectMapper` : JsonMapper<EventItemList>() {
    companion object {
        /**
         * The item mapper is looked up from LoganSquare once and reused by both parseField and
         * serialize.
         */
        private val eventItemMapper = LoganSquare.mapperFor(EventItem::class.java)
    }

    override fun parse(jsonParser: JsonParser): EventItemList? {
        val instance = EventItemList()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Once an array has been read the parser sits on its END_ARRAY, where this does
            // nothing. Object or array values under unknown names are skipped here.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: EventItemList, fieldName: String?, jsonParser: JsonParser) {
        if ("card_event_list" == fieldName) {
            // A field that is present but not an array, such as JSON null, sets the list to empty.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val eventItems = ArrayList<EventItem>()
                // Each nextToken moves to the first token of the next element, and the item mapper
                // reads that element through its closing brace.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is passed to the item mapper; an element that is not an object
                    // comes back null and is left out of the list.
                    eventItemMapper.parse(jsonParser)?.let { eventItems.add(it) }
                }
                instance.cardEventItemList = eventItems
            } else instance.cardEventItemList = emptyList()
        } else if ("theme_event_list" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val eventItems = ArrayList<EventItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    eventItemMapper.parse(jsonParser)?.let { eventItems.add(it) }
                }
                instance.themeEventItemList = eventItems
            } else instance.themeEventItemList = emptyList()
        }
    }

    override fun serialize(`object`: EventItemList, writer: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            writer.writeStartObject()
        }
        val cardEventItemList = `object`.cardEventItemList
        if (cardEventItemList != null) {
            // writes the field name and opens the array
            val iterator = JsonArrayWriter.startArrayField(writer, "card_event_list", cardEventItemList)
            while (iterator.hasNext()) {
                // Elements are cast back to EventItem, and null elements are skipped rather than
                // written as JSON null.
                val item = iterator.next() as EventItem?
                if (item != null) {
                    // Passing true wraps each item in its own braces inside the array.
                    eventItemMapper.serialize(item, writer, true)
                }
            }
            // Closes the array that startArrayField opened.
            writer.writeEndArray()
        }
        val themeEventItemList = `object`.themeEventItemList
        if (themeEventItemList != null) {
            val iterator = JsonArrayWriter.startArrayField(writer, "theme_event_list", themeEventItemList)
            while (iterator.hasNext()) {
                val item = iterator.next() as EventItem?
                if (item != null) {
                    eventItemMapper.serialize(item, writer, true)
                }
            }
            writer.writeEndArray()
        }
        if (writeStartAndEnd) {
            writer.writeEndObject()
        }
    }
}
