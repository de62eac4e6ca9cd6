package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.BaseJsonReader
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.StateUtil

import java.util.ArrayList

class `ThemeMapDetailInfo$$JsonObjectMapper`() : JsonMapper<ThemeMapDetailInfo>() {
    private val COM_PIXEL_ART_MODEL_THEMEDETAILINFO__JSONOBJECTMAPPER: JsonMapper<ThemeDetailInfo> = LoganSquare.mapperFor<ThemeDetailInfo>(ThemeDetailInfo::class.java);
    
    override fun parse(yr: JsonReader2): ThemeMapDetailInfo? {
        val themeMapDetailInfo: ThemeMapDetailInfo = ThemeMapDetailInfo()
        if ((yr as BaseJsonReader).currentToken == null) {
            yr.peekToken()
        }
        if (yr.currentToken !== JsonToken.START_OBJECT) {
            yr.readTree()
            return null
        }
        while (yr.peekToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = yr.readNumberText()
            yr.peekToken()
            parseField(themeMapDetailInfo, fieldName, yr)
            yr.readTree()
        }
        return themeMapDetailInfo
    }
    
    override fun parseField(objectInstance: ThemeMapDetailInfo, fieldName: String?, jp: JsonReader2) {
        if ("theme_list" == fieldName) {
            // A non-array value such as null replaces the list with an empty one instead of
            // failing.
            if ((jp as BaseJsonReader).currentToken === JsonToken.START_ARRAY) {
                val list: MutableList<ThemeDetailInfo> = ArrayList<ThemeDetailInfo>()
                while (jp.peekToken() !== JsonToken.END_ARRAY) {
                    // Entries that are not objects come back as null and are still added to the
                    // list.
                    val item = COM_PIXEL_ART_MODEL_THEMEDETAILINFO__JSONOBJECTMAPPER.parse(jp)
                    list.add(item)
                }
                objectInstance.themeList = list
            } else {
                objectInstance.themeList = emptyList()
            }
        } else if ("time" == fieldName) {
            objectInstance.time = jp.readInt()
        }
    }
    
    override fun serialize(themeMapDetailInfo: ThemeMapDetailInfo, fr: JsonWriter, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            fr.writeStartObject()
        }
        // Null entries are skipped on write, so a null parsed item disappears after one round
        // trip.
        if (themeMapDetailInfo.themeList != null) {
            val lestArray: Iterator<*> = StateUtil.writeArrayFieldStart(fr, "theme_list", themeMapDetailInfo.themeList)
            while (lestArray.hasNext()) {
                val themeDetailInfo = lestArray.next() as ThemeDetailInfo?
                if (themeDetailInfo != null) {
                    COM_PIXEL_ART_MODEL_THEMEDETAILINFO__JSONOBJECTMAPPER.serialize(themeDetailInfo, fr, true)
                }
            }
            fr.writeEndArray()
        }
        // Time is always written, even when it is 0.
        fr.writeIntField(themeMapDetailInfo.time, "time")
        if (writeStartAndEnd) {
            fr.writeEndObject()
        }
    }
}
