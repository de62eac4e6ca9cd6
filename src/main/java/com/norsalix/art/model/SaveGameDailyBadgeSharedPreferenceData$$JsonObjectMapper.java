/*
 * Reads and writes SaveGameDailyBadgeSharedPreferenceData as a JSON object whose only recognized
 * key, "sp_daily_badge_status", holds an array of badge status entries. parse walks the object
 * field by field and hands each value to parseField, which builds the list through a LoganSquare
 * type converter. serialize writes the same key back, using that converter for each element. The
 * converter is looked up lazily and kept in a static field that both directions share.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.ixvonix.lib.JsonArrayWriter;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaveGameDailyBadgeSharedPreferenceData$$JsonObjectMapper extends JsonMapper<SaveGameDailyBadgeSharedPreferenceData> {
    /**
     * Cached converter for list elements; it stays null until the first lookup through the
     * accessor below.
     */
    private static TypeConverter<DailyBadgeStatusInfo> com_norsalix_art_model_DailyBadgeStatusInfo_type_converter;

    @Override
    public SaveGameDailyBadgeSharedPreferenceData parse(JsonParser jsonParser) throws IOException {
        SaveGameDailyBadgeSharedPreferenceData saveGameDailyBadgeSharedPreferenceData = new SaveGameDailyBadgeSharedPreferenceData();
        // A fresh parser has no current token yet, so it is advanced once; if the caller already
        // positioned it on START_OBJECT, this step is skipped.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as a JSON null or an array, is skipped whole and
        // yields null instead of a half-filled instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name to its value, so parseField sees the value token.
            jsonParser.nextToken();
            parseField(saveGameDailyBadgeSharedPreferenceData, fieldName, jsonParser);
            // skipChildren jumps past a nested object or array left unread, such as the value of
            // an unknown key. On scalars, and on the END_ARRAY that parseField stops at, it does
            // nothing, so the loop resumes at the next field name.
            jsonParser.skipChildren();
        }
        return saveGameDailyBadgeSharedPreferenceData;
    }

    @Override
    public void parseField(SaveGameDailyBadgeSharedPreferenceData saveGameDailyBadgeSharedPreferenceData, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys other than the badge list are ignored here; the caller then skips their values.
        if (!"sp_daily_badge_status".equals(fieldName)) {
            return;
        }
        // Elements are converted until the closing bracket, so an empty array yields an empty
        // list.
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList arrayList = new ArrayList();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                arrayList.add(getcom_pixel_art_model_DailyBadgeStatusInfo_type_converter().parse(jsonParser));
            }
            saveGameDailyBadgeSharedPreferenceData.setDailyBadgeStatusList(arrayList);
            return;
        }
        // Any non-array value, including JSON null, sets the list to null, replacing the empty
        // list the default constructor set.
        saveGameDailyBadgeSharedPreferenceData.setDailyBadgeStatusList(null);
    }

    /**
     * Looks the converter up from LoganSquare on first use and returns the cached instance
     * afterwards.
     */
    private static final TypeConverter<DailyBadgeStatusInfo> getcom_pixel_art_model_DailyBadgeStatusInfo_type_converter() {
        if (com_norsalix_art_model_DailyBadgeStatusInfo_type_converter == null) {
            com_norsalix_art_model_DailyBadgeStatusInfo_type_converter = LoganSquare.typeConverterFor(DailyBadgeStatusInfo.class);
        }
        return com_norsalix_art_model_DailyBadgeStatusInfo_type_converter;
    }

    @Override
    public void serialize(SaveGameDailyBadgeSharedPreferenceData saveGameDailyBadgeSharedPreferenceData, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // writeStartAndEnd is false when an enclosing writer has already opened the object and
        // wants only the fields.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List dailyBadgeStatusList = saveGameDailyBadgeSharedPreferenceData.getDailyBadgeStatusList();
        // A null list writes no key at all, so parsing the output leaves the default empty list.
        if (dailyBadgeStatusList != null) {
            // Writes the field name and opens the array, then iterates the list.
            Iterator iterator = JsonArrayWriter.startArrayField(jsonGenerator, "sp_daily_badge_status", dailyBadgeStatusList);
            while (iterator.hasNext()) {
                DailyBadgeStatusInfo dailyBadgeStatusInfo = (DailyBadgeStatusInfo) iterator.next();
                // Null elements are dropped, so the written array can be shorter than the list.
                if (dailyBadgeStatusInfo != null) {
                    // No field name is passed and false is given, because an array element is
                    // written as a bare value.
                    getcom_pixel_art_model_DailyBadgeStatusInfo_type_converter().serialize(dailyBadgeStatusInfo, null, false, jsonGenerator);
                }
            }
            // Closes the array opened by startArrayField; it runs only in this branch, matching
            // that open.
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
