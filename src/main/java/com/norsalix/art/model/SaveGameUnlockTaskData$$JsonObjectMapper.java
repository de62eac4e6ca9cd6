/*
 * Converts SaveGameUnlockTaskData to and from a JSON object whose only key, unlock_task_list,
 * holds an array of UnlockTaskInfo objects. Each array element is read and written through the
 * UnlockTaskInfo mapper held in a static field, so that mapper, not this one, decides the layout
 * of a single task. parse steps through the outer object and hands each field to parseField.
 * serialize writes the list back under the same key.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class SaveGameUnlockTaskData$$JsonObjectMapper extends JsonMapper<SaveGameUnlockTaskData> {
    /**
     * Looked up once when the class loads and shared by every parse and serialize call of this
     * mapper.
     */
    private static final JsonMapper<UnlockTaskInfo> COM_PIXEL_ART_DATABASE_ENTITY_UNLOCKTASKINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(UnlockTaskInfo.class);

    public SaveGameUnlockTaskData$$JsonObjectMapper() {
    }

    /**
     * A fresh parser is advanced once. Any value other than an object is skipped and returns null.
     * Keys other than unlock_task_list are passed over by skipChildren.
     */
    @Override
    public SaveGameUnlockTaskData parse(JsonParser jsonParser) throws IOException {
        SaveGameUnlockTaskData sgutData = new SaveGameUnlockTaskData();
        JsonToken currentToken = jsonParser.getCurrentToken();
        if (currentToken == null) {
            jsonParser.nextToken();
        }
        JsonToken token = jsonParser.getCurrentToken();
        if (token != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(sgutData, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return sgutData;
    }

    @Override
    public void parseField(SaveGameUnlockTaskData sgutData, String fieldName, JsonParser jsonParser) throws IOException {
        boolean isArray = false;
        // A non-array value such as null sets the list to null rather than to an empty list.
        if ("unlock_task_list".equals(fieldName)) {
            JsonToken currentToken = jsonParser.getCurrentToken();
            if (currentToken == JsonToken.START_ARRAY) {
                isArray = true;
            }
            if (!isArray) {
                sgutData.setUnlockList(null);
                return;
            }
            ArrayList<UnlockTaskInfo> arrayList = new ArrayList<>();
            // Each nextToken lands on the start of one element, which the UnlockTaskInfo mapper
            // reads. The loop stops on the END_ARRAY after the last element, so [] gives an empty
            // list, not null.
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                UnlockTaskInfo _item = COM_PIXEL_ART_DATABASE_ENTITY_UNLOCKTASKINFO__JSONOBJECTMAPPER.parse(jsonParser);
                arrayList.add(_item);
            }
            sgutData.setUnlockList(arrayList);
        }
    }

    @Override
    public void serialize(SaveGameUnlockTaskData sgutData, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // A null list leaves the key out entirely, while an empty list writes []. Null entries are
        // skipped, and every other entry is written as a full object with its own braces.
        ArrayList<UnlockTaskInfo> arrayList = sgutData.getUnlockList();
        if (arrayList != null) {
            generator.writeFieldName("unlock_task_list");
            generator.writeStartArray();
            Iterator<UnlockTaskInfo> iterator = arrayList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                UnlockTaskInfo element = iterator.next();
                if (element != null) {
                    COM_PIXEL_ART_DATABASE_ENTITY_UNLOCKTASKINFO__JSONOBJECTMAPPER.serialize(element, generator, true);
                }
            }
            generator.writeEndArray();
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
