package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.g42
import com.ixvonix.lib.q32
import com.ixvonix.lib.w42
import java.io.IOException

/**
 * Maps RankingItem to and from JSON using the field names from its annotations.
 */
class `RankingItem$$JsonObjectMapper` : JsonMapper<RankingItem>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: g42): RankingItem? {
        var instance: RankingItem? = RankingItem()
        // A fresh parser has no current token yet, so advance once to the first token.
        if (jsonParser.o() == null) {
            jsonParser.r0()
        }
        // A non-object value such as null or an array is skipped whole and yields null.
        if (jsonParser.o() != w42.START_OBJECT) {
            jsonParser.s0()
            return null
        }
        // Each pass reads a field name, moves to its value, then skips any children left so the
        // next token is the next field name.
        while (jsonParser.r0() != w42.END_OBJECT) {
            val fieldName = jsonParser.n()
            jsonParser.r0()
            // Unknown field names fall through the when and are ignored.
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.s0()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        rankingItem: RankingItem,
        fieldName: String,
        jsonParser: g42
    ) {
        var intValue: Int?
        when (fieldName) {
            "bannerImg" -> {
                rankingItem.banner = jsonParser.m0()
            }

            "comment" -> {
                rankingItem.comment = jsonParser.m0()
            }

            "day" -> {
                rankingItem.day = jsonParser.m0()
            }

            "frequency" -> {
                // An explicit JSON null keeps the property null instead of being read as an int.
                if (jsonParser.o() != w42.VALUE_NULL) {
                    intValue = jsonParser.c0()
                } else {
                    intValue = null
                }
                rankingItem.frequency = intValue
            }

            "key" -> {
                rankingItem.key = jsonParser.m0()
            }

            "logic" -> {
                if (jsonParser.o() != w42.VALUE_NULL) {
                    intValue = jsonParser.c0()
                } else {
                    intValue = null
                }
                rankingItem.logic = intValue
            }

            "name" -> {
                rankingItem.name = jsonParser.m0()
            }

            "time" -> {
                rankingItem.time = jsonParser.m0()
            }

            "week" -> {
                rankingItem.week = jsonParser.m0()
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        rankingItem: RankingItem,
        jsonGenerator: q32,
        writeStartAndEnd: Boolean
    ) {
        // The false form lets a caller embed these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.e0()
        }
        // Null properties are omitted entirely rather than written as JSON null.
        if (rankingItem.banner != null) {
            jsonGenerator.m0("bannerImg", rankingItem.banner)
        }
        if (rankingItem.comment != null) {
            jsonGenerator.m0("comment", rankingItem.comment)
        }
        if (rankingItem.day != null) {
            jsonGenerator.m0("day", rankingItem.day)
        }
        if (rankingItem.frequency != null) {
            jsonGenerator.b0(rankingItem.frequency!!, "frequency")
        }
        if (rankingItem.key != null) {
            jsonGenerator.m0("key", rankingItem.key)
        }
        if (rankingItem.logic != null) {
            jsonGenerator.b0(rankingItem.logic!!, "logic")
        }
        if (rankingItem.name != null) {
            jsonGenerator.m0("name", rankingItem.name)
        }
        if (rankingItem.time != null) {
            jsonGenerator.m0("time", rankingItem.time)
        }
        if (rankingItem.week != null) {
            jsonGenerator.m0("week", rankingItem.week)
        }
        if (writeStartAndEnd) {
            jsonGenerator.q()
        }
    }
}
