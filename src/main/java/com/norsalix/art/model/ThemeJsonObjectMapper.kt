/*
 * Reads and writes Theme as a JSON object through Jackson streaming calls under LoganSquare's
 * JsonMapper. parse walks the object key by key. It moves onto each value and lets parseField set
 * the property whose JSON name matches, and it returns null when the input is not an object.
 * serialize always writes the booleans and ints. It writes the strings and the two times only when
 * they are non-null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Theme$$JsonObjectMapper` : JsonMapper<Theme>() {
    override fun parse(jsonParser: JsonParser): Theme? {
        val instance: Theme = Theme()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value, stores it, and skips any nested content
        // before the next key.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            var fieldName: String = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Nested objects or arrays under unknown keys are skipped here, so the loop stays on
            // key boundaries.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Theme, fieldName: String, jsonParser: JsonParser) {

        // Keys are matched by exact, case-sensitive name, and a key that is not listed leaves its
        // field at the constructor default.
        if ("is_ad_hide".equals(fieldName)) {
            instance.adHide = jsonParser.getValueAsBoolean()
        } else if ("ad_reward".equals(fieldName)) {
            instance.adReward = jsonParser.getValueAsInt()
        } else if ("banner_img".equals(fieldName)) {
            instance.bannerImage = jsonParser.getValueAsString()
        } else if ("is_card_hide".equals(fieldName)) {
            instance.cardHide = jsonParser.getValueAsBoolean()
        } else if ("card_reward".equals(fieldName)) {
            instance.cardReward = jsonParser.getValueAsInt()
        } else if ("description".equals(fieldName)) {
            instance.description = jsonParser.getValueAsString()
        } else if ("end_at".equals(fieldName)) {
            // An explicit JSON null keeps endAt null, while any other token goes through
            // getValueAsLong.
            instance.endAt = if ((jsonParser.currentToken !== JsonToken.VALUE_NULL)) jsonParser.getValueAsLong() else null
        } else if ("is_hint_hide".equals(fieldName)) {
            instance.hintHide = jsonParser.getValueAsBoolean()
        } else if ("hint_reward".equals(fieldName)) {
            instance.hintReward = jsonParser.getValueAsInt()
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString()
        } else if ("start_at".equals(fieldName)) {
            // Same null handling as end_at, and a null startAt later makes getDisplayDuration
            // return null.
            instance.startAt = if ((jsonParser.currentToken !== JsonToken.VALUE_NULL)) jsonParser.getValueAsLong() else null
        } else if ("theme_type".equals(fieldName)) {
            instance.themeType = jsonParser.getValueAsInt()
        }else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString()
        }
    }

    override fun serialize(`object`: Theme, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Booleans and ints go out even at their defaults, so themeType -1 is written as -1.
        jsonGenerator.writeBooleanField("is_ad_hide", `object`.adHide)

        jsonGenerator.writeNumberField("ad_reward", `object`.adReward)
        if (`object`.bannerImage != null) {
            jsonGenerator.writeStringField("banner_img", `object`.bannerImage)
        }

        jsonGenerator.writeBooleanField("is_card_hide", `object`.cardHide)

        jsonGenerator.writeNumberField("card_reward", `object`.cardReward)
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }

        // An absent time is left out of the object rather than written as null.
        if (`object`.endAt != null) {
            jsonGenerator.writeNumberField("end_at", `object`.endAt!!)
        }

        jsonGenerator.writeBooleanField("is_hint_hide", `object`.hintHide)

        jsonGenerator.writeNumberField("hint_reward", `object`.hintReward)
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }

        if (`object`.startAt != null) {
            jsonGenerator.writeNumberField("start_at", `object`.startAt!!)
        }

        // theme_type has no null check because the field is a non-nullable Int.
        jsonGenerator.writeNumberField("theme_type", `object`.themeType)

        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
