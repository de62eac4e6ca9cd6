/*
 * Reads and writes TextInfo as a JSON object with one text field, through Jackson streaming calls
 * under LoganSquare's JsonMapper. parse moves to a first token if none is current, returns null
 * for anything but an object, then for each key steps onto its value and hands it to parseField.
 * serialize writes text only when it is non-null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TextInfo$$JsonObjectMapper` : JsonMapper<TextInfo>() {
    override fun parse(jsonParser: JsonParser): TextInfo? {
        val instance: TextInfo = TextInfo()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            // Skips the whole non-object value so the parser ends past it.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            var fieldName: String = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For an object or array value this skips to its end, so the next loop token is the
            // next key; scalars are left as they are.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TextInfo, fieldName: String, jsonParser: JsonParser) {
        if ("text".equals(fieldName)) {
            instance.text = jsonParser.getValueAsString()
        }
    }

    /**
     * With writeStartAndEnd false only the field is written, inside an object the caller has
     * opened.
     */
    override fun serialize(`object`: TextInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.text != null) {
            jsonGenerator.writeStringField("text", `object`.text)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
