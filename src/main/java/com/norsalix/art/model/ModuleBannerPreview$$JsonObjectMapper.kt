package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ModuleBannerPreview$$JsonObjectMapper`: JsonMapper<ModuleBannerPreview>() {
    override fun parse(parser: JsonParser): ModuleBannerPreview? {
        var instance: ModuleBannerPreview? = ModuleBannerPreview()
        // JsonParser.c holds the token the parser currently stands on
        if ((parser as JsonParser).currentToken == null) {
            parser.nextToken()
        }
        // Input that is not an object yields null rather than an empty instance.
        if ((parser as JsonParser).currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass handles one key and its value. Keys other than preview_clean are ignored.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance!!, fieldName, parser)
            parser.skipChildren()
        }
        return instance!!
    }

    override fun parseField(instance: ModuleBannerPreview?, fieldName: String?, parser: JsonParser) {
        when(fieldName) {
            "preview_clean" -> { instance!!.previewClean = parser.getValueAsString() }
        }
    }


    override fun serialize(dataModel: ModuleBannerPreview?, generator: JsonGenerator, includeStartAndEndObject: Boolean) {
        // When includeStartAndEndObject is false only the fields are written, so a caller can
        // embed them in its own object.
        if (includeStartAndEndObject) { generator.writeStartObject() }
        var _field = dataModel!!.previewClean
        // A null previewClean omits the key instead of writing a JSON null.
        if (_field != null) { generator.writeStringField("preview_clean", _field) }
        if (includeStartAndEndObject) { generator.writeEndObject() }
    }
}
