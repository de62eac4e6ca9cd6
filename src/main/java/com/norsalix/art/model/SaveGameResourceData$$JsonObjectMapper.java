package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonReaderImpl;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.JsonWriter;
import com.norsalix.art.database.entity.ResourceState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * LoganSquare mapper for SaveGameResourceData; only "resource_list" is read or written.
 */
public final class SaveGameResourceData$$JsonObjectMapper
        extends JsonMapper<SaveGameResourceData> {
    private static final JsonMapper<ResourceState> RESOURCE_STATE_MAPPER = LoganSquare.mapperFor(ResourceState.class);

    @Override
    public SaveGameResourceData parse(JsonReader2 valueHolder) throws IOException {
        SaveGameResourceData saveGameResourceData = new SaveGameResourceData();
        // Primes the reader when no token has been read yet, so the START_OBJECT check below sees
        // the first token.
        if (((JsonReaderImpl) valueHolder).token == null) {
            valueHolder.peekToken();
        }
        if (((JsonReaderImpl) valueHolder).token != JsonToken.START_OBJECT) {
            // Any value other than an object is skipped and null is returned in place of the
            // default instance.
            valueHolder.readTree();
            return null;
        }
        while (valueHolder.peekToken() != JsonToken.END_OBJECT) {
            // Reads the field name; the following peekToken moves onto its value so parseField
            // sees the value's first token.
            String fieldName = valueHolder.readNumberText();
            valueHolder.peekToken();
            this.parseField(saveGameResourceData, fieldName, (JsonReader2) valueHolder);
            // Skips whatever parseField left unread, including unknown fields, keeping the loop
            // aligned on the next name.
            valueHolder.readTree();
        }
        return saveGameResourceData;
    }

    @Override
    public void parseField(SaveGameResourceData saveGameResourceData, String fieldName, JsonReader2 valueHolder) throws IOException {
        if ("resource_list".equals(fieldName)) {
            // A non-array value such as JSON null sets the list to null. An empty array gives an
            // empty list, not null.
            if (((JsonReaderImpl) valueHolder).token == JsonToken.START_ARRAY) {
                ArrayList<ResourceState> resourceList = new ArrayList<ResourceState>();
                while (valueHolder.peekToken() != JsonToken.END_ARRAY) {
                    ResourceState resourceState = RESOURCE_STATE_MAPPER.parse((JsonReader2) valueHolder);
                    resourceList.add(resourceState);
                }
                saveGameResourceData.setResourceList(resourceList);
            } else {
                saveGameResourceData.setResourceList(null);
            }
        }
    }

    @Override
    public void serialize(SaveGameResourceData saveGameResourceData, JsonWriter jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List resourceList = saveGameResourceData.getResourceList();
        // A null list omits the key entirely, so it reads back as null.
        if (resourceList != null) {
            jsonGenerator.writeFieldName("resource_list");
            jsonGenerator.writeStartArray();
            for (ResourceState resourceState : (List<ResourceState>) resourceList) {
                // Null entries are dropped, so a list with nulls serializes shorter than it is
                // held.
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
