/*
 * Converts ModuleBannerPreview to and from JSON with a streaming Jackson parser and generator.
 * parse walks one object key by key and hands each key to parseField, which copies only
 * "preview_clean" into the instance, while serialize writes that key back only when it holds a
 * value.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ModuleBannerPreview$$JsonObjectMapper`: JsonMapper<ModuleBannerPreview>() {
    override fun parse(jsonParser: JsonParser): ModuleBannerPreview? {
        var instance: ModuleBannerPreview? = ModuleBannerPreview()
        // A parser that has not been advanced yet has no current token, so it steps onto the first
        // token before the object check.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            // A value that is not an object is skipped, along with its contents if it is an array,
            // and the result is null.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // This skips any nested object or array under a key parseField ignored, so the next
            // nextToken lands on a key or END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance!!
    }

    override fun parseField(instance: ModuleBannerPreview?, fieldName: String?, jsonParser: JsonParser) {
        when(fieldName) {
            "preview_clean" -> { instance!!.previewClean = jsonParser.getValueAsString() }
        }
    }


    override fun serialize(dataModel: ModuleBannerPreview?, generator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) { generator.writeStartObject() }
        var _field = dataModel!!.previewClean
        // A null previewClean is left out of the output instead of being written as JSON null.
        if (_field != null) { generator.writeStringField("preview_clean", _field) }
        if (includeStartAndEndObject) { generator.writeEndObject() }
    }
}
