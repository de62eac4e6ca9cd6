package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.JsonWriter2;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.TokenReader;
import com.ixvonix.lib.JsonReader2;

import java.io.IOException;

/**
 * Reads and writes the device id and timestamp as JSON.
 */
public final class SaveGameDeviceInfo$$JsonObjectMapper extends JsonMapper<SaveGameDeviceInfo> {
    @Override
    public SaveGameDeviceInfo parse(JsonReader2 jsonReader) throws IOException {
        SaveGameDeviceInfo saveGameDeviceInfo = new SaveGameDeviceInfo();
        if (((TokenReader) jsonReader).currentToken == null) {
            jsonReader.peekToken();
        }
        if (((TokenReader) jsonReader).currentToken != JsonToken.START_OBJECT) {
            jsonReader.readTree();
            return null;
        }
        // Each key is read, the reader moved onto its value, the field parsed, and any leftover
        // value skipped, which also steps past unknown keys.
        while (jsonReader.peekToken() != JsonToken.END_OBJECT) {
            String readNumberText = jsonReader.readNumberText();
            jsonReader.peekToken();
            parseField(saveGameDeviceInfo, readNumberText, jsonReader);
            jsonReader.readTree();
        }
        return saveGameDeviceInfo;
    }

    @Override
    public void parseField(SaveGameDeviceInfo saveGameDeviceInfo, String str, JsonReader2 jsonReader) throws IOException {
        if ("instance_id".equals(str)) {
            saveGameDeviceInfo.setInstanceId(jsonReader.readName());
        } else if ("timestamp".equals(str)) {
            // A JSON null keeps the timestamp null instead of failing to read a number.
            saveGameDeviceInfo.setTimestamp(((TokenReader) jsonReader).currentToken == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonReader.readLongToken()));
        }
    }

    @Override
    public void serialize(SaveGameDeviceInfo saveGameDeviceInfo, JsonWriter2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out, so parsing that output yields the constructor defaults "" and
        // 0, not null.
        if (saveGameDeviceInfo.getInstanceId() != null) {
            jsonGenerator.writeStringField("instance_id", saveGameDeviceInfo.getInstanceId());
        }
        if (saveGameDeviceInfo.getTimestamp() != null) {
            jsonGenerator.writeLongField(saveGameDeviceInfo.getTimestamp(), "timestamp");
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
