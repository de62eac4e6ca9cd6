/*
 * Maps EasterEventResponse to and from JSON. The nested event object is handed to the
 * EasterEventInfo mapper, which LoganSquare looks up once in a companion object and which every
 * instance shares.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EasterEventResponse$$JsonObjectMapper` : JsonMapper<EasterEventResponse>() {
    companion object {
        private val easterEventInfoMapper:JsonMapper<EasterEventInfo> = LoganSquare.mapperFor(EasterEventInfo::class.java);
    }

    override fun parse(g: JsonParser): EasterEventResponse? {
        val instance: EasterEventResponse = EasterEventResponse();
        if (g.getCurrentToken() == null) {
            g.nextToken();
        }
        if (g.getCurrentToken() != JsonToken.START_OBJECT) {
            g.skipChildren();
            return null;
        }
        while (g.nextToken() != JsonToken.END_OBJECT) {
            var s:String? = g.getCurrentName();
            g.nextToken();
            parseField(instance,s,g);
            // After the nested parse ends on the inner END_OBJECT, this call does nothing. It only
            // skips structured values under keys other than event.
            g.skipChildren();
        }

        return instance;
    }

    override fun parseField(instance: EasterEventResponse, s: String?, g: JsonParser?) {
        if ("event".equals(s)) {
            // A value that is not an object, such as null, makes the nested parse return null, so
            // the field stays null.
            instance.easterEventInfo = easterEventInfoMapper.parse(g);
        }
    }

    override fun serialize(`object`: EasterEventResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if(writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (`object`.easterEventInfo != null) {
            jsonGenerator.writeFieldName("event");
            // Passing true makes the nested mapper write its own braces after the field name.
            easterEventInfoMapper.serialize(`object`.easterEventInfo,jsonGenerator, true);
        }
        if(writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
