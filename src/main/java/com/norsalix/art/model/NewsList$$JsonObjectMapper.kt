/*
 * Converts NewsList to and from JSON as a LoganSquare JsonMapper over Jackson streaming. parse
 * loops over the object's keys the same way the NewsInfo mapper does. parseField handles only
 * "news_list", building the list by passing each array element to the NewsInfo mapper that the
 * companion looks up once. serialize writes the list back as an array of objects.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonArrayWriter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NewsList$$JsonObjectMapper` : JsonMapper<NewsList>() {
    companion object {
        private val COM_PIXEL_ART_MODEL_NEWSINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor<NewsInfo>(NewsInfo::class.java)
    }

    override fun parse(jsonParser: JsonParser): NewsList? {
        var instance: NewsList? = NewsList()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(newsList: NewsList, fieldName: String, jsonParser: JsonParser) {
        if ("news_list" == fieldName) {
            // A value that is not an array, such as null, sets the list to empty.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val temp = ArrayList<NewsInfo>()
                // Each nextToken lands on an element's first token; the NewsInfo mapper reads
                // through to that element's END_OBJECT, so the next step reaches either another
                // element or END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    temp.add(COM_PIXEL_ART_MODEL_NEWSINFO__JSONOBJECTMAPPER.parse(jsonParser))
                }
                newsList.list = temp
            } else {
                newsList.list = emptyList()
            }
        }
    }

    override fun serialize(newsList: NewsList, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (newsList.list != null) {
            // writes the field name, opens the array and returns an iterator over the items
            val iterator = JsonArrayWriter.startArrayField(jgen, "news_list", newsList.list)
            while (iterator.hasNext()) {
                // A null element is skipped, so it produces no entry in the array.
                val news = iterator.next() as NewsInfo?
                if (news != null) {
                    COM_PIXEL_ART_MODEL_NEWSINFO__JSONOBJECTMAPPER.serialize(news, jgen, true)
                }
            }
            // Closes the array before the enclosing object is ended.
            jgen.writeEndArray()
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
