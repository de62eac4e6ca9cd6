/*
 * Reads and writes FirebaseRemoteConfigManager.AdController as JSON through Jackson's streaming
 * parser and generator, for LoganSquare. parse walks one object and hands each key's value to
 * parseField, and serialize writes the same three keys.
 */
package com.norsalix.art.utils

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FirebaseRemoteConfigManager$AdController$$JsonObjectMapper` : JsonMapper<FirebaseRemoteConfigManager.AdController>() {
    override fun parse(p: JsonParser): FirebaseRemoteConfigManager.AdController? {
        val instance = FirebaseRemoteConfigManager.AdController()
        // A parser that has not started yet is first moved to its first token.
        if (p.getCurrentToken() == null) {
            p.nextToken()
        }
        // Input that is not an object, such as an array, a scalar or null, is skipped and gives
        // null.
        if (p.getCurrentToken() != JsonToken.START_OBJECT) {
            p.skipChildren()
            return null
        }
        while (p.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = p.getCurrentName()
            p.nextToken()
            parseField(instance, fieldName, p)
            // For an object or array value this skips the nested content, so the loop resumes at
            // the next key. For a scalar it does nothing.
            p.skipChildren()
        }
        return instance
    }

    /**
     * Unknown keys are ignored, and any missing key keeps the default value from AdController().
     */
    override fun parseField(instance: FirebaseRemoteConfigManager.AdController?, fieldName: String?, p: JsonParser) {
        if ("freq" == fieldName) {
            instance!!.freq = p.getValueAsLong()
        } else if ("repeat" == fieldName) {
            instance!!.repeat = p.getValueAsBoolean()
        } else if ("show_at_first_time" == fieldName) {
            instance!!.showAtFirstTime = p.getValueAsBoolean()
        }
    }

    /**
     * When writeStartAndEnd is false, the fields go into an object the caller has already opened.
     */
    override fun serialize(instance: FirebaseRemoteConfigManager.AdController, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeNumberField("freq", instance.freq)
        jsonGenerator.writeBooleanField("repeat", instance.repeat)
        jsonGenerator.writeBooleanField("show_at_first_time", instance.showAtFirstTime)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
