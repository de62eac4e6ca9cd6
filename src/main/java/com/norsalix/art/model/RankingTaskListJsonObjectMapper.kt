/*
 * Reads and writes RankingTaskList as JSON through Jackson's streaming parser and generator. parse
 * steps through one object's fields and passes each to parseField, which fills only resources and
 * hands every array element to the shared PaintingTaskBrief mapper. serialize writes that array
 * back through the same mapper.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves this mapper by its class name.
class `RankingTaskList$$JsonObjectMapper` : JsonMapper<RankingTaskList>() {

    companion object {
        /**
         * Looked up once and shared by parse and serialize.
         */
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }

    override fun parse(parser: JsonParser): RankingTaskList? {
        return RankingTaskList().apply {
            if (parser.getCurrentToken() == null) {
                // A parser not yet advanced has no current token, so move to the first one.
                parser.nextToken()
            }
            if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
                // Any non-object value is skipped whole and gives null, not an empty list.
                parser.skipChildren()
                return null
            }
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.getCurrentName()
                parser.nextToken()
                parseField(this, fieldName, parser)
                // Skips any nested value parseField left unread, such as an unknown field's
                // object, so the loop lands on the next field name.
                parser.skipChildren()
            }
        }
    }

    override fun parseField(instance: RankingTaskList, fieldName: String?, parser: JsonParser) {
        if ("resources" == fieldName) {
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                val collection = mutableListOf<PaintingTaskBrief>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val item = paintingTaskBriefMapper.parse(parser)
                    collection.add(item)
                }
                instance.resources = collection
            } else {
                // A non-array value such as JSON null leaves resources empty.
                instance.resources = emptyList()
            }
        }
    }

    override fun serialize(
        instance: RankingTaskList,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // False lets a caller embed these fields in its own object.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        instance.resources?.let {
            // Writes the field name and array start, returning an iterator over the list.
            val iterator = JsonArrayWriter.startArrayField(generator, "resources", it)
            while (iterator.hasNext()) {
                val item = iterator.next() as PaintingTaskBrief?
                if (item != null) {
                    paintingTaskBriefMapper.serialize(item, generator, true)
                }
            }
            generator.writeEndArray()
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
