package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.BaseJsonReader
import com.ixvonix.lib.JsonReader2
import com.ixvonix.lib.JsonTokenType
import com.ixvonix.lib.JsonWriter
import com.ixvonix.lib.StateUtil

class `PuzzleEventInfo$$JsonObjectMapper` : JsonMapper<PuzzleEventInfo>() {
    companion object {
        private val paintingTaskBriefMapper = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }

    override fun parse(jsonParser: JsonReader2): PuzzleEventInfo? {
        var instance = PuzzleEventInfo()
        // Advance to the first token if nothing has been read yet
        if ((jsonParser as BaseJsonReader).currentToken == null) {
            jsonParser.peekToken()
        }
        // Anything other than an object (for example a JSON null or a bare value) is skipped as a
        // whole and yields null rather than an empty PuzzleEventInfo.
        if (jsonParser.currentToken != JsonTokenType.START_OBJECT) {
            jsonParser.readTree()
            return null
        }
        // Each pass reads one key, moves onto its value, lets parseField consume it, then skips
        // whatever parseField left unread, so unknown keys are passed over instead of breaking the
        // loop.
        while (jsonParser.peekToken() != JsonTokenType.END_OBJECT) {
            // At this point the current token is the field name, so this call yields the key text
            // that parseField matches on.
            val fieldName = jsonParser.readNumberText()
            // Moves the reader from the key onto the value, since parseField inspects the current
            // token to tell null from a real value.
            jsonParser.peekToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of the value, including nested objects or arrays of keys parseField
            // does not recognise.
            jsonParser.readTree()
        }
        return instance
    }

    /**
     * Keys are matched exactly and case-sensitively; an unmatched key leaves the instance
     * unchanged, and a repeated key overwrites the earlier value.
     */
    override fun parseField(instance: PuzzleEventInfo, fieldName: String?, jsonParser: JsonReader2) {
        if ("banner" == fieldName) {
            instance.banner = jsonParser.readName()
        } else if ("desc" == fieldName) {
            instance.desc = jsonParser.readName()
        } else if ("end_at" == fieldName) {
            // A JSON null clears endAt instead of being read as a number, so an explicit null and
            // a missing key both leave it null.
            instance.endAt = if ((jsonParser as BaseJsonReader).currentToken != JsonTokenType.VALUE_NULL) jsonParser.readLongToken() else null
        } else if ("id" == fieldName) {
            instance.id = jsonParser.readName()
        } else if ("name" == fieldName) {
            instance.name = jsonParser.readName()
        } else if ("puzzle_bg" == fieldName) {
            instance.puzzleBg = jsonParser.readName()
        } else if ("puzzle_bg_area" == fieldName) {
            instance.puzzleBgArea = jsonParser.readName()
        } else if ("puzzle_bg_area_square" == fieldName) {
            instance.puzzleBgAreaSquare = jsonParser.readName()
        } else if ("puzzle_bg_area_wallpaper" == fieldName) {
            instance.puzzleBgAreaWallpaper = jsonParser.readName()
        } else if ("puzzle_bg_guide_popups" == fieldName) {
            instance.puzzleBgGuidePopups = jsonParser.readName()
        } else if ("puzzle_bg_reward_popups" == fieldName) {
            instance.puzzleBgRewardPopups = jsonParser.readName()
        } else if ("puzzle_bg_shatter_popups_unlock" == fieldName) {
            instance.puzzleBgShatterPopupsUnlock = jsonParser.readName()
        } else if ("puzzle_border_reward_popups" == fieldName) {
            instance.puzzleBorderRewardPopups = jsonParser.readName()
        } else if ("puzzle_button_reward_popups" == fieldName) {
            instance.puzzleButtonRewardPopups = jsonParser.readName()
        } else if ("puzzle_color_button" == fieldName) {
            instance.puzzleColorButton = jsonParser.readName()
        } else if ("puzzle_color_button_unable" == fieldName) {
            instance.puzzleColorButtonUnable = jsonParser.readName()
        } else if ("puzzle_img_border_overall" == fieldName) {
            instance.puzzleImgBorderOverall = jsonParser.readName()
        } else if ("puzzle_img_border_square" == fieldName) {
            instance.puzzleImgBorderSquare = jsonParser.readName()
        } else if ("puzzle_img_border_wallpaper" == fieldName) {
            instance.puzzleImgBorderWallpaper = jsonParser.readName()
        } else if ("puzzle_img_desc" == fieldName) {
            instance.puzzleImgDesc = jsonParser.readName()
        } else if ("puzzle_img_guide_popups" == fieldName) {
            instance.puzzleImgGuidePopups = jsonParser.readName()
        } else if ("puzzle_img_shatter_popups_unlock" == fieldName) {
            instance.puzzleImgShatterPopupsUnlock = jsonParser.readName()
        } else if ("puzzle_img_title_date" == fieldName) {
            instance.puzzleImgTitleDate = jsonParser.readName()
        } else if ("puzzle_mask_left_1" == fieldName) {
            instance.puzzleMaskLeft1 = jsonParser.readName()
        } else if ("puzzle_mask_left_2" == fieldName) {
            instance.puzzleMaskLeft2 = jsonParser.readName()
        } else if ("puzzle_mask_left_3" == fieldName) {
            instance.puzzleMaskLeft3 = jsonParser.readName()
        } else if ("puzzle_mask_right_1" == fieldName) {
            instance.puzzleMaskRight1 = jsonParser.readName()
        } else if ("puzzle_mask_right_2" == fieldName) {
            instance.puzzleMaskRight2 = jsonParser.readName()
        } else if ("puzzle_mask_right_3" == fieldName) {
            instance.puzzleMaskRight3 = jsonParser.readName()
        } else if ("puzzle_popups_close_icon" == fieldName) {
            instance.puzzlePopupsCloseIcon = jsonParser.readName()
        } else if ("puzzle_top_bg" == fieldName) {
            instance.puzzleTopBg = jsonParser.readName()
        } else if ("puzzle_unlock_left_1" == fieldName) {
            instance.puzzleUnlockLeft1 = jsonParser.readName()
        } else if ("puzzle_unlock_left_2" == fieldName) {
            instance.puzzleUnlockLeft2 = jsonParser.readName()
        } else if ("puzzle_unlock_left_3" == fieldName) {
            instance.puzzleUnlockLeft3 = jsonParser.readName()
        } else if ("puzzle_unlock_right_1" == fieldName) {
            instance.puzzleUnlockRight1 = jsonParser.readName()
        } else if ("puzzle_unlock_right_2" == fieldName) {
            instance.puzzleUnlockRight2 = jsonParser.readName()
        } else if ("res_list" == fieldName) {
            // Only a real array fills resList; a null or any other value type sets it to null,
            // never to an empty list, so callers must tell null from empty.
            if ((jsonParser as BaseJsonReader).currentToken == JsonTokenType.START_ARRAY) {
                val arrayList = ArrayList<PaintingTaskBrief>()
                // Each element is parsed by the shared PaintingTaskBrief mapper; a non-object
                // element adds null to the list.
                while (jsonParser.peekToken() != JsonTokenType.END_ARRAY) {
                    arrayList.add(paintingTaskBriefMapper.parse(jsonParser))
                }
                instance.resList = arrayList
            } else {
                instance.resList = null
            }
        } else if ("start_at" == fieldName) {
            // Same null handling as end_at: a JSON null leaves startAt null rather than zero.
            instance.startAt = if ((jsonParser as BaseJsonReader).currentToken != JsonTokenType.VALUE_NULL) jsonParser.readLongToken() else null
        } else if ("type" == fieldName) {
            // A JSON null leaves type null, so a missing type and type 0 remain distinct.
            instance.type = if ((jsonParser as BaseJsonReader).currentToken != JsonTokenType.VALUE_NULL) jsonParser.readInt() else null
        }
    }

    /**
     * Null fields are left out entirely rather than written as JSON null, which parse also reads
     * back as null, so a round trip keeps them null.
     */
    override fun serialize(`object`: PuzzleEventInfo, jsonGenerator: JsonWriter, writeStartAndEnd: Boolean) {
        // When false, the caller has already opened the enclosing object and will close it, so
        // only the fields are written.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.banner != null) {
            jsonGenerator.writeStringField("banner", `object`.banner)
        }
        if (`object`.desc != null) {
            jsonGenerator.writeStringField("desc", `object`.desc)
        }
        if (`object`.endAt != null) {
            // Here the value comes before the key name, the reverse of writeStringField.
            jsonGenerator.writeLongField(`object`.endAt, "end_at")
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
        if (list != null) {
            // Writes the field name and opens the array, returning the list's iterator
            val iterator = StateUtil.beginArrayField(jsonGenerator, "res_list", list)
            while (iterator.hasNext()) {
                // Null elements are dropped on output, so a list holding nulls comes back shorter
                // after a round trip.
                val paintingTaskBrief = iterator.next() as PaintingTaskBrief?
                if (paintingTaskBrief != null) {
                    // True makes each element write its own braces, since they are array entries.
                    paintingTaskBriefMapper.serialize(paintingTaskBrief, jsonGenerator, true)
                }
            }
            // Closes the array opened by beginArrayField; it is written even for an empty list,
            // giving "res_list": [].
            jsonGenerator.writeEndArray()
        }
        if (`object`.startAt != null) {
            jsonGenerator.writeLongField(`object`.startAt, "start_at")
        }
        if (`object`.type != null) {
            // Value-first argument order as with the long fields.
            jsonGenerator.writeIntField(`object`.type, "type")
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
