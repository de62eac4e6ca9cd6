/*
 * Reads and writes ItemAchievementInfo as a JSON object for LoganSquare. parse steps over each
 * field name and hands its value to parseField, which matches the key against the five properties.
 * serialize writes them back in alphabetical key order.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name followed by "$$JsonObjectMapper".
class `ItemAchievementInfo$$JsonObjectMapper` : JsonMapper<ItemAchievementInfo>() {
    public override fun parse(jsonParser: JsonParser): ItemAchievementInfo? {
        var instance: ItemAchievementInfo?
        instance = ItemAchievementInfo()
        if (jsonParser.currentToken == null) jsonParser.nextToken()
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // Anything other than an object is skipped and gives null instead of an empty
            // instance.
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // Unknown keys fall through parseField untouched, and skipping here passes over their
            // nested objects or arrays; for example {"tagName":"x","extra":{"a":1}} sets only
            // tagName.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ItemAchievementInfo, fieldName: String, jsonParser: JsonParser) {
        // Keys match exactly and case-sensitively, and any other key leaves the property at its
        // default empty string.
        if ("achievementKey" == fieldName) {
            instance.achievementKey = jsonParser.getValueAsString()
        } else if ("achievementName" == fieldName) {
            instance.achievementName = jsonParser.getValueAsString()
        } else if ("resKey" == fieldName) {
            instance.resKey = jsonParser.getValueAsString()
        } else if ("tagKey" == fieldName) {
            instance.tagKey = jsonParser.getValueAsString()
        } else if ("tagName" == fieldName) {
            instance.tagName = jsonParser.getValueAsString()
        }
    }

    override fun serialize(`object`: ItemAchievementInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the fields go into an object the caller has already opened.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        // A null property is left out of the output rather than written as JSON null.
        if (`object`.achievementKey != null)
            jsonGenerator.writeStringField("achievementKey", `object`.achievementKey)
        if (`object`.achievementName != null)
            jsonGenerator.writeStringField("achievementName", `object`.achievementName)
        if (`object`.resKey != null)
            jsonGenerator.writeStringField("resKey", `object`.resKey)
        if (`object`.tagKey != null)
            jsonGenerator.writeStringField("tagKey", `object`.tagKey)
        if (`object`.tagName != null)
            jsonGenerator.writeStringField("tagName", `object`.tagName)
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
