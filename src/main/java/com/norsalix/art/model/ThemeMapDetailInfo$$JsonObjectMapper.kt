/*
 * Converts ThemeMapDetailInfo to and from JSON with LoganSquare. parse walks the object's fields,
 * and parseField fills theme_list and time; other keys are skipped. Each array element of
 * theme_list is read through the ThemeDetailInfo mapper. serialize writes theme_list as an array
 * followed by time. A false writeStartAndEnd lets a caller emit just the fields inside an object
 * it has already opened.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.util.ArrayList

class `ThemeMapDetailInfo$$JsonObjectMapper`() : JsonMapper<ThemeMapDetailInfo>() {
    private val COM_PIXEL_ART_MODEL_THEMEDETAILINFO__JSONOBJECTMAPPER: JsonMapper<ThemeDetailInfo> = LoganSquare.mapperFor<ThemeDetailInfo>(ThemeDetailInfo::class.java);
    
    override fun parse(jsonParser: JsonParser): ThemeMapDetailInfo? {
        val themeMapDetailInfo: ThemeMapDetailInfo = ThemeMapDetailInfo()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(themeMapDetailInfo, fieldName, jsonParser)
            // After parseField reads an array through to its END_ARRAY this does nothing; for
            // ignored object or array fields it jumps past their contents.
            jsonParser.skipChildren()
        }
        return themeMapDetailInfo
    }
    
    override fun parseField(objectInstance: ThemeMapDetailInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("theme_list" == fieldName) {
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val list: MutableList<ThemeDetailInfo> = ArrayList<ThemeDetailInfo>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = COM_PIXEL_ART_MODEL_THEMEDETAILINFO__JSONOBJECTMAPPER.parse(jsonParser)
                    list.add(item)
                }
                objectInstance.themeList = list
            } else {
                // Any non-array value, such as null or a number, resets the list to empty rather
                // than failing.
                objectInstance.themeList = emptyList()
            }
        } else if ("time" == fieldName) {
            // Jackson converts where it can, so "12" becomes 12, and it gives 0 for values it
            // cannot convert.
            objectInstance.time = jsonParser.getValueAsInt()
        }
    }
    
    override fun serialize(themeMapDetailInfo: ThemeMapDetailInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (themeMapDetailInfo.themeList != null) {
            val lestArray: Iterator<*> = JsonArrayWriter.startArrayField(jsonGenerator, "theme_list", themeMapDetailInfo.themeList)
            while (lestArray.hasNext()) {
                val themeDetailInfo = lestArray.next() as ThemeDetailInfo?
                if (themeDetailInfo != null) {
                    COM_PIXEL_ART_MODEL_THEMEDETAILINFO__JSONOBJECTMAPPER.serialize(themeDetailInfo, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // time is written unconditionally, so a default of 0 still appears in the output.
        jsonGenerator.writeNumberField("time", themeMapDetailInfo.time)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
