package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonReader
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.TokenReader
import com.ixvonix.lib.StateUtil
import java.io.IOException

class `ThemeDetailInfo$$JsonObjectMapper` : JsonMapper<ThemeDetailInfo>() {
    companion object {
        private val eventItemMapper = LoganSquare.mapperFor(EventItem::class.java)
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
    @Throws(IOException::class)
    override fun parse(yr: JsonReader): ThemeDetailInfo? {
        val themeDetailInfo = ThemeDetailInfo()
        yr as TokenReader
        if (yr.currentToken == null) yr.peekToken()
        if (yr.currentToken != JsonToken.START_OBJECT) {
            // A non-object value is skipped whole so the reader stays aligned for the caller, and
            // null is returned instead of a model.
            yr.readTree(); return null
        }
        // Each pass reads one key, moves to its value, lets parseField consume what it knows, then
        // skips whatever value remains, so unknown keys are passed over.
        while (yr.peekToken() !== JsonToken.END_OBJECT) {
            val tmpName = yr.readNumberText()
            yr.peekToken() // prepareForNextValue
            parseField(themeDetailInfo, tmpName, yr)
            yr.readTree()
        }
        return themeDetailInfo
    }

    @Throws(IOException::class)
    override fun parseField(obj: ThemeDetailInfo, s: String?, yr: JsonReader) {
        when {
            "ad_reward" == s -> obj.adReward = yr.readInt()
            "banner_img" == s -> obj.bannerImg = yr.readName()
            "bg_color" == s -> obj.bgColor = yr.readName()
            "brief" == s -> obj.brief = yr.readName()
            "description" == s -> obj.description = yr.readName()
            "event_list" == s -> {
                // Anything other than an array, including JSON null, clears the list to null
                // rather than leaving the default.
                val start = (yr as TokenReader).currentToken
                if (start != JsonToken.START_ARRAY) {
                    obj.eventList = null
                } else {
                    val list = ArrayList<EventItem>()
                    // Each element is parsed by the shared EventItem mapper until the closing
                    // bracket. A null from that mapper is still added.
                    while (yr.peekToken() !== JsonToken.END_ARRAY) {
                        list.add(eventItemMapper.parse(yr))
                    }
                    obj.eventList = list
                }
            }
            "hint_reward" == s -> obj.hintReward = yr.readInt()
            "iab_sku_id" == s -> obj.iabSkuId = yr.readName()
            "id" == s -> obj.id = yr.readName()
            "opened_at" == s -> obj.openedAt = yr.readLongToken()
            "ori_layout" == s -> obj.oriLayout = yr.readInt()
            "resource_list" == s -> {
                // Same rule as event_list: a non-array value sets resourceList to null, which
                // completeProgress reports as "0/0".
                val start = (yr as TokenReader).currentToken
                if (start != JsonToken.START_ARRAY) {
                    obj.resourceList = null
                } else {
                    val list = ArrayList<PaintingTaskBrief>()
                    while (yr.peekToken() !== JsonToken.END_ARRAY) {
                        list.add(paintingTaskBriefMapper.parse(yr))
                    }
                    obj.resourceList = list
                }
            }
            "start_at" == s -> obj.startAt = yr.readLongToken()
            "theme_banner" == s -> obj.themeBanner = yr.readName()
            "theme_preview" == s -> obj.themePreview = yr.readName()
            "theme_type" == s -> obj.themeType = yr.readInt()
            "title" == s -> obj.title = yr.readName()
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: ThemeDetailInfo, fr: JsonWriter, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the fields are written into an object the caller has
        // already opened and will close.
        if (writeStartAndEnd) fr.writeStartObject()
        fr.writeInt(obj.adReward, "ad_reward")
        // These String fields are non-null, so these checks always pass. Only iabSkuId is ever
        // omitted.
        if (obj.bannerImg != null)
            fr.writeString("banner_img", obj.bannerImg)
        if (obj.bgColor != null)
            fr.writeString("bg_color", obj.bgColor)
        if (obj.brief != null)
            fr.writeString("brief", obj.brief)
        if (obj.description != null)
            fr.writeString("description", obj.description)
        val eventList = obj.eventList
        if (eventList != null) {
            val it: Iterator<*> = StateUtil.startArrayField(fr, "event_list", eventList)
            while (it.hasNext()) {
                // Null elements are dropped, so a list with nulls comes back shorter after a round
                // trip.
                val child = it.next() as EventItem?
                if (child != null) {
                    eventItemMapper.serialize(child, fr, true)
                }
            }
            fr.writeEndArray()
        }
        fr.writeInt(obj.hintReward, "hint_reward")
        if (obj.iabSkuId != null)
            fr.writeString("iab_sku_id", obj.iabSkuId)
        if (obj.id != null)
            fr.writeString("id", obj.id)
        // Numeric fields are always written, including zero, so a round trip keeps them explicit.
        fr.writeLong(obj.openedAt, "opened_at")
        fr.writeInt(obj.oriLayout, "ori_layout")
        val resourceList = obj.resourceList
        if (resourceList != null) {
            val it: Iterator<*> = StateUtil.startArrayField(fr, "resource_list", resourceList)
            while (it.hasNext()) {
                val child = it.next() as PaintingTaskBrief?
                if (child != null) {
                    paintingTaskBriefMapper.serialize(child, fr, true)
                }
            }
            fr.writeEndArray()
        }
        fr.writeLong(obj.startAt, "start_at")
        if (obj.themeBanner != null)
            fr.writeString("theme_banner", obj.themeBanner)
        if (obj.themePreview != null)
            fr.writeString("theme_preview", obj.themePreview)
        fr.writeInt(obj.themeType, "theme_type")
        if (obj.title != null)
            fr.writeString("title", obj.title)
        if (writeStartAndEnd) fr.writeEndObject()
    }
}
