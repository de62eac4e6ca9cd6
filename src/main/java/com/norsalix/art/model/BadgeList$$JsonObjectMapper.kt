/*
 * Converts BadgeList to and from JSON, reading and writing the badge_list array through the Badge
 * mapper held in the companion. parse walks one object and passes each field to parseField, which
 * ignores other keys. serialize opens the array through JsonArrayWriter, writes each element and
 * closes it with writeEndArray.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList

class `BadgeList$$JsonObjectMapper` : JsonMapper<BadgeList>() {
	companion object {
		private val badgeMapper = LoganSquare.mapperFor(Badge::class.java)
	}
	
	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): BadgeList? {
		val instance = BadgeList()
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
	override fun parseField(instance: BadgeList, fieldName: String?, jsonParser: JsonParser) {
		when {
			"badge_list" == fieldName -> {
				// A value that is not an array, such as JSON null or an object, leaves an empty
				// list; each element is read by the Badge mapper starting from its opening token.
				if (jsonParser.currentToken == JsonToken.START_ARRAY) {
					val collection = ArrayList<Badge>()
					while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
						val item = badgeMapper.parse(jsonParser)
						collection.add(item)
					}
					instance.badgeList = collection
				} else {
					instance.badgeList = emptyList()
				}
			}
		}
	}
	
	
	@Throws(IOException::class)
	override fun serialize(instance: BadgeList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		val badgeList = instance.badgeList
		if (badgeList != null) {
			// writes the field name, opens the array and hands back the list's iterator
			val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "badge_list", badgeList)
			while (iterator.hasNext()) {
				// Null elements are skipped, so the written array can be shorter than the list,
				// and each Badge is written with its own braces.
				val badge = iterator.next() as Badge?
				if (badge != null) {
					badgeMapper.serialize(badge, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
