package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.Fr0
import com.ixvonix.lib.Is0
import com.ixvonix.lib.StateUtil
import com.ixvonix.lib.TM0
import com.ixvonix.lib.Yr0
import java.io.IOException

/**
 * Maps Group to and from JSON, delegating each color_list element to the PaintingTaskBrief mapper.
 */
class `Group$$JsonObjectMapper` : JsonMapper<Group?>() {
    companion object {
        /**
         * Looked up once and shared, since every element of every list uses it.
         */
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }


    @Throws(IOException::class)
    override fun parse(jsonParser: Yr0): Group? {
        val instance = Group()
        val tokenParser = jsonParser as TM0
        if (tokenParser.c == null) {
            jsonParser.P()
        }
        // Non-object input is skipped and gives null instead of a Group.
        if (tokenParser.c != Is0.START_OBJECT) {
            jsonParser.V()
            return null
        }
        while (jsonParser.P() != Is0.END_OBJECT) {
            val fieldName = jsonParser.q()
            jsonParser.P()
            parseField(instance, fieldName, jsonParser)
            jsonParser.V()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Group?, fieldName: String?, jsonParser: Yr0) {
        if ("brief" == fieldName) {
            instance!!.brief = jsonParser.O()
        } else if ("color_list" == fieldName) {
            // Only a real array fills the list; JSON null or any other value sets coloringList to
            // null, not to an empty list.
            if ((jsonParser as TM0).c == Is0.START_ARRAY) {
                val list = ArrayList<PaintingTaskBrief?>()
                // The element mapper is called with each element's first token already current, so
                // it does not advance past it.
                while (jsonParser.P() != Is0.END_ARRAY) {
                    // Elements the element mapper returns as null are kept, so the list can hold
                    // null entries.
                    list.add(paintingTaskBriefMapper.parse(jsonParser))
                }
                instance!!.coloringList = list
            } else {
                instance!!.coloringList = null
            }
        } else if ("name" == fieldName) {
            instance!!.name = jsonParser.O()
        } else if ("open_time" == fieldName) {
            instance!!.openTime = jsonParser.N()
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Group?, jsonGenerator: Fr0, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.P()
        }
        if (`object`!!.brief != null) {
            jsonGenerator.W("brief", `object`.brief)
        }
        val lstcoloringList = `object`.coloringList
        if (lstcoloringList != null) {
            // Writes the field name, opens the array and yields the elements to write
            val iterator = StateUtil.startArrayField(jsonGenerator, "color_list", lstcoloringList)
            while (iterator.hasNext()) {
                val element = iterator.next() as PaintingTaskBrief?
                if (element != null) {
                    paintingTaskBriefMapper.serialize(element, jsonGenerator, true)
                }
            }
            // Closes the array opened by startArrayField; it must follow every element.
            jsonGenerator.m()
        }
        if (`object`.name != null) {
            jsonGenerator.W("name", `object`.name)
        }
        // openTime is always written, a default 0 included.
        jsonGenerator.N(`object`.openTime, "open_time")
        if (writeStartAndEnd) {
            jsonGenerator.q()
        }
    }
}
