/*
 * Reads and writes SimilarResourceQuery as JSON with Jackson streaming calls. parse checks for an
 * opening object, then hands each field's value token to parseField and skips whatever that field
 * left unread. serialize writes myWork as a string array followed by vip as a number, adding the
 * enclosing braces only when writeStartAndEnd is true.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonArrayWriter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

class `SimilarResourceQuery$$JsonObjectMapper` : JsonMapper<SimilarResourceQuery>() {

    override fun parse(jsonParser: JsonParser): SimilarResourceQuery? {
        val instance = SimilarResourceQuery()
        // A fresh parser has no current token yet, so it is advanced once to reach the first one.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object is skipped whole and yields null rather than an empty
        // query.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of a nested value that parseField did not read, such as an unknown
            // field's object; after a fully read array the parser sits on END_ARRAY and nothing is
            // skipped.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        similarResourceQuery: SimilarResourceQuery,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("myWork" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val name = jsonParser.getValueAsString()
                    arrayList.add(name)
                }
                similarResourceQuery.myWork = arrayList
            } else {
                // A value that is not an array, such as null, resets myWork to an empty list.
                similarResourceQuery.myWork = emptyList()
            }
        } else if ("vip" == fieldName) {
            similarResourceQuery.vip = jsonParser.getValueAsInt()
        }
    }

    override fun serialize(
        similarResourceQuery: SimilarResourceQuery,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val myWork = similarResourceQuery.myWork
        if (myWork != null) {
            val arrayList = myWork
            // writes the field name and opens the array, then yields the items
            val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "myWork", arrayList)
            while (iterator.hasNext()) {
                val element = iterator.next() as String?
                if (element != null) {
                    jsonGenerator.writeString(element)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // vip is always written; if the input had no vip field it goes out as 0.
        jsonGenerator.writeNumberField("vip", similarResourceQuery.vip)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
