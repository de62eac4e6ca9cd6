/*
 * Converts BadgeEventResponse to and from JSON, with its single event field delegated to the
 * BadgeEventInfo mapper. parse reads one object and hands each field to parseField, while
 * serialize writes the event key only when the property is present.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `BadgeEventResponse$$JsonObjectMapper` : JsonMapper<BadgeEventResponse>() {
	companion object {
		private val badgeEventInfoMapper = LoganSquare.mapperFor(BadgeEventInfo::class.java)
	}
	
	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): BadgeEventResponse? {
		val instance = BadgeEventResponse()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}
	
	
	@Throws(IOException::class)
	override fun parseField(instance: BadgeEventResponse, fieldName: String?, jsonParser: JsonParser) {
		// The nested mapper returns null when event is not an object, so the property is then
		// null; other keys are ignored.
		when {
			"event" == fieldName -> instance.badgeEventInfo = badgeEventInfoMapper.parse(jsonParser)
		}
	}
	
	
	@Throws(IOException::class)
	override fun serialize(instance: BadgeEventResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (instance.badgeEventInfo != null) {
			jsonGenerator.writeFieldName("event")
			// Passing true makes the nested mapper write the braces that follow the field name
			// already written.
			badgeEventInfoMapper.serialize(instance.badgeEventInfo!!, jsonGenerator, true)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
