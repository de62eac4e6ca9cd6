/*
 * Converts SaveGameResourceData to and from JSON using the LoganSquare mapper contract over
 * Jackson's streaming parser and generator. parse walks one object field by field and hands each
 * value to parseField. parseField only acts on "resource_list" and passes every array element to
 * the shared ResourceState mapper. serialize writes the same key back through that mapper. A null
 * list is left out of the output, so reading that JSON back leaves the list at the constructor's
 * null default.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.ResourceState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameResourceData$$JsonObjectMapper
        extends JsonMapper<SaveGameResourceData> {
    /**
     * Looked up once when the class loads and used for both reading and writing, so elements have
     * the same format in each direction.
     */
    private static final JsonMapper<ResourceState> RESOURCE_STATE_MAPPER = LoganSquare.mapperFor(ResourceState.class);

    @Override
    public SaveGameResourceData parse(JsonParser jsonParser) throws IOException {
        SaveGameResourceData saveGameResourceData = new SaveGameResourceData();
        // A fresh parser has no current token yet. When this mapper is called from inside another
        // mapper, the parser already sits on the object's start token and is not advanced.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as a JSON null, gives null rather than an empty
        // instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            this.parseField(saveGameResourceData, fieldName, jsonParser);
            // Skips any nested content that parseField left unread, such as an object under an
            // unknown key, so the next token read is the next field name.
            jsonParser.skipChildren();
        }
        return saveGameResourceData;
    }

    @Override
    public void parseField(SaveGameResourceData saveGameResourceData, String fieldName, JsonParser jsonParser) throws IOException {
        if ("resource_list".equals(fieldName)) {
            // Any non-array value, including JSON null, clears the list instead of keeping the
            // previous one.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<ResourceState> resourceList = new ArrayList<ResourceState>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    ResourceState resourceState = RESOURCE_STATE_MAPPER.parse(jsonParser);
                    resourceList.add(resourceState);
                }
                saveGameResourceData.setResourceList(resourceList);
            } else {
                saveGameResourceData.setResourceList(null);
            }
        }
    }

    @Override
    public void serialize(SaveGameResourceData saveGameResourceData, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List resourceList = saveGameResourceData.getResourceList();
        if (resourceList != null) {
            jsonGenerator.writeFieldName("resource_list");
            jsonGenerator.writeStartArray();
            for (ResourceState resourceState : (List<ResourceState>) resourceList) {
                // Null elements are dropped, so the list [a, null, b] is written as an array of
                // two objects.
                if (resourceState == null) continue;
                RESOURCE_STATE_MAPPER.serialize(resourceState, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
