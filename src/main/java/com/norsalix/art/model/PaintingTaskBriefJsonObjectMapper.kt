/*
 * Converts between Jackson's token stream and PaintingTaskBrief for LoganSquare. parse checks that
 * the stream is at an object, then hands each key and its value to parseField, which sets the
 * matching property and leaves unknown keys for parse to skip. List and nested-object fields go to
 * element mappers looked up once in the companion. serialize writes the same keys back, omitting
 * null properties and always writing the Int and Long ones. Only constructor properties pass
 * through, so client state starts at its defaults after parse and is lost on write.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * The backtick name must stay PaintingTaskBrief$$JsonObjectMapper in the model's package, since
 * LoganSquare locates a class's mapper by that suffix.
 */
class `PaintingTaskBrief$$JsonObjectMapper` : JsonMapper<PaintingTaskBrief>() {

    /**
     * Resolved once when the class is initialized and shared by every instance, so each element
     * type's mapper must be obtainable at that time.
     */
    private companion object {
        private val moduleBannerPreviewMapper = LoganSquare.mapperFor(ModuleBannerPreview::class.java)
        private val colorPriceMapper = LoganSquare.mapperFor(ColorPrice::class.java)
        private val designerMapper = LoganSquare.mapperFor(Designer::class.java)
        private val itemAchievementInfoMapper = LoganSquare.mapperFor(ItemAchievementInfo::class.java)
        private val ownerMapper = LoganSquare.mapperFor(Owner::class.java)
    }

    override fun parse(jsonParser: JsonParser?): PaintingTaskBrief? {
        val instance = PaintingTaskBrief()
        val reader = jsonParser as JsonParser
        // A fresh parser has no current token yet, so it is advanced to the first one; when called
        // for a nested value, the parser already sits on it.
        if (reader.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything but an object, such as an array or JSON null, gives null. skipChildren first
        // moves past an array or object so the caller's stream stays aligned.
        if (reader.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token: the name is read, the parser steps to the value,
        // and parseField consumes that value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val s = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, s, jsonParser)
            // Skips the rest of any object or array value that parseField left open, such as an
            // unknown key holding an object, so the next nextToken lands on the following field
            // name. For scalars, and for arrays already read to END_ARRAY, it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }


    /**
     * Expects the parser on the value's first token and must leave it on the value's last token
     * for parse to continue. Names not listed are ignored, including "sub_new". Int fields go
     * through getValueAsInt, which yields 0 for null or non-numeric values.
     */
    override fun parseField(instance: PaintingTaskBrief, fieldName: String, jsonParser: JsonParser) {
        when {
            "achievement_list" == fieldName -> {
                // A value other than an array, for example null, clears the list rather than
                // keeping the previous one. Inside the loop, each element's own token is current
                // when the element mapper is called, and that mapper consumes the element whole.
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<ItemAchievementInfo>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        val info = itemAchievementInfoMapper.parse(jsonParser)
                        collection.add(info)
                    }
                    instance.achievementList = collection
                } else {
                    instance.achievementList = null
                }
            }
            "gifZip" == fieldName -> {
                instance.animUrl = jsonParser.getValueAsString()
            }
            "badge_url" == fieldName -> {
                instance.badgeUrl = jsonParser.getValueAsString()
            }
            "banner_img2" == fieldName -> {
                instance.bannerImg = jsonParser.getValueAsString()
            }
            "blind" == fieldName -> {
                // Stored raw; BLIND_TYPE_BLIND (1) makes isBlind true, and any other number reads
                // as not blind.
                instance.blind = jsonParser.getValueAsInt()
            }
            "block" == fieldName -> {
                instance.block = jsonParser.getValueAsInt()
            }
            "brief" == fieldName -> {
                instance.brief = jsonParser.getValueAsString()
            }
            "color_price_list" == fieldName -> {
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<ColorPrice>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        val info = colorPriceMapper.parse(jsonParser)
                        collection.add(info)
                    }
                    instance.colorPriceList = collection
                } else {
                    instance.colorPriceList = null
                }
            }
            "created_at" == fieldName -> {
                instance.createdAt = jsonParser.getValueAsLong()
            }
            "daily_time" == fieldName -> {
                instance.dailyTime = jsonParser.getValueAsLong()
            }
            "date" == fieldName -> {
                instance.date = jsonParser.getValueAsString()
            }
            "description" == fieldName -> {
                instance.description = jsonParser.getValueAsString()
            }
            "designer" == fieldName -> {
                // Delegated to the Designer mapper, which consumes the whole nested value; owner
                // is handled the same way.
                instance.designer = designerMapper.parse(jsonParser)
            }
            "designer_name" == fieldName -> {
                instance.designerName = jsonParser.getValueAsString()
            }
            "download_num" == fieldName -> {
                instance.downloadNum = jsonParser.getValueAsInt()
            }
            "finish" == fieldName -> {
                instance.finish = jsonParser.getValueAsString()
            }
            "finish_sound" == fieldName -> {
                instance.finishVideoUrl = jsonParser.getValueAsString()
            }
            "swap_url" == fieldName -> {
                instance.gpUrl = jsonParser.getValueAsString()
            }
            "id" == fieldName -> {
                instance.id = jsonParser.getValueAsString()
            }
            "likes" == fieldName -> {
                instance.likes = jsonParser.getValueAsInt()
            }
            "colors" == fieldName -> {
                // Same array rule as achievement_list, filling moduleBannerPreviewList.
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<ModuleBannerPreview>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(moduleBannerPreviewMapper.parse(jsonParser))
                    }
                    instance.moduleBannerPreviewList = collection
                } else {
                    instance.moduleBannerPreviewList = null
                }
            }
            "last_update_time" == fieldName -> {

                // getValueAsLong would turn JSON null into 0, so the null token is checked first
                // to keep the property null; isSame then tells null and 0 apart.
                instance.moduleEventLastUpdateTime = if(jsonParser.currentToken != JsonToken.VALUE_NULL)
                    jsonParser.getValueAsLong() else null

            }
            "module_key" == fieldName -> {
                instance.moduleKey = jsonParser.getValueAsString()
            }
            "music" == fieldName -> {
                instance.music = jsonParser.getValueAsString()
            }
            "opened_at" == fieldName -> {
                // Same null check as last_update_time; for isOpened, a null and a 0 both mean open
                // now.
                instance.openAt = if(jsonParser.currentToken != JsonToken.VALUE_NULL)
                    jsonParser.getValueAsLong() else null
            }
            "owner" == fieldName -> {
                instance.owner = ownerMapper.parse(jsonParser)
            }
            "preview" == fieldName -> {
                instance.preview = jsonParser.getValueAsString()
            }
            "preview_gif" == fieldName -> {
                instance.previewAnimation = jsonParser.getValueAsString()
            }
            "preview_clean" == fieldName -> {
                instance.previewClean = jsonParser.getValueAsString()
            }
            "preview_finish" == fieldName -> {
                instance.previewFinish = jsonParser.getValueAsString()
            }
            "preview_square" == fieldName -> {
                instance.previewSquare = jsonParser.getValueAsString()
            }
            "preview_sound" == fieldName -> {
                instance.previewVideoUrl = jsonParser.getValueAsString()
            }
            "resource_total" == fieldName -> {
                instance.resourceTotal = jsonParser.getValueAsInt()
            }
            "show_gray" == fieldName -> {
                instance.showGray = jsonParser.getValueAsInt()
            }
            "social_url" == fieldName -> {
                instance.socialUrl = jsonParser.getValueAsString()
            }
            "is_new" == fieldName -> {
                // Stored into subNew; isNew needs exactly 1.
                instance.subNew = jsonParser.getValueAsInt()
            }
            "category_sub" == fieldName -> {
                // Raw value. The subScript getter hides special and wallpaper values, but this
                // field keeps them.
                instance.sub_script = jsonParser.getValueAsInt()
            }
            "ori_layout" == fieldName -> {
                instance.taskType = jsonParser.getValueAsInt()
            }
            "theme_brief" == fieldName -> {
                instance.themeBrief = jsonParser.getValueAsString()
            }
            "theme_key" == fieldName -> {
                instance.themeKey = jsonParser.getValueAsString()
            }
            "theme_name" == fieldName -> {
                instance.themeName = jsonParser.getValueAsString()
            }
            "theme_preview" == fieldName -> {
                instance.themePreview = jsonParser.getValueAsString()
            }
            "title" == fieldName -> {
                instance.title = jsonParser.getValueAsString()
            }
            "desc" == fieldName -> {
                instance.todayTipsText = jsonParser.getValueAsString()
            }
            "unit_price" == fieldName -> {
                instance.unitPrice = jsonParser.getValueAsInt()
            }
            "url" == fieldName -> {
                instance.url = jsonParser.getValueAsString()
            }
            "video_sub" == fieldName -> {
                instance.videoAd = jsonParser.getValueAsInt()
            }
        }
    }

    /**
     * data decides whether to wrap the fields in braces: true writes a standalone object, while
     * false writes only the fields into an object the caller has already opened. Both object and
     * generator are asserted non-null. Fields come out ordered by property name, not by JSON key,
     * and every nested mapper is called with true so each child is a complete object.
     */
    override fun serialize(`object`: PaintingTaskBrief?, jsonGenerator: JsonGenerator?, data: Boolean) {
        if (data) {
            jsonGenerator!!.writeStartObject()
        }
        val a = `object`!!.achievementList
        if (a != null) {
            // Here the field name and array start are written directly, while the other two lists
            // go through JsonArrayWriter.
            jsonGenerator!!.writeFieldName("achievement_list")
            jsonGenerator.writeStartArray()
            for (item in a) {
                // Null elements are skipped, so the written array can be shorter than the list.
                if (item != null) {
                    itemAchievementInfoMapper.serialize(item, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.animUrl != null) {
            jsonGenerator!!.writeStringField("gifZip", `object`.animUrl)
        }
        if (`object`.badgeUrl != null) {
            jsonGenerator!!.writeStringField("badge_url", `object`.badgeUrl)
        }
        if (`object`.bannerImg != null) {
            jsonGenerator!!.writeStringField("banner_img2", `object`.bannerImg)
        }
        // Int and Long properties are always written, defaults included, while nullable ones
        // appear only when set.
        jsonGenerator!!.writeNumberField("blind", `object`.blind)
        jsonGenerator.writeNumberField("block", `object`.block)
        if (`object`.brief != null) {
            jsonGenerator!!.writeStringField("brief", `object`.brief)
        }
        val a3 = `object`.colorPriceList
        if (a3 != null) {
            // writes the field name, opens the array and returns the list's iterator
            val r6 = JsonArrayWriter.startArrayField(jsonGenerator, "color_price_list", a3)
            while (r6.hasNext()) {
                val item = r6.next() as ColorPrice?
                if (item != null) {
                    colorPriceMapper.serialize(item, jsonGenerator, true)
                }
            }
            // Closes the array that startArrayField opened; the two calls must stay paired.
            jsonGenerator.writeEndArray()
        }
        jsonGenerator!!.writeNumberField("created_at", `object`.createdAt)
        jsonGenerator.writeNumberField("daily_time", `object`.dailyTime)
        if (`object`.date != null) {
            jsonGenerator!!.writeStringField("date", `object`.date)
        }
        if (`object`.description != null) {
            jsonGenerator!!.writeStringField("description", `object`.description)
        }
        if (`object`.designer != null) {
            // The key goes out first, then the Designer mapper writes the object with its braces;
            // owner follows the same pattern.
            jsonGenerator!!.writeFieldName("designer")
            designerMapper.serialize(`object`.designer, jsonGenerator, true)
        }
        if (`object`.designerName != null) {
            jsonGenerator!!.writeStringField("designer_name", `object`.designerName)
        }
        // Always written: a brief parsed without "download_num" keeps DOWNLOAD_NUMBER and so
        // writes 100 back.
        jsonGenerator.writeNumberField("download_num", `object`.downloadNum)
        if (`object`.finish != null) {
            jsonGenerator!!.writeStringField("finish", `object`.finish)
        }
        if (`object`.finishVideoUrl != null) {
            jsonGenerator!!.writeStringField("finish_sound", `object`.finishVideoUrl)
        }
        if (`object`.gpUrl != null) {
            jsonGenerator!!.writeStringField("swap_url", `object`.gpUrl)
        }
        if (`object`.id != null) {
            jsonGenerator!!.writeStringField("id", `object`.id)
        }
        jsonGenerator.writeNumberField("likes", `object`.likes)
        val a2 = `object`.moduleBannerPreviewList
        if (a2 != null) {
            val r7 = JsonArrayWriter.startArrayField(jsonGenerator, "colors", a2)
            while (r7.hasNext()) {
                val item = r7.next() as ModuleBannerPreview?
                if (item != null) {
                    moduleBannerPreviewMapper.serialize(item, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.moduleEventLastUpdateTime != null) {
            // Omitted when null, so after a round trip the property reads as null again rather
            // than 0.
            jsonGenerator!!.writeNumberField("last_update_time", `object`.moduleEventLastUpdateTime!!)
        }

        if (`object`.moduleKey != null) {
            jsonGenerator!!.writeStringField("module_key", `object`.moduleKey)
        }
        if (`object`.music != null) {
            jsonGenerator!!.writeStringField("music", `object`.music)
        }

        if (`object`.openAt != null) {
            // Same omission rule; isOpened treats the missing key as open.
            jsonGenerator!!.writeNumberField("opened_at", `object`.openAt!!)
        }

        if (`object`.owner != null) {
            jsonGenerator!!.writeFieldName("owner")
            ownerMapper.serialize(`object`.owner, jsonGenerator, true)
        }
        if (`object`.preview != null) {
            jsonGenerator!!.writeStringField("preview", `object`.preview)
        }
        if (`object`.previewAnimation != null) {
            jsonGenerator!!.writeStringField("preview_gif", `object`.previewAnimation)
        }
        if (`object`.previewClean != null) {
            jsonGenerator!!.writeStringField("preview_clean", `object`.previewClean)
        }
        if (`object`.previewFinish != null) {
            jsonGenerator!!.writeStringField("preview_finish", `object`.previewFinish)
        }
        if (`object`.previewSquare != null) {
            jsonGenerator!!.writeStringField("preview_square", `object`.previewSquare)
        }
        if (`object`.previewVideoUrl != null) {
            jsonGenerator!!.writeStringField("preview_sound", `object`.previewVideoUrl)
        }
        jsonGenerator.writeNumberField("resource_total", `object`.resourceTotal)
        jsonGenerator.writeNumberField("show_gray", `object`.showGray)
        if (`object`.socialUrl != null) {
            jsonGenerator!!.writeStringField("social_url", `object`.socialUrl)
        }
        // subNew goes out under "is_new", the key parseField reads, so isNew survives a round
        // trip; "sub_new" is never written.
        jsonGenerator!!.writeNumberField("is_new", `object`.subNew)
        // Writes the raw sub_script, not the remapped subScript, so special and wallpaper values
        // are preserved.
        jsonGenerator.writeNumberField("category_sub", `object`.sub_script)
        jsonGenerator.writeNumberField("ori_layout", `object`.taskType)
        if (`object`.themeBrief != null) {
            jsonGenerator!!.writeStringField("theme_brief", `object`.themeBrief)
        }
        if (`object`.themeKey != null) {
            jsonGenerator!!.writeStringField("theme_key", `object`.themeKey)
        }
        if (`object`.themeName != null) {
            jsonGenerator!!.writeStringField("theme_name", `object`.themeName)
        }
        if (`object`.themePreview != null) {
            jsonGenerator!!.writeStringField("theme_preview", `object`.themePreview)
        }
        if (`object`.title != null) {
            jsonGenerator!!.writeStringField("title", `object`.title)
        }
        if (`object`.todayTipsText != null) {
            jsonGenerator!!.writeStringField("desc", `object`.todayTipsText)
        }
        jsonGenerator.writeNumberField("unit_price", `object`.unitPrice)
        if (`object`.url != null) {
            jsonGenerator!!.writeStringField("url", `object`.url)
        }
        jsonGenerator.writeNumberField("video_sub", `object`.videoAd)
        // Matches the writeStartObject at the top; with data false, the caller closes the object.
        if (data) {
            jsonGenerator.writeEndObject()
        }
    }
}
