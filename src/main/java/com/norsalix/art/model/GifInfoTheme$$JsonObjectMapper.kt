package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.Fr0
import com.ixvonix.lib.Is0
import com.ixvonix.lib.TM0
import com.ixvonix.lib.Yr0
import java.io.IOException

/**
 * Maps GifInfoTheme to and from JSON by key name; unknown keys are skipped and key order does not
 * matter.
 */
class `GifInfoTheme$$JsonObjectMapper` : JsonMapper<GifInfoTheme?>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: Yr0): GifInfoTheme? {
        val instance = GifInfoTheme()
        val tokenParser = jsonParser as TM0
        // A fresh parser has no current token yet, so it is advanced once before checking for the
        // opening brace.
        if (tokenParser.c == null) {
            jsonParser.P()
        }
        // Input that is not an object, such as null or an array, is skipped whole and yields null
        // rather than a partly filled theme.
        if (tokenParser.c != Is0.START_OBJECT) {
            jsonParser.V()
            return null
        }
        // Each pass reads a key, moves onto its value, lets parseField take what it knows, then
        // skips the value so unknown nested objects or arrays do not derail the loop.
        while (jsonParser.P() != Is0.END_OBJECT) {
            val fieldName = jsonParser.q()
            jsonParser.P()
            parseField(instance, fieldName, jsonParser)
            jsonParser.V()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: GifInfoTheme?, fieldName: String?, jsonParser: Yr0) {
        // Keys not listed here leave the instance untouched, so its default value stands.
        if ("adult" == fieldName) {
            instance!!.adult = jsonParser.I()
        } else if ("banner_img" == fieldName) {
            instance!!.bannerImg1 = jsonParser.O()
        } else if ("banner_img2" == fieldName) {
            instance!!.bannerImg2 = jsonParser.O()
        } else if ("bg_color" == fieldName) {
            instance!!.bgColor = jsonParser.O()
        } else if ("brief" == fieldName) {
            instance!!.brief = jsonParser.O()
        } else if ("description" == fieldName) {
            instance!!.description = jsonParser.O()
        } else if ("id" == fieldName) {
            instance!!.id = jsonParser.O()
        } else if ("parent_key" == fieldName) {
            instance!!.moduleKey = jsonParser.O()
        } else if ("ori_layout" == fieldName) {
            instance!!.oriLayout = jsonParser.I()
        } else if ("swap_url" == fieldName) {
            instance!!.swapUrl = jsonParser.O()
        } else if ("theme_type" == fieldName) {
            instance!!.themeType = jsonParser.I()
        } else if ("title" == fieldName) {
            instance!!.title = jsonParser.O()
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: GifInfoTheme?, jsonGenerator: Fr0, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.P()
        }
        // Int fields are always written, so a default 0 is serialized the same as an explicit 0.
        jsonGenerator.I(`object`!!.adult, "adult")
        // The String fields here are never null by type, so the guard only matters for moduleKey;
        // empty strings are still written.
        if (`object`.bannerImg1 != null) {
            jsonGenerator.W("banner_img", `object`.bannerImg1)
        }
        if (`object`.bannerImg2 != null) {
            jsonGenerator.W("banner_img2", `object`.bannerImg2)
        }
        if (`object`.bgColor != null) {
            jsonGenerator.W("bg_color", `object`.bgColor)
        }
        if (`object`.brief != null) {
            jsonGenerator.W("brief", `object`.brief)
        }
        if (`object`.description != null) {
            jsonGenerator.W("description", `object`.description)
        }
        if (`object`.id != null) {
            jsonGenerator.W("id", `object`.id)
        }
        if (`object`.moduleKey != null) {
            jsonGenerator.W("parent_key", `object`.moduleKey)
        }
        jsonGenerator.I(`object`.oriLayout, "ori_layout")
        if (`object`.swapUrl != null) {
            jsonGenerator.W("swap_url", `object`.swapUrl)
        }
        jsonGenerator.I(`object`.themeType, "theme_type")
        if (`object`.title != null) {
            jsonGenerator.W("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.q()
        }
    }
}
