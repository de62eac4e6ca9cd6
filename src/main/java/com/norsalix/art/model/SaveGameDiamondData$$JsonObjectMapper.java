package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.JsonWriter2;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.TokenReader;
import com.ixvonix.lib.JsonReader2;

import java.io.IOException;

/**
 * Reads and writes the diamond fields as JSON.
 */
public final class SaveGameDiamondData$$JsonObjectMapper extends JsonMapper<SaveGameDiamondData> {
    @Override
    public SaveGameDiamondData parse(JsonReader2 jsonReader) throws IOException {
        SaveGameDiamondData saveGameDiamondData = new SaveGameDiamondData();
        if (((TokenReader) jsonReader).currentToken == null) {
            jsonReader.peekToken();
        }
        if (((TokenReader) jsonReader).currentToken != JsonToken.START_OBJECT) {
            jsonReader.readTree();
            // A non-object value yields null instead of a zero balance.
            return null;
        }
        while (jsonReader.peekToken() != JsonToken.END_OBJECT) {
            String readNumberText = jsonReader.readNumberText();
            jsonReader.peekToken();
            parseField(saveGameDiamondData, readNumberText, jsonReader);
            jsonReader.readTree();
        }
        return saveGameDiamondData;
    }

    @Override
    public void parseField(SaveGameDiamondData saveGameDiamondData, String str, JsonReader2 jsonReader) throws IOException {
        if ("diamond_count".equals(str)) {
            // Fields absent from the JSON keep the constructor defaults: count 0, type 1, offset
            // 0.
            saveGameDiamondData.setDiamondCount(jsonReader.readInt());
        } else if ("offset".equals(str)) {
            saveGameDiamondData.setOffset(jsonReader.readLongToken());
        } else if ("type".equals(str)) {
            saveGameDiamondData.setType(jsonReader.readLongToken());
        }
    }

    @Override
    public void serialize(SaveGameDiamondData saveGameDiamondData, JsonWriter2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // All three fields are always written, since primitives can't be null.
        jsonGenerator.writeIntField(saveGameDiamondData.getDiamondCount(), "diamond_count");
        jsonGenerator.writeLongField(saveGameDiamondData.getOffset(), "offset");
        jsonGenerator.writeLongField(saveGameDiamondData.getType(), "type");
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
