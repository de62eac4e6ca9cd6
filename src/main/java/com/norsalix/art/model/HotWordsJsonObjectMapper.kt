/*
 * Reads and writes HotWords for LoganSquare. It walks the object the same way the HotWord mapper
 * does and hands each list element to a shared HotWord mapper.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonArrayWriter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name followed by "$$JsonObjectMapper".
class `HotWords$$JsonObjectMapper` : JsonMapper<HotWords>() {
    public override fun parse(jsonParser: JsonParser): HotWords? {
        var instance: HotWords?
        instance = HotWords()
        if (jsonParser.currentToken == null) jsonParser.nextToken()
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HotWords, fieldName: String, jsonParser: JsonParser) {
        if ("hotTags" == fieldName) {
            // Any value that is not an array, including JSON null, leaves hotTags as an empty
            // list; for example "hotTags":null gives emptyList().
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val list = ArrayList<HotWord>()
                // Each step lands on an element's first token. The HotWord mapper then reads
                // through to that element's end, so the next step reaches the following element or
                // END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(hotWordMapper.parse(jsonParser))
                }
                instance.hotTags = list
            } else {
                instance.hotTags = emptyList()
            }
        }
    }

    override fun serialize(`object`: HotWords, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (`object`.hotTags != null) {
            val lisOfHotWordss: Iterator<*> =
                JsonArrayWriter.startArrayField(jsonGenerator, "hotTags", `object`.hotTags!!)
            while (lisOfHotWordss.hasNext()) {
                val hotWords: HotWord? = lisOfHotWordss.next() as HotWord?
                if (hotWords != null) {
                    hotWordMapper.serialize(hotWords, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call of this mapper.
         */
        private val hotWordMapper : JsonMapper<HotWord> = LoganSquare.mapperFor(HotWord::class.java)
    }

}
