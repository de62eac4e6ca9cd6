/*
 * Reads and writes Card objects as JSON through Jackson's streaming parser and generator, for the
 * LoganSquare mapper framework. parse walks one object token by token and hands each field to
 * parseField, which matches the key name and stores the value. serialize writes the fields back
 * under the same key names. These names must stay in step with the annotations on Card, where
 * parent_key maps to moduleKey.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/** The Class Card$$JsonObjectMapper.  */
 class `Card$$JsonObjectMapper` : JsonMapper<Card>() {

    /**
     * Returns null without building a filled Card when the current value is not an object, and
     * skips past whatever that value was.
     */
    public override fun parse(jsonParser: JsonParser): Card? {
        val obj = Card()


        // A fresh parser has no current token yet, so it is advanced once. A parser already
        // positioned on a value is used as it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken() // pick up first token
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()

            return null
        }

        // Each pass reads a field name, moves to its value and stores it. skipChildren then jumps
        // over nested arrays or objects, so unknown keys with structured values do not derail the
        // loop.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()

            jsonParser.nextToken()
            parseField(obj, fieldName, jsonParser)

            jsonParser.skipChildren()
        }
        return obj
    }

    /**
     * Unknown keys are ignored. String fields use getValueAsString, while ori_layout and priority
     * use getValueAsInt, which gives 0 for values it cannot convert.
     */
    public override fun parseField(obj: Card, fieldName: String, jsonParser: JsonParser) {
        if ("card" == fieldName) {
            obj.card = jsonParser.getValueAsString()
        } else if ("id" == fieldName) {
            obj.id = jsonParser.getValueAsString()
        } else if ("parent_key" == fieldName) {
            obj.moduleKey = jsonParser.getValueAsString()
        } else if ("name" == fieldName) {
            obj.name = jsonParser.getValueAsString()
        } else if ("ori_layout" == fieldName) {
            obj.oriLayout = jsonParser.getValueAsInt()
        } else if ("priority" == fieldName) {
            obj.priority = jsonParser.getValueAsInt()
        } else if ("reference_key" == fieldName) {
            obj.referenceKey = jsonParser.getValueAsString()
        } else if ("reference_name" == fieldName) {
            obj.referenceName = jsonParser.getValueAsString()
        } else if ("type" == fieldName) {
            obj.type = jsonParser.getValueAsString()
        } else if ("url" == fieldName) {
            obj.url = jsonParser.getValueAsString()
        }
    }

    /**
     * writeStartAndEnd is false when the caller has already opened the object, so only the fields
     * are written.
     */
    override fun serialize(obj: Card, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null strings are left out rather than written as JSON null.
        if (obj.card != null) {
            jsonGenerator.writeStringField("card", obj.card)
        }
        if (obj.id != null) {
            jsonGenerator.writeStringField("id", obj.id)
        }
        if (obj.moduleKey != null) {
            jsonGenerator.writeStringField("parent_key", obj.moduleKey)
        }
        if (obj.name != null) {
            jsonGenerator.writeStringField("name", obj.name)
        }
        // The two Int fields cannot be null, so they are always written, including when they are
        // 0.
        jsonGenerator.writeNumberField("ori_layout", obj.oriLayout)

        jsonGenerator.writeNumberField("priority", obj.priority)

        if (obj.referenceKey != null) {
            jsonGenerator.writeStringField("reference_key", obj.referenceKey)
        }
        if (obj.referenceName != null) {
            jsonGenerator.writeStringField("reference_name", obj.referenceName)
        }
        if (obj.type != null) {
            jsonGenerator.writeStringField("type", obj.type)
        }
        if (obj.url != null) {
            jsonGenerator.writeStringField("url", obj.url)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
