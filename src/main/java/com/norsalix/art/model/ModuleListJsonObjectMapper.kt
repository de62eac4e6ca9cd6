/*
 * Reads and writes ModuleList through LoganSquare's Jackson streaming API; the only key it handles
 * is module_list. parse walks the object key by key, parseField builds the list by passing every
 * element to the shared Module mapper, and serialize writes the list back through that same
 * mapper.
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
 * This class is used to parse and serialize the objects of type {@link ModuleList}
 */
class `ModuleList$$JsonObjectMapper` : JsonMapper<ModuleList?>() {
    override fun parse(parser: JsonParser): ModuleList? {
        var instance: ModuleList? = ModuleList()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Moves past any nested structure under a key that was not handled; after module_list
            // the parser already sits on END_ARRAY, so this step does nothing there.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ModuleList?, fieldName: String, parser: JsonParser) {
        if ("module_list" == fieldName) {
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                var collection: MutableCollection<Module?> = ArrayList<Module?>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Elements are added in array order, including any null the Module mapper
                    // returns.
                    val item: Module? = moduleMapper.parse(parser)
                    collection.add(item)
                }
                instance!!.modulesList = collection as List<Module>
            } else {
                // A non-array value such as null gives an empty list rather than failing.
                instance!!.modulesList = emptyList()
            }
        }
    }

    override fun serialize(
        `object`: ModuleList?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`!!.modulesList != null) {
            val lsitOfmodule = `object`.modulesList
            // writes the field name and opens the array
            val iterator = JsonArrayWriter.startArrayField(generator, "module_list", lsitOfmodule)
            while (iterator.hasNext()) {
                val module = iterator.next() as Module?
                if (module != null) {
                    // Passing true makes the Module mapper wrap each element in its own braces.
                    moduleMapper.serialize(module, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once from LoganSquare and shared by every instance of this mapper.
         */
        private val moduleMapper: JsonMapper<Module?> =
            LoganSquare.mapperFor(Module::class.java)
    }
}
