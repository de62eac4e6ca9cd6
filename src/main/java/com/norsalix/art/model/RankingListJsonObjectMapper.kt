/*
 * Reads and writes RankingList with Jackson's streaming API, delegating each leaderboard element
 * to the RankingItem mapper in both directions. parse and parseField follow the same object walk
 * as the item mapper, and serialize wraps the items in a "leaderboard" array.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `RankingList$$JsonObjectMapper` : JsonMapper<RankingList>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): RankingList? {
        var instance: RankingList? = RankingList()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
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

    @Throws(IOException::class)
    override fun parseField(
        obj: RankingList,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        // If "leaderboard" is present but not an array, an empty list is stored.
        var newArrayList: ArrayList<RankingItem>?
        if (fieldName == "leaderboard") {
            // Each loop pass advances to the next element's first token, which the item mapper
            // treats as already positioned; that mapper consumes the element up to its closing
            // token.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                newArrayList = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val parse = rankingItemMapper.parse(jsonParser)
                    newArrayList.add(parse)
                }
            } else {
                newArrayList = ArrayList()
            }
            // This replaces any previous list rather than appending, so a repeated "leaderboard"
            // field keeps only the last one.
            obj.rankingList = newArrayList!!
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        obj: RankingList,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        var iterator: Iterator<RankingItem?>
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val rankingList = obj.rankingList
        if (rankingList != null) {
            iterator = JsonArrayWriter.startArrayField(jsonGenerator, "leaderboard", rankingList)
            while (iterator.hasNext()) {
                val rankingItem = iterator.next()
                // Null elements are skipped and do not appear in the written array; each item is
                // written as its own complete object.
                if (rankingItem != null) {
                    rankingItemMapper.serialize(rankingItem, jsonGenerator, true)
                }
            }
            // Closes the leaderboard array after the last item.
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every instance of this mapper.
         */
        private val rankingItemMapper = LoganSquare.mapperFor(RankingItem::class.java)
    }
}
