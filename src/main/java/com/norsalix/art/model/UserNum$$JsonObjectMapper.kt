package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `UserNum$$JsonObjectMapper`() : JsonMapper<UserNum>() {
    override fun parse(yr: JsonParser): UserNum? {
        val userNum: UserNum = UserNum()
        if ((yr as JsonParser).currentToken == null) {
            yr.nextToken()
        }
        if (yr.currentToken !== JsonToken.START_OBJECT) {
            yr.skipChildren()
            return null
        }
        while (yr.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = yr.getCurrentName()
            yr.nextToken()
            parseField(userNum, fieldName, yr)
            yr.skipChildren()
        }
        return userNum
    }


    override fun parseField(objectInstance: UserNum, fieldName: String?, jp: JsonParser) {
        if ("num" == fieldName) {
            // Same skip-on-non-object rule as the other mappers applies to the enclosing object.
            objectInstance.num = jp.getValueAsInt()
        }
    }

    override fun serialize(userNum: UserNum, fr: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            fr.writeStartObject()
        }
        // num is always written, even when 0.
        fr.writeNumberField("num", userNum.num)
        if (writeStartAndEnd) {
            fr.writeEndObject()
        }
    }
}
