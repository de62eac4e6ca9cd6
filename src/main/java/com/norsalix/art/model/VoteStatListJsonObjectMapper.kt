/*
 * Reads and writes VoteStatList with Jackson's streaming API and passes each element to the
 * VoteStat mapper from LoganSquare. parse walks the object's fields, and parseField fills the list
 * only from a voteStatList array; any other value there becomes an empty list. serialize writes
 * the array element by element, with the object's braces only when writeStartAndEnd is set.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `VoteStatList$$JsonObjectMapper` : JsonMapper<VoteStatList>() {

    companion object {
        /**
         * Looked up once and shared by every use of this mapper.
         */
        private val voteStatMapper: JsonMapper<VoteStat> =
            LoganSquare.mapperFor(VoteStat::class.java)
    }

    override fun parse(jsonParser: JsonParser): VoteStatList? {
        val voteStatList = VoteStatList()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(voteStatList, fieldName, jsonParser)
            // After the array branch the parser rests on END_ARRAY, where skipChildren does
            // nothing; for other fields it skips nested values.
            jsonParser.skipChildren()
        }
        return voteStatList
    }

    override fun parseField(
        voteStatList: VoteStatList,
        fieldNameStr: String?,
        jsonParser: JsonParser
    ) {
        if ("voteStatList" == fieldNameStr) {
            // A null or scalar value in place of an array gives an empty list instead of an error.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<VoteStat>()
                // Each nextToken moves onto an element's first token, and voteStatMapper.parse
                // consumes the element through its closing brace. An element that is not an object
                // is skipped, and parse returns null for it.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val voteStat = voteStatMapper.parse(jsonParser)
                    list.add(voteStat)
                }
                voteStatList.voteStatList = list
            } else {
                voteStatList.voteStatList = emptyList()
            }
        }
    }

    override fun serialize(
        voteStatList: VoteStatList,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        voteStatList.voteStatList?.let {
            // e8.g starts the named array and returns an iterator over the list; jsonGenerator.writeEndArray()
            // below closes that array.
            val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "voteStatList", it)
            while (iterator.hasNext()) {
                val voteStat = iterator.next() as VoteStat?
                if (voteStat != null) {
                    voteStatMapper.serialize(voteStat, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
