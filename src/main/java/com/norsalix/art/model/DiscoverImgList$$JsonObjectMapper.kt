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
 * Reads and writes DiscoverImgList, two lists of PaintingTaskBrief with the same handling each.
 */
class `DiscoverImgList$$JsonObjectMapper` : JsonMapper<DiscoverImgList>() {
    @Throws(IOException::class)
    override fun parse(p: Yr0): DiscoverImgList? {
        val obj = DiscoverImgList()
        // Steps onto the first token if the parser has not started yet.
        if ((p as TM0).c == null) {
            p.P()
        }
        if (p.c != Is0.START_OBJECT) {
            p.V() // Consume/skip whatever this element is
            return null
        }
        while (p.P() !== Is0.END_OBJECT) {
            val jsonField = p.q()
            p.P()
            parseField(obj, jsonField, p)
            p.V() // Skip any unread part of the field's value
        }
        return obj
    }

    @Throws(IOException::class)
    override fun serialize(obj: DiscoverImgList, g: Fr0, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            g.P()
        }
        val highCorrelation = obj.highCorrelation
        // A null list writes no key at all, while an empty list writes an empty array.
        if (highCorrelation != null) {
            val iterator = ou1.r(g, "highCorrelation", highCorrelation)
            while (iterator.hasNext()) {
                // Null entries are dropped, so a list of three with one null writes two elements.
                val paintingTaskBrief = iterator.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    paintingTaskBriefMapper.serialize(paintingTaskBrief, g, true)
                }
            }
            g.m()
        }
        val mediumCorrelation = obj.mediumCorrelation
        if (mediumCorrelation != null) {
            val iterator = ou1.r(g, "mediumCorrelation", mediumCorrelation)
            while (iterator.hasNext()) {
                val paintingTaskBrief = iterator.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    paintingTaskBriefMapper.serialize(paintingTaskBrief, g, true)
                }
            }
            g.m()
        }
        if (writeStartAndEnd) {
            g.q()
        }
    }

    @Throws(IOException::class)
    override fun parseField(obj: DiscoverImgList, fieldName: String?, p: Yr0) {
        if ("highCorrelation" == fieldName) {
            // Any value that is not an array, JSON null included, sets the list to null instead of
            // leaving the empty default.
            if ((p as TM0).c == Is0.START_ARRAY) {
                val collection = ArrayList<PaintingTaskBrief>()
                while (p.P() !== Is0.END_ARRAY) {
                    // Elements that are not objects are parsed as null and kept in the list.
                    collection.add(paintingTaskBriefMapper.parse(p))
                }
                obj.highCorrelation = collection
            } else {
                obj.highCorrelation = null
            }
        } else if ("mediumCorrelation" == fieldName) {
            if ((p as TM0).c == Is0.START_ARRAY) {
                val collection = ArrayList<PaintingTaskBrief>()
                while (p.P() !== Is0.END_ARRAY) {
                    collection.add(paintingTaskBriefMapper.parse(p))
                }
                obj.mediumCorrelation = collection
            } else {
                obj.mediumCorrelation = null
            }
        }
    }

    companion object {
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
