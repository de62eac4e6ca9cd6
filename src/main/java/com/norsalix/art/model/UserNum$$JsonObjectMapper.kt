/*
 * Reads and writes UserNum as JSON via LoganSquare. parse needs the parser to sit on, or reach, an
 * object start; otherwise it skips the value and returns null. For each field it reads the name,
 * advances to the value and lets parseField store only num. serialize always writes num.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `UserNum$$JsonObjectMapper`() : JsonMapper<UserNum>() {
    override fun parse(jsonParser: JsonParser): UserNum? {
        val userNum: UserNum = UserNum()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(userNum, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return userNum
    }


    override fun parseField(objectInstance: UserNum, fieldName: String?, jsonParser: JsonParser) {
        if ("num" == fieldName) {
            // Values that Jackson cannot convert to a number leave num as 0.
            objectInstance.num = jsonParser.getValueAsInt()
        }
    }

    override fun serialize(userNum: UserNum, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, only the num field is written, into an object the caller
        // has open.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeNumberField("num", userNum.num)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
