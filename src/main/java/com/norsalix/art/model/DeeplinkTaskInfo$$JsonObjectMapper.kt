package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.Fr0
import com.ixvonix.lib.Is0
import com.ixvonix.lib.TM0
import com.ixvonix.lib.Yr0
import com.ixvonix.lib.ou1
import java.io.IOException

/**
 * Reads and writes DeeplinkTaskInfo by hand, field by field, matching the JSON names declared on
 * the model.
 */
class `DeeplinkTaskInfo$$JsonObjectMapper` : JsonMapper<DeeplinkTaskInfo>() {
    @Throws(IOException::class)
    override fun parse(p: Yr0): DeeplinkTaskInfo? {
        val obj = DeeplinkTaskInfo()
        // A parser not yet advanced has no current token, so it is stepped once before checking
        // for an object start.
        if ((p as TM0).c == null) {
            p.P()
        }
        // Anything other than an object, including a JSON null, is skipped whole and gives null
        // rather than an error.
        if (p.c != Is0.START_OBJECT) {
            p.V() // Consume/skip whatever this element is
            return null
        }
        // Each pass reads a field name, moves onto its value, and lets parseField consume it;
        // unknown names are left to the skip below.
        while (p.P() !== Is0.END_OBJECT) {
            val jsonField = p.q()
            p.P()
            parseField(obj, jsonField, p)
            p.V() // Skip any unread part of the field's value
        }
        return obj
    }

    @Throws(IOException::class)
    override fun serialize(obj: DeeplinkTaskInfo, g: Fr0, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            g.P()
        }
        val deeplinkResource = obj.deeplinkResource
        if (deeplinkResource != null) {
            // Null entries in the list are left out, so a list holding nulls writes back shorter
            // than it was.
            val iterator = ou1.r(g, "deeplink_resource", deeplinkResource)
            while (iterator.hasNext()) {
                val paintingTaskBrief = iterator.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    paintingTaskBriefMapper.serialize(paintingTaskBrief, g, true)
                }
            }
            g.m()
        }
        // Fields are written deeplink_resource first, then timeused; parseField matches by name,
        // so key order does not matter on read.
        if (obj.timeused != null) {
            g.W("timeused", obj.timeused)
        }
        if (writeStartAndEnd) {
            g.q()
        }
    }

    @Throws(IOException::class)
    override fun parseField(obj: DeeplinkTaskInfo, fieldName: String?, p: Yr0) {
        if ("deeplink_resource" == fieldName) {
            if ((p as TM0).c == Is0.START_ARRAY) {
                val collection = ArrayList<PaintingTaskBrief>()
                while (p.P() !== Is0.END_ARRAY) {
                    // An element that is not an object comes back as null from the element mapper
                    // and is still added to the list.
                    collection.add(paintingTaskBriefMapper.parse(p))
                }
                obj.deeplinkResource = collection
            } else {
                // A non-array value such as JSON null ends up here, where casting null to a
                // non-null List type throws instead of storing null.
                obj.deeplinkResource = (null as List<PaintingTaskBrief>)
            }
        } else if ("timeused" == fieldName) {
            obj.timeused = p.O()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every instance of this mapper.
         */
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
