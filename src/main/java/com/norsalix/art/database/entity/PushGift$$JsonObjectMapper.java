/*
 * Converts PushGift to and from JSON with Jackson's streaming parser and generator under
 * LoganSquare's JsonMapper contract. parse creates an empty PushGift, walks the object's keys and
 * hands each value to parseField, which sets id or updateTime. serialize writes those two fields
 * under the keys id and updated_time.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PushGift$$JsonObjectMapper extends JsonMapper<PushGift> {
    @Override
    public PushGift parse(JsonParser jsonParser) throws IOException {
        PushGift object = new PushGift();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null, array or scalar in place of the object is skipped whole and gives null
        // instead of a PushGift.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // Stepping over any nested object or array that parseField left unread keeps the next
            // nextToken on the following key, so unknown keys are passed over this way.
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void serialize(PushGift object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        if (object.id != null) {
            generator.writeStringField("id", object.id);
        }
        generator.writeNumberField("updated_time", object.updateTime);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }

    @Override
    public void parseField(PushGift instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            String value = jsonParser.getValueAsString();
            instance.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            instance.id = value;
        } else if ("updated_time".equals(fieldName)) {
            // A JSON null gives Jackson's fallback of 0.
            instance.updateTime = jsonParser.getValueAsLong();
        }
    }
}
