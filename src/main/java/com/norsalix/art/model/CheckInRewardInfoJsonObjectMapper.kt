package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonTokenType
import com.ixvonix.lib.JsonWriter

/**
 * Hand-written mapper keyed on the JSON names; a field renamed here but not in the annotations
 * silently stops round-tripping.
 */
class `CheckInRewardInfo$$JsonObjectMapper` : JsonMapper<CheckInRewardInfo>() {
    public override fun parse(jsonParser: JsonReader2): CheckInRewardInfo? {
        val instance = CheckInRewardInfo()
        // A fresh reader has no current token, so advance once before checking for the object
        // start.
        if ((jsonParser as JsonReaderBase).currentToken == null) {
            jsonParser.peekToken()
        }
        // A non-object value is consumed whole so the reader stays aligned, then null is returned
        // instead of a default instance.
        if (jsonParser.currentToken != JsonTokenType.START_OBJECT) {
            jsonParser.readTree()
            return null
        }
        while (jsonParser.peekToken() != JsonTokenType.END_OBJECT) {
            // Reads the key, then peeks to move onto its value before parseField reads it.
            val fieldName = jsonParser.readNumberText()
            jsonParser.peekToken()
            parseField(instance, fieldName, jsonParser)
            // Skips whatever parseField left, so unknown keys are passed over and missing keys
            // keep their constructor defaults.
            jsonParser.readTree()
        }
        return instance
    }

    /**
     * Unmatched names are ignored; a null instance with a known name throws.
     */
    public override fun parseField(
        instance: CheckInRewardInfo?,
        fieldName: String?,
        jsonParser: JsonReader2
    ) {
        if ("finish_all" == fieldName) {
            instance!!.finishAll = jsonParser.readBoolean()
        } else if ("last_check_in_timestamp" == fieldName) {
            instance!!.lastCheckInTimestamp = jsonParser.readLongToken()
        } else if ("remove_ad_invalid_timestamp" == fieldName) {
            instance!!.removeAdInvalidTimestamp = jsonParser.readLongToken()
        } else if ("reward_day" == fieldName) {
            instance!!.rewardDay = jsonParser.readInt()
        } else if ("subscription_invalid_timestamp" == fieldName) {
            instance!!.subscriptionInvalidTimestamp = jsonParser.readLongToken()
        }
    }

    override fun serialize(
        `object`: CheckInRewardInfo,
        jsonGenerator: JsonWriter,
        writeStartAndEnd: Boolean
    ) {
        // False lets a caller embed these fields inside an object it already opened.
        if (writeStartAndEnd) {
            jsonGenerator.beginObject()
        }
        jsonGenerator.writeBooleanField("finish_all", `object`.finishAll)
        // These writer methods take the value first and the field name second, unlike
        // writeBooleanField.
        jsonGenerator.writeLongField(`object`.lastCheckInTimestamp, "last_check_in_timestamp")
        jsonGenerator.writeLongField(`object`.removeAdInvalidTimestamp, "remove_ad_invalid_timestamp")
        jsonGenerator.writeIntField(`object`.rewardDay, "reward_day")
        jsonGenerator.writeLongField(
            `object`.subscriptionInvalidTimestamp,
            "subscription_invalid_timestamp"
        )
        if (writeStartAndEnd) {
            jsonGenerator.endObject()
        }
    }
}
