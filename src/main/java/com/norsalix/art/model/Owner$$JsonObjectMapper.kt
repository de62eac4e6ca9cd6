package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonOutput
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonTokenKind

class `Owner$$JsonObjectMapper` : JsonMapper<Owner>() {

    /**
     * A non-object input yields null after its value is skipped; keys absent from the object keep
     * their empty defaults.
     */
    override fun parse(yr: JsonReader2): Owner? {
        val target = Owner()

        if ((yr as JsonReaderBase).currentToken == null) {
            yr.peekToken()
        }

        if (yr.currentToken != JsonTokenKind.START_OBJECT) {
            yr.readTree()
            return null
        }

        while (yr.peekToken() != JsonTokenKind.END_OBJECT) {
            val field = yr.readNumberText()
            yr.peekToken()
            this.parseField(target, field, yr)
            yr.readTree()
        }

        return target
    }

    /**
     * Keys not listed here are ignored, and the skip in parse consumes their values.
     */
    override fun parseField(Owner: Owner, str: String, yr: JsonReader2) {
        if ("avatar" == str) {
            Owner.avatar = yr.readName()
        } else if ("id" == str) {
            Owner.id = yr.readName()
        } else if ("name" == str) {
            Owner.name = yr.readName()
        }
    }

    override fun serialize(`object`: Owner, fr: JsonOutput, includeStartAndEndObject: Boolean) {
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
