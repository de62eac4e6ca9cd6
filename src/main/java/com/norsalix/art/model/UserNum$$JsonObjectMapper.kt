package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.BaseJsonReader
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter

class `UserNum$$JsonObjectMapper`() : JsonMapper<UserNum>() {
    override fun parse(yr: JsonReader2): UserNum? {
        val userNum: UserNum = UserNum()
        if ((yr as BaseJsonReader).currentToken == null) {
            yr.peekToken()
        }
        if (yr.currentToken !== JsonToken.START_OBJECT) {
            yr.readTree()
            return null
        }
        while (yr.peekToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = yr.readNumberText()
            yr.peekToken()
            parseField(userNum, fieldName, yr)
            yr.readTree()
        }
        return userNum
    }


    override fun parseField(objectInstance: UserNum, fieldName: String?, jp: JsonReader2) {
        if ("num" == fieldName) {
            // Same skip-on-non-object rule as the other mappers applies to the enclosing object.
            objectInstance.num = jp.readInt()
        }
    }

    override fun serialize(userNum: UserNum, fr: JsonWriter, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            fr.writeStartObject()
        }
        // num is always written, even when 0.
        fr.writeIntField(userNum.num, "num")
        if (writeStartAndEnd) {
            fr.writeEndObject()
        }
    }
}
