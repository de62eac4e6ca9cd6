/*
 * Converts EventReport to and from JSON with one-letter keys. parse loops over the fields of one
 * object and sends each to parseField. parseField copies the scalar fields and builds the "l" map
 * entry by entry, handing each value to the ReportEventItem mapper. serialize writes the fields
 * that are present, always writes "v", and reuses the same shared ReportEventItem mapper for each
 * map value.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException
import java.util.HashMap

class `EventReport$$JsonObjectMapper` : JsonMapper<EventReport>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EventReport? {
        var instance: EventReport? = EventReport()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Non-object input returns null, and any array it contains is skipped.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // For an unknown key that holds an object or array, this skips the value so the next
            // nextToken lands on a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: EventReport, fieldName: String?, jsonParser: JsonParser) {

        // Each key matches an @JsonField name in EventReport. Unknown keys fall through every
        // branch and are ignored. getValueAsString returns null for a JSON null, and assigning
        // that to a non-null String property fails Kotlin's runtime null check.
        if ("c" == fieldName) {
            instance.country = jsonParser.getValueAsString()
        } else if ("l" == fieldName) {
            if (jsonParser.currentToken === JsonToken.START_OBJECT) {
                val map = HashMap<String, ReportEventItem?>()
                while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                    // Inside the "l" object, each nextToken before this line lands on a
                    // FIELD_NAME, so getText gives the map key. For example, {"a":{...},"b":null}
                    // yields the keys "a" and "b".
                    val key = jsonParser.getText()
                    jsonParser.nextToken()
                    // An explicit JSON null is kept as a null entry instead of being dropped, so
                    // the key still appears in events.
                    if (jsonParser.currentToken === JsonToken.VALUE_NULL) {
                        map.put(key, null)
                    } else {
                        map.put(key, REPORTEVENTITEM__JSONOBJECTMAPPER.parse(jsonParser))
                    }
                }
                // This replaces the existing map with a HashMap. Iteration order on a later
                // serialize can therefore differ from the order in the input, unlike the
                // insertion-ordered LinkedHashMap default.
                instance.events = map
            } else {
                // events is non-null, so anything but an object is rejected
                throw NullPointerException("events")
            }
        } else if ("n" == fieldName) {
            instance.packageName = jsonParser.getValueAsString()
        } else if ("p" == fieldName) {
            instance.platform = jsonParser.getValueAsString()
        } else if ("u" == fieldName) {
            instance.uid = jsonParser.getValueAsString()
        } else if ("v" == fieldName) {
            // getValueAsInt gives 0 when the value is not a number and cannot be read as one.
            instance.version = jsonParser.getValueAsInt()
        }

    }

    @Throws(IOException::class)
    override fun serialize(instance: EventReport, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (instance.country != null) {
            jsonGenerator.writeStringField("c", instance.country)
        }
        val lMap = instance.events
        if (lMap != null) {
            jsonGenerator.writeFieldName("l")
            jsonGenerator.writeStartObject()
            // Entries are written in the map's own iteration order. Each key goes out as a field
            // name, followed by the nested object when its value is not null.
            for (entry in lMap!!.entries) {
                jsonGenerator.writeFieldName(entry.key!!.toString())
                if (entry.value != null) {
                    REPORTEVENTITEM__JSONOBJECTMAPPER.serialize(entry.value!!, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndObject()
        }

        if (instance.packageName != null) {
            jsonGenerator.writeStringField("n", instance.packageName)
        }
         if (instance.platform != null) {
            jsonGenerator.writeStringField("p", instance.platform)
        }
        if (instance.uid != null) {
            jsonGenerator.writeStringField("u", instance.uid)
        }
        // writes the version as numeric field "v"
        jsonGenerator.writeNumberField("v", instance.version)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }


    companion object {

        /**
         * Looked up once per mapper class and shared by parse and serialize for every "l" value.
         */
        private val REPORTEVENTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReportEventItem::class.java)
    }
}
