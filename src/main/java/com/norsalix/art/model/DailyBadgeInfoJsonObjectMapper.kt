/*
 * Converts DailyBadgeInfo to and from JSON using Jackson's streaming parser and generator through
 * LoganSquare's JsonMapper. parse walks the fields of one object and passes each value token to
 * parseField, which copies the known keys onto the instance and ignores the rest. Entries of
 * res_list are handed to the PaintingTaskBrief mapper. serialize writes the fields in a fixed
 * order and can leave out the surrounding braces for a caller that has already opened the object.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `DailyBadgeInfo$$JsonObjectMapper` : JsonMapper<DailyBadgeInfo>() {
    companion object {
        /**
         * Looked up once and shared by every instance of this mapper; parseField and serialize
         * both use it for res_list entries.
         */
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DailyBadgeInfo? {
        val instance = DailyBadgeInfo()
        // A fresh parser has no current token yet, so one step moves it to the opening brace; a
        // parent mapper parsing an array element has already placed the parser there.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object gives null; skipChildren steps past it if it is an
        // array.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        } else {
            // On each pass this nextToken lands on a field name, and the one after it lands on
            // that field's value.
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.getCurrentName()
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                // If an ignored field's value is an object or array, this moves to its closing
                // token, so the loop resumes at the next field name.
                jsonParser.skipChildren()
            }
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DailyBadgeInfo?, fieldName: String?, jsonParser: JsonParser?) {
        when (fieldName) {
            "img" -> {
                instance!!.darkBadgeUrl = jsonParser!!.getValueAsString()
            }
            "id" -> {
                instance!!.id = jsonParser!!.getValueAsString()
            }
            "img2" -> {
                instance!!.lightBadgeUrl = jsonParser!!.getValueAsString()
            }
            "name" -> {
                instance!!.name = jsonParser!!.getValueAsString()
            }
            "opened_at" -> {
                // Jackson's getValueAsLong gives 0 for values it cannot convert.
                instance!!.openTime = jsonParser!!.getValueAsLong()
            }
            "res_list" -> {
                // A null or non-array res_list leaves an empty list, never null.
                if ((jsonParser as JsonParser).currentToken === JsonToken.START_ARRAY) {
                    val collection = ArrayList<PaintingTaskBrief>()
                    // Each element parse consumes its object up to END_OBJECT, so the next
                    // nextToken reaches either the next element or END_ARRAY.
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        val mappedObject = paintingTaskBriefMapper.parse(jsonParser)
                        collection.add(mappedObject)
                    }
                    instance!!.paintList = collection
                } else {
                    instance!!.paintList = ArrayList()
                }
            }
        }
    }

    @Throws(
            IOException::class
    )
    override fun serialize(
            `object`: DailyBadgeInfo?,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`!!.darkBadgeUrl != null) {
            jsonGenerator.writeStringField("img", `object`.darkBadgeUrl)
        }

        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }

        if (`object`.lightBadgeUrl != null) {
            jsonGenerator.writeStringField("img2", `object`.lightBadgeUrl)
        }

        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }

        // opened_at is always written, and comes out as 0 when it was never set.
        jsonGenerator.writeNumberField("opened_at", `object`.openTime)
        val lparamList = `object`.paintList
        if (lparamList != null) {
            jsonGenerator.writeFieldName("res_list")
            jsonGenerator.writeStartArray()

            for (lparam in lparamList) {
                if (lparam != null) {
                    paintingTaskBriefMapper.serialize(lparam, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
