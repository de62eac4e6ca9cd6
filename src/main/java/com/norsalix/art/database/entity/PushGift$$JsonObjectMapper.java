package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.JsonOutput;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonReaderBase;
import com.ixvonix.lib.JsonTokenType;

import java.io.IOException;

/**
 * Maps PushGift to and from JSON; the id key is "id" and updateTime travels under "updated_time".
 */
public final class PushGift$$JsonObjectMapper extends JsonMapper<PushGift> {
    @Override
    public PushGift parse(JsonReader2 jsonReader2) throws IOException {
        PushGift object = new PushGift();
        JsonReaderBase readerBase = (JsonReaderBase) jsonReader2;
        // With no current token yet, advances once so the start check below sees the first token.
        if (readerBase.currentToken == null) {
            jsonReader2.peekToken();
        }
        // Anything other than an object is skipped whole and yields null rather than a partly
        // filled gift.
        if (readerBase.currentToken != JsonTokenType.START_OBJECT) {
            jsonReader2.readTree();
            return null;
        }
        // Reads key/value pairs until the closing brace; each value is skipped after parseField,
        // so unknown keys are passed over without error.
        while (jsonReader2.peekToken() != JsonTokenType.END_OBJECT) {
            String fieldName = jsonReader2.readNumberText();
            jsonReader2.peekToken();
            parseField(object, fieldName, jsonReader2);
            jsonReader2.readTree();
        }
        return object;
    }

    @Override
    public void serialize(PushGift object, JsonOutput generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // A null id is left out of the output rather than written as JSON null.
        if (object.id != null) {
            generator.writeStringField("id", object.id);
        }
        // updateTime is a primitive and is always written, 0 included.
        generator.writeLongField(object.updateTime, "updated_time");
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }

    @Override
    public void parseField(PushGift instance, String fieldName, JsonReader2 jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            String value = jsonParser.readName();
            instance.getClass();
            // A null read for "id" fails here instead of leaving the primary key null.
            Checks.checkNotNullParameter(value, "<set-?>");
            instance.id = value;
        } else if ("updated_time".equals(fieldName)) {
            instance.updateTime = jsonParser.readLongToken();
        }
    }
}
