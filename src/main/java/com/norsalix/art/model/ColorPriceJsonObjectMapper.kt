package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonTokenType
import com.ixvonix.lib.JsonWriter

/**
 * Same read loop as the other mappers: non-object input yields null, unknown keys are skipped.
 */
class `ColorPrice$$JsonObjectMapper` : JsonMapper<ColorPrice>() {
    public override fun parse(jsonParser: JsonReader2): ColorPrice? {
        val instance = ColorPrice()
        if ((jsonParser as JsonReaderBase).currentToken == null) {
            jsonParser.peekToken()
        }
        if (jsonParser.currentToken != JsonTokenType.START_OBJECT) {
            jsonParser.readTree()
            return null
        }
        while (jsonParser.peekToken() != JsonTokenType.END_OBJECT) {
            val fieldName = jsonParser.readNumberText()
            jsonParser.peekToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.readTree()
        }
        return instance
    }

    public override fun parseField(
        instance: ColorPrice?,
        fieldName: String?,
        jsonParser: JsonReader2
    ) {
        if ("id" == fieldName) {
            // The id value is read with readName, as the string reader for this field.
            instance!!.id = jsonParser.readName()
        } else if ("unit_price" == fieldName) {
            instance!!.unitPrice = jsonParser.readInt()
        }
    }

    override fun serialize(
        `object`: ColorPrice,
        jsonGenerator: JsonWriter,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.beginObject()
        }
        // id is non-nullable, so this check always passes and id is always written, even when
        // empty.
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }
        // The value comes before the field name in this writer call.
        jsonGenerator.writeIntField(`object`.unitPrice, "unit_price")
        if (writeStartAndEnd) {
            jsonGenerator.endObject()
        }
    }
}
