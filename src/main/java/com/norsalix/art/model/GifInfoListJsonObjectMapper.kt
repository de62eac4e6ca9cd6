package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.EmptyListHolder
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonTokenType
import com.ixvonix.lib.JsonWriter2
import com.ixvonix.lib.StateUtil

class `GifInfoList$$JsonObjectMapper` : JsonMapper<GifInfoList>() {

    override fun parse(jp: JsonReader2): GifInfoList? {
        val instance = GifInfoList()
        if ((jp as JsonReaderBase).currentToken == null) {
            jp.peekToken()
        }
        // Anything other than an object is skipped and yields no result
        if (jp.currentToken != JsonTokenType.START_OBJECT) {
            jp.readTree()
            return null
        }
        while (jp.peekToken() != JsonTokenType.END_OBJECT) {
            val fieldName = jp.readNumberText()
            jp.peekToken()
            parseField(instance, fieldName, jp)
            jp.readTree()
        }
        return instance
    }

    override fun parseField(instance: GifInfoList, fieldName: String, jp: JsonReader2) {
        if ("gif_list" == fieldName) {
            // A value that is not an array, such as null or an object, resets the list to the
            // shared empty list instead of failing.
            if ((jp as JsonReaderBase).currentToken == JsonTokenType.START_ARRAY) {
                val list = ArrayList<GifInfo>()
                while (jp.peekToken() != JsonTokenType.END_ARRAY) {
                    // The element mapper returns null for non-object entries, and that null is
                    // still added, so the list can hold null items.
                    list.add(gifInfoMapper.parse(jp))
                }
                instance.gifList = list
            } else {
                instance.gifList = EmptyListHolder.INSTANCE
            }
        }
    }

    override fun serialize(
        `object`: GifInfoList,
        jgen: JsonWriter2,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeObjectStart()
        }
        val list = `object`.gifList
        if (list != null) {
            // Writes the field name and opens the array
            val listIterator = StateUtil.writeArrayFieldStart(jgen, "gif_list", list)
            while (listIterator.hasNext()) {
                (listIterator.next() as GifInfo?)?.let {
                    gifInfoMapper.serialize(it, jgen, true)
                }
            }
            // Closes the array opened by writeArrayFieldStart; both must stay paired.
            jgen.writeArrayEnd()
        }
        if (writeStartAndEnd) {
            jgen.writeObjectEnd()
        }
    }

    companion object {
        private val gifInfoMapper = LoganSquare.mapperFor(GifInfo::class.java)
    }
}
