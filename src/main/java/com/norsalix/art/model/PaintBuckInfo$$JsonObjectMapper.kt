/*
 * Maps a PaintBuckInfo to and from JSON whose keys differ from the property names:
 * show_double_reward feeds alreadyDoubleReward, bucket_progress feeds progress, and
 * is_upgrade_reward feeds upgradeReward. parse accepts only an object and otherwise returns null.
 * It hands each value to parseField and skips nested content afterwards. serialize writes the same
 * keys back, so a round trip restores those fields.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PaintBuckInfo$$JsonObjectMapper` : JsonMapper<PaintBuckInfo>() {

    override fun parse(jsonParser: JsonParser): PaintBuckInfo? {
        val target = PaintBuckInfo()

        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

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

    override fun parseField(PaintBuckInfo: PaintBuckInfo, str: String, jsonParser: JsonParser) {
        if ("show_double_reward" == str) {
            // getValueAsBoolean also accepts numbers, so a value of 1 gives true and 0 gives
            // false.
            PaintBuckInfo.alreadyDoubleReward = jsonParser.getValueAsBoolean()
        } else if ("already_use_bucket" == str) {
            PaintBuckInfo.alreadyUseBucket = jsonParser.getValueAsBoolean()
        } else if ("id" == str) {
            PaintBuckInfo.id = jsonParser.getValueAsString()
        } else if ("bucket_progress" == str) {
            // The value is read as a double and narrowed to Float, so a quoted "0.75" also becomes
            // 0.75f.
            PaintBuckInfo.progress = jsonParser.getValueAsDouble().toFloat()
        } else if ("is_upgrade_reward" == str) {
            PaintBuckInfo.upgradeReward = jsonParser.getValueAsBoolean()
        }
    }

    override fun serialize(`object`: PaintBuckInfo, jsonGenerator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }

        jsonGenerator.writeBooleanField("show_double_reward", `object`.alreadyDoubleReward)
        jsonGenerator.writeBooleanField("already_use_bucket", `object`.alreadyUseBucket)
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }

        val progress = `object`.progress
        // The Float is written under the JSON name bucket_progress rather than progress, which
        // matches the key parseField reads back.
        jsonGenerator.writeFieldName("bucket_progress")
        jsonGenerator.writeNumber(progress)
        jsonGenerator.writeBooleanField("is_upgrade_reward", `object`.upgradeReward)
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
