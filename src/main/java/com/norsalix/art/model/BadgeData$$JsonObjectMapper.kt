/*
 * Maps a JSON object holding one optional "badge" key to BadgeData and back. It delegates the
 * nested value to the Badge mapper, which is looked up once. parse returns null when the input is
 * not an object and ignores other keys. serialize writes the field name and a full nested object
 * only when badge is set, and omits the key otherwise.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BadgeData$$JsonObjectMapper` : JsonMapper<BadgeData>() {
    companion object {
        private val badgeMapper: JsonMapper<Badge> = LoganSquare.mapperFor(Badge::class.java)
    }

    override fun parse(jsonParser: JsonParser): BadgeData? {
        val data = BadgeData()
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
            parseField(data, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return data
    }

    override fun parseField(instance: BadgeData, fieldName: String, jsonParser: JsonParser) {
        if ("badge" == fieldName) {
            // The Badge mapper returns null for a value that is not an object, such as JSON null,
            // which leaves badge null.
            instance.badge = badgeMapper.parse(jsonParser)
        }
    }

    override fun serialize(badgeData: BadgeData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        badgeData.badge?.let {
            jsonGenerator.writeFieldName("badge")
            badgeMapper.serialize(it, jsonGenerator, true)
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
