package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.JsonGenerator
import com.ixvonix.lib.JsonParser
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.ParserMinimalBase

/**
 * Mapper that reads and writes NewsInfo key by key; it handles the same keys as the JsonField
 * names on the model, and isHeart is never read or written.
 */
class `NewsInfo$$JsonObjectMapper` : JsonMapper<NewsInfo>() {
    companion object {
        /**
         * Nested mappers are looked up once per class and shared by every parse and serialize
         * call.
         */
        private val COM_PIXEL_ART_MODEL_NEWSREWARD__JSONOBJECTMAPPER = LoganSquare.mapperFor<NewsReward>(NewsReward::class.java)
        private val COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER = LoganSquare.mapperFor<PaintingTaskBrief>(PaintingTaskBrief::class.java)
    }

    /**
     * Returns null when the current token is not an object start; an empty object yields a
     * NewsInfo holding only defaults.
     */
    override fun parse(jp: JsonParser): NewsInfo? {
        var instance: NewsInfo? = NewsInfo()
        // With no current token the parser is advanced first, so this works both on a fresh parser
        // and on one already positioned at the object.
        if ((jp as ParserMinimalBase).c == null) {
            jp.P()
        }
        if (jp.c != JsonToken.START_OBJECT) {
            jp.V()
            return null
        }
        // Each loop step reads a field name, moves to its value, lets parseField read it, and then
        // calls V on the parser so the loop's next advance lands on the following field name
        // whether or not parseField consumed the value.
        while (jp.P() != JsonToken.END_OBJECT) {
            val fieldName = jp.q()
            jp.P()
            parseField(instance!!, fieldName, jp)
            jp.V()
        }
        return instance
    }

    /**
     * Keys not listed here are ignored; a key repeated in the input is assigned again, so the last
     * value wins.
     */
    override fun parseField(newsInfo: NewsInfo, fieldName: String, jp: JsonParser) {
        if ("avatar" == fieldName) {
            newsInfo.avatar = jp.O()
        } else if ("banner_img" == fieldName) {
            newsInfo.banner = jp.O()
        } else if ("banner_img_type" == fieldName) {
            newsInfo.bannerType = jp.I()
        } else if ("content" == fieldName) {
            newsInfo.content = jp.O()
        } else if ("start_at" == fieldName) {
            newsInfo.date = jp.N()
        } else if ("id" == fieldName) {
            newsInfo.id = jp.O()
        } else if ("like" == fieldName) {
            newsInfo.like = jp.N()
        } else if ("resource" == fieldName) {
            // A nested object that is not an object start is stored as null, because the nested
            // parse returns null.
            newsInfo.paintingTaskBrief = COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.parse(jp)
        } else if ("reference_key" == fieldName) {
            newsInfo.referenceKey = jp.O()
        } else if ("rewards" == fieldName) {
            newsInfo.reward = COM_PIXEL_ART_MODEL_NEWSREWARD__JSONOBJECTMAPPER.parse(jp)
        } else if ("title" == fieldName) {
            newsInfo.title = jp.O()
        } else if ("type" == fieldName) {
            newsInfo.type = jp.I()
        } else if ("url" == fieldName) {
            newsInfo.url = jp.O()
        } else if ("username" == fieldName) {
            newsInfo.username = jp.O()
        }
    }

    /**
     * Keys are written in alphabetical order; the primitive fields bannerType, date, like and type
     * are always written, even when zero.
     */
    override fun serialize(newsInfo: NewsInfo, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.P()
        }
        if (newsInfo.avatar != null) {
            jgen.writeStringField("avatar", newsInfo.avatar)
        }
        if (newsInfo.banner != null) {
            jgen.writeStringField("banner_img", newsInfo.banner)
        }
        jgen.I(newsInfo.bannerType, "banner_img_type")
        if (newsInfo.content != null) {
            jgen.writeStringField("content", newsInfo.content)
        }
        jgen.N(newsInfo.date, "start_at")
        if (newsInfo.id != null) {
            jgen.writeStringField("id", newsInfo.id)
        }
        jgen.N(newsInfo.like, "like")
        // Nested objects are written only when present, so a null resource or rewards leaves its
        // key out of the output.
        if (newsInfo.paintingTaskBrief != null) {
            jgen.r("resource")
            COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.serialize(newsInfo.paintingTaskBrief!!, jgen, true)
        }
        if (newsInfo.referenceKey != null) {
            jgen.writeStringField("reference_key", newsInfo.referenceKey)
        }
        if (newsInfo.reward != null) {
            jgen.r("rewards")
            COM_PIXEL_ART_MODEL_NEWSREWARD__JSONOBJECTMAPPER.serialize(newsInfo.reward!!, jgen, true)
        }
        if (newsInfo.title != null) {
            jgen.writeStringField("title", newsInfo.title)
        }
        jgen.I(newsInfo.type, "type")
        if (newsInfo.url != null) {
            jgen.writeStringField("url", newsInfo.url)
        }
        if (newsInfo.username != null) {
            jgen.writeStringField("username", newsInfo.username)
        }
        if (writeStartAndEnd) {
            jgen.q()
        }
    }
}
