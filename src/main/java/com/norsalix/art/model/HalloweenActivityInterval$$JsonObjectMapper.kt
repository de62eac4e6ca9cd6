/*
 * Reads and writes HalloweenActivityInterval as JSON with LoganSquare, passing each of its three
 * task fields to one shared HalloweenTask mapper. parse steps through the object's fields and
 * hands each value to parseField. parseField matches "color_journey", "color_task" or "iap" and
 * ignores any other key. serialize writes back only the tasks that are not null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `HalloweenActivityInterval$$JsonObjectMapper` : JsonMapper<HalloweenActivityInterval>() {
    companion object {
        private val halloweenTaskMapper = LoganSquare.mapperFor(HalloweenTask::class.java)
    }

    override fun parse(jsonParser: JsonParser): HalloweenActivityInterval? {
        val instance = HalloweenActivityInterval()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, including a JSON null, is skipped and gives null rather
        // than an empty instance.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Drops any value that parseField left unread, so an ignored key does not shift the
            // next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: HalloweenActivityInterval, fieldName: String?, jsonParser: JsonParser) {
        if ("color_journey" == fieldName) {
            obj.colorJourney = halloweenTaskMapper.parse(jsonParser)
        } else if ("color_task" == fieldName) {
            obj.colorTask = halloweenTaskMapper.parse(jsonParser)
        } else if ("iap" == fieldName) {
            obj.iap = halloweenTaskMapper.parse(jsonParser)
        }
    }

    override fun serialize(
        obj: HalloweenActivityInterval,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.colorJourney != null) {
            jsonGenerator.writeFieldName("color_journey")
            // The field name goes first, then the task as a full object with its own braces, since
            // true is passed.
            halloweenTaskMapper.serialize(obj.colorJourney, jsonGenerator, true)
        }
        if (obj.colorTask != null) {
            jsonGenerator.writeFieldName("color_task")
            halloweenTaskMapper.serialize(obj.colorTask, jsonGenerator, true)
        }
        if (obj.iap != null) {
            jsonGenerator.writeFieldName("iap")
            halloweenTaskMapper.serialize(obj.iap, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
