package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.LibUtils
import com.ixvonix.lib.StreamReader

// LoganSquare finds this mapper by the model's class name followed by "$$JsonObjectMapper".
class `HotWords$$JsonObjectMapper` : JsonMapper<HotWords>() {
    /**
     * Same object walk as the HotWord mapper: null for a non-object, unknown keys skipped.
     */
    public override fun parse(jsonParser: JsonReader2): HotWords? {
        var instance: HotWords?
        instance = HotWords()
        val sr = jsonParser as StreamReader
        if (sr.currentToken == null) sr.peekToken()
        if (sr.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.readTree()
            return null
        }
        while (jsonParser.peekToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = jsonParser.readNumberText()
            jsonParser.peekToken()
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.readTree()
        }
        return instance
    }

    override fun parseField(instance: HotWords, fieldName: String, jsonParser: JsonReader2) {
        if ("hotTags" == fieldName) {
            val sr2 = jsonParser as StreamReader
            // A non-array value under "hotTags", such as null, yields an empty list rather than
            // failing.
            if (sr2.currentToken === JsonToken.START_ARRAY) {
                val list = ArrayList<HotWord>()
                // Each element goes through the HotWord mapper; a non-object element is added as
                // null.
                while (jsonParser.peekToken() !== JsonToken.END_ARRAY) {
                    list.add(hotWordMapper.parse(jsonParser))
                }
                instance.hotTags = list
            } else {
                instance.hotTags = emptyList()
            }
        }
    }

    override fun serialize(`object`: HotWords, jsonGenerator: JsonWriter, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        // hotTags is non-null, so the array is always written, even when empty.
        if (`object`.hotTags != null) {
            val lisOfHotWordss: Iterator<*> =
                LibUtils.startArrayField(jsonGenerator, "hotTags", `object`.hotTags!!)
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

    /**
     * One shared HotWord mapper is looked up once and reused for every element.
     */
    companion object {
        private val hotWordMapper : JsonMapper<HotWord> = LoganSquare.mapperFor(HotWord::class.java)
    }

}
