package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.g42
import com.ixvonix.lib.n9
import com.ixvonix.lib.q32
import com.ixvonix.lib.w42
import java.util.ArrayList

/**
 * This class is used to parse and serialize the objects of type {@link ModuleList}
 */
class `ModuleList$$JsonObjectMapper` : JsonMapper<ModuleList?>() {
    override fun parse(parser: g42): ModuleList? {
        var instance: ModuleList? = ModuleList()
        // Moves to the first token if parsing has not started yet.
        if (parser.o() == null) {
            parser.r0()
        }
        // Anything but an object is skipped and null is returned.
        if (parser.o() != w42.START_OBJECT) {
            parser.s0()
            return null
        }
        // s0 after each field skips the value if parseField left it unread, which is how unknown
        // keys are ignored.
        while (parser.r0() != w42.END_OBJECT) {
            val fieldName = parser.n()
            parser.r0()
            parseField(instance, fieldName, parser)
            parser.s0()
        }
        return instance
    }

    override fun parseField(instance: ModuleList?, fieldName: String, parser: g42) {
        if ("module_list" == fieldName) {
            // Non-array values, including JSON null, become an empty list.
            if (parser.o() == w42.START_ARRAY) {
                var collection: MutableCollection<Module?> = ArrayList<Module?>()
                while (parser.r0() != w42.END_ARRAY) {
                    // Null results from the module mapper are kept, so the list can contain nulls.
                    val item: Module? = moduleMapper.parse(parser)
                    collection.add(item)
                }
                instance!!.modulesList = collection as List<Module>
            } else {
                instance!!.modulesList = emptyList()
            }
        }
    }

    override fun serialize(
        `object`: ModuleList?,
        generator: q32,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.e0()
        }
        if (`object`!!.modulesList != null) {
            val lsitOfmodule = `object`.modulesList
            // writes the field name and opens the array
            val iterator = n9.i(generator, "module_list", lsitOfmodule)
            while (iterator.hasNext()) {
                val module = iterator.next() as Module?
                if (module != null) {
                    moduleMapper.serialize(module, generator, true)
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
         * Resolved once and reused for every module in every list.
         */
        private val moduleMapper: JsonMapper<Module?> =
            LoganSquare.mapperFor(Module::class.java)
    }
}
