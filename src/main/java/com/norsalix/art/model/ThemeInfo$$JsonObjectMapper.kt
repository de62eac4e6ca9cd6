package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ThemeInfo$$JsonObjectMapper` : JsonMapper<ThemeInfo>() {
    /**
     * Looked up once per mapper instance and reused for every nested theme parse and serialize.
     */
    private val COM_PIXEL_ART_MODEL_THEME__JSONOBJECTMAPPER: JsonMapper<Theme> = LoganSquare.mapperFor<Theme>(Theme::class.java)
    
    override fun parse(yr: JsonParser): ThemeInfo? {
        val instance = ThemeInfo()
        if ((yr as JsonParser).currentToken == null) {
            yr.nextToken()
        }
        // Any non-object value is skipped whole and yields null rather than an empty instance.
        if (yr.currentToken != JsonToken.START_OBJECT) {
            yr.skipChildren()
            return null
        }
        while (yr.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = yr.getCurrentName()
            yr.nextToken()
            parseField(instance, fieldName, yr)
            // Skips whatever value the field parser left unread, so unknown keys do not derail the
            // loop.
            yr.skipChildren()
        }
        return instance
    }
    
    override fun parseField(objectInstance: ThemeInfo, fieldName: String?, jp: JsonParser) {
        if ("theme" == fieldName) {
            objectInstance.theme = COM_PIXEL_ART_MODEL_THEME__JSONOBJECTMAPPER.parse(jp)
        }
    }
    
    override fun serialize(themeInfo: ThemeInfo, fr: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            fr.writeStartObject()
        }
        
        // A null theme writes no "theme" key at all, so it round-trips back to null.
        if (themeInfo.theme != null) {
            fr.writeFieldName("theme")
            COM_PIXEL_ART_MODEL_THEME__JSONOBJECTMAPPER.serialize(themeInfo.theme, fr, true)
        }
        
        if (writeStartAndEnd) {
            fr.writeEndObject()
        }
    }
}
