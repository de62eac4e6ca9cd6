/*
 * Converts GifInfo to and from Jackson's streaming tokens by hand. The parse method starts from a
 * default GifInfo, walks the object's fields and hands each value to parseField. Keys it does not
 * know leave their defaults untouched. The nested theme is delegated to a GifInfoTheme mapper that
 * is looked up once and shared. The serialize method writes the fields in a fixed order, and its
 * flag decides whether it adds the enclosing braces so the output can be embedded in a larger
 * object.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `GifInfo$$JsonObjectMapper` : JsonMapper<GifInfo>() {

    override fun parse(jsonParser: JsonParser): GifInfo? {
        val instance = GifInfo()
        // At the top level the parser may not have read anything yet. When this is called from a
        // list, it already sits on the element's START_OBJECT.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped and yields no result
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass lands on a FIELD_NAME, reads the key, then advances onto that key's value
        // before dispatching.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If the value was an object or array that parseField did not consume, such as one
            // under an unknown key, this jumps past it. For scalar values it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: GifInfo, fieldName: String, jsonParser: JsonParser) {
        // Keys must match exactly, and any other key is ignored. The type and priority fields get
        // 0 when Jackson cannot convert the value to an int.
        when {
            "gif" == fieldName -> instance.gifImg = jsonParser.getValueAsString()
            "type" == fieldName -> instance.gifType = jsonParser.getValueAsInt()
            "id" == fieldName -> instance.id = jsonParser.getValueAsString()
            "parent_key" == fieldName -> instance.parentKey = jsonParser.getValueAsString()
            "priority" == fieldName -> instance.priority = jsonParser.getValueAsInt()
            "reference_key" == fieldName -> instance.referenceKey = jsonParser.getValueAsString()
            "theme" == fieldName -> instance.theme = themeMapper.parse(jsonParser)
            "title" == fieldName -> instance.title = jsonParser.getValueAsString()
            "url" == fieldName -> instance.url = jsonParser.getValueAsString()
        }
    }

    override fun serialize(
        `object`: GifInfo,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false means the caller has already opened the object and will close it.
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        `object`.gifImg?.let { jgen.writeStringField("gif", it) }
        // Numeric fields are always written, even when they are 0.
        jgen.writeNumberField("type", `object`.gifType)
        `object`.id?.let { jgen.writeStringField("id", it) }
        `object`.parentKey?.let { jgen.writeStringField("parent_key", it) }
        jgen.writeNumberField("priority", `object`.priority)
        `object`.referenceKey?.let { jgen.writeStringField("reference_key", it) }
        if (`object`.theme != null) {
            jgen.writeFieldName("theme")
            // Passes true so the theme is written as its own braced object after the field name.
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
         * Resolved once and shared by every parse and serialize call.
         */
        private val themeMapper = LoganSquare.mapperFor(GifInfoTheme::class.java)
    }
}
