/*
 * Converts SaveGameDeviceInfo to and from a JSON object with the keys "instance_id" and
 * "timestamp". parse creates a default instance, then passes each field's value token to
 * parseField, which sets the matching property. serialize writes each property only when it is
 * non-null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SaveGameDeviceInfo$$JsonObjectMapper extends JsonMapper<SaveGameDeviceInfo> {
    @Override
    public SaveGameDeviceInfo parse(JsonParser jsonParser) throws IOException {
        // The default constructor fills in "" and 0, so keys absent from the JSON leave those
        // values rather than null.
        SaveGameDeviceInfo saveGameDeviceInfo = new SaveGameDeviceInfo();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Non-object input is skipped and reported as null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(saveGameDeviceInfo, fieldName, jsonParser);
            // Skips any nested value under an unknown key, so the loop lands on the next field.
            jsonParser.skipChildren();
        }
        return saveGameDeviceInfo;
    }

    @Override
    public void parseField(SaveGameDeviceInfo saveGameDeviceInfo, String fieldName, JsonParser jsonParser) throws IOException {
        if ("instance_id".equals(fieldName)) {
            // Jackson returns null here for a JSON null, the text for a string, and the text form
            // of other scalars.
            saveGameDeviceInfo.setInstanceId(jsonParser.getValueAsString());
        } else if ("timestamp".equals(fieldName)) {
            // A JSON null sets the timestamp to null explicitly; otherwise getValueAsLong converts
            // the token, for example the string "42" becomes 42.
            saveGameDeviceInfo.setTimestamp(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong()));
        }
    }

    @Override
    public void serialize(SaveGameDeviceInfo saveGameDeviceInfo, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null properties are omitted, so a parsed copy of this output gets the defaults "" and 0
        // rather than null.
        if (saveGameDeviceInfo.getInstanceId() != null) {
            jsonGenerator.writeStringField("instance_id", saveGameDeviceInfo.getInstanceId());
        }
        if (saveGameDeviceInfo.getTimestamp() != null) {
            jsonGenerator.writeNumberField("timestamp", saveGameDeviceInfo.getTimestamp());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
