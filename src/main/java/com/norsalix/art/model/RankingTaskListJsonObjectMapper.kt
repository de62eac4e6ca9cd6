package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.g42
import com.ixvonix.lib.n9
import com.ixvonix.lib.q32
import com.ixvonix.lib.w42

// LoganSquare resolves this mapper by its class name.
class `RankingTaskList$$JsonObjectMapper` : JsonMapper<RankingTaskList>() {

    companion object {
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }

    override fun parse(parser: g42): RankingTaskList? {
        return RankingTaskList().apply {
            if (parser.o() == null) {
                parser.r0()
            }
            // Any input that is not an object is skipped whole and gives null rather than an empty
            // list.
            if (parser.o() != w42.START_OBJECT) {
                parser.s0()
                return null
            }
            while (parser.r0() != w42.END_OBJECT) {
                val fieldName = parser.n()
                parser.r0()
                parseField(this, fieldName, parser)
                // Skips whatever parseField left unread, so unknown fields and their nested values
                // are passed over.
                parser.s0()
            }
        }
    }

    override fun parseField(instance: RankingTaskList, fieldName: String?, parser: g42) {
        if ("resources" == fieldName) {
            if (parser.o() == w42.START_ARRAY) {
                val collection = mutableListOf<PaintingTaskBrief>()
                while (parser.r0() != w42.END_ARRAY) {
                    val item = paintingTaskBriefMapper.parse(parser)
                    // Null items from the element mapper are kept in the list.
                    collection.add(item)
                }
                instance.resources = collection
            } else {
                // A non-array value, such as null, resets resources to an empty list.
                instance.resources = emptyList()
            }
        }
    }

    override fun serialize(
        instance: RankingTaskList,
        generator: q32,
        writeStartAndEnd: Boolean
    ) {
        // False when the caller has already opened the enclosing object.
        if (writeStartAndEnd) {
            generator.e0()
        }

        instance.resources?.let {
            // Writes the field name and array start, returning an iterator over the list.
            val iterator = n9.i(generator, "resources", it)
            while (iterator.hasNext()) {
                // Null elements are left out of the written array.
                val item = iterator.next() as PaintingTaskBrief?
                if (item != null) {
                    paintingTaskBriefMapper.serialize(item, generator, true)
                }
            }
            generator.o()
        }

        if (writeStartAndEnd) {
            generator.q()
        }
    }
}
