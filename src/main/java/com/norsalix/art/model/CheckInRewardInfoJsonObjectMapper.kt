/*
 * Converts CheckInRewardInfo to and from JSON with Jackson's streaming parser and generator. parse
 * builds a default instance and requires an object start. For each field it steps onto the value
 * and hands it to parseField, which sets the property matching that JSON name. Unknown names are
 * ignored, so their properties keep their defaults. serialize writes all five fields and adds the
 * enclosing braces only when writeStartAndEnd is true.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckInRewardInfo$$JsonObjectMapper` : JsonMapper<CheckInRewardInfo>() {
    public override fun parse(jsonParser: JsonParser): CheckInRewardInfo? {
        val instance = CheckInRewardInfo()
        // A parser that has not been advanced yet has no current token, so one step is taken to
        // reach the first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object is skipped whole, and null is returned instead of an
        // instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            // Moves from the field name onto its value before parseField reads it.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Passes over a nested object or array value so the loop resumes at the next field
            // name; for scalar values this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    public override fun parseField(
        instance: CheckInRewardInfo?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Jackson's getValueAs* readers fall back to false or 0 when a value cannot be converted.
        if ("finish_all" == fieldName) {
            instance!!.finishAll = jsonParser.getValueAsBoolean()
        } else if ("last_check_in_timestamp" == fieldName) {
            instance!!.lastCheckInTimestamp = jsonParser.getValueAsLong()
        } else if ("remove_ad_invalid_timestamp" == fieldName) {
            instance!!.removeAdInvalidTimestamp = jsonParser.getValueAsLong()
        } else if ("reward_day" == fieldName) {
            instance!!.rewardDay = jsonParser.getValueAsInt()
        } else if ("subscription_invalid_timestamp" == fieldName) {
            instance!!.subscriptionInvalidTimestamp = jsonParser.getValueAsLong()
        }
    }

    override fun serialize(
        `object`: CheckInRewardInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeBooleanField("finish_all", `object`.finishAll)
        jsonGenerator.writeNumberField("last_check_in_timestamp", `object`.lastCheckInTimestamp)
        jsonGenerator.writeNumberField("remove_ad_invalid_timestamp", `object`.removeAdInvalidTimestamp)
        jsonGenerator.writeNumberField("reward_day", `object`.rewardDay)
        jsonGenerator.writeNumberField("subscription_invalid_timestamp", `object`.subscriptionInvalidTimestamp)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
