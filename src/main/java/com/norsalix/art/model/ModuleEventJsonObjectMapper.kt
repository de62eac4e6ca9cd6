package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.g42
import com.ixvonix.lib.n9
import com.ixvonix.lib.q32
import com.ixvonix.lib.w42
import java.util.ArrayList

/**
 * This class is used to parse and serialize the objects of type {@link ModuleEvent}
 */
class `ModuleEvent$$JsonObjectMapper` : JsonMapper<ModuleEvent?>() {
    override fun parse(parser: g42): ModuleEvent? {
        var instance: ModuleEvent? = ModuleEvent()
        // Advances to the first token when parsing starts from a fresh parser.
        if (parser.o() == null) {
            parser.r0()
        }
        // A non-object value is skipped and null is returned.
        if (parser.o() != w42.START_OBJECT) {
            parser.s0()
            return null
        }
        // After parseField, s0 skips whatever value it left unread, so unknown fields do not
        // desync the parser.
        while (parser.r0() != w42.END_OBJECT) {
            val fieldName = parser.n()
            parser.r0()
            parseField(instance, fieldName, parser)
            parser.s0()
        }
        return instance
    }

    override fun parseField(instance: ModuleEvent?, fieldName: String, parser: g42) {
        if ("group_list" == fieldName) {
            // A JSON null or any non-array value for group_list gives an empty list instead of
            // failing.
            if (parser.o() == w42.START_ARRAY) {
                var collection: MutableCollection<Group?> = ArrayList<Group?>()
                while (parser.r0() != w42.END_ARRAY) {
                    // Items the group mapper returns as null are still added, so the list may hold
                    // nulls despite its declared type.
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
        generator: q32,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.e0()
        }
        if (`object`!!.groupList != null) {
            val lsitOfgroup = `object`.groupList
            // writes the field name and opens the array
            val iterator = n9.i(generator, "group_list", lsitOfgroup)
            while (iterator.hasNext()) {
                val group = iterator.next() as Group?
                if (group != null) {
                    groupMapper.serialize(group, generator, true)
                }
            }
            // Closes the array that n9.i opened.
            generator.o()
        }
        if (writeStartAndEnd) {
            generator.q()
        }
    }

    companion object {
        /**
         * Looked up once and shared by all instances of this mapper.
         */
        private val groupMapper: JsonMapper<Group?> =
            LoganSquare.mapperFor(Group::class.java)
    }
}
