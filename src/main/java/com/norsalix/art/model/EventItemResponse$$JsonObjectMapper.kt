/*
 * Converts EventItemResponse to and from JSON using Jackson's streaming parser and generator.
 * parse walks the fields of one object and passes each to parseField, which acts only on "event"
 * and hands the nested object to the EventItem mapper. serialize writes "event" only when
 * eventItem is set. Both directions share one EventItem mapper held in the companion object.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `EventItemResponse$$JsonObjectMapper` : JsonMapper<EventItemResponse>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EventItemResponse? {
        var instance: EventItemResponse? = EventItemResponse()
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as a bare string or an array, gives null instead of an
        // empty instance. skipChildren steps past an array so the stream stays aligned for the
        // caller.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // This skips any object or array value that parseField left unread, such as an unknown
            // field holding a nested object. It does nothing for scalars or for a value the
            // EventItem mapper already consumed.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: EventItemResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("event" == fieldName) {
            instance.eventItem = EVENTITEM__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: EventItemResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.eventItem != null) {
            jsonGenerator.writeFieldName("event")
            EVENTITEM__JSONOBJECTMAPPER.serialize(instance.eventItem!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        private val EVENTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(EventItem::class.java)
    }
}
