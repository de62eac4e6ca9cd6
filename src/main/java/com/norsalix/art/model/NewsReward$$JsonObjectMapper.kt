package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonOutput
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonTokenKind

/**
 * Only type and value are mapped; isAlreadyGet is left at its default on parse and omitted on
 * serialize.
 */
class `NewsReward$$JsonObjectMapper` : JsonMapper<NewsReward>() {

    override fun parse(yr: JsonReader2): NewsReward? {
        val target = NewsReward()

        // A fresh reader has no current token yet, so one is peeked before checking for an object
        // start.
        if ((yr as JsonReaderBase).currentToken == null) {
            yr.peekToken()
        }

        // Any non-object value is skipped whole so the reader stays aligned, and null is returned.
        if (yr.currentToken != JsonTokenKind.START_OBJECT) {
            yr.readTree()
            return null
        }

        // Each pass reads a field name, advances to its value, assigns it, then skips whatever is
        // left of that value.
        while (yr.peekToken() != JsonTokenKind.END_OBJECT) {
            val field = yr.readNumberText()
            yr.peekToken()
            this.parseField(target, field, yr)
            // Unknown fields are consumed here, so new keys from the server do not break parsing.
            yr.readTree()
        }

        return target
    }

    override fun parseField(NewsReward: NewsReward, str: String, yr: JsonReader2) {
        if ("type" == str) {
            NewsReward.type = yr.readInt()
        } else if ("value" == str) {
            NewsReward.value = yr.readInt()
        }
    }

    override fun serialize(`object`: NewsReward, fr: JsonOutput, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            fr.writeStartObject()
        }

        fr.writeIntField(`object`.type, "type")
        fr.writeIntField(`object`.value, "value")
        if (includeStartAndEndObject) {
            fr.writeEndObject()
        }
    }
}
