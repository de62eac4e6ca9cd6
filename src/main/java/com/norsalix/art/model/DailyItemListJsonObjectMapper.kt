/*
 * Reads and writes DailyItemList as JSON, using the same token walk as the DailyItem mapper. parse
 * checks that the value is an object, loops over its fields and passes them to parseField.
 * parseField handles only "daily_list" and builds the list by calling the shared DailyItem mapper
 * once for each array element. serialize writes that list back as a "daily_list" array with one
 * full object per item.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DailyItemList$$JsonObjectMapper` : JsonMapper<DailyItemList>() {
    companion object {
        private val dailyItemMapper : JsonMapper<DailyItem> =
            LoganSquare.mapperFor<DailyItem>(DailyItem::class.java)
    }

    override fun parse(parser: JsonParser): DailyItemList? {
        val instance = DailyItemList()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Steps over the value of any other field, so {"x":{"y":1},"daily_list":[]} still
            // parses.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: DailyItemList?, fieldName: String?, parser: JsonParser) {
        if ("daily_list" == fieldName) {
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                var newList = ArrayList<DailyItem>()
                // Each element's parse reads the whole element, so nextToken reaches the next
                // element or END_ARRAY. For example, [{...},{...}] gives a two-item list.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    newList.add(dailyItemMapper.parse(parser) )
                }
                obj!!.dailyItemList = newList
            } else {
                // A null or scalar "daily_list" gives an empty list.
                obj!!.dailyItemList = emptyList()
            }
        }
    }
    override fun serialize(obj: DailyItemList?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        obj!!.dailyItemList?.let {
            val lst = JsonArrayWriter.startArrayField(generator, "daily_list", it)
            while (lst.hasNext()) {
                val daily = lst.next() as DailyItem?
                daily?.let {
                    // Passing true makes each item write its own braces inside the array.
                    dailyItemMapper.serialize(it, generator, true)
                }
            }
            generator.writeEndArray()
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
