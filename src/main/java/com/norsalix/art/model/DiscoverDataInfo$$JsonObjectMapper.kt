/*
 * Maps DiscoverDataInfo, a wrapper around a single DiscoverImgList, to and from JSON. parse drives
 * the key loop, and parseField hands the nested object to the DiscoverImgList mapper, which is
 * fetched once from LoganSquare in the companion object. serialize does the reverse: it writes the
 * field name and then lets the nested mapper write the body with its own braces.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `DiscoverDataInfo$$JsonObjectMapper` : JsonMapper<DiscoverDataInfo>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DiscoverDataInfo? {
        val obj = DiscoverDataInfo()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren() // Consume/skip whatever this element is
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val jsonField = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(obj, jsonField, jsonParser)
            jsonParser.skipChildren() // Skip any unread part of the field's value
        }
        return obj
    }

    @Throws(IOException::class)
    override fun serialize(obj: DiscoverDataInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.discoverImgList != null) {
            jsonGenerator.writeFieldName("discoverImgList")
            discoverImgListMapper.serialize(obj.discoverImgList, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(obj: DiscoverDataInfo, fieldName: String?, jsonParser: JsonParser) {
        // Both keys fill the same property, so when a payload carries both, the one read later
        // wins. A non-object value makes the nested parse return null, which replaces the default
        // list. Serialization writes the property back only under discoverImgList.
        if ("discoverImgList" == fieldName || "luckFlopImgList" == fieldName) {
            obj.discoverImgList = (discoverImgListMapper.parse(jsonParser))
        }
    }

    companion object {
        private val discoverImgListMapper: JsonMapper<DiscoverImgList> =
            LoganSquare.mapperFor(DiscoverImgList::class.java)
    }
}
