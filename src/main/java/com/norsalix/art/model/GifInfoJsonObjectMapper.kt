package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `GifInfo$$JsonObjectMapper` : JsonMapper<GifInfo>() {

    override fun parse(jp: JsonParser): GifInfo? {
        val instance = GifInfo()
        // A fresh reader has no current token yet, so one is peeked first to decide whether an
        // object follows.
        if ((jp as JsonParser).currentToken == null) {
            jp.nextToken()
        }
        // Anything other than an object is skipped and yields no result
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass reads a field name, moves onto its value, lets parseField consume it, then
        // skips whatever remains so unknown fields are passed over.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Fields not listed here are ignored and keep their constructor defaults, such as an empty id
     * or a null parentKey.
     */
    override fun parseField(instance: GifInfo, fieldName: String, jp: JsonParser) {
        when {
            "gif" == fieldName -> instance.gifImg = jp.getValueAsString()
            "type" == fieldName -> instance.gifType = jp.getValueAsInt()
            "id" == fieldName -> instance.id = jp.getValueAsString()
            "parent_key" == fieldName -> instance.parentKey = jp.getValueAsString()
            "priority" == fieldName -> instance.priority = jp.getValueAsInt()
            "reference_key" == fieldName -> instance.referenceKey = jp.getValueAsString()
            "theme" == fieldName -> instance.theme = themeMapper.parse(jp)
            "title" == fieldName -> instance.title = jp.getValueAsString()
            "url" == fieldName -> instance.url = jp.getValueAsString()
        }
    }

    override fun serialize(
        `object`: GifInfo,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        // Null string fields are left out of the output entirely rather than written as JSON null.
        `object`.gifImg?.let { jgen.writeStringField("gif", it) }
        // Integer fields are always written, so a default type of 0 is emitted as 0.
        jgen.writeNumberField("type", `object`.gifType)
        `object`.id?.let { jgen.writeStringField("id", it) }
        `object`.parentKey?.let { jgen.writeStringField("parent_key", it) }
        jgen.writeNumberField("priority", `object`.priority)
        `object`.referenceKey?.let { jgen.writeStringField("reference_key", it) }
        if (`object`.theme != null) {
            jgen.writeFieldName("theme")
            // The nested theme writes its own braces because it is a complete object value.
            themeMapper.serialize(`object`.theme, jgen, true)
        }
        `object`.title?.let { jgen.writeStringField("title", it) }
        `object`.url?.let { jgen.writeStringField("url", it) }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every instance of this mapper.
         */
        private val themeMapper = LoganSquare.mapperFor(GifInfoTheme::class.java)
    }
}
