package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderImpl
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter2

class `BadgeData$$JsonObjectMapper` : JsonMapper<BadgeData>() {
    companion object {
        private val badgeMapper: JsonMapper<Badge> = LoganSquare.mapperFor(Badge::class.java)
    }

    override fun parse(yr: JsonReader2): BadgeData? {
        val data = BadgeData()
        val reader = yr as JsonReaderImpl
        if (reader.currentToken == null) {
            yr.nextToken()
        }
        // A non-object value yields null, not an empty wrapper.
        if (reader.currentToken != JsonToken.START_OBJECT) {
            yr.skipChildren()
            return null
        }
        while (yr.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = yr.currentName()
            yr.nextToken()
            parseField(data, fieldName, yr)
            yr.skipChildren()
        }
        return data
    }

    override fun parseField(instance: BadgeData, fieldName: String, yr: JsonReader2) {
        if ("badge" == fieldName) {
            // A "badge" value that is not an object leaves badge null.
            instance.badge = badgeMapper.parse(yr)
        }
    }

    override fun serialize(badgeData: BadgeData, fr: JsonWriter2, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) fr.writeStartObject()
        // A null badge writes no "badge" key at all, so the output may be an empty object.
        badgeData.badge?.let {
            fr.writeFieldName("badge")
            badgeMapper.serialize(it, fr, true)
        }
        if (writeStartAndEnd) fr.writeEndObject()
    }
}
