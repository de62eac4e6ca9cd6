/*
 * Converts GifInfoTheme objects to and from JSON under LoganSquare's JsonMapper contract, using
 * Jackson's streaming parser and generator. parse walks one JSON object and passes each key, with
 * the parser sitting on its value, to parseField. parseField matches the key against the known
 * JSON names and stores the value; keys it does not know are ignored. serialize writes the same
 * keys back, leaving out null strings but always writing the three integer fields. The caller's
 * writeStartAndEnd flag decides whether the enclosing braces are written.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `GifInfoTheme$$JsonObjectMapper` : JsonMapper<GifInfoTheme?>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GifInfoTheme? {
        val instance = GifInfoTheme()
        // A parser that has not been advanced yet has no current token, so it steps once to reach
        // the first real token before the object check.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as JSON null, an array or a scalar, is skipped whole
        // and yields null instead of a partly filled instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            // Moves from the field name onto its value so that parseField reads the value and not
            // the name.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Consumes any nested object or array that parseField left unread, so the next loop
            // step lands on the following field name; for scalar values it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: GifInfoTheme?, fieldName: String?, jsonParser: JsonParser) {
        if ("adult" == fieldName) {
            // Jackson's getValueAsInt returns 0 when the value cannot be converted, for example
            // for a string like "x".
            instance!!.adult = jsonParser.getValueAsInt()
        } else if ("banner_img" == fieldName) {
            // Passing the current value as the default keeps it when the JSON value is null or
            // structured, since getValueAsString then returns the default.
            instance!!.bannerImg1 = jsonParser.getValueAsString(instance!!.bannerImg1)
        } else if ("banner_img2" == fieldName) {
            instance!!.bannerImg2 = jsonParser.getValueAsString(instance!!.bannerImg2)
        } else if ("bg_color" == fieldName) {
            instance!!.bgColor = jsonParser.getValueAsString(instance!!.bgColor)
        } else if ("brief" == fieldName) {
            instance!!.brief = jsonParser.getValueAsString(instance!!.brief)
        } else if ("description" == fieldName) {
            instance!!.description = jsonParser.getValueAsString(instance!!.description)
        } else if ("id" == fieldName) {
            instance!!.id = jsonParser.getValueAsString(instance!!.id)
        } else if ("parent_key" == fieldName) {
            // No default is passed here, so a JSON null or nested value sets moduleKey to null,
            // which its nullable type allows.
            instance!!.moduleKey = jsonParser.getValueAsString()
        } else if ("ori_layout" == fieldName) {
            instance!!.oriLayout = jsonParser.getValueAsInt()
        } else if ("swap_url" == fieldName) {
            instance!!.swapUrl = jsonParser.getValueAsString(instance!!.swapUrl)
        } else if ("theme_type" == fieldName) {
            instance!!.themeType = jsonParser.getValueAsInt()
        } else if ("title" == fieldName) {
            instance!!.title = jsonParser.getValueAsString(instance!!.title)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: GifInfoTheme?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The integer fields have no null state, so they are always written, with 0 when unset.
        jsonGenerator.writeNumberField("adult", `object`!!.adult)
        // A null string writes no key at all, so a reader keeps its own default for that field.
        if (`object`.bannerImg1 != null) {
            jsonGenerator.writeStringField("banner_img", `object`.bannerImg1)
        }
        if (`object`.bannerImg2 != null) {
            jsonGenerator.writeStringField("banner_img2", `object`.bannerImg2)
        }
        if (`object`.bgColor != null) {
            jsonGenerator.writeStringField("bg_color", `object`.bgColor)
        }
        if (`object`.brief != null) {
            jsonGenerator.writeStringField("brief", `object`.brief)
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }
        if (`object`.moduleKey != null) {
            jsonGenerator.writeStringField("parent_key", `object`.moduleKey)
        }
        jsonGenerator.writeNumberField("ori_layout", `object`.oriLayout)
        if (`object`.swapUrl != null) {
            jsonGenerator.writeStringField("swap_url", `object`.swapUrl)
        }
        jsonGenerator.writeNumberField("theme_type", `object`.themeType)
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
