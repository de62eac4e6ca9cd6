package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonTokenType
import com.ixvonix.lib.JsonWriter2

class `GifInfo$$JsonObjectMapper` : JsonMapper<GifInfo>() {

    override fun parse(jp: JsonReader2): GifInfo? {
        val instance = GifInfo()
        // A fresh reader has no current token yet, so one is peeked first to decide whether an
        // object follows.
        if ((jp as JsonReaderBase).currentToken == null) {
            jp.peekToken()
        }
        // Anything other than an object is skipped and yields no result
        if (jp.currentToken != JsonTokenType.START_OBJECT) {
            jp.readTree()
            return null
        }
        // Each pass reads a field name, moves onto its value, lets parseField consume it, then
        // skips whatever remains so unknown fields are passed over.
        while (jp.peekToken() != JsonTokenType.END_OBJECT) {
            val fieldName = jp.readNumberText()
            jp.peekToken()
            parseField(instance, fieldName, jp)
            jp.readTree()
        }
        return instance
    }

    /**
     * Fields not listed here are ignored and keep their constructor defaults, such as an empty id
     * or a null parentKey.
     */
    override fun parseField(instance: GifInfo, fieldName: String, jp: JsonReader2) {
        when {
            "gif" == fieldName -> instance.gifImg = jp.readName()
            "type" == fieldName -> instance.gifType = jp.readInt()
            "id" == fieldName -> instance.id = jp.readName()
            "parent_key" == fieldName -> instance.parentKey = jp.readName()
            "priority" == fieldName -> instance.priority = jp.readInt()
            "reference_key" == fieldName -> instance.referenceKey = jp.readName()
            "theme" == fieldName -> instance.theme = themeMapper.parse(jp)
            "title" == fieldName -> instance.title = jp.readName()
            "url" == fieldName -> instance.url = jp.readName()
        }
    }

    override fun serialize(
        `object`: GifInfo,
        jgen: JsonWriter2,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeObjectStart()
        }
        // Null string fields are left out of the output entirely rather than written as JSON null.
        `object`.gifImg?.let { jgen.writeStringField("gif", it) }
        // Integer fields are always written, so a default type of 0 is emitted as 0.
        jgen.writeIntField(`object`.gifType, "type")
        `object`.id?.let { jgen.writeStringField("id", it) }
        `object`.parentKey?.let { jgen.writeStringField("parent_key", it) }
        jgen.writeIntField(`object`.priority, "priority")
        `object`.referenceKey?.let { jgen.writeStringField("reference_key", it) }
        if (`object`.theme != null) {
            jgen.writeFieldName("theme")
            // The nested theme writes its own braces because it is a complete object value.
            themeMapper.serialize(`object`.theme, jgen, true)
        }
        `object`.title?.let { jgen.writeStringField("title", it) }
        `object`.url?.let { jgen.writeStringField("url", it) }
        if (writeStartAndEnd) {
            jgen.writeObjectEnd()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every instance of this mapper.
         */
        private val themeMapper = LoganSquare.mapperFor(GifInfoTheme::class.java)
    }
}
