/*
 * Reads and writes a CardEventResponse, whose only mapped key is "event", and hands that value to
 * the CardEventInfo mapper. parse uses the same object-walking loop as the other mappers here, and
 * serialize writes the key only when the nested info is non-null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CardEventResponse$$JsonObjectMapper` : JsonMapper<CardEventResponse>() {
    public override fun parse(jsonParser: JsonParser): CardEventResponse? {
        val instance = com.norsalix.art.model.CardEventResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val name = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, name, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    public override fun parseField(`object`: CardEventResponse, fieldName: String, jsonParser: JsonParser) {
        if ("event" == fieldName) {
            // The parser is already on the value, so a JSON null reaches CardEventInfo's parse as
            // VALUE_NULL. It fails that method's START_OBJECT check, and the property is set to
            // null.
            `object`.cardEventInfo = cardEventInfoMapper.parse(jsonParser)
        }
    }

    public override fun serialize(`object`: CardEventResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val cardEventInfo = `object`.cardEventInfo
        if (cardEventInfo != null) {
            // Only the name is written here. The nested call opens and closes the object itself
            // because it is passed true.
            jsonGenerator.writeFieldName("event")
            cardEventInfoMapper.serialize(cardEventInfo, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val cardEventInfoMapper = LoganSquare.mapperFor(CardEventInfo::class.java)
    }
}
