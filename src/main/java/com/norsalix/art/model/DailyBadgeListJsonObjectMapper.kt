/*
 * Converts DailyBadgeList to and from JSON with the same token loop as the badge mapper, reading
 * only the badge_list key. Each array element is passed to the DailyBadgeInfo mapper, which reads
 * or writes the element's nested res_list in turn.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `DailyBadgeList$$JsonObjectMapper` : JsonMapper<DailyBadgeList>() {
    companion object {
        /**
         * Shared by every instance of this mapper; used to parse and write each element of
         * badge_list.
         */
        private val dailyBadgeInfoMapper = LoganSquare.mapperFor(DailyBadgeInfo::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DailyBadgeList? {
        val instance = DailyBadgeList()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        } else {
            // Keys other than badge_list have no effect in parseField, and skipChildren then steps
            // over their values.
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.getCurrentName()
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                jsonParser.skipChildren()
            }
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DailyBadgeList?, fieldName: String?, jsonParser: JsonParser?) {
        if ("badge_list" == fieldName) {
            // A null or non-array badge_list gives an empty list. If the key is absent, the
            // default empty list stays.
            if ((jsonParser as JsonParser).currentToken === JsonToken.START_ARRAY) {
                val collection = ArrayList<DailyBadgeInfo>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val mappedObject = dailyBadgeInfoMapper.parse(jsonParser)
                    collection.add(mappedObject)
                }
                instance!!.dailyBadgeList = collection
            } else {
                instance!!.dailyBadgeList = ArrayList()
            }
        }
    }

    @Throws(
            IOException::class
    )
    override fun serialize(
            `object`: DailyBadgeList?,
            jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        val lparamList = `object`!!.dailyBadgeList
        if (lparamList != null) {
            jsonGenerator.writeFieldName("badge_list")
            jsonGenerator.writeStartArray()

            for (lparam in lparamList) {
                if (lparam != null) {
                    // Passing true makes each badge write its own braces, so it forms a complete
                    // object inside the array.
                    dailyBadgeInfoMapper.serialize(lparam, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
