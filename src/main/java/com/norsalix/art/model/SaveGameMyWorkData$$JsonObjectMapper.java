/*
 * Converts SaveGameMyWorkData to and from JSON with Jackson's streaming API, following
 * LoganSquare's JsonMapper contract, and handles two lists, execute_list and resource_list. parse
 * walks the fields of one object and sends each to parseField. parseField builds the matching list
 * by passing every element to the ExecuteState or ResourceState mapper. serialize writes both
 * lists back through the same two mappers, so the shape of each element is decided there.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameMyWorkData$$JsonObjectMapper extends JsonMapper<SaveGameMyWorkData> {
    /**
     * Both element mappers are looked up once when the class loads and are shared by parse and
     * serialize.
     */
    private static final JsonMapper<ResourceState> COM_PIXEL_ART_DATABASE_ENTITY_RESOURCESTATE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResourceState.class);
    private static final JsonMapper<ExecuteState> COM_PIXEL_ART_DATABASE_ENTITY_EXECUTESTATE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ExecuteState.class);

    @Override
    public SaveGameMyWorkData parse(JsonParser jsonParser) throws IOException {
        SaveGameMyWorkData object = new SaveGameMyWorkData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A missing first token is read before this test. Anything other than an object, such as
        // an array or null, is skipped and gives null instead of an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getValueAsString();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(SaveGameMyWorkData object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("execute_list".equals(fieldName)) {
            // A value that is not an array, such as null, sets the list to null. If that value is
            // an object, the skipChildren call in parse steps over it after this return.
            if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
                object.setExecuteList(null);
                return;
            }
            ArrayList<ExecuteState> arrayList = new ArrayList<ExecuteState>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                ExecuteState parsed = COM_PIXEL_ART_DATABASE_ENTITY_EXECUTESTATE__JSONOBJECTMAPPER.parse(jsonParser);
                arrayList.add(parsed);
            }
            object.setExecuteList(arrayList);
        } else if ("resource_list".equals(fieldName)) {
            if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
                object.setResourceList(null);
                return;
            }
            ArrayList<ResourceState> arrayList = new ArrayList<ResourceState>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                ResourceState parsed = COM_PIXEL_ART_DATABASE_ENTITY_RESOURCESTATE__JSONOBJECTMAPPER.parse(jsonParser);
                arrayList.add(parsed);
            }
            object.setResourceList(arrayList);
        }
    }

    @Override
    public void serialize(SaveGameMyWorkData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // When writeStartAndEnd is false only the fields are written, so a caller can embed them
        // in an object it opened itself.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }

        List<ExecuteState> list = object.getExecuteList();
        // A null list is left out entirely and reads back as null. Null elements are skipped, so
        // [e1, null] is written as one object.
        if (list != null) {
            generator.writeFieldName("execute_list");
            generator.writeStartArray();

            for (ExecuteState element : list) {
                if (element != null) {
                    COM_PIXEL_ART_DATABASE_ENTITY_EXECUTESTATE__JSONOBJECTMAPPER.serialize(element, generator, true);
                }
            }

            generator.writeEndArray();
        }

        List<ResourceState> list1 = object.getResourceList();
        // resource_list follows the same rules and is written after execute_list.
        if (list1 != null) {
            generator.writeFieldName("resource_list");
            generator.writeStartArray();

            for (ResourceState element : list1) {
                if (element != null) {
                    COM_PIXEL_ART_DATABASE_ENTITY_RESOURCESTATE__JSONOBJECTMAPPER.serialize(element, generator, true);
                }
            }

            generator.writeEndArray();
        }

        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
