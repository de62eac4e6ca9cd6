/*
 * Reads and writes RankingItem objects with Jackson's streaming API, following the LoganSquare
 * JsonMapper contract. parse checks that it is positioned on an object, then walks its fields and
 * hands each value to parseField, which fills the matching property. serialize writes the non-null
 * properties back under the same JSON names.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `RankingItem$$JsonObjectMapper` : JsonMapper<RankingItem>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): RankingItem? {
        var instance: RankingItem? = RankingItem()
        // A fresh parser has no current token yet, so it advances once; a parser already on
        // START_OBJECT, as when called for an array element, is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, including JSON null, is skipped whole and yields null instead of
        // an item.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            // Moves from the field name to its value before parseField reads it.
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // For unknown fields holding an object or array, this skips to the value's end so the
            // next nextToken lands on the following field name; for scalars it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        rankingItem: RankingItem,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        var intValue: Int?
        when (fieldName) {
            "bannerImg" -> {
                rankingItem.banner = jsonParser.getValueAsString()
            }

            "comment" -> {
                rankingItem.comment = jsonParser.getValueAsString()
            }

            "day" -> {
                rankingItem.day = jsonParser.getValueAsString()
            }

            "frequency" -> {
                // JSON null maps to a null Int; any other token goes through getValueAsInt, which
                // in Jackson yields 0 when the value cannot be converted.
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                    intValue = jsonParser.getValueAsInt()
                } else {
                    intValue = null
                }
                rankingItem.frequency = intValue
            }

            "key" -> {
                rankingItem.key = jsonParser.getValueAsString()
            }

            "logic" -> {
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                    intValue = jsonParser.getValueAsInt()
                } else {
                    intValue = null
                }
                rankingItem.logic = intValue
            }

            "name" -> {
                rankingItem.name = jsonParser.getValueAsString()
            }

            "time" -> {
                rankingItem.time = jsonParser.getValueAsString()
            }

            "week" -> {
                rankingItem.week = jsonParser.getValueAsString()
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        rankingItem: RankingItem,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false, the fields are written into an object the caller has
        // already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out entirely, so parsing the output leaves them null again.
        if (rankingItem.banner != null) {
            jsonGenerator.writeStringField("bannerImg", rankingItem.banner)
        }
        if (rankingItem.comment != null) {
            jsonGenerator.writeStringField("comment", rankingItem.comment)
        }
        if (rankingItem.day != null) {
            jsonGenerator.writeStringField("day", rankingItem.day)
        }
        if (rankingItem.frequency != null) {
            jsonGenerator.writeNumberField("frequency", rankingItem.frequency!!)
        }
        if (rankingItem.key != null) {
            jsonGenerator.writeStringField("key", rankingItem.key)
        }
        if (rankingItem.logic != null) {
            jsonGenerator.writeNumberField("logic", rankingItem.logic!!)
        }
        if (rankingItem.name != null) {
            jsonGenerator.writeStringField("name", rankingItem.name)
        }
        if (rankingItem.time != null) {
            jsonGenerator.writeStringField("time", rankingItem.time)
        }
        if (rankingItem.week != null) {
            jsonGenerator.writeStringField("week", rankingItem.week)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
