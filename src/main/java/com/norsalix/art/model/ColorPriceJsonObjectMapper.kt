/*
 * Reads and writes ColorPrice as JSON using the same streaming pattern as the other mappers. parse
 * accepts only an object and passes each field's value to parseField, which handles id as a string
 * and unit_price as an int. Any other names leave the defaults untouched. serialize writes id only
 * when it is not null, then always writes unit_price.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ColorPrice$$JsonObjectMapper` : JsonMapper<ColorPrice>() {
    public override fun parse(jsonParser: JsonParser): ColorPrice? {
        val instance = ColorPrice()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object value is skipped and yields null rather than an instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips a nested value so the next loop step lands on a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    public override fun parseField(
        instance: ColorPrice?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("id" == fieldName) {
            instance!!.id = jsonParser.getValueAsString()
        } else if ("unit_price" == fieldName) {
            // A value that Jackson cannot convert to an int is read as 0.
            instance!!.unitPrice = jsonParser.getValueAsInt()
        }
    }

    override fun serialize(
        `object`: ColorPrice,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When false, the fields are written into an object opened by the caller.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }
        jsonGenerator.writeNumberField("unit_price", `object`.unitPrice)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
