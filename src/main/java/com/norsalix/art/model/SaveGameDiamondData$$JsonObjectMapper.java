/*
 * Converts SaveGameDiamondData to and from a JSON object with the numeric keys "diamond_count",
 * "offset" and "type". parse starts from the default instance and lets parseField overwrite each
 * recognized key. serialize always writes all three keys, because the values are primitives and
 * can never be absent.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameDiamondData$$JsonObjectMapper extends JsonMapper<SaveGameDiamondData> {
    @Override
    public SaveGameDiamondData parse(JsonParser jsonParser) throws IOException {
        // The defaults are diamondCount 0, type 1 and offset 0, and they remain for any key the
        // JSON lacks.
        SaveGameDiamondData saveGameDiamondData = new SaveGameDiamondData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value yields null after its contents are skipped.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(saveGameDiamondData, fieldName, jsonParser);
            // Advances past any nested value left by an unrecognized key.
            jsonParser.skipChildren();
        }
        return saveGameDiamondData;
    }

    @Override
    public void parseField(SaveGameDiamondData saveGameDiamondData, String fieldName, JsonParser jsonParser) throws IOException {
        if ("diamond_count".equals(fieldName)) {
            // getValueAsInt yields 0 for tokens it cannot convert, such as a JSON null, so a null
            // count becomes 0.
            saveGameDiamondData.setDiamondCount(jsonParser.getValueAsInt());
        } else if ("offset".equals(fieldName)) {
            // offset and type are read as longs and accept the full long range, unlike the int
            // count.
            saveGameDiamondData.setOffset(jsonParser.getValueAsLong());
        } else if ("type".equals(fieldName)) {
            saveGameDiamondData.setType(jsonParser.getValueAsLong());
        }
    }

    @Override
    public void serialize(SaveGameDiamondData saveGameDiamondData, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // The keys are written in the order count, offset, type; parse matches keys by name, so
        // the order does not matter when reading.
        jsonGenerator.writeNumberField("diamond_count", saveGameDiamondData.getDiamondCount());
        jsonGenerator.writeNumberField("offset", saveGameDiamondData.getOffset());
        jsonGenerator.writeNumberField("type", saveGameDiamondData.getType());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
