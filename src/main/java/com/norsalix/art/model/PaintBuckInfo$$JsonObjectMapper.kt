package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonOutput
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonTokenKind

/**
 * Maps five fields; autoPainting is left at its default on parse and omitted on serialize.
 */
class `PaintBuckInfo$$JsonObjectMapper` : JsonMapper<PaintBuckInfo>() {

    override fun parse(yr: JsonReader2): PaintBuckInfo? {
        val target = PaintBuckInfo()

        // A fresh reader has no current token yet, so one is peeked before checking for an object
        // start.
        if ((yr as JsonReaderBase).currentToken == null) {
            yr.peekToken()
        }

        // A non-object value is skipped whole and null is returned, so callers must handle null.
        if (yr.currentToken != JsonTokenKind.START_OBJECT) {
            yr.readTree()
            return null
        }

        while (yr.peekToken() != JsonTokenKind.END_OBJECT) {
            val field = yr.readNumberText()
            yr.peekToken()
            this.parseField(target, field, yr)
            yr.readTree()
        }

        return target
    }

    override fun parseField(PaintBuckInfo: PaintBuckInfo, str: String, yr: JsonReader2) {
        if ("show_double_reward" == str) {
            PaintBuckInfo.alreadyDoubleReward = yr.readBoolean()
        } else if ("already_use_bucket" == str) {
            PaintBuckInfo.alreadyUseBucket = yr.readBoolean()
        } else if ("id" == str) {
            PaintBuckInfo.id = yr.readName()
        } else if ("bucket_progress" == str) {
            // A value that cannot be read as a number becomes 0.0, then narrows to Float; very
            // precise doubles lose digits.
            PaintBuckInfo.progress = yr.readDoubleOrZero().toFloat()
        } else if ("is_upgrade_reward" == str) {
            PaintBuckInfo.upgradeReward = yr.readBoolean()
        }
    }

    /**
     * Booleans and progress are always written, even at their defaults, so the output always
     * carries these keys.
     */
    override fun serialize(`object`: PaintBuckInfo, fr: JsonOutput, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            fr.writeStartObject()
        }

        fr.writeBooleanField("show_double_reward", `object`.alreadyDoubleReward)
        fr.writeBooleanField("already_use_bucket", `object`.alreadyUseBucket)
        if (`object`.id != null) {
            fr.writeStringField("id", `object`.id)
        }

        val progress = `object`.progress
        // There is no float field helper used here, so the name and number are written as two
        // calls.
        fr.writeFieldName("bucket_progress")
        fr.writeNumber(progress)
        fr.writeBooleanField("is_upgrade_reward", `object`.upgradeReward)
        if (includeStartAndEndObject) {
            fr.writeEndObject()
        }
    }
}
