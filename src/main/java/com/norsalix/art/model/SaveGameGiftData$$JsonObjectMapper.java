/*
 * Converts SaveGameGiftData to and from JSON with Jackson's streaming parser and generator,
 * following LoganSquare's JsonMapper contract, and handles one field, gift_list. parse walks the
 * fields of one object and hands each to parseField. parseField builds the list by passing every
 * element to the Gift mapper. serialize writes the list back through that same mapper, so the JSON
 * shape of each gift is decided there.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.Gift;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameGiftData$$JsonObjectMapper extends JsonMapper<SaveGameGiftData> {
    /**
     * Looked up once when the class loads and shared by parse and serialize for every element.
     */
    private static final JsonMapper<Gift> COM_PIXEL_ART_DATABASE_ENTITY_GIFT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Gift.class);

    @Override
    public SaveGameGiftData parse(JsonParser jsonParser) throws IOException {
        SaveGameGiftData object = new SaveGameGiftData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a field name, moves to its value and lets parseField consume it.
        // skipChildren then steps over any object or array that parseField left unread, so unknown
        // fields are ignored.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getValueAsString();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    @Override
    public void parseField(SaveGameGiftData object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("gift_list".equals(fieldName)) {
            // A value that is not an array, such as null, clears the list instead of failing.
            if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
                object.setGiftList(null);
                return;
            }
            ArrayList<Gift> arrayList = new ArrayList<Gift>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                Gift parsed = COM_PIXEL_ART_DATABASE_ENTITY_GIFT__JSONOBJECTMAPPER.parse(jsonParser);
                arrayList.add(parsed);
            }
            object.setGiftList(arrayList);
        }
    }

    @Override
    public void serialize(SaveGameGiftData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {

        // When writeStartAndEnd is false only the field is written, so a caller can place it
        // inside an object it opened itself.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }

        List<Gift> list = object.getGiftList();
        if (list != null) {
            generator.writeFieldName("gift_list");
            generator.writeStartArray();

            for (Gift element : list) {
                // Null elements are dropped, so [g1, null, g2] is written as two objects and reads
                // back with two entries.
                if (element != null) {
                    COM_PIXEL_ART_DATABASE_ENTITY_GIFT__JSONOBJECTMAPPER.serialize(element, generator, true);
                }
            }

            generator.writeEndArray();
        }

        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
