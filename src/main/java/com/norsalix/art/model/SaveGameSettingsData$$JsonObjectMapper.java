/*
 * Converts SaveGameSettingsData to and from JSON following the LoganSquare pattern. parse walks a
 * single object, passes each value to parseField, and skips whatever that leaves unread. serialize
 * writes all five settings. Keys missing from the input keep the values set by the no-argument
 * constructor: the default highlight pattern, and true for every flag.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameSettingsData$$JsonObjectMapper
        extends JsonMapper<SaveGameSettingsData> {
    @Override
    public SaveGameSettingsData parse(JsonParser jsonParser) throws IOException {
        SaveGameSettingsData saveGameSettingsData = new SaveGameSettingsData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object returns null rather than an instance holding defaults.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            this.parseField(saveGameSettingsData, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return saveGameSettingsData;
    }

    @Override
    public void parseField(SaveGameSettingsData saveGameSettingsData, String fieldName, JsonParser jsonParser) throws IOException {
        // Unknown keys match no branch and are ignored. Jackson's getValueAsBoolean and
        // getValueAsInt convert values instead of failing, so a value they cannot convert becomes
        // false or 0. For example, "fill_animation": null gives false, not the true default.
        if ("fill_animation".equals(fieldName)) {
            saveGameSettingsData.setFillAnimation(jsonParser.getValueAsBoolean());
        } else if ("finish_vibration".equals(fieldName)) {
            saveGameSettingsData.setFinishVibration(jsonParser.getValueAsBoolean());
        } else if ("highlight_area".equals(fieldName)) {
            saveGameSettingsData.setHighlightArea(jsonParser.getValueAsInt());
        } else if ("show_complete_in_library".equals(fieldName)) {
            saveGameSettingsData.setShowCompleteInLibrary(jsonParser.getValueAsBoolean());
        } else if ("show_double_hints_gift".equals(fieldName)) {
            saveGameSettingsData.setShowDoubleHintsGift(jsonParser.getValueAsBoolean());
        }
    }

    @Override
    public void serialize(SaveGameSettingsData saveGameSettingsData, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Every field is written on each call, so the output always carries all five keys, even
        // when they hold default values.
        jsonGenerator.writeBooleanField("fill_animation", saveGameSettingsData.getFillAnimation());
        jsonGenerator.writeBooleanField("finish_vibration", saveGameSettingsData.getFinishVibration());
        jsonGenerator.writeNumberField("highlight_area", saveGameSettingsData.getHighlightArea());
        jsonGenerator.writeBooleanField("show_complete_in_library", saveGameSettingsData.getShowCompleteInLibrary());
        jsonGenerator.writeBooleanField("show_double_hints_gift", saveGameSettingsData.getShowDoubleHintsGift());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
