package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.at1
import com.ixvonix.lib.e8
import com.ixvonix.lib.lt1
import com.ixvonix.lib.ss1

class `VoteStatList$$JsonObjectMapper` : JsonMapper<VoteStatList>() {

    companion object {
        /**
         * The element mapper is looked up once and shared by all instances of this mapper.
         */
        private val voteStatMapper: JsonMapper<VoteStat> =
            LoganSquare.mapperFor(VoteStat::class.java)
    }

    override fun parse(jsonParser: at1): VoteStatList? {
        val voteStatList = VoteStatList()
        if (jsonParser.m() == null) {
            jsonParser.f0()
        }
        if (jsonParser.m() != lt1.START_OBJECT) {
            jsonParser.g0()
            return null
        }

        while (jsonParser.f0() != lt1.END_OBJECT) {
            val fieldName = jsonParser.i()
            jsonParser.f0()
            parseField(voteStatList, fieldName, jsonParser)
            jsonParser.g0()
        }
        return voteStatList
    }

    override fun parseField(
        voteStatList: VoteStatList,
        fieldNameStr: String?,
        jsonParser: at1
    ) {
        if ("voteStatList" == fieldNameStr) {
            // A value that is not an array, such as null, gives an empty list rather than an
            // error.
            if (jsonParser.m() == lt1.START_ARRAY) {
                val list = ArrayList<VoteStat>()
                while (jsonParser.f0() != lt1.END_ARRAY) {
                    // Each element is parsed in place; an element that is not an object comes back
                    // as null and is still added, despite the declared element type.
                    val voteStat = voteStatMapper.parse(jsonParser)
                    list.add(voteStat)
                }
                // The parsed list replaces any earlier value, so a repeated key keeps only the
                // last array.
                voteStatList.voteStatList = list
            } else {
                voteStatList.voteStatList = emptyList()
            }
        }
    }

    override fun serialize(
        voteStatList: VoteStatList,
        jsonGenerator: ss1,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.M()
        }

        voteStatList.voteStatList?.let {
            // e8.g starts the named array and returns an iterator over the list; jsonGenerator.m()
            // below closes that array.
            val iterator = e8.g(jsonGenerator, "voteStatList", it)
            while (iterator.hasNext()) {
                val voteStat = iterator.next() as VoteStat?
                if (voteStat != null) {
                    voteStatMapper.serialize(voteStat, jsonGenerator, true)
                }
            }
            jsonGenerator.m()
        }
        if (writeStartAndEnd) {
            jsonGenerator.n()
        }
    }
}
