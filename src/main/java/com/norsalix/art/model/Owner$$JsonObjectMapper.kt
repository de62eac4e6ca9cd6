package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Owner$$JsonObjectMapper` : JsonMapper<Owner>() {

    /**
     * A non-object input yields null after its value is skipped; keys absent from the object keep
     * their empty defaults.
     */
    override fun parse(yr: JsonParser): Owner? {
        val target = Owner()

        if ((yr as JsonParser).currentToken == null) {
            yr.nextToken()
        }

        if (yr.currentToken != JsonToken.START_OBJECT) {
            yr.skipChildren()
            return null
        }

        while (yr.nextToken() != JsonToken.END_OBJECT) {
            val field = yr.getCurrentName()
            yr.nextToken()
            this.parseField(target, field, yr)
            yr.skipChildren()
        }

        return target
    }

    /**
     * Keys not listed here are ignored, and the skip in parse consumes their values.
     */
    override fun parseField(Owner: Owner, str: String, yr: JsonParser) {
        if ("avatar" == str) {
            Owner.avatar = yr.getValueAsString() ?: Owner.avatar
        } else if ("id" == str) {
            Owner.id = yr.getValueAsString() ?: Owner.id
        } else if ("name" == str) {
            Owner.name = yr.getValueAsString() ?: Owner.name
        }
    }

    override fun serialize(`object`: Owner, fr: JsonGenerator, includeStartAndEndObject: Boolean) {
        if (includeStartAndEndObject) {
            fr.writeStartObject()
        }

        // These null checks cannot fail for the non-null String properties, so all three fields
        // are always written.
        if (`object`.avatar != null) {
            fr.writeStringField("avatar", `object`.avatar)
        }

        if (`object`.id != null) {
            fr.writeStringField("id", `object`.id)
        }

        if (`object`.name != null) {
            fr.writeStringField("name", `object`.name)
        }

        if (includeStartAndEndObject) {
            fr.writeEndObject()
        }
    }
}
