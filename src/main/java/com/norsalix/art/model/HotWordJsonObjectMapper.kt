/*
 * Reads and writes HotWord as a JSON object for LoganSquare through Jackson's streaming parser and
 * generator. parse walks the object's fields and hands each value to parseField, which fills the
 * matching property. serialize writes both properties back under the same keys.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name followed by "$$JsonObjectMapper".
class `HotWord$$JsonObjectMapper` : JsonMapper<HotWord>() {
    public override fun parse(jsonParser: JsonParser): HotWord? {
        var instance: HotWord?
        instance = HotWord()
        // A fresh parser has no current token yet, so step onto the first one.
        if (jsonParser.currentToken == null) jsonParser.nextToken()
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            // Input that is not an object, such as an array, is skipped whole and yields null.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // Values that parseField ignored, like nested objects under unknown keys, are skipped
            // here so the next token read is a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HotWord, fieldName: String, jsonParser: JsonParser) {
        if ("tagAlias" == fieldName) {
            instance.alias = jsonParser.getValueAsString()
        } else if ("tagName" == fieldName) {
            instance.name = jsonParser.getValueAsString()
        }
    }

    override fun serialize(`object`: HotWord, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (`object`.alias != null)
            jsonGenerator.writeStringField("tagAlias", `object`.alias)
        if (`object`.name != null)
            jsonGenerator.writeStringField("tagName", `object`.name)
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
