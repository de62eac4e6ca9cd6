package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.JsonParserBase;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonTokenType;
import com.ixvonix.lib.JsonWriter2;

import java.io.IOException;

public final class UnlockTaskInfo$$JsonObjectMapper extends JsonMapper<UnlockTaskInfo> {
    @Override
    public UnlockTaskInfo parse(JsonReader2 jsonParser) throws IOException {
        UnlockTaskInfo instance = new UnlockTaskInfo();
        JsonParserBase parserBase = (JsonParserBase) jsonParser;
        // Advances to the first token when the reader has not read one yet, so the object check
        // below sees real input.
        if (parserBase.currentToken == null) {
            jsonParser.peekToken();
        }
        // Anything other than an object is skipped whole and yields null rather than a partly
        // filled instance.
        if (parserBase.currentToken != JsonTokenType.START_OBJECT) {
            jsonParser.readTree();
            return null;
        }
        while (jsonParser.peekToken() != JsonTokenType.END_OBJECT) {
            String fieldName = jsonParser.readNumberText();
            jsonParser.peekToken();
            parseField(instance, fieldName, jsonParser);
            // Skips whatever value parseField left unread, including unknown fields, so the loop
            // stays aligned on the next field name.
            jsonParser.readTree();
        }
        return instance;
    }

    @Override
    public void parseField(UnlockTaskInfo object, String fieldName, JsonReader2 jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            String value = jsonParser.readName();
            object.getClass();
            // A JSON null for id fails here instead of leaving the non-null field null.
            Checks.checkNotNullParameter(value, "<set-?>");
            object.id = value;
        } else if ("unlock_by".equals(fieldName)) {
            object.unlockBy = jsonParser.readName();
        }
    }

    @Override
    public void serialize(UnlockTaskInfo object, JsonWriter2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out entirely rather than written as JSON null.
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.unlockBy != null) {
            jsonGenerator.writeStringField("unlock_by", object.unlockBy);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
