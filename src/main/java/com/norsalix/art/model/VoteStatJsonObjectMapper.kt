package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.at1
import com.ixvonix.lib.lt1
import com.ixvonix.lib.ss1

class `VoteStat$$JsonObjectMapper` : JsonMapper<VoteStat>() {
    override fun parse(jsonParser: at1): VoteStat? {
        val voteStat = VoteStat()
        // A parser that has not started yet has no current token, so it is advanced onto the first
        // one.
        if (jsonParser.m() == null) {
            jsonParser.f0()
        }
        // Input that is not an object is skipped and gives null rather than an exception.
        if (jsonParser.m() != lt1.START_OBJECT) {
            jsonParser.g0()
            return null
        }
        while (jsonParser.f0() != lt1.END_OBJECT) {
            val fieldName = jsonParser.i()
            jsonParser.f0()
            parseField(voteStat, fieldName, jsonParser)
            // Any value left unread by parseField, such as an unknown field, is skipped so the
            // loop stays aligned on field names.
            jsonParser.g0()
        }
        return voteStat
    }

    override fun parseField(voteStat: VoteStat, fieldNameStr: String?, jsonParser: at1) {
        if ("count" == fieldNameStr) {
            voteStat.count = jsonParser.K()
        } else if ("type" == fieldNameStr) {
            voteStat.type = jsonParser.c0()
        }
    }

    override fun serialize(
        voteStat: VoteStat,
        jsonGenerator: ss1,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.M()
        }
        // The count is always written, even when it is 0, while type is left out when it is null.
        jsonGenerator.w(voteStat.count, "count")
        if (voteStat.type != null) {
            jsonGenerator.c0("type", voteStat.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.n()
        }
    }
}
