/*
 * Converts CardEventInfo to and from JSON through Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse checks that the stream is at an object, then for each key moves
 * onto its value and hands both to parseField, which sets the matching property; keys with no
 * branch are ignored, and their nested values are skipped. serialize writes the same keys in the
 * same alphabetical order, leaving out null properties but always writing the four plain int
 * counts. res_list entries go through a PaintingTaskBrief mapper held in the companion object and
 * shared by all calls.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CardEventInfo$$JsonObjectMapper` : JsonMapper<CardEventInfo>() {
    /**
     * Returns null instead of throwing when the value is not an object, such as a JSON null or a
     * string. skipChildren does nothing for such scalars and skips the whole container for an
     * array, so the caller's parser ends up at the end of the rejected value.
     */
    public override fun parse(jsonParser: JsonParser): CardEventInfo? {
        val instance = CardEventInfo()
        // A fresh parser has no current token yet. Advancing once lets this method work both at
        // top level and when a caller has already moved onto the value, as CardEventResponse's
        // mapper does.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token. The loop ends at this object's own END_OBJECT
        // because each nested value is fully consumed within its pass.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val name = jsonParser.currentName
            // Moves from the key to its value, so parseField sees the value token as currentToken.
            jsonParser.nextToken()
            parseField(instance, name, jsonParser)
            // Skips any object or array that parseField left unread, such as the value of an
            // unknown key. When parseField has already read a nested array, the parser sits on
            // END_ARRAY and this call does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Matches the key by exact, case-sensitive comparison, and an unmatched key leaves the
     * instance untouched. The int properties read with getValueAsInt get 0 for a JSON null or for
     * text that is not a number. String properties get null for a JSON null.
     */
    public override fun parseField(info: CardEventInfo, fieldName: String, jsonParser: JsonParser) {
        when {
            "ad_free_props_num".equals(fieldName) -> {
                info.adFreePropsNum = jsonParser.getValueAsInt()
            }
            "background_nine".equals(fieldName) -> {
                info.backgroundNine = jsonParser.getValueAsString()
            }
            "background_six".equals(fieldName) -> {
                info.backgroundSix = jsonParser.getValueAsString()
            }
            "banner".equals(fieldName) -> {
                info.banner = jsonParser.getValueAsString()
            }
            "bg_ad_popups".equals(fieldName) -> {
                info.bgAdPopups = jsonParser.getValueAsString()
            }
            "bg_border".equals(fieldName) -> {
                info.bgBorder = jsonParser.getValueAsString()
            }
            "bg_guide_popups".equals(fieldName) -> {
                info.bgGuidePopups = jsonParser.getValueAsString()
            }
            "bg_lottery".equals(fieldName) -> {
                info.bgLottery = jsonParser.getValueAsString()
            }
            "bg_lottery_area_nine".equals(fieldName) -> {
                info.bgLotteryAreaNine = jsonParser.getValueAsString()
            }
            "bg_lottery_area_six".equals(fieldName) -> {
                info.bgLotteryAreaSix = jsonParser.getValueAsString()
            }
            "bg_wallpaper_popups".equals(fieldName) -> {
                info.bgWallpaperPopups = jsonParser.getValueAsString()
            }
            "desc".equals(fieldName) -> {
                info.desc = jsonParser.getValueAsString()
            }
            "end_at".equals(fieldName) -> {
                // A JSON null becomes null here rather than the 0 that getValueAsLong would give,
                // so a null end_at stays distinct from 0, and serialize leaves it out again.
                info.endAt = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            }
            "float_button_text_color".equals(fieldName) -> {
                info.floatButtonTextColor = jsonParser.getValueAsString()
            }
            "guide_free_props_num".equals(fieldName) -> {
                info.guideFreePropsNum = jsonParser.getValueAsInt()
            }
            "icon_ad_popups_button".equals(fieldName) -> {
                info.iconAdPopupsButton = jsonParser.getValueAsString()
            }
            "icon_guide_popups_button".equals(fieldName) -> {
                info.iconGuidePopupsButton = jsonParser.getValueAsString()
            }
            "id".equals(fieldName) -> {
                info.id = jsonParser.getValueAsString()
            }
            "img_buy_button".equals(fieldName) -> {
                info.imgBuyButton = jsonParser.getValueAsString()
            }
            "img_buy_button_unable".equals(fieldName) -> {
                info.imgBuyButtonUnable = jsonParser.getValueAsString()
            }
            "img_desc".equals(fieldName) -> {
                info.imgDesc = jsonParser.getValueAsString()
            }
            "img_get_more".equals(fieldName) -> {
                info.imgGetMore = jsonParser.getValueAsString()
            }
            "img_get_more_unable".equals(fieldName) -> {
                info.imgGetMoreUnable = jsonParser.getValueAsString()
            }
            "img_lottery_mask".equals(fieldName) -> {
                info.imgLotteryMask = jsonParser.getValueAsString()
            }
            "img_lottery_popups_title".equals(fieldName) -> {
                // The JSON key differs from the property name here. serialize writes the same key,
                // so a round trip keeps it.
                info.imgLotteryTitle = jsonParser.getValueAsString()
            }
            "img_start_button".equals(fieldName) -> {
                info.imgStartButton = jsonParser.getValueAsString()
            }
            "img_start_button_unable".equals(fieldName) -> {
                info.imgStartButtonUnable = jsonParser.getValueAsString()
            }
            "img_start_props".equals(fieldName) -> {
                info.imgStartProps = jsonParser.getValueAsString()
            }
            "img_start_props_unable".equals(fieldName) -> {
                info.imgStartPropsUnable = jsonParser.getValueAsString()
            }
            "img_time".equals(fieldName) -> {
                info.imgTime = jsonParser.getValueAsString()
            }
            "img_title".equals(fieldName) -> {
                info.imgTitle = jsonParser.getValueAsString()
            }
            "img_unlock".equals(fieldName) -> {
                info.imgUnlock = jsonParser.getValueAsString()
            }
            "img_wallpaper_unlock_border".equals(fieldName) -> {
                info.imgWallpaperUnlockBorder = jsonParser.getValueAsString()
            }
            "layer_wallpaper_dynamic".equals(fieldName) -> {
                info.layerWallpaperDynamic = jsonParser.getValueAsString()
            }
            "layer_wallpaper_popups".equals(fieldName) -> {
                info.layerWallpaperPopups = jsonParser.getValueAsString()
            }
            "layer_wallpaper_unlock".equals(fieldName) -> {
                info.layerWallpaperUnlock = jsonParser.getValueAsString()
            }
            "lottery_mask_layer".equals(fieldName) -> {
                info.lotteryMaskLayer = jsonParser.getValueAsString()
            }
            "lottery_props_num".equals(fieldName) -> {
                info.lotteryPropsNum = jsonParser.getValueAsInt()
            }
            "name".equals(fieldName) -> {
                info.name = jsonParser.getValueAsString()
            }
            "popups_close_icon".equals(fieldName) -> {
                info.popupsCloseIcon = jsonParser.getValueAsString()
            }
            "props_desc".equals(fieldName) -> {
                info.propsDesc = jsonParser.getValueAsString()
            }
            "res_list".equals(fieldName) -> {
                // Any value that is not an array, including null, yields an empty list rather than
                // null. Elements are read in order until END_ARRAY, and each is handed to the
                // PaintingTaskBrief mapper with the parser already on that element's first token.
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val resList = arrayListOf<PaintingTaskBrief>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        resList.add(paintingTaskBriefMapper.parse(jsonParser))
                    }
                    info.resList = resList
                } else {
                    info.resList = emptyList()
                }
            }
            "start_at".equals(fieldName) -> {
                info.startAt = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            }
            "top_gather_props_icon".equals(fieldName) -> {
                info.topGatherPropsIcon = jsonParser.getValueAsString()
            }
            "top_props_icon".equals(fieldName) -> {
                info.topPropsIcon = jsonParser.getValueAsString()
            }
            "type".equals(fieldName) -> {
                // type follows the same null rule as start_at and end_at, unlike the other int
                // fields, which turn null into 0.
                info.type = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            }
            "wallpaper_num".equals(fieldName) -> {
                info.wallpaperNum = jsonParser.getValueAsInt()
            }
        }
    }

    /**
     * included decides whether this call opens and closes the object itself. Pass true at top
     * level or for an array element, and false when the caller has already written the braces.
     * Keys come out in the same order that parseField lists them, and parse does not depend on
     * that order.
     */
    public override fun serialize(info: CardEventInfo, generator: JsonGenerator, included: Boolean) {
        if (included) {
            generator.writeStartObject()
        }
        // This is written with no null check, like guide_free_props_num, lottery_props_num and
        // wallpaper_num, so these four keys appear in every output.
        generator.writeNumberField("ad_free_props_num", info.adFreePropsNum)
        // A nullable property is written only when set, so a null drops the key rather than
        // writing JSON null. Parsing that output back leaves the property at the instance's
        // default.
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
            generator.writeNumberField("end_at", it)
        }
        info.floatButtonTextColor?.let {
            generator.writeStringField("float_button_text_color", it)
        }
        generator.writeNumberField("guide_free_props_num", info.guideFreePropsNum)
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
        generator.writeNumberField("lottery_props_num", info.lotteryPropsNum)
        info.name?.let {
            generator.writeStringField("name", it)
        }
        info.popupsCloseIcon?.let {
            generator.writeStringField("popups_close_icon", it)
        }
        info.propsDesc?.let {
            generator.writeStringField("props_desc", it)
        }
        // The list is read once into a local so the null check and the iteration see the same
        // list. startArrayField receives the generator, the key and the list and returns the
        // iterator walked here, and writeEndArray after the loop closes the array. Null elements
        // are skipped, so a list of a, null and b is written as two objects.
        val resList = info.resList
        if (resList != null) {
            val iterator = JsonArrayWriter.startArrayField(generator, "res_list", resList)
            while (iterator.hasNext()) {
                val resources = iterator.next() as PaintingTaskBrief?
                if (resources != null) {
                    // Passing true makes each element write its own braces, as an array element
                    // needs.
                    paintingTaskBriefMapper.serialize(resources, generator, true)
                }
            }
            generator.writeEndArray()
        }
        info.startAt?.let {
            generator.writeNumberField("start_at", it)
        }
        info.topGatherPropsIcon?.let {
            generator.writeStringField("top_gather_props_icon", it)
        }
        info.topPropsIcon?.let {
            generator.writeStringField("top_props_icon", it)
        }
        info.type?.let {
            generator.writeNumberField("type", it)
        }
        generator.writeNumberField("wallpaper_num", info.wallpaperNum)
        // This must mirror the opening check so the braces stay balanced.
        if (included) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the companion is initialised, and shared by every parse and
         * serialize call.
         */
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
