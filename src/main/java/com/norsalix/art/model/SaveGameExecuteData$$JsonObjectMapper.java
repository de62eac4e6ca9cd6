/*
 * Converts SaveGameExecuteData to and from a JSON object whose "execute_list" key holds an array
 * of ExecuteState objects. parse walks the outer object and passes each value to parseField, which
 * builds the list element by element with the ExecuteState mapper. serialize writes the list back
 * with the same mapper. That mapper is fetched once from LoganSquare when this class is
 * initialized and is shared by both directions.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.ExecuteState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameExecuteData$$JsonObjectMapper extends JsonMapper<SaveGameExecuteData> {
    /**
     * Resolved at class initialization, so the ExecuteState mapper must be obtainable before this
     * class is first used.
     */
    private static final JsonMapper<ExecuteState> COM_PIXEL_ART_DATABASE_ENTITY_EXECUTESTATE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ExecuteState.class);

    @Override
    public SaveGameExecuteData parse(JsonParser jsonParser) throws IOException {
        // Starts with a null list, which stays null when the key is missing.
        SaveGameExecuteData saveGameExecuteData = new SaveGameExecuteData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object is skipped and returns null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(saveGameExecuteData, fieldName, jsonParser);
            // Skips nested content that parseField did not read, keeping the loop aligned on field
            // names.
            jsonParser.skipChildren();
        }
        return saveGameExecuteData;
    }

    @Override
    public void parseField(SaveGameExecuteData saveGameExecuteData, String fieldName, JsonParser jsonParser) throws IOException {
        // Only "execute_list" is read; other keys return here and are skipped by the caller.
        if (!"execute_list".equals(fieldName)) {
            return;
        }
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<ExecuteState> arrayList = new ArrayList<>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // The element mapper reads one object per element; a non-object element comes back
                // as null and is still added, so the list may contain nulls.
                arrayList.add(COM_PIXEL_ART_DATABASE_ENTITY_EXECUTESTATE__JSONOBJECTMAPPER.parse(jsonParser));
            }
            saveGameExecuteData.setExecuteList(arrayList);
            return;
        }
        // A non-array value, such as JSON null, leaves the list null.
        saveGameExecuteData.setExecuteList(null);
    }

    @Override
    public void serialize(SaveGameExecuteData saveGameExecuteData, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<ExecuteState> executeList = saveGameExecuteData.getExecuteList();
        // A null list omits the key, while an empty list writes "execute_list": [].
        if (executeList != null) {
            jsonGenerator.writeFieldName("execute_list");
            jsonGenerator.writeStartArray();
            for (ExecuteState executeState : executeList) {
                if (executeState != null) {
                    // Null elements are skipped; true makes each element write its own braces,
                    // since every array entry must be a complete object.
                    COM_PIXEL_ART_DATABASE_ENTITY_EXECUTESTATE__JSONOBJECTMAPPER.serialize(executeState, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
