/*
 * Reads and writes ModuleEvent through LoganSquare's Jackson streaming API and handles only the
 * group_list key. Both when parsing and when writing, each array element goes to the shared Group
 * mapper, so nested groups follow whatever that mapper does.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

/**
 * This class is used to parse and serialize the objects of type {@link ModuleEvent}
 */
class `ModuleEvent$$JsonObjectMapper` : JsonMapper<ModuleEvent?>() {
    override fun parse(parser: JsonParser): ModuleEvent? {
        var instance: ModuleEvent? = ModuleEvent()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // A non-object value, such as an array or null, is skipped whole and yields null instead
        // of an instance.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ModuleEvent?, fieldName: String, parser: JsonParser) {
        if ("group_list" == fieldName) {
            // When the key holds something other than an array, such as JSON null, groupList
            // becomes empty; when the key is absent, the constructor's empty default stays.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                var collection: MutableCollection<Group?> = ArrayList<Group?>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each loop step leaves the parser on the element's first token; whatever the
                    // Group mapper returns, including null, is added unchanged.
                    val item: Group? = groupMapper.parse(parser)
                    collection.add(item)
                }
                instance!!.groupList = collection as List<Group>
            } else {
                instance!!.groupList = emptyList()
            }
        }
    }

    override fun serialize(
        `object`: ModuleEvent?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`!!.groupList != null) {
            val lsitOfgroup = `object`.groupList
            // writes the field name and opens the array
            val iterator = JsonArrayWriter.startArrayField(generator, "group_list", lsitOfgroup)
            while (iterator.hasNext()) {
                // Null groups are left out, so a list of three with one null writes a two-element
                // array.
                val group = iterator.next() as Group?
                if (group != null) {
                    groupMapper.serialize(group, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val groupMapper: JsonMapper<Group?> =
            LoganSquare.mapperFor(Group::class.java)
    }
}
