package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.g42
import com.ixvonix.lib.n9
import com.ixvonix.lib.q32
import com.ixvonix.lib.w42
import java.io.IOException

class `RankingList$$JsonObjectMapper` : JsonMapper<RankingList>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: g42): RankingList? {
        var instance: RankingList? = RankingList()
        if (jsonParser.o() == null) {
            jsonParser.r0()
        }
        if (jsonParser.o() != w42.START_OBJECT) {
            jsonParser.s0()
            return null
        }
        while (jsonParser.r0() != w42.END_OBJECT) {
            val fieldName = jsonParser.n()
            jsonParser.r0()
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.s0()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        obj: RankingList,
        fieldName: String,
        jsonParser: g42
    ) {
        // If "leaderboard" is present but not an array, newArrayList stays null and the !! below
        // throws.
        var newArrayList: ArrayList<RankingItem>?
        if (fieldName == "leaderboard") {
            if (jsonParser.o() == w42.START_ARRAY) {
                newArrayList = ArrayList()
                // Each element is handed to the item mapper, which returns null for non-object
                // elements; those nulls are added to the list.
                while (jsonParser.r0() != w42.END_ARRAY) {
                    val parse = rankingItemMapper.parse(jsonParser)
                    newArrayList.add(parse)
                }
            } else {
                newArrayList = null
            }
            obj.rankingList = newArrayList!!
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        obj: RankingList,
        jsonGenerator: q32,
        writeStartAndEnd: Boolean
    ) {
        var iterator: Iterator<RankingItem?>
        if (writeStartAndEnd) {
            jsonGenerator.e0()
        }
        // rankingList is non-null by type, so this branch always runs.
        val rankingList = obj.rankingList
        if (rankingList != null) {
            // Starts the "leaderboard" array; the call on the closing line below ends it.
            iterator = n9.i(jsonGenerator, "leaderboard", rankingList)
            while (iterator.hasNext()) {
                val rankingItem = iterator.next()
                // Null entries are skipped, so the output array can be shorter than the list.
                if (rankingItem != null) {
                    rankingItemMapper.serialize(rankingItem, jsonGenerator, true)
                }
            }
            jsonGenerator.o()
        }
        if (writeStartAndEnd) {
            jsonGenerator.q()
        }
    }

    companion object {
        private val rankingItemMapper = LoganSquare.mapperFor(RankingItem::class.java)
    }
}
