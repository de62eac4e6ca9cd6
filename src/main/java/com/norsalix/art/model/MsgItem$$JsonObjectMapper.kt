package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MsgItem$$JsonObjectMapper`: JsonMapper<MsgItem>() {
    override fun parse(parser: JsonParser): MsgItem? {
        var instance: MsgItem? = MsgItem()
        // JsonParser.c holds the token the parser currently stands on
        if ((parser as JsonParser).currentToken == null) {
            parser.nextToken()
        }
        if ((parser as JsonParser).currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance!!, fieldName, parser)
            parser.skipChildren()
        }
        return instance!!
    }

    /**
     * MsgItem has no mapped fields, so every key is ignored and parsed objects keep their
     * empty-string defaults.
     */
    override fun parseField(instance: MsgItem?, fieldName: String?, parser: JsonParser) {

    }


    /**
     * The output is an empty object, or nothing at all when includeStartAndEndObject is false.
     */
    override fun serialize(dataModel: MsgItem?, generator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) { generator.writeStartObject() }
        if (includeStartAndEndObject) { generator.writeEndObject() }
    }
}
