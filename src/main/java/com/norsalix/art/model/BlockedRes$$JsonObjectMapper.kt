/*
 * Converts BlockedRes to and from JSON, mapping the color_list array of strings onto the
 * blockedList property. parse walks one object and passes each field to parseField, which ignores
 * other keys. serialize writes the array through JsonArrayWriter and closes it itself.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList

class `BlockedRes$$JsonObjectMapper` : JsonMapper<BlockedRes>() {
	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): BlockedRes? {
		val instance = BlockedRes()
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
	override fun parseField(instance: BlockedRes, fieldName: String?, jsonParser: JsonParser) {
		when {
			"color_list" == fieldName -> {
				// A non-array value such as JSON null leaves an empty list; each element is read
				// with valueAsString, so a JSON null element becomes a null entry and a number
				// such as 3 becomes "3".
				if (jsonParser.currentToken == JsonToken.START_ARRAY) {
					val collection = ArrayList<String>()
					while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
						val item = jsonParser.valueAsString
						collection.add(item)
					}
					instance.blockedList = collection
				} else {
					instance.blockedList = emptyList()
				}
			}
		}
	}
	
	
	@Throws(IOException::class)
	override fun serialize(instance: BlockedRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		val blockedList = instance.blockedList
		if (blockedList != null) {
			// writes the field name, opens the array and hands back the list's iterator
			val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "color_list", blockedList)
			while (iterator.hasNext()) {
				// Null entries are left out, so ["a", null] is written as ["a"].
				val s = iterator.next() as String?
				if (s != null) {
					jsonGenerator.writeString(s)
				}
			}
			jsonGenerator.writeEndArray()
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
