package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.KotlinCastUtils
import com.ixvonix.lib.MinimalJsonReader
import java.util.ArrayList

/**
 * Maps SimilarResourceQuery to and from JSON, field by field.
 */
class `SimilarResourceQuery$$JsonObjectMapper` : JsonMapper<SimilarResourceQuery>() {

    /**
     * Returns null when the input does not start with an object; the unread value is skipped first
     * so the reader stays past it.
     */
    override fun parse(jsonParser: JsonReader2): SimilarResourceQuery? {
        val instance = SimilarResourceQuery()
        // A fresh reader has no current token yet, so one is read before the object check.
        if ((jsonParser as MinimalJsonReader).currentToken == null) {
            jsonParser.peekToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.readTree()
            return null
        }
        // Each pass reads a field name, steps onto its value, parses it, then skips whatever the
        // field parser left unread, so unknown fields are passed over.
        while (jsonParser.peekToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.readNumberText()
            jsonParser.peekToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.readTree()
        }
        return instance
    }

    override fun parseField(
        similarResourceQuery: SimilarResourceQuery,
        fieldName: String,
        jsonParser: JsonReader2
    ) {
        if ("myWork" == fieldName) {
            // Any value other than an array, such as null, sets myWork to an empty list instead of
            // failing.
            if ((jsonParser as MinimalJsonReader).currentToken == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<String>()
                while (jsonParser.peekToken() != JsonToken.END_ARRAY) {
                    val name = jsonParser.readName()
                    arrayList.add(name)
                }
                similarResourceQuery.myWork = arrayList
            } else {
                similarResourceQuery.myWork = emptyList()
            }
        } else if ("vip" == fieldName) {
            // Fields other than myWork and vip are ignored here and skipped by the caller's loop.
            similarResourceQuery.vip = jsonParser.readInt()
        }
    }

    override fun serialize(
        similarResourceQuery: SimilarResourceQuery,
        jsonGenerator: JsonWriter,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false the fields are written into an object the caller has already
        // opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val myWork = similarResourceQuery.myWork
        if (myWork != null) {
            val arrayList = myWork
            // writes the field name and opens the array, then yields the items
            val iterator = KotlinCastUtils.startArrayField(jsonGenerator, "myWork", arrayList)
            while (iterator.hasNext()) {
                // Null items are dropped, so a list with nulls writes fewer items than it holds.
                val element = iterator.next() as String?
                if (element != null) {
                    jsonGenerator.writeString(element)
                }
            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeIntField(similarResourceQuery.vip, "vip")
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
