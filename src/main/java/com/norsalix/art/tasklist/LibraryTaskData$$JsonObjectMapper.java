/*
 * LoganSquare mapper for LibraryTaskData. parse reads one JSON object, and parseField maps
 * "achievement", "channel", "id", "imgPreview" and "name" onto the task, handing "name" to the
 * mapper for Name. serialize writes each non-null field back, the channel list as a string array
 * and the name as a nested object. The JSON key "id" corresponds to the key field.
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

public final class LibraryTaskData$$JsonObjectMapper extends JsonMapper<LibraryTaskData> {
    /**
     * Looked up once when the class loads and reused for every nested name.
     */
    private static final JsonMapper<Name> NAME_MAPPER = LoganSquare.mapperFor(Name.class);
    @Override
    public LibraryTaskData parse(JsonParser jsonParser) throws IOException {
        LibraryTaskData instance = new LibraryTaskData();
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
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(LibraryTaskData libraryTaskData, String fieldName, JsonParser jsonParser) throws IOException {
        if ("achievement".equals(fieldName)) {
            libraryTaskData.setAchievement(jsonParser.getValueAsString());
        } else if ("channel".equals(fieldName)) {
            // Only a JSON array yields a list; a single string, a number or JSON null for
            // "channel" sets the list to null, which isInChannel treats as no channel restriction.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element becomes text through getValueAsString, so a JSON null element
                    // is stored as a null entry. The loop stops on the array's closing token,
                    // which the caller's skipChildren then leaves alone.
                    arrayList.add(jsonParser.getValueAsString());
                }
                libraryTaskData.setChannelList(arrayList);
            } else {
                libraryTaskData.setChannelList(null);
            }
        } else if ("id".equals(fieldName)) {
            libraryTaskData.setKey(jsonParser.getValueAsString());
        } else if ("imgPreview".equals(fieldName)) {
            libraryTaskData.setImgPreview(jsonParser.getValueAsString());
        } else if ("name".equals(fieldName)) {
            // The Name mapper returns null for a non-object value, leaving name null.
            libraryTaskData.setName(NAME_MAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(LibraryTaskData libraryTaskData, JsonGenerator output, boolean writeStartEnd) throws IOException {
        if (writeStartEnd) {
            output.writeStartObject();
        }
        if (libraryTaskData.getAchievement() != null) {
            output.writeStringField("achievement", libraryTaskData.getAchievement());
        }
        List channelList = libraryTaskData.getChannelList();
        if (channelList != null) {
            // The iterator from startArrayField supplies the elements, and writeEndArray below
            // closes the array after the last one.
            Iterator iterator = JsonArrayWriter.startArrayField(output, "channel", channelList);
            while (iterator.hasNext()) {
                String channel = (String) iterator.next();
                // Null entries are dropped, so a list ["a", null] is written as ["a"] and parses
                // back as a shorter list.
                if (channel != null) {
                    output.writeString(channel);
                }
            }
            output.writeEndArray();
        }
        if (libraryTaskData.getKey() != null) {
            output.writeStringField("id", libraryTaskData.getKey());
        }
        if (libraryTaskData.getImgPreview() != null) {
            output.writeStringField("imgPreview", libraryTaskData.getImgPreview());
        }
        if (libraryTaskData.getName() != null) {
            // The field name is written here, and the nested mapper is told to open and close its
            // own object.
            output.writeFieldName("name");
            NAME_MAPPER.serialize(libraryTaskData.getName(), output, true);
        }
        if (writeStartEnd) {
            output.writeEndObject();
        }
    }
}
