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

/**
 * Maps SaveGameUnlockTaskData to and from JSON, handing each list element to the UnlockTaskInfo
 * mapper.
 */
public final class SaveGameUnlockTaskData$$JsonObjectMapper extends JsonMapper<SaveGameUnlockTaskData> {
    /**
     * Looked up once per class load and shared by every parse and serialize call.
     */
    private static final JsonMapper<UnlockTaskInfo> COM_PIXEL_ART_DATABASE_ENTITY_UNLOCKTASKINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(UnlockTaskInfo.class);

    public SaveGameUnlockTaskData$$JsonObjectMapper() {
    }

    @Override
    public SaveGameUnlockTaskData parse(JsonParser jsonReader) throws IOException {
        SaveGameUnlockTaskData sgutData = new SaveGameUnlockTaskData();
        // A fresh reader has no current token yet, so one is pulled before the object check.
        JsonToken currentToken = ((JsonParser) jsonReader).getCurrentToken();
        if (currentToken == null) {
            jsonReader.nextToken();
        }
        JsonToken token = ((JsonParser) jsonReader).getCurrentToken();
        // Non-object input is skipped whole and gives null, not an empty instance.
        if (token != JsonToken.START_OBJECT) {
            jsonReader.skipChildren();
            return null;
        }
        while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonReader.getCurrentName();
            jsonReader.nextToken();
            parseField(sgutData, fieldName, jsonReader);
            // Skips whatever parseField left, which is the whole value for any key other than
            // unlock_task_list.
            jsonReader.skipChildren();
        }
        return sgutData;
    }

    @Override
    public void parseField(SaveGameUnlockTaskData sgutData, String fieldName, JsonParser jsonReader) throws IOException {
        boolean isArray = false;
        if ("unlock_task_list".equals(fieldName)) {
            JsonToken currentToken = ((JsonParser) jsonReader).getCurrentToken();
            if (currentToken == JsonToken.START_ARRAY) {
                isArray = true;
            }
            // A value that is not an array, JSON null included, makes the list null.
            if (!isArray) {
                sgutData.setUnlockList(null);
                return;
            }
            ArrayList<UnlockTaskInfo> arrayList = new ArrayList<>();
            while (jsonReader.nextToken() != JsonToken.END_ARRAY) {
                // Elements that are not objects come back null from the element mapper and are
                // still added.
                UnlockTaskInfo _item = COM_PIXEL_ART_DATABASE_ENTITY_UNLOCKTASKINFO__JSONOBJECTMAPPER.parse(jsonReader);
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
        ArrayList<UnlockTaskInfo> arrayList = sgutData.getUnlockList();
        // A null list leaves the key out; an empty list is written as an empty array.
        if (arrayList != null) {
            generator.writeFieldName("unlock_task_list");
            generator.writeStartArray();
            Iterator<UnlockTaskInfo> iterator = arrayList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                UnlockTaskInfo element = iterator.next();
                // Null elements are skipped, so parsing back gives a list without them.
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
