/*
 * Reads and writes ReportEventItem as JSON with Jackson's streaming parser and generator, in the
 * form LoganSquare expects. parse starts from a record whose tallies are all zero, walks the
 * object's fields and hands each value to parseField, which routes the five short keys to the
 * converter. serialize writes the same keys back through that converter. One Conv instance in the
 * companion serves both directions.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ReportEventItem$$JsonObjectMapper` : JsonMapper<ReportEventItem>() {

    companion object {
        /**
         * A single shared converter is used for every field, both when reading and when writing.
         */
        @JvmField
        protected val COM_PIXEL_ART_MODEL_CONV = Conv()
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ReportEventItem? {
        val instance = ReportEventItem()

        // A fresh parser has no current token yet, so it advances once to reach the opening brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // Input that is not an object, such as a bare number or an array, is skipped and yields
        // null instead of a record.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Each pass reads a field name and steps onto its value before parsing it. For unknown
        // keys whose value is an object or array, skipChildren then moves past it, so the next
        // token is another name or END_OBJECT.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ReportEventItem, fieldName: String?, jsonParser: JsonParser) {
        if ("c" == fieldName) {
            instance.click = COM_PIXEL_ART_MODEL_CONV.parse(jsonParser)
        } else if ("f" == fieldName) {
            instance.finish = COM_PIXEL_ART_MODEL_CONV.parse(jsonParser)
        } else if ("sh" == fieldName) {
            instance.share = COM_PIXEL_ART_MODEL_CONV.parse(jsonParser)
        } else if ("s" == fieldName) {
            instance.show = COM_PIXEL_ART_MODEL_CONV.parse(jsonParser)
        } else if ("v" == fieldName) {
            instance.view = COM_PIXEL_ART_MODEL_CONV.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ReportEventItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // Fields are written in c, f, sh, s, v order, not in declaration order.
        COM_PIXEL_ART_MODEL_CONV.serialize(instance.click, "c", true, generator)
        COM_PIXEL_ART_MODEL_CONV.serialize(instance.finish, "f", true, generator)
        COM_PIXEL_ART_MODEL_CONV.serialize(instance.share, "sh", true, generator)
        COM_PIXEL_ART_MODEL_CONV.serialize(instance.show, "s", true, generator)
        COM_PIXEL_ART_MODEL_CONV.serialize(instance.view, "v", true, generator)

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

}
