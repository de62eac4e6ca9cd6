package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonReaderImpl;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.JsonWriter;

import java.io.IOException;

/**
 * LoganSquare mapper for SaveGameSettingsData. Missing fields keep the defaults of the no-arg
 * constructor.
 */
public final class SaveGameSettingsData$$JsonObjectMapper
        extends JsonMapper<SaveGameSettingsData> {
    @Override
    public SaveGameSettingsData parse(JsonReader2 valueHolder) throws IOException {
        // Starts from the all-defaults instance, so omitted fields get the default highlight area
        // and true for each flag rather than zero and false.
        SaveGameSettingsData saveGameSettingsData = new SaveGameSettingsData();
        if (((JsonReaderImpl) valueHolder).token == null) {
            valueHolder.peekToken();
        }
        // Input that is not an object is skipped and null is returned.
        if (((JsonReaderImpl) valueHolder).token != JsonToken.START_OBJECT) {
            valueHolder.readTree();
            return null;
        }
        while (valueHolder.peekToken() != JsonToken.END_OBJECT) {
            String fieldName = valueHolder.readNumberText();
            valueHolder.peekToken();
            this.parseField(saveGameSettingsData, fieldName, (JsonReader2) valueHolder);
            // Skips the rest of the current value; unknown field names fall through parseField and
            // are consumed here.
            valueHolder.readTree();
        }
        return saveGameSettingsData;
    }

    @Override
    public void parseField(SaveGameSettingsData saveGameSettingsData, String fieldName, JsonReader2 valueHolder) throws IOException {
        // Names not listed here are ignored.
        if ("fill_animation".equals(fieldName)) {
            saveGameSettingsData.setFillAnimation(valueHolder.readBoolean());
        } else if ("finish_vibration".equals(fieldName)) {
            saveGameSettingsData.setFinishVibration(valueHolder.readBoolean());
        } else if ("highlight_area".equals(fieldName)) {
            saveGameSettingsData.setHighlightArea(valueHolder.readInt());
        } else if ("show_complete_in_library".equals(fieldName)) {
            saveGameSettingsData.setShowCompleteInLibrary(valueHolder.readBoolean());
        } else if ("show_double_hints_gift".equals(fieldName)) {
            saveGameSettingsData.setShowDoubleHintsGift(valueHolder.readBoolean());
        }
    }

    @Override
    public void serialize(SaveGameSettingsData saveGameSettingsData, JsonWriter jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // All five fields are always written, including false and zero values.
        jsonGenerator.writeBooleanField("fill_animation", saveGameSettingsData.getFillAnimation());
        jsonGenerator.writeBooleanField("finish_vibration", saveGameSettingsData.getFinishVibration());
        // This writer takes the value before the field name, unlike the boolean writes.
        jsonGenerator.writeIntField(saveGameSettingsData.getHighlightArea(), "highlight_area");
        jsonGenerator.writeBooleanField("show_complete_in_library", saveGameSettingsData.getShowCompleteInLibrary());
        jsonGenerator.writeBooleanField("show_double_hints_gift", saveGameSettingsData.getShowDoubleHintsGift());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
