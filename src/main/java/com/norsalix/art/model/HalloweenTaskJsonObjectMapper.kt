/*
 * Reads and writes HalloweenTask through Jackson streaming calls for LoganSquare. parse checks for
 * an opening object, then hands each key and its value token to parseField, which fills the
 * matching property; serialize writes the same three keys back in a fixed order.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * This class is used to parse and serialize the objects of type {@link HalloweenTask}
 */
class `HalloweenTask$$JsonObjectMapper` : JsonMapper<HalloweenTask?>() {
    override fun parse(parser: JsonParser): HalloweenTask? {
        var instance: HalloweenTask? = HalloweenTask()
        // Advances when the parser has not read any token yet, so parsing works on a fresh parser
        // and on one already positioned on the object.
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
            // Skips any nested object or array under a key that parseField did not handle; it has
            // no effect on scalar values.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: HalloweenTask?, fieldName: String, parser: JsonParser) {
        if ("enable" == fieldName) {
            // Non-boolean tokens go through Jackson's coercion, which gives false when no boolean
            // can be derived.
            instance!!.enable = parser.getValueAsBoolean()
        } else if ("end_time" == fieldName) {
            instance!!.endTime = parser.getValueAsString()
        } else if ("start_time" == fieldName) {
            instance!!.startTime = parser.getValueAsString()
        }
    }

    override fun serialize(
        `object`: HalloweenTask?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        generator.writeBooleanField("enable", `object`!!.enable)
        if (`object`.endTime != null) {
            generator.writeStringField("end_time", `object`.endTime)
        }
        if (`object`.startTime != null) {
            generator.writeStringField("start_time", `object`.startTime)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
