package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.JsonWriter2;
import com.ixvonix.lib.TokenJsonReader;

import java.io.IOException;

/**
 * JSON mapper for SaveGameHintData; a missing key keeps the default set by the no-argument
 * constructor.
 */
public final class SaveGameHintData$$JsonObjectMapper extends JsonMapper<SaveGameHintData> {
    @Override
    public SaveGameHintData parse(JsonReader2 jsonParser) throws IOException {
        SaveGameHintData object = new SaveGameHintData();
        TokenJsonReader tokenJsonReader = (TokenJsonReader) jsonParser;
        if (tokenJsonReader.currentToken == null) {
            jsonParser.peekToken();
        }
        // A value that is not an object is skipped and gives null.
        if (tokenJsonReader.currentToken != JsonToken.START_OBJECT) {
            jsonParser.readTree();
            return null;
        }
        while (jsonParser.peekToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.readName();
            jsonParser.peekToken();
            parseField(object, fieldName, jsonParser);
            // Skips whatever of the value is left after parseField, including keys that are not
            // recognised.
            jsonParser.readTree();
        }
        return object;
    }

    @Override
    public void parseField(SaveGameHintData object, String fieldName, JsonReader2 jsonParser) throws IOException {
        if ("hint_count".equals(fieldName)) {
            object.setHintCount(jsonParser.readInt());
        } else if ("last_reward_timestamp".equals(fieldName)) {
            // The last four keys are read as long tokens; only hint_count is read as an int.
            object.setLastRewardTimestamp(jsonParser.readLongToken());
        } else if ("offset".equals(fieldName)) {
            object.setOffset(jsonParser.readLongToken());
        } else if ("periodical_fill_timestamp".equals(fieldName)) {
            object.setPeriodicalFillTimeStamp(jsonParser.readLongToken());
        } else if ("type".equals(fieldName)) {
            object.setType(jsonParser.readLongToken());
        }
    }

    @Override
    public void serialize(SaveGameHintData object, JsonWriter2 generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // All five fields are always written, with defaults included, so the output has no
        // optional keys.
        generator.writeIntField(object.getHintCount(), "hint_count");
        generator.writeLongField(object.getLastRewardTimestamp(), "last_reward_timestamp");
        generator.writeLongField(object.getOffset(), "offset");
        generator.writeLongField(object.getPeriodicalFillTimeStamp(), "periodical_fill_timestamp");
        generator.writeLongField(object.getType(), "type");

        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
