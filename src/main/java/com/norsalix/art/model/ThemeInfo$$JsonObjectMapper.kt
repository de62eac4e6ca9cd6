/*
 * Reads and writes ThemeInfo as JSON through LoganSquare. parse moves the Jackson parser onto an
 * object, walks its fields and hands each value to parseField. parseField only acts on "theme" and
 * passes it to the Theme mapper, while serialize writes that same field back. A top-level value
 * that is not an object is skipped and yields null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ThemeInfo$$JsonObjectMapper` : JsonMapper<ThemeInfo>() {
    private val COM_PIXEL_ART_MODEL_THEME__JSONOBJECTMAPPER: JsonMapper<Theme> = LoganSquare.mapperFor<Theme>(Theme::class.java)
    
    override fun parse(jsonParser: JsonParser): ThemeInfo? {
        val instance = ThemeInfo()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested structure the field handler left unread, so an unknown object or
            // array field does not throw off the loop.
            jsonParser.skipChildren()
        }
        return instance
    }
    
    override fun parseField(objectInstance: ThemeInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("theme" == fieldName) {
            objectInstance.theme = COM_PIXEL_ART_MODEL_THEME__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }
    
    override fun serialize(themeInfo: ThemeInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        
        // A null theme is left out entirely rather than written as JSON null.
        if (themeInfo.theme != null) {
            jsonGenerator.writeFieldName("theme")
            COM_PIXEL_ART_MODEL_THEME__JSONOBJECTMAPPER.serialize(themeInfo.theme, jsonGenerator, true)
        }
        
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
