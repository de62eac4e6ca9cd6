package com.norsalix.art.viewmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.BaseJsonReader;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonTokenType;
import com.ixvonix.lib.JsonWriter2;

import java.io.IOException;

public final class CurrentDailyTask$$JsonObjectMapper extends JsonMapper<CurrentDailyTask> {
    @Override
    public CurrentDailyTask parse(JsonReader2 reader) throws IOException {
        CurrentDailyTask instance = new CurrentDailyTask();
        // A reader not yet started has no current token, so one is fetched before the START_OBJECT
        // check.
        if (((BaseJsonReader) reader).currentToken == null) {
            reader.peekToken();
        }
        // Input that is not an object is skipped whole and yields null rather than a partly filled
        // instance.
        if (((BaseJsonReader) reader).currentToken != JsonTokenType.START_OBJECT) {
            reader.readTree();
            return null;
        }
        // Each pass reads a field name, moves to its value, hands it to parseField, then skips
        // whatever parseField left unread.
        while (reader.peekToken() != JsonTokenType.END_OBJECT) {
            String fieldName = reader.readNumberText();
            reader.peekToken();
            parseField(instance, fieldName, reader);
            reader.readTree();
        }
        return instance;
    }

    @Override
    public void parseField(CurrentDailyTask instance, String fieldName, JsonReader2 reader) throws IOException {
        // Unknown field names fall through both branches, so their values are skipped by the
        // caller's readTree.
        if ("count".equals(fieldName)) {
            instance.count = reader.readLongToken();
        } else if ("date".equals(fieldName)) {
            String readName = reader.readName();
            // Rejects a null string so date keeps its non-null rule.
            Intrinsics.checkNotNullParameter(readName, "<set-?>");
            instance.date = readName;
        }
    }

    @Override
    public void serialize(CurrentDailyTask object, JsonWriter2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the fields are written, leaving enclosing tokens to the
        // caller.
        if (writeStartAndEnd) {
            jsonGenerator.endObject();
        }
        jsonGenerator.writeLongField(object.count, "count");
        String date = object.date;
        // A null date is left out of the output rather than written as null.
        if (date != null) {
            jsonGenerator.writeStringField("date", date);
        }
        if (writeStartAndEnd) {
            jsonGenerator.endArray();
        }
    }
}
