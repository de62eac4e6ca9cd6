/*
 * Reads and writes a NewsReward as a JSON object with integer "type" and "value" fields, using
 * Jackson streaming tokens. parse positions the parser on the object start, then walks it field by
 * field: it hands each value token to parseField and skips any nested content, so unknown keys are
 * stepped over. serialize always writes both fields, and isAlreadyGet is never read or written
 * here.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NewsReward$$JsonObjectMapper` : JsonMapper<NewsReward>() {

    override fun parse(jsonParser: JsonParser): NewsReward? {
        val target = NewsReward()

        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // Anything other than an object, such as a JSON null or a bare number, is skipped and
        // yields null rather than a NewsReward with default values.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val field = jsonParser.getCurrentName()
            jsonParser.nextToken()
            this.parseField(target, field, jsonParser)
            jsonParser.skipChildren()
        }

        return target
    }

    override fun parseField(NewsReward: NewsReward, str: String, jsonParser: JsonParser) {
        if ("type" == str) {
            NewsReward.type = jsonParser.getValueAsInt()
        } else if ("value" == str) {
            NewsReward.value = jsonParser.getValueAsInt()
        }
    }

    override fun serialize(`object`: NewsReward, jsonGenerator: JsonGenerator, includeStartAndEndObject: Boolean) {
        // With false, only the two fields are written, so a caller can place them inside an object
        // it has already opened.
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }

        jsonGenerator.writeNumberField("type", `object`.type)
        jsonGenerator.writeNumberField("value", `object`.value)
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
