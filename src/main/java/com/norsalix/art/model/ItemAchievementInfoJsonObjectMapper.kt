package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.StreamReader

// LoganSquare finds this mapper by the model's class name followed by "$$JsonObjectMapper".
class `ItemAchievementInfo$$JsonObjectMapper` : JsonMapper<ItemAchievementInfo>() {
    /**
     * Returns null, after skipping the value, when the current token is not the start of an
     * object; missing keys keep their empty defaults.
     */
    public override fun parse(jsonParser: JsonReader2): ItemAchievementInfo? {
        var instance: ItemAchievementInfo?
        instance = ItemAchievementInfo()
        val sr = jsonParser as StreamReader
        // A fresh reader has no current token yet, so one is peeked before the object check.
        if (sr.currentToken == null) sr.peekToken()
        if (sr.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.readTree()
            return null
        }
        // One key per pass: read the name, step to its value, store it, then skip any remainder.
        while (jsonParser.peekToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.readNumberText()
            jsonParser.peekToken()
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.readTree()
        }
        return instance
    }

    /**
     * Keys are matched exactly; unlisted keys are left for the caller to skip.
     */
    override fun parseField(instance: ItemAchievementInfo, fieldName: String, jsonParser: JsonReader2) {
        if ("achievementKey" == fieldName) {
            instance.achievementKey = jsonParser.readName()
        } else if ("achievementName" == fieldName) {
            instance.achievementName = jsonParser.readName()
        } else if ("resKey" == fieldName) {
            instance.resKey = jsonParser.readName()
        } else if ("tagKey" == fieldName) {
            instance.tagKey = jsonParser.readName()
        } else if ("tagName" == fieldName) {
            instance.tagName = jsonParser.readName()
        }
    }

    override fun serialize(`object`: ItemAchievementInfo, jsonGenerator: JsonWriter, writeStartAndEnd: Boolean) {
        // Null fields are left out of the output, so a parsed null stays absent rather than
        // becoming an empty string.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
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
