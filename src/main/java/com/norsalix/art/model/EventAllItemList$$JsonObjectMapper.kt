/*
 * Maps EventAllItemList to and from JSON through LoganSquare and Jackson. parse walks the object's
 * fields token by token and passes each one to parseField. parseField reads only "event_list" and
 * parses each array element with the EventItem mapper. serialize writes the list as an
 * "event_list" array and skips null elements. writeStartAndEnd lets a caller write these fields
 * inside an enclosing object.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EventAllItemList$$JsonObjectMapper` : JsonMapper<EventAllItemList>() {
    override fun parse(jsonParser: JsonParser): EventAllItemList? {
        var instance: EventAllItemList? = EventAllItemList()
        // A fresh parser has no current token yet, so advance to the first one.
        if (jsonParser.currentToken == null) jsonParser.nextToken()
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            // Input that is not an object is skipped entirely and yields null rather than an empty
            // instance.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the nested value of a field parseField ignored; after a parsed array the token
            // is END_ARRAY, so this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: EventAllItemList?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("event_list" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection: ArrayList<EventItem> = ArrayList<EventItem>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = COM_PIXEL_ART_MODEL_EVENTITEM__JSONOBJECTMAPPER.parse(jsonParser)
                    collection.add(item)
                }
                instance!!.eventItemList = collection
            } else {
                // Any non-array value, such as null, leaves an empty list.
                instance!!.eventItemList = emptyList()
            }
        }
    }

    override fun serialize(
        `object`: EventAllItemList?,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) jgen.writeStartObject()
        val list: List<EventItem>? = `object`!!.eventItemList
        if (list != null) {
            // The returned iterator supplies the elements written between here and writeEndArray.
            val iterator: Iterator<*> = JsonArrayWriter.startArrayField(jgen, "event_list", list)
            while (iterator.hasNext()) {
                val item: EventItem? = iterator.next() as EventItem?
                if (item != null) {
                    COM_PIXEL_ART_MODEL_EVENTITEM__JSONOBJECTMAPPER.serialize(item, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (writeStartAndEnd) jgen.writeEndObject()
    }

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call.
         */
        private val COM_PIXEL_ART_MODEL_EVENTITEM__JSONOBJECTMAPPER: JsonMapper<EventItem> = LoganSquare.mapperFor(EventItem::class.java)
    }
}
