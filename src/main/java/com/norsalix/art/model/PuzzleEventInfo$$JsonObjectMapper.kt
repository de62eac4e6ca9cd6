/*
 * Converts PuzzleEventInfo to and from JSON as a LoganSquare JsonMapper, using a streaming Jackson
 * parser and generator. parse checks that the current token opens an object, then walks its keys
 * and hands each value to parseField. parseField matches the key against fixed names and stores
 * the value on the instance; keys it does not know are skipped. Elements of res_list go through
 * the shared PaintingTaskBrief mapper in both directions. serialize writes the same keys in a
 * fixed order and leaves out every field that is null, so the output never depends on the order of
 * keys in the input.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.ixvonix.lib.JsonArrayWriter

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PuzzleEventInfo$$JsonObjectMapper` : JsonMapper<PuzzleEventInfo>() {
    companion object {
        /**
         * Looked up once in the companion and shared by every instance of this mapper, so each
         * res_list element is parsed and written with the same PaintingTaskBrief mapping.
         */
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }

    /**
     * Returns null instead of throwing when the value at the current position is not an object.
     * For an object, it returns a fresh PuzzleEventInfo with only the recognised keys applied.
     */
    override fun parse(jsonParser: JsonParser): PuzzleEventInfo? {
        var instance = PuzzleEventInfo()
        // Advance to the first token if nothing has been read yet
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // An array or scalar here, JSON null included, yields null. skipChildren moves past an
        // array's contents, so the parser ends on that array's closing token.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a key: read its name, step onto its value, then let parseField
        // consume it. The loop ends at the END_OBJECT matching the object opened above, because
        // skipChildren below finishes any nested value before the next key is read.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Needed for values that parseField leaves on an opening token, such as an unknown key
            // whose value is an object, or a string field given an array. Without it, the loop
            // would read the nested keys as keys of this object. When the nested value was already
            // consumed, the parser sits on its closing token and this call does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys are matched case-sensitively. A key that matches no branch, or a null name, leaves the
     * instance untouched, and a repeated key overwrites the earlier value. String fields use
     * getValueAsString, so JSON null gives null, an object or array gives null, and a number or
     * boolean is stored as its text: "id": 42 becomes "42".
     */
    override fun parseField(instance: PuzzleEventInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("banner" == fieldName) {
            instance.banner = jsonParser.getValueAsString()
        } else if ("desc" == fieldName) {
            instance.desc = jsonParser.getValueAsString()
        } else if ("end_at" == fieldName) {
            // JSON null stays null instead of becoming 0. Any other token goes through
            // getValueAsLong, which turns a numeric string such as "1700" into 1700 and falls back
            // to 0 for text it cannot parse.
            instance.endAt = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("id" == fieldName) {
            instance.id = jsonParser.getValueAsString()
        } else if ("name" == fieldName) {
            instance.name = jsonParser.getValueAsString()
        } else if ("puzzle_bg" == fieldName) {
            instance.puzzleBg = jsonParser.getValueAsString()
        } else if ("puzzle_bg_area" == fieldName) {
            instance.puzzleBgArea = jsonParser.getValueAsString()
        } else if ("puzzle_bg_area_square" == fieldName) {
            instance.puzzleBgAreaSquare = jsonParser.getValueAsString()
        } else if ("puzzle_bg_area_wallpaper" == fieldName) {
            instance.puzzleBgAreaWallpaper = jsonParser.getValueAsString()
        } else if ("puzzle_bg_guide_popups" == fieldName) {
            instance.puzzleBgGuidePopups = jsonParser.getValueAsString()
        } else if ("puzzle_bg_reward_popups" == fieldName) {
            instance.puzzleBgRewardPopups = jsonParser.getValueAsString()
        } else if ("puzzle_bg_shatter_popups_unlock" == fieldName) {
            instance.puzzleBgShatterPopupsUnlock = jsonParser.getValueAsString()
        } else if ("puzzle_border_reward_popups" == fieldName) {
            instance.puzzleBorderRewardPopups = jsonParser.getValueAsString()
        } else if ("puzzle_button_reward_popups" == fieldName) {
            instance.puzzleButtonRewardPopups = jsonParser.getValueAsString()
        } else if ("puzzle_color_button" == fieldName) {
            instance.puzzleColorButton = jsonParser.getValueAsString()
        } else if ("puzzle_color_button_unable" == fieldName) {
            instance.puzzleColorButtonUnable = jsonParser.getValueAsString()
        } else if ("puzzle_img_border_overall" == fieldName) {
            instance.puzzleImgBorderOverall = jsonParser.getValueAsString()
        } else if ("puzzle_img_border_square" == fieldName) {
            instance.puzzleImgBorderSquare = jsonParser.getValueAsString()
        } else if ("puzzle_img_border_wallpaper" == fieldName) {
            instance.puzzleImgBorderWallpaper = jsonParser.getValueAsString()
        } else if ("puzzle_img_desc" == fieldName) {
            instance.puzzleImgDesc = jsonParser.getValueAsString()
        } else if ("puzzle_img_guide_popups" == fieldName) {
            instance.puzzleImgGuidePopups = jsonParser.getValueAsString()
        } else if ("puzzle_img_shatter_popups_unlock" == fieldName) {
            instance.puzzleImgShatterPopupsUnlock = jsonParser.getValueAsString()
        } else if ("puzzle_img_title_date" == fieldName) {
            instance.puzzleImgTitleDate = jsonParser.getValueAsString()
        } else if ("puzzle_mask_left_1" == fieldName) {
            instance.puzzleMaskLeft1 = jsonParser.getValueAsString()
        } else if ("puzzle_mask_left_2" == fieldName) {
            instance.puzzleMaskLeft2 = jsonParser.getValueAsString()
        } else if ("puzzle_mask_left_3" == fieldName) {
            instance.puzzleMaskLeft3 = jsonParser.getValueAsString()
        } else if ("puzzle_mask_right_1" == fieldName) {
            instance.puzzleMaskRight1 = jsonParser.getValueAsString()
        } else if ("puzzle_mask_right_2" == fieldName) {
            instance.puzzleMaskRight2 = jsonParser.getValueAsString()
        } else if ("puzzle_mask_right_3" == fieldName) {
            instance.puzzleMaskRight3 = jsonParser.getValueAsString()
        } else if ("puzzle_popups_close_icon" == fieldName) {
            instance.puzzlePopupsCloseIcon = jsonParser.getValueAsString()
        } else if ("puzzle_top_bg" == fieldName) {
            instance.puzzleTopBg = jsonParser.getValueAsString()
        } else if ("puzzle_unlock_left_1" == fieldName) {
            instance.puzzleUnlockLeft1 = jsonParser.getValueAsString()
        } else if ("puzzle_unlock_left_2" == fieldName) {
            instance.puzzleUnlockLeft2 = jsonParser.getValueAsString()
        } else if ("puzzle_unlock_left_3" == fieldName) {
            instance.puzzleUnlockLeft3 = jsonParser.getValueAsString()
        } else if ("puzzle_unlock_right_1" == fieldName) {
            instance.puzzleUnlockRight1 = jsonParser.getValueAsString()
        } else if ("puzzle_unlock_right_2" == fieldName) {
            instance.puzzleUnlockRight2 = jsonParser.getValueAsString()
        } else if ("res_list" == fieldName) {
            // Only a real array is read. JSON null or any other value sets an empty list, so
            // "res_list": null is written back out as "res_list": [].
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val arrayList = ArrayList<PaintingTaskBrief>()
                // Each element is handed to the PaintingTaskBrief mapper with the parser on that
                // element's first token. The loop relies on that mapper leaving the parser on the
                // element's last token, so that the next call reaches either the next element or
                // this array's END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(paintingTaskBriefMapper.parse(jsonParser))
                }
                instance.resList = arrayList
            } else {
                instance.resList = emptyList()
            }
        } else if ("start_at" == fieldName) {
            // Same null handling and numeric-string coercion as end_at.
            instance.startAt = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("type" == fieldName) {
            // Read as an Int with getValueAsInt; JSON null stays null rather than 0.
            instance.type = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, for a caller that has already
     * opened the enclosing object and will close it. Keys come out in the same order for every
     * object, with res_list between puzzle_unlock_right_2 and start_at.
     */
    override fun serialize(`object`: PuzzleEventInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are omitted rather than written as JSON null. Parsing the output therefore
        // leaves those fields at whatever a new PuzzleEventInfo starts with.
        if (`object`.banner != null) {
            jsonGenerator.writeStringField("banner", `object`.banner)
        }
        if (`object`.desc != null) {
            jsonGenerator.writeStringField("desc", `object`.desc)
        }
        if (`object`.endAt != null) {
            // Written as a JSON number, even when parse received it as a numeric string.
            jsonGenerator.writeNumberField("end_at", `object`.endAt!!)
        }
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.puzzleBg != null) {
            jsonGenerator.writeStringField("puzzle_bg", `object`.puzzleBg)
        }
        if (`object`.puzzleBgArea != null) {
            jsonGenerator.writeStringField("puzzle_bg_area", `object`.puzzleBgArea)
        }
        if (`object`.puzzleBgAreaSquare != null) {
            jsonGenerator.writeStringField("puzzle_bg_area_square", `object`.puzzleBgAreaSquare)
        }
        if (`object`.puzzleBgAreaWallpaper != null) {
            jsonGenerator.writeStringField("puzzle_bg_area_wallpaper", `object`.puzzleBgAreaWallpaper)
        }
        if (`object`.puzzleBgGuidePopups != null) {
            jsonGenerator.writeStringField("puzzle_bg_guide_popups", `object`.puzzleBgGuidePopups)
        }
        if (`object`.puzzleBgRewardPopups != null) {
            jsonGenerator.writeStringField("puzzle_bg_reward_popups", `object`.puzzleBgRewardPopups)
        }
        if (`object`.puzzleBgShatterPopupsUnlock != null) {
            jsonGenerator.writeStringField("puzzle_bg_shatter_popups_unlock", `object`.puzzleBgShatterPopupsUnlock)
        }
        if (`object`.puzzleBorderRewardPopups != null) {
            jsonGenerator.writeStringField("puzzle_border_reward_popups", `object`.puzzleBorderRewardPopups)
        }
        if (`object`.puzzleButtonRewardPopups != null) {
            jsonGenerator.writeStringField("puzzle_button_reward_popups", `object`.puzzleButtonRewardPopups)
        }
        if (`object`.puzzleColorButton != null) {
            jsonGenerator.writeStringField("puzzle_color_button", `object`.puzzleColorButton)
        }
        if (`object`.puzzleColorButtonUnable != null) {
            jsonGenerator.writeStringField("puzzle_color_button_unable", `object`.puzzleColorButtonUnable)
        }
        if (`object`.puzzleImgBorderOverall != null) {
            jsonGenerator.writeStringField("puzzle_img_border_overall", `object`.puzzleImgBorderOverall)
        }
        if (`object`.puzzleImgBorderSquare != null) {
            jsonGenerator.writeStringField("puzzle_img_border_square", `object`.puzzleImgBorderSquare)
        }
        if (`object`.puzzleImgBorderWallpaper != null) {
            jsonGenerator.writeStringField("puzzle_img_border_wallpaper", `object`.puzzleImgBorderWallpaper)
        }
        if (`object`.puzzleImgDesc != null) {
            jsonGenerator.writeStringField("puzzle_img_desc", `object`.puzzleImgDesc)
        }
        if (`object`.puzzleImgGuidePopups != null) {
            jsonGenerator.writeStringField("puzzle_img_guide_popups", `object`.puzzleImgGuidePopups)
        }
        if (`object`.puzzleImgShatterPopupsUnlock != null) {
            jsonGenerator.writeStringField("puzzle_img_shatter_popups_unlock", `object`.puzzleImgShatterPopupsUnlock)
        }
        if (`object`.puzzleImgTitleDate != null) {
            jsonGenerator.writeStringField("puzzle_img_title_date", `object`.puzzleImgTitleDate)
        }
        if (`object`.puzzleMaskLeft1 != null) {
            jsonGenerator.writeStringField("puzzle_mask_left_1", `object`.puzzleMaskLeft1)
        }
        if (`object`.puzzleMaskLeft2 != null) {
            jsonGenerator.writeStringField("puzzle_mask_left_2", `object`.puzzleMaskLeft2)
        }
        if (`object`.puzzleMaskLeft3 != null) {
            jsonGenerator.writeStringField("puzzle_mask_left_3", `object`.puzzleMaskLeft3)
        }
        if (`object`.puzzleMaskRight1 != null) {
            jsonGenerator.writeStringField("puzzle_mask_right_1", `object`.puzzleMaskRight1)
        }
        if (`object`.puzzleMaskRight2 != null) {
            jsonGenerator.writeStringField("puzzle_mask_right_2", `object`.puzzleMaskRight2)
        }
        if (`object`.puzzleMaskRight3 != null) {
            jsonGenerator.writeStringField("puzzle_mask_right_3", `object`.puzzleMaskRight3)
        }
        if (`object`.puzzlePopupsCloseIcon != null) {
            jsonGenerator.writeStringField("puzzle_popups_close_icon", `object`.puzzlePopupsCloseIcon)
        }
        if (`object`.puzzleTopBg != null) {
            jsonGenerator.writeStringField("puzzle_top_bg", `object`.puzzleTopBg)
        }
        if (`object`.puzzleUnlockLeft1 != null) {
            jsonGenerator.writeStringField("puzzle_unlock_left_1", `object`.puzzleUnlockLeft1)
        }
        if (`object`.puzzleUnlockLeft2 != null) {
            jsonGenerator.writeStringField("puzzle_unlock_left_2", `object`.puzzleUnlockLeft2)
        }
        if (`object`.puzzleUnlockLeft3 != null) {
            jsonGenerator.writeStringField("puzzle_unlock_left_3", `object`.puzzleUnlockLeft3)
        }
        if (`object`.puzzleUnlockRight1 != null) {
            jsonGenerator.writeStringField("puzzle_unlock_right_1", `object`.puzzleUnlockRight1)
        }
        if (`object`.puzzleUnlockRight2 != null) {
            jsonGenerator.writeStringField("puzzle_unlock_right_2", `object`.puzzleUnlockRight2)
        }
        val list = `object`.resList
        // A null list writes no key at all, while an empty list writes an empty array.
        if (list != null) {
            // Writes the field name and opens the array, returning the list's iterator
            val iterator = JsonArrayWriter.startArrayField(jsonGenerator, "res_list", list)
            while (iterator.hasNext()) {
                // Null elements are skipped, so a three-entry list with one null is written as a
                // two-element array. Each remaining element is written as its own complete object,
                // because true is passed.
                val paintingTaskBrief = iterator.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    paintingTaskBriefMapper.serialize(paintingTaskBrief, jsonGenerator, true)
                }
            }
            // Closes the array that the helper opened above. The two calls must stay paired, or
            // the following fields and writeEndObject would be issued inside the array.
            jsonGenerator.writeEndArray()
        }
        if (`object`.startAt != null) {
            jsonGenerator.writeNumberField("start_at", `object`.startAt!!)
        }
        if (`object`.type != null) {
            jsonGenerator.writeNumberField("type", `object`.type!!)
        }
        // Closes the object only when this call opened it, matching the check at the start.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
