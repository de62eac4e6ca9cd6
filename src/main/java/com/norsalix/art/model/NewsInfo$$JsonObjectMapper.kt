/*
 * Converts NewsInfo to and from JSON as a LoganSquare JsonMapper, using Jackson's streaming parser
 * and generator. parse walks the fields of one object and passes each key, with the parser placed
 * on its value, to parseField. parseField matches the key and stores the value; keys it doesn't
 * know are ignored. The nested "resource" and "rewards" objects go to the PaintingTaskBrief and
 * NewsReward mappers, which the companion looks up once and every call shares. serialize writes
 * the same keys back: numbers always, and strings or nested objects only when they are non-null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NewsInfo$$JsonObjectMapper` : JsonMapper<NewsInfo>() {
    companion object {
        private val COM_PIXEL_ART_MODEL_NEWSREWARD__JSONOBJECTMAPPER = LoganSquare.mapperFor<NewsReward>(NewsReward::class.java)
        private val COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER = LoganSquare.mapperFor<PaintingTaskBrief>(PaintingTaskBrief::class.java)
    }

    override fun parse(jsonParser: JsonParser): NewsInfo? {
        var instance: NewsInfo? = NewsInfo()
        // A fresh top-level parser has no current token yet, so it is stepped once; a nested call
        // already sits on START_OBJECT and skips this step.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as null or an array, has its subtree skipped so the outer
        // parse stays aligned, and the result is null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token, reads the key, then advances onto the value
        // before dispatching.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // When parseField leaves an object or array value unread, as for an unknown key, this
            // moves past its end so the next token is the next key; for scalars it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Some keys differ from the property names: "banner_img" goes to banner, "start_at" to date,
     * "resource" to paintingTaskBrief and "rewards" to reward.
     */
    override fun parseField(newsInfo: NewsInfo, fieldName: String, jsonParser: JsonParser) {
        if ("avatar" == fieldName) {
            newsInfo.avatar = jsonParser.getValueAsString()
        } else if ("banner_img" == fieldName) {
            newsInfo.banner = jsonParser.getValueAsString()
        } else if ("banner_img_type" == fieldName) {
            // Jackson coerces here: a string "1" gives 1, and a value it can't convert gives 0.
            newsInfo.bannerType = jsonParser.getValueAsInt()
        } else if ("content" == fieldName) {
            newsInfo.content = jsonParser.getValueAsString()
        } else if ("start_at" == fieldName) {
            newsInfo.date = jsonParser.getValueAsLong()
        } else if ("id" == fieldName) {
            newsInfo.id = jsonParser.getValueAsString()
        } else if ("like" == fieldName) {
            newsInfo.like = jsonParser.getValueAsLong()
        } else if ("resource" == fieldName) {
            // The nested mapper consumes the object up to its END_OBJECT, so the skipChildren in
            // parse has nothing left to skip.
            newsInfo.paintingTaskBrief = COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("reference_key" == fieldName) {
            newsInfo.referenceKey = jsonParser.getValueAsString()
        } else if ("rewards" == fieldName) {
            newsInfo.reward = COM_PIXEL_ART_MODEL_NEWSREWARD__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("title" == fieldName) {
            newsInfo.title = jsonParser.getValueAsString()
        } else if ("type" == fieldName) {
            newsInfo.type = jsonParser.getValueAsInt()
        } else if ("url" == fieldName) {
            newsInfo.url = jsonParser.getValueAsString()
        } else if ("username" == fieldName) {
            newsInfo.username = jsonParser.getValueAsString()
        }
    }

    /**
     * Passing false lets a caller write these fields into an object it has already opened itself.
     */
    override fun serialize(newsInfo: NewsInfo, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (newsInfo.avatar != null) {
            jgen.writeStringField("avatar", newsInfo.avatar)
        }
        if (newsInfo.banner != null) {
            jgen.writeStringField("banner_img", newsInfo.banner)
        }
        // Numeric fields are always written, so a default of 0 appears in the output rather than
        // being omitted.
        jgen.writeNumberField("banner_img_type", newsInfo.bannerType)
        if (newsInfo.content != null) {
            jgen.writeStringField("content", newsInfo.content)
        }
        jgen.writeNumberField("start_at", newsInfo.date)
        if (newsInfo.id != null) {
            jgen.writeStringField("id", newsInfo.id)
        }
        jgen.writeNumberField("like", newsInfo.like)
        if (newsInfo.paintingTaskBrief != null) {
            jgen.writeFieldName("resource")
            // true makes the nested mapper write its own braces after the field name.
            COM_PIXEL_ART_MODEL_PAINTINGTASKBRIEF__JSONOBJECTMAPPER.serialize(newsInfo.paintingTaskBrief!!, jgen, true)
        }
        if (newsInfo.referenceKey != null) {
            jgen.writeStringField("reference_key", newsInfo.referenceKey)
        }
        if (newsInfo.reward != null) {
            jgen.writeFieldName("rewards")
            COM_PIXEL_ART_MODEL_NEWSREWARD__JSONOBJECTMAPPER.serialize(newsInfo.reward!!, jgen, true)
        }
        if (newsInfo.title != null) {
            jgen.writeStringField("title", newsInfo.title)
        }
        jgen.writeNumberField("type", newsInfo.type)
        if (newsInfo.url != null) {
            jgen.writeStringField("url", newsInfo.url)
        }
        if (newsInfo.username != null) {
            jgen.writeStringField("username", newsInfo.username)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
