package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonWriter2
import com.ixvonix.lib.StateUtil
import com.ixvonix.lib.TokenType
import java.io.IOException

class `SearchQuery$$JsonObjectMapper` : JsonMapper<SearchQuery>() {

    @Throws(IOException::class)
    override fun parse(reader: JsonReader2): SearchQuery? {
        val instance = SearchQuery()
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

        // Trailing readTree skips the rest of each value, so unknown keys are ignored.
        while (reader.peekToken() !== TokenType.END_OBJECT) {
            val fieldName = reader.readNumberText()
            reader.peekToken()
            parseField(instance, fieldName, reader)
            reader.readTree()
        }

        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: SearchQuery, fieldName: String?, reader: JsonReader2) {
        if ("keywords" == fieldName) {
            instance.keywords = reader.readName()
        } else if ("myWork" == fieldName) {
            // A non-array value, such as null, becomes an empty list instead of failing.
            if ((reader as JsonReaderBase).currentToken === TokenType.START_ARRAY) {
                val list = ArrayList<String>()
                // Elements are read until the closing bracket; an empty array gives an empty list.
                while (reader.peekToken() !== TokenType.END_ARRAY) {
                    list.add(reader.readName())
                }
                instance.myWork = list
            } else {
                instance.myWork = emptyList()
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: SearchQuery, generator: JsonWriter2, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Keywords is non-null by type, so the field is always written.
        instance.keywords?.let {
            generator.writeStringField("keywords", it)
        }
        if (null != instance.myWork) {
            // Null elements are dropped, so the written array can be shorter than the list.
            val iterator = StateUtil.startArrayField(generator, "myWork", instance.myWork)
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
