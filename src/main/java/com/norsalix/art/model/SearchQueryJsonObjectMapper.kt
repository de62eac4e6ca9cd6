/*
 * LoganSquare mapper that converts SearchQuery to and from JSON with Jackson. parse starts from an
 * empty query and passes each field to parseField, which reads keywords as a string and myWork as
 * an array of strings. serialize writes keywords, then the myWork array, which JsonArrayWriter
 * starts and this code closes.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `SearchQuery$$JsonObjectMapper` : JsonMapper<SearchQuery>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SearchQuery? {
        val instance = SearchQuery()

        // A fresh parser has no current token yet, so it advances once to reach the opening brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // Input that is not an object is skipped and returns null.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // After each field, skipChildren steps over a nested object or array belonging to an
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
    override fun parseField(instance: SearchQuery, fieldName: String?, jsonParser: JsonParser) {
        if ("keywords" == fieldName) {
            instance.keywords = jsonParser.getValueAsString()
        } else if ("myWork" == fieldName) {
            // A myWork value that is not an array, such as null or a plain string, becomes an
            // empty list.
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                // Each element up to the closing bracket is read as a string in order, so
                // ["a","b"] becomes the list a, b.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString())
                }
                instance.myWork = list
            } else {
                instance.myWork = emptyList()
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: SearchQuery, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        instance.keywords?.let {
            generator.writeStringField("keywords", it)
        }
        if (null != instance.myWork) {
            // Elements come from the iterator returned by JsonArrayWriter.startArrayField and are
            // cast to String?. Null ones are left out, and writeEndArray closes the array once the
            // iterator runs out.
            val iterator = JsonArrayWriter.startArrayField(generator, "myWork", instance.myWork)
            while (iterator.hasNext()) {
                val womanListElement = iterator.next() as String?
                womanListElement?.let { generator.writeString(it) }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
