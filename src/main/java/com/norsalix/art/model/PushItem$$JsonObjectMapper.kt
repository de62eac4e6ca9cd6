/*
 * Reads and writes PushItem as JSON through the LoganSquare JsonMapper contract, using Jackson's
 * streaming parser and generator. parse walks the object's keys and hands each value to
 * parseField, which fills only registration_ids and time_to_live. serialize writes those same two
 * keys, so data is neither read nor written and keeps its default MsgItem.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonArrayWriter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `PushItem$$JsonObjectMapper` : JsonMapper<PushItem>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PushItem? {
        val instance = PushItem()
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // brace.
        if ((jsonParser.currentToken) == null)  {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null or an array, is skipped whole and yields
        // null instead of an instance.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while ((jsonParser.nextToken()) !== JsonToken.END_OBJECT) {
            val name = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, name, jsonParser)
            // Skips any nested object or array that parseField did not consume, such as an unknown
            // "data" object, so the loop resumes at the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: PushItem, fieldName: String?, jsonParser: JsonParser) {
        if ("registration_ids" == fieldName) {
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = jsonParser.getValueAsString()
                    collection.add(item)
                }
                objectInstance.registrationIds =(collection)
            } else {
                objectInstance.registrationIds = (listOf())
            }

        } else if ("time_to_live" == fieldName) {
            objectInstance.timeToLive = (jsonParser.getValueAsLong())

        }
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: PushItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false only the fields are written, so the caller must supply the
        // surrounding braces.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()

        if (objectInstance.registrationIds != null) {
            val li = JsonArrayWriter.startArrayField(jsonGenerator, "registration_ids", objectInstance.registrationIds)
            while (li.hasNext()) {
                val _item = li.next()

                if (_item != null) {
                    jsonGenerator.writeString(_item)
                }

            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeNumberField("time_to_live", objectInstance.timeToLive.toLong())

        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
