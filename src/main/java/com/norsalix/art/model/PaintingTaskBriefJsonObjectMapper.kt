package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.JsonWriter2
import com.ixvonix.lib.StateUtil
import com.ixvonix.lib.TokenJsonReader

/**
 * Maps PaintingTaskBrief to and from JSON; field names on the wire often differ from property
 * names, e.g. "colors" fills moduleBannerPreviewList and "desc" fills todayTipsText, so both
 * directions must be renamed together.
 */
class `PaintingTaskBrief$$JsonObjectMapper` : JsonMapper<PaintingTaskBrief>() {

    /**
     * Nested mappers are looked up once per class and shared by all instances; they must stay
     * registered with LoganSquare before this class loads.
     */
    private companion object {
        private val moduleBannerPreviewMapper = LoganSquare.mapperFor(ModuleBannerPreview::class.java)
        private val colorPriceMapper = LoganSquare.mapperFor(ColorPrice::class.java)
        private val designerMapper = LoganSquare.mapperFor(Designer::class.java)
        private val itemAchievementInfoMapper = LoganSquare.mapperFor(ItemAchievementInfo::class.java)
        private val ownerMapper = LoganSquare.mapperFor(Owner::class.java)
    }

    /**
     * Returns null when the current value is not an object, after skipping that value so the
     * reader stays aligned with the next token.
     */
    override fun parse(yr: JsonReader2?): PaintingTaskBrief? {
        val instance = PaintingTaskBrief()
        val tm = yr as TokenJsonReader
        // A fresh reader has no current token yet, so one is peeked first to position it on the
        // value's opening token.
        if (tm.currentToken == null) {
            yr.peekToken()
        }
        if (tm.currentToken != JsonToken.START_OBJECT) {
            yr.readTree()
            return null
        }
        // Each pass reads one field name, advances onto its value, hands it to parseField and then
        // skips whatever of that value is left, so unknown keys are passed over without failing.
        while (yr.peekToken() != JsonToken.END_OBJECT) {
            val s = yr.readNumberText()
            yr.peekToken()
            parseField(instance, s, yr)
            yr.readTree()
        }
        return instance
    }


    /**
     * Unknown field names match no branch and are left for the caller to skip; properties not
     * present in the JSON keep their constructor defaults.
     */
    override fun parseField(instance: PaintingTaskBrief, fieldName: String, yr: JsonReader2) {
        when {
            "achievement_list" == fieldName -> {
                val tm = yr as TokenJsonReader
                // Any value other than an array, including JSON null, clears the list to null
                // instead of leaving the previous one.
                if (tm.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<ItemAchievementInfo>()
                    // Each element is parsed by the nested mapper; an element for which it returns
                    // null is still added, so the list may hold nulls.
                    while (yr.peekToken() != JsonToken.END_ARRAY) {
                        val info = itemAchievementInfoMapper.parse(yr)
                        collection.add(info)
                    }
                    instance.achievementList = collection
                } else {
                    instance.achievementList = null
                }
            }
            "gifZip" == fieldName -> {
                instance.animUrl = yr.readName()
            }
            "badge_url" == fieldName -> {
                instance.badgeUrl = yr.readName()
            }
            "banner_img2" == fieldName -> {
                instance.bannerImg = yr.readName()
            }
            "blind" == fieldName -> {
                instance.blind = yr.readInt()
            }
            "block" == fieldName -> {
                instance.block = yr.readInt()
            }
            "brief" == fieldName -> {
                instance.brief = yr.readName()
            }
            "color_price_list" == fieldName -> {
                val tm = yr as TokenJsonReader
                if (tm.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<ColorPrice>()
                    while (yr.peekToken() != JsonToken.END_ARRAY) {
                        val info = colorPriceMapper.parse(yr)
                        collection.add(info)
                    }
                    instance.colorPriceList = collection
                } else {
                    instance.colorPriceList = null
                }
            }
            "created_at" == fieldName -> {
                instance.createdAt = yr.readLongToken()
            }
            "daily_time" == fieldName -> {
                instance.dailyTime = yr.readLongToken()
            }
            "date" == fieldName -> {
                instance.date = yr.readName()
            }
            "description" == fieldName -> {
                instance.description = yr.readName()
            }
            "designer" == fieldName -> {
                instance.designer = designerMapper.parse(yr)
            }
            "designer_name" == fieldName -> {
                instance.designerName = yr.readName()
            }
            "download_num" == fieldName -> {
                instance.downloadNum = yr.readInt()
            }
            "finish" == fieldName -> {
                instance.finish = yr.readName()
            }
            "finish_sound" == fieldName -> {
                instance.finishVideoUrl = yr.readName()
            }
            "swap_url" == fieldName -> {
                instance.gpUrl = yr.readName()
            }
            "id" == fieldName -> {
                instance.id = yr.readName()
            }
            "likes" == fieldName -> {
                instance.likes = yr.readInt()
            }
            "colors" == fieldName -> {
                val tm = yr as TokenJsonReader
                if (tm.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<ModuleBannerPreview>()
                    while (yr.peekToken() != JsonToken.END_ARRAY) {
                        collection.add(moduleBannerPreviewMapper.parse(yr))
                    }
                    instance.moduleBannerPreviewList = collection
                } else {
                    instance.moduleBannerPreviewList = null
                }
            }
            "last_update_time" == fieldName -> {

                // JSON null maps to a null property here, unlike created_at and daily_time, which
                // are read as longs with no null check.
                instance.moduleEventLastUpdateTime = if((yr as TokenJsonReader).currentToken != JsonToken.VALUE_NULL)
                    yr.readLongToken() else null

            }
            "module_key" == fieldName -> {
                instance.moduleKey = yr.readName()
            }
            "music" == fieldName -> {
                instance.music = yr.readName()
            }
            "opened_at" == fieldName -> {
                // Same null handling as last_update_time: an explicit JSON null yields null rather
                // than a number.
                instance.openAt = if((yr as TokenJsonReader).currentToken != JsonToken.VALUE_NULL)
                    yr.readLongToken() else null
            }
            "owner" == fieldName -> {
                instance.owner = ownerMapper.parse(yr)
            }
            "preview" == fieldName -> {
                instance.preview = yr.readName()
            }
            "preview_gif" == fieldName -> {
                instance.previewAnimation = yr.readName()
            }
            "preview_clean" == fieldName -> {
                instance.previewClean = yr.readName()
            }
            "preview_finish" == fieldName -> {
                instance.previewFinish = yr.readName()
            }
            "preview_square" == fieldName -> {
                instance.previewSquare = yr.readName()
            }
            "preview_sound" == fieldName -> {
                instance.previewVideoUrl = yr.readName()
            }
            "resource_total" == fieldName -> {
                instance.resourceTotal = yr.readInt()
            }
            "show_gray" == fieldName -> {
                instance.showGray = yr.readInt()
            }
            "social_url" == fieldName -> {
                instance.socialUrl = yr.readName()
            }
            "is_new" == fieldName -> {
                instance.subNew = yr.readInt()
            }
            "category_sub" == fieldName -> {
                instance.sub_script = yr.readInt()
            }
            "ori_layout" == fieldName -> {
                instance.taskType = yr.readInt()
            }
            "theme_brief" == fieldName -> {
                instance.themeBrief = yr.readName()
            }
            "theme_key" == fieldName -> {
                instance.themeKey = yr.readName()
            }
            "theme_name" == fieldName -> {
                instance.themeName = yr.readName()
            }
            "theme_preview" == fieldName -> {
                instance.themePreview = yr.readName()
            }
            "title" == fieldName -> {
                instance.title = yr.readName()
            }
            "desc" == fieldName -> {
                instance.todayTipsText = yr.readName()
            }
            "unit_price" == fieldName -> {
                instance.unitPrice = yr.readInt()
            }
            "url" == fieldName -> {
                instance.url = yr.readName()
            }
            "video_sub" == fieldName -> {
                instance.videoAd = yr.readInt()
            }
        }
    }

    /**
     * When data is false only the fields are written, so the caller must already have opened the
     * enclosing object and must close it.
     */
    override fun serialize(`object`: PaintingTaskBrief?, fr: JsonWriter2?, data: Boolean) {
        if (data) {
            fr!!.startObject()
        }
        // The object is required to be non-null; passing null throws here.
        val a = `object`!!.achievementList
        if (a != null) {
            fr!!.writeName("achievement_list")
            fr.startArray()
            // Null list elements are dropped on output, so a list parsed with nulls comes back
            // shorter after a round trip.
            for (item in a) {
                if (item != null) {
                    itemAchievementInfoMapper.serialize(item, fr, true)
                }
            }
            fr.endArray()
        }
        if (`object`.animUrl != null) {
            fr!!.writeStringField("gifZip", `object`.animUrl)
        }
        if (`object`.badgeUrl != null) {
            fr!!.writeStringField("badge_url", `object`.badgeUrl)
        }
        if (`object`.bannerImg != null) {
            fr!!.writeStringField("banner_img2", `object`.bannerImg)
        }
        // Numeric fields are always written, even when zero, while string and nested fields are
        // left out when null.
        fr!!.writeIntField(`object`.blind, "blind")
        fr.writeIntField(`object`.block, "block")
        if (`object`.brief != null) {
            fr!!.writeStringField("brief", `object`.brief)
        }
        val a3 = `object`.colorPriceList
        if (a3 != null) {
            // writes the field name, opens the array and returns the list's iterator
            val r6 = StateUtil.beginArrayIterator(fr, "color_price_list", a3)
            while (r6.hasNext()) {
                val item = r6.next() as ColorPrice?
                if (item != null) {
                    colorPriceMapper.serialize(item, fr, true)
                }
            }
            fr.endArray()
        }
        fr!!.writeLongField(`object`.createdAt, "created_at")
        fr.writeLongField(`object`.dailyTime, "daily_time")
        if (`object`.date != null) {
            fr!!.writeStringField("date", `object`.date)
        }
        if (`object`.description != null) {
            fr!!.writeStringField("description", `object`.description)
        }
        // The field name is written here and the nested mapper is called with true, so it opens
        // and closes its own object.
        if (`object`.designer != null) {
            fr!!.writeName("designer")
            designerMapper.serialize(`object`.designer, fr, true)
        }
        if (`object`.designerName != null) {
            fr!!.writeStringField("designer_name", `object`.designerName)
        }
        fr.writeIntField(`object`.downloadNum, "download_num")
        if (`object`.finish != null) {
            fr!!.writeStringField("finish", `object`.finish)
        }
        if (`object`.finishVideoUrl != null) {
            fr!!.writeStringField("finish_sound", `object`.finishVideoUrl)
        }
        if (`object`.gpUrl != null) {
            fr!!.writeStringField("swap_url", `object`.gpUrl)
        }
        if (`object`.id != null) {
            fr!!.writeStringField("id", `object`.id)
        }
        fr.writeIntField(`object`.likes, "likes")
        val a2 = `object`.moduleBannerPreviewList
        if (a2 != null) {
            val r7 = StateUtil.beginArrayIterator(fr, "colors", a2)
            while (r7.hasNext()) {
                val item = r7.next() as ModuleBannerPreview?
                if (item != null) {
                    moduleBannerPreviewMapper.serialize(item, fr, true)
                }
            }
            fr.endArray()
        }

        // Written only when set, so a null value round-trips as an absent key, which parse treats
        // the same as leaving the default.
        if (`object`.moduleEventLastUpdateTime != null) {
            fr!!.writeLongField(`object`.moduleEventLastUpdateTime!!, "last_update_time")
        }

        if (`object`.moduleKey != null) {
            fr!!.writeStringField("module_key", `object`.moduleKey)
        }
        if (`object`.music != null) {
            fr!!.writeStringField("music", `object`.music)
        }

        if (`object`.openAt != null) {
            fr!!.writeLongField(`object`.openAt!!, "opened_at")
        }

        if (`object`.owner != null) {
            fr!!.writeName("owner")
            ownerMapper.serialize(`object`.owner, fr, true)
        }
        if (`object`.preview != null) {
            fr!!.writeStringField("preview", `object`.preview)
        }
        if (`object`.previewAnimation != null) {
            fr!!.writeStringField("preview_gif", `object`.previewAnimation)
        }
        if (`object`.previewClean != null) {
            fr!!.writeStringField("preview_clean", `object`.previewClean)
        }
        if (`object`.previewFinish != null) {
            fr!!.writeStringField("preview_finish", `object`.previewFinish)
        }
        if (`object`.previewSquare != null) {
            fr!!.writeStringField("preview_square", `object`.previewSquare)
        }
        if (`object`.previewVideoUrl != null) {
            fr!!.writeStringField("preview_sound", `object`.previewVideoUrl)
        }
        fr.writeIntField(`object`.resourceTotal, "resource_total")
        fr.writeIntField(`object`.showGray, "show_gray")
        if (`object`.socialUrl != null) {
            fr!!.writeStringField("social_url", `object`.socialUrl)
        }
        fr!!.writeIntField(`object`.subNew, "is_new")
        fr.writeIntField(`object`.sub_script, "category_sub")
        fr.writeIntField(`object`.taskType, "ori_layout")
        if (`object`.themeBrief != null) {
            fr!!.writeStringField("theme_brief", `object`.themeBrief)
        }
        if (`object`.themeKey != null) {
            fr!!.writeStringField("theme_key", `object`.themeKey)
        }
        if (`object`.themeName != null) {
            fr!!.writeStringField("theme_name", `object`.themeName)
        }
        if (`object`.themePreview != null) {
            fr!!.writeStringField("theme_preview", `object`.themePreview)
        }
        if (`object`.title != null) {
            fr!!.writeStringField("title", `object`.title)
        }
        if (`object`.todayTipsText != null) {
            fr!!.writeStringField("desc", `object`.todayTipsText)
        }
        fr.writeIntField(`object`.unitPrice, "unit_price")
        if (`object`.url != null) {
            fr!!.writeStringField("url", `object`.url)
        }
        fr.writeIntField(`object`.videoAd, "video_sub")
        if (data) {
            fr.endObject()
        }
    }
}
