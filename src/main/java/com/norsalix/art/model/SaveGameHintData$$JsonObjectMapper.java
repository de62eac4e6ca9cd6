/*
 * Converts SaveGameHintData to and from JSON with Jackson's streaming API, following LoganSquare's
 * JsonMapper contract, and maps five numeric fields. parse loops over the fields of one object and
 * passes each to parseField, which matches the name and calls the setter. serialize writes every
 * field through the getters.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameHintData$$JsonObjectMapper extends JsonMapper<SaveGameHintData> {
    @Override
    public SaveGameHintData parse(JsonParser jsonParser) throws IOException {
        // Fields missing from the JSON keep the no-arg constructor's defaults, such as type 1 and
        // a hintCount taken from PromoManager.defaultHintCount().
        SaveGameHintData object = new SaveGameHintData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Calling skipChildren after each value steps over nested objects or arrays under field
        // names the mapper does not know.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getValueAsString();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(SaveGameHintData object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("hint_count".equals(fieldName)) {
            // Jackson's getValueAs methods convert numeric strings, so "12" gives 12. They return
            // 0 for values they cannot convert, such as null or an object.
            object.setHintCount(jsonParser.getValueAsInt());
        } else if ("last_reward_timestamp".equals(fieldName)) {
            object.setLastRewardTimestamp(jsonParser.getValueAsLong());
        } else if ("offset".equals(fieldName)) {
            object.setOffset(jsonParser.getValueAsLong());
        } else if ("periodical_fill_timestamp".equals(fieldName)) {
            object.setPeriodicalFillTimeStamp(jsonParser.getValueAsLong());
        } else if ("type".equals(fieldName)) {
            object.setType(jsonParser.getValueAsLong());
        }
    }

    @Override
    public void serialize(SaveGameHintData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // All five fields are written even when they are zero, so the output always contains them.
        generator.writeNumberField("hint_count", object.getHintCount());
        generator.writeNumberField("last_reward_timestamp", object.getLastRewardTimestamp());
        generator.writeNumberField("offset", object.getOffset());
        generator.writeNumberField("periodical_fill_timestamp", object.getPeriodicalFillTimeStamp());
        generator.writeNumberField("type", object.getType());

        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
