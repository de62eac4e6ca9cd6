package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonOutputWriter
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonReaderBase
import com.ixvonix.lib.JsonTokenType
import com.ixvonix.lib.StateUtil

/**
 * Maps CardEventInfo to and from JSON by fixed snake_case keys. Keys not listed in parseField are
 * ignored on read, so an unknown key from the server never fails a parse.
 */
class `CardEventInfo$$JsonObjectMapper` : JsonMapper<CardEventInfo>() {
    /**
     * Returns null, not an empty instance, when the current value is not a JSON object. A caller
     * must treat null as "no event" rather than expect defaults.
     */
    public override fun parse(parser: JsonReader2): CardEventInfo? {
        val instance = CardEventInfo()
        val base = parser as JsonReaderBase
        // A fresh reader has no current token yet. A nested call has already been positioned on
        // START_OBJECT by its caller, so only advance when nothing is current.
        if (base.currentToken == null) {
            parser.nextToken()
        }
        if (base.currentToken != JsonTokenType.START_OBJECT) {
            // Skips the whole non-object value (an array, say) so the reader stays aligned for
            // whatever the caller reads next.
            parser.skipChildren()
            return null
        }
        // Each pass reads a field name and then moves onto its value before dispatching.
        // parseField therefore always starts on the value token, never on the name.
        while (parser.nextToken() != JsonTokenType.END_OBJECT) {
            val name = parser.currentName
            parser.nextToken()
            parseField(instance, name, parser)
            // If parseField did not consume a nested object or array (an unknown key, or a known
            // key holding an unexpected shape), this skips it. Without it the next name read would
            // land inside that value.
            parser.skipChildren()
        }
        return instance
    }

    public override fun parseField(info: CardEventInfo, fieldName: String, parser: JsonReader2) {
        when {
            "ad_free_props_num".equals(fieldName) -> {
                // The Int fields here are read with no VALUE_NULL check, unlike type, start_at and
                // end_at. What a JSON null yields for them depends on readInt.
                info.adFreePropsNum = parser.readInt()
            }
            "background_nine".equals(fieldName) -> {
                info.backgroundNine = parser.readName()
            }
            "background_six".equals(fieldName) -> {
                info.backgroundSix = parser.readName()
            }
            "banner".equals(fieldName) -> {
                info.banner = parser.readName()
            }
            "bg_ad_popups".equals(fieldName) -> {
                info.bgAdPopups = parser.readName()
            }
            "bg_border".equals(fieldName) -> {
                info.bgBorder = parser.readName()
            }
            "bg_guide_popups".equals(fieldName) -> {
                info.bgGuidePopups = parser.readName()
            }
            "bg_lottery".equals(fieldName) -> {
                info.bgLottery = parser.readName()
            }
            "bg_lottery_area_nine".equals(fieldName) -> {
                info.bgLotteryAreaNine = parser.readName()
            }
            "bg_lottery_area_six".equals(fieldName) -> {
                info.bgLotteryAreaSix = parser.readName()
            }
            "bg_wallpaper_popups".equals(fieldName) -> {
                info.bgWallpaperPopups = parser.readName()
            }
            "desc".equals(fieldName) -> {
                info.desc = parser.readName()
            }
            "end_at".equals(fieldName) -> {
                // An explicit JSON null keeps endAt null rather than reading it as a number, so
                // "no end time" stays distinguishable from 0.
                info.endAt = if ((parser as JsonReaderBase).currentToken != JsonTokenType.VALUE_NULL) parser.readLongToken() else null
            }
            "float_button_text_color".equals(fieldName) -> {
                info.floatButtonTextColor = parser.readName()
            }
            "guide_free_props_num".equals(fieldName) -> {
                info.guideFreePropsNum = parser.readInt()
            }
            "icon_ad_popups_button".equals(fieldName) -> {
                info.iconAdPopupsButton = parser.readName()
            }
            "icon_guide_popups_button".equals(fieldName) -> {
                info.iconGuidePopupsButton = parser.readName()
            }
            "id".equals(fieldName) -> {
                info.id = parser.readName()
            }
            "img_buy_button".equals(fieldName) -> {
                info.imgBuyButton = parser.readName()
            }
            "img_buy_button_unable".equals(fieldName) -> {
                info.imgBuyButtonUnable = parser.readName()
            }
            "img_desc".equals(fieldName) -> {
                info.imgDesc = parser.readName()
            }
            "img_get_more".equals(fieldName) -> {
                info.imgGetMore = parser.readName()
            }
            "img_get_more_unable".equals(fieldName) -> {
                info.imgGetMoreUnable = parser.readName()
            }
            "img_lottery_mask".equals(fieldName) -> {
                info.imgLotteryMask = parser.readName()
            }
            "img_lottery_popups_title".equals(fieldName) -> {
                // The JSON key img_lottery_popups_title differs from the property name
                // imgLotteryTitle. serialize writes the same key, so both must change together.
                info.imgLotteryTitle = parser.readName()
            }
            "img_start_button".equals(fieldName) -> {
                info.imgStartButton = parser.readName()
            }
            "img_start_button_unable".equals(fieldName) -> {
                info.imgStartButtonUnable = parser.readName()
            }
            "img_start_props".equals(fieldName) -> {
                info.imgStartProps = parser.readName()
            }
            "img_start_props_unable".equals(fieldName) -> {
                info.imgStartPropsUnable = parser.readName()
            }
            "img_time".equals(fieldName) -> {
                info.imgTime = parser.readName()
            }
            "img_title".equals(fieldName) -> {
                info.imgTitle = parser.readName()
            }
            "img_unlock".equals(fieldName) -> {
                info.imgUnlock = parser.readName()
            }
            "img_wallpaper_unlock_border".equals(fieldName) -> {
                info.imgWallpaperUnlockBorder = parser.readName()
            }
            "layer_wallpaper_dynamic".equals(fieldName) -> {
                info.layerWallpaperDynamic = parser.readName()
            }
            "layer_wallpaper_popups".equals(fieldName) -> {
                info.layerWallpaperPopups = parser.readName()
            }
            "layer_wallpaper_unlock".equals(fieldName) -> {
                info.layerWallpaperUnlock = parser.readName()
            }
            "lottery_mask_layer".equals(fieldName) -> {
                info.lotteryMaskLayer = parser.readName()
            }
            "lottery_props_num".equals(fieldName) -> {
                info.lotteryPropsNum = parser.readInt()
            }
            "name".equals(fieldName) -> {
                info.name = parser.readName()
            }
            "popups_close_icon".equals(fieldName) -> {
                info.popupsCloseIcon = parser.readName()
            }
            "props_desc".equals(fieldName) -> {
                info.propsDesc = parser.readName()
            }
            "res_list".equals(fieldName) -> {
                // Any non-array value, including null, leaves resList null rather than empty. The
                // loop stops on END_ARRAY, so an empty array gives an empty list.
                if ((parser as JsonReaderBase).currentToken == JsonTokenType.START_ARRAY) {
                    val resList = arrayListOf<PaintingTaskBrief>()
                    while (parser.nextToken() != JsonTokenType.END_ARRAY) {
                        // Each element is handed to the PaintingTaskBrief mapper positioned on its
                        // own first token. A non-object element makes that mapper return null,
                        // which is added to the list as is.
                        resList.add(paintingTaskBriefMapper.parse(parser))
                    }
                    info.resList = resList
                } else {
                    info.resList = null
                }
            }
            "start_at".equals(fieldName) -> {
                info.startAt = if ((parser as JsonReaderBase).currentToken != JsonTokenType.VALUE_NULL) parser.readLongToken() else null
            }
            "top_gather_props_icon".equals(fieldName) -> {
                info.topGatherPropsIcon = parser.readName()
            }
            "top_props_icon".equals(fieldName) -> {
                info.topPropsIcon = parser.readName()
            }
            "type".equals(fieldName) -> {
                // type is nullable and guarded like the timestamps, so a missing or null type
                // stays null instead of becoming 0.
                info.type = if ((parser as JsonReaderBase).currentToken != JsonTokenType.VALUE_NULL) parser.readInt() else null
            }
            "wallpaper_num".equals(fieldName) -> {
                info.wallpaperNum = parser.readInt()
            }
        }
    }

    /**
     * included controls whether this call writes its own braces. Pass false only when the caller
     * has already opened the object and will close it.
     */
    public override fun serialize(info: CardEventInfo, generator: JsonOutputWriter, included: Boolean) {
        if (included) {
            generator.writeStartObject()
        }
        // Int counts are always written, even when 0. Nullable strings, longs and type are omitted
        // when null, so a round trip turns a JSON null into an absent key.
        generator.writeIntField(info.adFreePropsNum, "ad_free_props_num")
        info.backgroundNine?.let {
            generator.writeStringField("background_nine", it)
        }
        info.backgroundSix?.let {
            generator.writeStringField("background_six", it)
        }
        info.banner?.let {
            generator.writeStringField("banner", it)
        }
        info.bgAdPopups?.let {
            generator.writeStringField("bg_ad_popups", it)
        }
        info.bgBorder?.let {
            generator.writeStringField("bg_border", it)
        }
        info.bgGuidePopups?.let {
            generator.writeStringField("bg_guide_popups", it)
        }
        info.bgLottery?.let {
            generator.writeStringField("bg_lottery", it)
        }
        info.bgLotteryAreaNine?.let {
            generator.writeStringField("bg_lottery_area_nine", it)
        }
        info.bgLotteryAreaSix?.let {
            generator.writeStringField("bg_lottery_area_six", it)
        }
        info.bgWallpaperPopups?.let {
            generator.writeStringField("bg_wallpaper_popups", it)
        }
        info.desc?.let {
            generator.writeStringField("desc", it)
        }
        info.endAt?.let {
            generator.writeLongField(it, "end_at")
        }
        info.floatButtonTextColor?.let {
            generator.writeStringField("float_button_text_color", it)
        }
        generator.writeIntField(info.guideFreePropsNum, "guide_free_props_num")
        info.iconAdPopupsButton?.let {
            generator.writeStringField("icon_ad_popups_button", it)
        }
        info.iconGuidePopupsButton?.let {
            generator.writeStringField("icon_guide_popups_button", it)
        }
        info.id?.let {
            generator.writeStringField("id", it)
        }
        info.imgBuyButton?.let {
            generator.writeStringField("img_buy_button", it)
        }
        info.imgBuyButtonUnable?.let {
            generator.writeStringField("img_buy_button_unable", it)
        }
        info.imgDesc?.let {
            generator.writeStringField("img_desc", it)
        }
        info.imgGetMore?.let {
            generator.writeStringField("img_get_more", it)
        }
        info.imgGetMoreUnable?.let {
            generator.writeStringField("img_get_more_unable", it)
        }
        info.imgLotteryMask?.let {
            generator.writeStringField("img_lottery_mask", it)
        }
        info.imgLotteryTitle?.let {
            generator.writeStringField("img_lottery_popups_title", it)
        }
        info.imgStartButton?.let {
            generator.writeStringField("img_start_button", it)
        }
        info.imgStartButtonUnable?.let {
            generator.writeStringField("img_start_button_unable", it)
        }
        info.imgStartProps?.let {
            generator.writeStringField("img_start_props", it)
        }
        info.imgStartPropsUnable?.let {
            generator.writeStringField("img_start_props_unable", it)
        }
        info.imgTime?.let {
            generator.writeStringField("img_time", it)
        }
        info.imgTitle?.let {
            generator.writeStringField("img_title", it)
        }
        info.imgUnlock?.let {
            generator.writeStringField("img_unlock", it)
        }
        info.imgWallpaperUnlockBorder?.let {
            generator.writeStringField("img_wallpaper_unlock_border", it)
        }
        info.layerWallpaperDynamic?.let {
            generator.writeStringField("layer_wallpaper_dynamic", it)
        }
        info.layerWallpaperPopups?.let {
            generator.writeStringField("layer_wallpaper_popups", it)
        }
        info.layerWallpaperUnlock?.let {
            generator.writeStringField("layer_wallpaper_unlock", it)
        }
        info.lotteryMaskLayer?.let {
            generator.writeStringField("lottery_mask_layer", it)
        }
        generator.writeIntField(info.lotteryPropsNum, "lottery_props_num")
        info.name?.let {
            generator.writeStringField("name", it)
        }
        info.popupsCloseIcon?.let {
            generator.writeStringField("popups_close_icon", it)
        }
        info.propsDesc?.let {
            generator.writeStringField("props_desc", it)
        }
        val resList = info.resList
        if (resList != null) {
            // beginArrayField writes the "res_list" name and the opening bracket. The matching
            // writeEndArray below must run even when the list is empty, or the output is
            // malformed.
            val iterator = StateUtil.beginArrayField(generator, "res_list", resList)
            while (iterator.hasNext()) {
                // Null entries are skipped rather than written as JSON null. A list of [a, null,
                // b] serializes as two elements.
                val resources = iterator.next() as PaintingTaskBrief?
                if (resources != null) {
                    paintingTaskBriefMapper.serialize(resources, generator, true)
                }
            }
            generator.writeEndArray()
        }
        info.startAt?.let {
            generator.writeLongField(it, "start_at")
        }
        info.topGatherPropsIcon?.let {
            generator.writeStringField("top_gather_props_icon", it)
        }
        info.topPropsIcon?.let {
            generator.writeStringField("top_props_icon", it)
        }
        info.type?.let {
            generator.writeIntField(it, "type")
        }
        generator.writeIntField(info.wallpaperNum, "wallpaper_num")
        if (included) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once per class load and shared by every instance and call.
         */
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
