/*
 * Maps PushMsgItem to and from JSON for LoganSquare, but no key is read or written, so errorCode,
 * errorMsg and data never pass through this mapper.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `PushMsgItem$$JsonObjectMapper` : JsonMapper<PushMsgItem>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): PushMsgItem? {
        val instance = PushMsgItem()
        if ((jsonParser.currentToken) == null)  {
            jsonParser.nextToken()
        }
        // A value that is not an object is skipped and gives null, while any object gives an
        // instance holding the defaults 0, "" and an empty PushList.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while ((jsonParser.nextToken()) !== JsonToken.END_OBJECT) {
            val name = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, name, jsonParser)
            // parseField consumes nothing, so each value, nested or not, is skipped here before
            // the loop moves to the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(objectInstance: PushMsgItem, fieldName: String?, jsonParser: JsonParser) {
    }

    @Throws(IOException::class)
    override fun serialize(objectInstance: PushMsgItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Emits just {} when writeStartAndEnd is true and nothing at all otherwise.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()

        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
