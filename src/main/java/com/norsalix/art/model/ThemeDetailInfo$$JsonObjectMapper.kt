/*
 * Converts ThemeDetailInfo to and from JSON by reading and writing a Jackson token stream one
 * field at a time, with each key mapped to a property of the model. parse walks the top-level
 * object and hands each key and its value token to parseField. parseField assigns scalars directly
 * and passes each element of the two nested arrays to the EventItem or PaintingTaskBrief mapper
 * held in the companion. serialize writes the same keys in alphabetical order and leaves out null
 * strings and null lists. Every instance of this class shares the two nested mappers.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ThemeDetailInfo$$JsonObjectMapper` : JsonMapper<ThemeDetailInfo>() {
    companion object {
        /**
         * These are looked up once when the companion initializes, so every array element reuses
         * the same mapper instead of doing a lookup on each call.
         */
        private val eventItemMapper = LoganSquare.mapperFor(EventItem::class.java)
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ThemeDetailInfo? {
        val themeDetailInfo = ThemeDetailInfo()
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an outer mapper keeps its place.
        if (jsonParser.currentToken == null) jsonParser.nextToken()
        // Any value other than an object, such as a JSON null or a number, is skipped along with
        // its contents and yields null rather than a partly filled object.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren(); return null
        }
        // Each turn starts on a FIELD_NAME token, and the loop stops at the matching END_OBJECT,
        // so no tokens after this object are read.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val tmpName = jsonParser.getCurrentName()
            jsonParser.nextToken() // prepareForNextValue
            parseField(themeDetailInfo, tmpName, jsonParser)
            // For an unknown key whose value is an object or array, the parser would otherwise be
            // left inside that value, and skipChildren moves past it. On a scalar, or on the
            // END_ARRAY left behind by parseField, it does nothing.
            jsonParser.skipChildren()
        }
        return themeDetailInfo
    }

    @Throws(IOException::class)
    override fun parseField(obj: ThemeDetailInfo, s: String?, jsonParser: JsonParser) {
        // Keys not listed here fall through with no effect, so extra fields in the input are
        // ignored and the matching property keeps its default.
        when {
            "ad_reward" == s -> obj.adReward = jsonParser.getValueAsInt()
            "banner_img" == s -> obj.bannerImg = jsonParser.getValueAsString()
            "bg_color" == s -> obj.bgColor = jsonParser.getValueAsString()
            "brief" == s -> obj.brief = jsonParser.getValueAsString()
            "description" == s -> obj.description = jsonParser.getValueAsString()
            "event_list" == s -> {
                val start = jsonParser.currentToken
                // A JSON null or any other non-array value clears the list instead of failing.
                if (start != JsonToken.START_ARRAY) {
                    obj.eventList = null
                } else {
                    val list = ArrayList<EventItem>()
                    // Each nextToken lands on the first token of an element, and the element
                    // mapper consumes it through its closing token. An empty array [] gives an
                    // empty list, not null.
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        list.add(eventItemMapper.parse(jsonParser))
                    }
                    obj.eventList = list
                }
            }
            "hint_reward" == s -> obj.hintReward = jsonParser.getValueAsInt()
            "iab_sku_id" == s -> obj.iabSkuId = jsonParser.getValueAsString()
            "id" == s -> obj.id = jsonParser.getValueAsString()
            "opened_at" == s -> obj.openedAt = jsonParser.getValueAsLong()
            "ori_layout" == s -> obj.oriLayout = jsonParser.getValueAsInt()
            "resource_list" == s -> {
                // This works the same way as event_list: a non-array value clears the list and []
                // gives an empty list.
                val start = jsonParser.currentToken
                if (start != JsonToken.START_ARRAY) {
                    obj.resourceList = null
                } else {
                    val list = ArrayList<PaintingTaskBrief>()
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        list.add(paintingTaskBriefMapper.parse(jsonParser))
                    }
                    obj.resourceList = list
                }
            }
            "start_at" == s -> obj.startAt = jsonParser.getValueAsLong()
            "theme_banner" == s -> obj.themeBanner = jsonParser.getValueAsString()
            "theme_preview" == s -> obj.themePreview = jsonParser.getValueAsString()
            "theme_type" == s -> obj.themeType = jsonParser.getValueAsInt()
            "title" == s -> obj.title = jsonParser.getValueAsString()
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: ThemeDetailInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        // Numeric fields are always written, so a default of 0 still appears in the output.
        jsonGenerator.writeNumberField("ad_reward", obj.adReward)
        if (obj.bannerImg != null)
            jsonGenerator.writeStringField("banner_img", obj.bannerImg)
        if (obj.bgColor != null)
            jsonGenerator.writeStringField("bg_color", obj.bgColor)
        if (obj.brief != null)
            jsonGenerator.writeStringField("brief", obj.brief)
        if (obj.description != null)
            jsonGenerator.writeStringField("description", obj.description)
        val eventList = obj.eventList
        if (eventList != null) {
            // The returned iterator walks the list, and the array is closed by the writeEndArray
            // below, so the two calls must stay paired.
            val it: Iterator<*> = JsonArrayWriter.startArrayField(jsonGenerator, "event_list", eventList)
            while (it.hasNext()) {
                // Null elements are dropped, so a list [a, null, b] is written as a two-element
                // array; each element gets its own braces because writeStartAndEnd is true.
                val child = it.next() as EventItem?
                if (child != null) {
                    eventItemMapper.serialize(child, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeNumberField("hint_reward", obj.hintReward)
        if (obj.iabSkuId != null)
            jsonGenerator.writeStringField("iab_sku_id", obj.iabSkuId)
        if (obj.id != null)
            jsonGenerator.writeStringField("id", obj.id)
        jsonGenerator.writeNumberField("opened_at", obj.openedAt)
        jsonGenerator.writeNumberField("ori_layout", obj.oriLayout)
        val resourceList = obj.resourceList
        if (resourceList != null) {
            // This follows the same pattern as event_list, including dropping null elements.
            val it: Iterator<*> = JsonArrayWriter.startArrayField(jsonGenerator, "resource_list", resourceList)
            while (it.hasNext()) {
                val child = it.next() as PaintingTaskBrief?
                if (child != null) {
                    paintingTaskBriefMapper.serialize(child, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeNumberField("start_at", obj.startAt)
        if (obj.themeBanner != null)
            jsonGenerator.writeStringField("theme_banner", obj.themeBanner)
        if (obj.themePreview != null)
            jsonGenerator.writeStringField("theme_preview", obj.themePreview)
        jsonGenerator.writeNumberField("theme_type", obj.themeType)
        if (obj.title != null)
            jsonGenerator.writeStringField("title", obj.title)
        // This call is paired with writeStartObject above, and both depend on the same flag.
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
