package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.Fr0
import com.ixvonix.lib.Is0
import com.ixvonix.lib.TM0
import com.ixvonix.lib.Yr0
import java.io.IOException

/**
 * Reads and writes DiscoverDataInfo, whose only content is one nested DiscoverImgList.
 */
class `DiscoverDataInfo$$JsonObjectMapper` : JsonMapper<DiscoverDataInfo>() {
    @Throws(IOException::class)
    override fun parse(p: Yr0): DiscoverDataInfo? {
        val obj = DiscoverDataInfo()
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
    override fun serialize(obj: DiscoverDataInfo, g: Fr0, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            g.P()
        }
        if (obj.discoverImgList != null) {
            // Always written under discoverImgList, so data read from luckFlopImgList comes back
            // out under the other name.
            g.r("discoverImgList")
            discoverImgListMapper.serialize(obj.discoverImgList, g, true)
        }
        if (writeStartAndEnd) {
            g.q()
        }
    }

    @Throws(IOException::class)
    override fun parseField(obj: DiscoverDataInfo, fieldName: String?, p: Yr0) {
        // If both keys appear, the later one in the input wins; a non-object value stores null.
        if ("discoverImgList" == fieldName || "luckFlopImgList" == fieldName) {
            obj.discoverImgList = (discoverImgListMapper.parse(p))
        }
    }

    companion object {
        private val discoverImgListMapper: JsonMapper<DiscoverImgList> =
            LoganSquare.mapperFor(DiscoverImgList::class.java)
    }
}
