/*
 * Maps SaveGameAchievementData to and from JSON for LoganSquare, handing each element of the
 * single achievements array to the AchievementInfo mapper. parse walks the outer object and passes
 * each field to parseField, which reads only achievements; serialize writes the array back only
 * when the list is present.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.AchievementInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameAchievementData$$JsonObjectMapper extends JsonMapper<SaveGameAchievementData> {
    /**
     * Looked up once when the class loads and shared by parse and serialize.
     */
    private static final JsonMapper<AchievementInfo> achievementInfoMapper = LoganSquare.mapperFor(AchievementInfo.class);

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public SaveGameAchievementData parse(JsonParser jsonParser) throws IOException {
        SaveGameAchievementData saveGameAchievementData = new SaveGameAchievementData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value is skipped and yields null instead of an instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(saveGameAchievementData, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return saveGameAchievementData;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(SaveGameAchievementData saveGameAchievementData, String fieldName, JsonParser jsonParser) throws IOException {
        if ("achievements".equals(fieldName)) {
            // Each element is parsed with the parser on that element's first token; after the loop
            // the current token is END_ARRAY, so the skipChildren call in parse has nothing left
            // to skip.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<AchievementInfo> arrayList = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(achievementInfoMapper.parse(jsonParser));
                }
                saveGameAchievementData.setAchievements(arrayList);
                return;
            }
            // Any other value for achievements, such as null or a string, sets the list to null;
            // other field names leave the object unchanged.
            saveGameAchievementData.setAchievements(null);
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(SaveGameAchievementData saveGameAchievementData, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<AchievementInfo> achievements = saveGameAchievementData.getAchievements();
        // A null list omits the key entirely, so parsing the output again leaves achievements null
        // rather than empty.
        if (achievements != null) {
            jsonGenerator.writeFieldName("achievements");
            jsonGenerator.writeStartArray();
            for (AchievementInfo achievementInfo : achievements) {
                // Null elements are dropped, so a list [a, null, b] is written as two objects and
                // reads back with two entries.
                if (achievementInfo != null) {
                    achievementInfoMapper.serialize(achievementInfo, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
