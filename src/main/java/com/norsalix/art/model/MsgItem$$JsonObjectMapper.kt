/*
 * Maps MsgItem to and from JSON without reading or writing any of its properties. parse still
 * checks for an object and walks every key, but parseField ignores each one, so any instance it
 * returns keeps its default values.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MsgItem$$JsonObjectMapper`: JsonMapper<MsgItem>() {
    override fun parse(jsonParser: JsonParser): MsgItem? {
        var instance: MsgItem? = MsgItem()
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
        return instance!!
    }

    /**
     * No key is matched here, so each value is passed over by the skipChildren call in parse.
     */
    override fun parseField(instance: MsgItem?, fieldName: String?, jsonParser: JsonParser) {

    }


    override fun serialize(dataModel: MsgItem?, generator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) { generator.writeStartObject() }
        // The output is therefore {} when braces are requested and nothing at all otherwise.
        if (includeStartAndEndObject) { generator.writeEndObject() }
    }
}
