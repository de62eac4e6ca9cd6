/*
 * Converts BadgeEventInfo to and from JSON using the LoganSquare mapper contract over Jackson's
 * streaming parser and generator. parse walks one JSON object token by token and hands each field
 * to parseField, which matches the snake_case key and assigns the matching property. Elements of
 * res_list go through the PaintingTaskBrief mapper held in the companion. serialize writes the
 * same keys back and leaves out each property that is null.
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

class `BadgeEventInfo$$JsonObjectMapper` : JsonMapper<BadgeEventInfo>() {
	companion object {
		/**
		 * Looked up once for the class and shared by every instance of this mapper, so each
		 * res_list element reuses the same nested mapper.
		 */
		private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
	}
	
	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): BadgeEventInfo? {
		val instance = BadgeEventInfo()
		// A fresh parser has no current token yet, and advancing once puts it on the first token;
		// a parser already positioned by an enclosing mapper is left where it is.
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		// Any non-object value, JSON null included, yields null, and skipChildren consumes the
		// whole value if it is an array so the caller's parser ends past it.
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Skips the rest of a nested object or array that parseField did not consume, such as
			// an unknown key whose value is an object, so the next nextToken lands on a field
			// name; for scalars and fully read arrays it does nothing.
			jsonParser.skipChildren()
		}
		return instance
	}
	
	
	@Throws(IOException::class)
	override fun parseField(instance: BadgeEventInfo, fieldName: String?, jsonParser: JsonParser) {
		// Keys not listed here fall through with no effect, so unknown fields are ignored, and a
		// repeated key keeps its last value; valueAsString gives null for a JSON null.
		when {
			"badge_bg" == fieldName -> instance.badgeBg = jsonParser.valueAsString
			"badge_bg_area" == fieldName -> instance.badgeBgArea = jsonParser.valueAsString
			"badge_bg_popups" == fieldName -> instance.badgeBgPopups = jsonParser.valueAsString
			"badge_bg_reward_popups" == fieldName -> instance.badgeBgRewardPopups = jsonParser.valueAsString
			"badge_close_popups" == fieldName -> instance.badgeClosePopups = jsonParser.valueAsString
			"badge_download_button" == fieldName -> instance.badgeDownloadButton = jsonParser.valueAsString
			"badge_download_button_unable" == fieldName -> instance.badgeDownloadButtonUnable = jsonParser.valueAsString
			"badge_img_border" == fieldName -> instance.badgeImgBorder = jsonParser.valueAsString
			"badge_img_poster" == fieldName -> instance.badgeImgPoster = jsonParser.valueAsString
			"badge_popups_btn" == fieldName -> instance.badgePopupsBtn = jsonParser.valueAsString
			"badge_reward_popups_btn" == fieldName -> instance.badgeRewardPopupsBtn = jsonParser.valueAsString
			"badge_start_button" == fieldName -> instance.badgeStartButton = jsonParser.valueAsString
			"badge_start_button_unable" == fieldName -> instance.badgeStartButtonUnable = jsonParser.valueAsString
			"badge_top_bg" == fieldName -> instance.badgeTopBg = jsonParser.valueAsString
			"badge_top_img_bright" == fieldName -> instance.badgeTopImgBright = jsonParser.valueAsString
			"badge_top_img_gray" == fieldName -> instance.badgeTopImgGray = jsonParser.valueAsString
			"banner" == fieldName -> instance.banner = jsonParser.valueAsString
			"desc" == fieldName -> instance.desc = jsonParser.valueAsString
			"end_at" == fieldName -> {
				// JSON null is checked first so the property becomes null rather than a number;
				// otherwise Jackson coerces the value, so the string "42" becomes 42.
				instance.endAt = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
			}
			"id" == fieldName -> instance.id = jsonParser.valueAsString
			"name" == fieldName -> instance.name = jsonParser.valueAsString
			"res_list" == fieldName -> {
				// Any value other than an array, null included, leaves an empty list rather than
				// null; inside the loop each element starts on its own token, and the nested
				// mapper reads it through its closing brace, so the loop stops at the array's end.
				if (jsonParser.currentToken == JsonToken.START_ARRAY) {
					val collection = ArrayList<PaintingTaskBrief>()
					while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
						val item = paintingTaskBriefMapper.parse(jsonParser)
						collection.add(item)
					}
					instance.resList = collection
				} else {
					instance.resList = emptyList()
				}
			}
			"start_at" == fieldName -> {
				instance.startAt = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
			}
			"type" == fieldName -> {
				instance.type = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
			}
		}
	}
	
	
	@Throws(IOException::class)
	override fun serialize(instance: BadgeEventInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		// Passing false lets a caller that has already opened an object write these fields into
		// it.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (instance.badgeBg != null) {
			jsonGenerator.writeStringField("badge_bg", instance.badgeBg)
		}
		if (instance.badgeBgArea != null) {
			jsonGenerator.writeStringField("badge_bg_area", instance.badgeBgArea)
		}
		if (instance.badgeBgPopups != null) {
			jsonGenerator.writeStringField("badge_bg_popups", instance.badgeBgPopups)
		}
		if (instance.badgeBgRewardPopups != null) {
			jsonGenerator.writeStringField("badge_bg_reward_popups", instance.badgeBgRewardPopups)
		}
		if (instance.badgeClosePopups != null) {
			jsonGenerator.writeStringField("badge_close_popups", instance.badgeClosePopups)
		}
		if (instance.badgeDownloadButton != null) {
			jsonGenerator.writeStringField("badge_download_button", instance.badgeDownloadButton)
		}
		if (instance.badgeDownloadButtonUnable != null) {
			jsonGenerator.writeStringField("badge_download_button_unable", instance.badgeDownloadButtonUnable)
		}
		if (instance.badgeImgBorder != null) {
			jsonGenerator.writeStringField("badge_img_border", instance.badgeImgBorder)
		}
		if (instance.badgeImgPoster != null) {
			jsonGenerator.writeStringField("badge_img_poster", instance.badgeImgPoster)
		}
		if (instance.badgePopupsBtn != null) {
			jsonGenerator.writeStringField("badge_popups_btn", instance.badgePopupsBtn)
		}
		if (instance.badgeRewardPopupsBtn != null) {
			jsonGenerator.writeStringField("badge_reward_popups_btn", instance.badgeRewardPopupsBtn)
		}
		if (instance.badgeStartButton != null) {
			jsonGenerator.writeStringField("badge_start_button", instance.badgeStartButton)
		}
		if (instance.badgeStartButtonUnable != null) {
			jsonGenerator.writeStringField("badge_start_button_unable", instance.badgeStartButtonUnable)
		}
		if (instance.badgeTopBg != null) {
			jsonGenerator.writeStringField("badge_top_bg", instance.badgeTopBg)
		}
		if (instance.badgeTopImgBright != null) {
			jsonGenerator.writeStringField("badge_top_img_bright", instance.badgeTopImgBright)
		}
		if (instance.badgeTopImgGray != null) {
			jsonGenerator.writeStringField("badge_top_img_gray", instance.badgeTopImgGray)
		}
		if (instance.banner != null) {
			jsonGenerator.writeStringField("banner", instance.banner)
		}
		if (instance.desc != null) {
			jsonGenerator.writeStringField("desc", instance.desc)
		}
		if (instance.endAt != null) {
			jsonGenerator.writeNumberField("end_at", instance.endAt!!)
		}
		if (instance.id != null) {
			jsonGenerator.writeStringField("id", instance.id)
		}
		if (instance.name != null) {
			jsonGenerator.writeStringField("name", instance.name)
		}
		val resList = instance.resList
		if (resList != null) {
			// writes the field name, opens the array and hands back the list's iterator
			val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "res_list", resList)
			while (iterator.hasNext()) {
				// Null elements are skipped, so a list like [a, null] is written as a one-element
				// array, and each element is written with its own braces.
				val paintingTaskBrief = iterator.next() as PaintingTaskBrief?
				if (paintingTaskBrief != null) {
					paintingTaskBriefMapper.serialize(paintingTaskBrief, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		if (instance.startAt != null) {
			jsonGenerator.writeNumberField("start_at", instance.startAt!!)
		}
		if (instance.type != null) {
			jsonGenerator.writeNumberField("type", instance.type!!)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
