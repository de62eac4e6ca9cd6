/*
 * Converts an Owner to and from a JSON object with string fields avatar, id and name through
 * Jackson streaming. parse returns null unless it starts on an object. For each field it then
 * moves to the value, lets parseField store it and skips nested content. serialize emits the
 * fields in the order avatar, id, name.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Owner$$JsonObjectMapper` : JsonMapper<Owner>() {

    override fun parse(jsonParser: JsonParser): Owner? {
        val target = Owner()

        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val field = jsonParser.getCurrentName()
            jsonParser.nextToken()
            this.parseField(target, field, jsonParser)
            jsonParser.skipChildren()
        }

        return target
    }

    override fun parseField(Owner: Owner, str: String, jsonParser: JsonParser) {
        if ("avatar" == str) {
            // getValueAsString gives null for a JSON null, object or array, so the elvis keeps the
            // current value, the empty default, in the non-null field; a number such as 42 is
            // stored as its text "42".
            Owner.avatar = jsonParser.getValueAsString() ?: Owner.avatar
        } else if ("id" == str) {
            Owner.id = jsonParser.getValueAsString() ?: Owner.id
        } else if ("name" == str) {
            Owner.name = jsonParser.getValueAsString() ?: Owner.name
        }
    }

    override fun serialize(`object`: Owner, jsonGenerator: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.avatar != null) {
            jsonGenerator.writeStringField("avatar", `object`.avatar)
        }

        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }

        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }

        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
