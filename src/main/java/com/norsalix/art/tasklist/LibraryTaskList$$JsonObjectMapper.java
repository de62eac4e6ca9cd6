/*
 * LoganSquare mapper for LibraryTaskList. parse reads an object holding an optional "badge_guide"
 * object and a "cate_List" array of task objects, handing each to the BadgeImageData and
 * LibraryTaskData mappers. serialize mirrors this, writing the badge as a nested object and each
 * non-null task into the array.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.ixvonix.lib.JsonArrayWriter;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LibraryTaskList$$JsonObjectMapper extends JsonMapper<LibraryTaskList> {
    /**
     * Both nested mappers are fetched once at class load and shared by all parses.
     */
    private static final JsonMapper<BadgeImageData> BADGE_IMAGE_DATA_MAPPER = LoganSquare.mapperFor(BadgeImageData.class);
    private static final JsonMapper<LibraryTaskData> LIBRARY_TASK_DATA_MAPPER = LoganSquare.mapperFor(LibraryTaskData.class);
    @Override
    public LibraryTaskList parse(JsonParser jsonParser) throws IOException {
        LibraryTaskList instance = new LibraryTaskList();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After a nested object or array, parseField already stands on its closing token, so
            // this only skips the values of keys that parseField ignores.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(LibraryTaskList libraryTaskList, String fieldName, JsonParser jsonParser) throws IOException {
        if ("badge_guide".equals(fieldName)) {
            libraryTaskList.setBadgeGuide(BADGE_IMAGE_DATA_MAPPER.parse(jsonParser));
        } else if ("cate_List".equals(fieldName)) {
            // Any value other than an array, including JSON null, aborts the whole parse with an
            // exception rather than leaving the list empty.
            if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
                libraryTaskList.setTaskList(null);
                throw null;
            }
            ArrayList arrayList = new ArrayList();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // A non-object element makes the task mapper return null, which is stored as a
                // null entry.
                arrayList.add(LIBRARY_TASK_DATA_MAPPER.parse(jsonParser));
            }
            libraryTaskList.setTaskList(arrayList);
        }
    }

    @Override
    public void serialize(LibraryTaskList libraryTaskList, JsonGenerator output, boolean writeStartEnd) throws IOException {
        if (writeStartEnd) {
            output.writeStartObject();
        }
        if (libraryTaskList.getBadgeGuide() != null) {
            output.writeFieldName("badge_guide");
            BADGE_IMAGE_DATA_MAPPER.serialize(libraryTaskList.getBadgeGuide(), output, true);
        }
        List taskList = libraryTaskList.getTaskList();
        if (taskList != null) {
            Iterator iterator = JsonArrayWriter.startArrayField(output, "cate_List", taskList);
            while (iterator.hasNext()) {
                LibraryTaskData data = (LibraryTaskData) iterator.next();
                // Null tasks are left out of the array, so such entries do not survive a parse and
                // write cycle.
                if (data != null) {
                    LIBRARY_TASK_DATA_MAPPER.serialize(data, output, true);
                }
            }
            output.writeEndArray();
        }
        if (writeStartEnd) {
            output.writeEndObject();
        }
    }
}
