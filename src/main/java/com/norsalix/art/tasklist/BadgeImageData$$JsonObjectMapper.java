/*
 * LoganSquare mapper for BadgeImageData, built on Jackson's streaming API. parse walks one JSON
 * object field by field and routes each value through parseField, and serialize writes the two
 * string fields back under the same keys. Unknown keys are read past and ignored.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BadgeImageData$$JsonObjectMapper extends JsonMapper<BadgeImageData> {
    @Override
    public BadgeImageData parse(JsonParser jsonParser) throws IOException {
        BadgeImageData instance = new BadgeImageData();
        // A fresh parser has no current token yet, so it is advanced onto the first one; a parser
        // already positioned by an outer mapper is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything but an object, such as a JSON null or an array, is skipped whole and yields
        // null instead of an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name to its value, so parseField sees the value token.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If the value was an object or array that parseField did not consume, this skips to
            // its end so the next nextToken lands on the following field name; for scalars it does
            // nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(BadgeImageData badgeImageData, String fieldName, JsonParser jsonParser) throws IOException {
        if (!"guide_gif".equals(fieldName)) {
            if ("guide_img".equals(fieldName)) {
                // getValueAsString turns numbers and booleans into text and gives null for JSON
                // null, objects and arrays.
                badgeImageData.setGuideImg(jsonParser.getValueAsString());
            }
        } else {
            badgeImageData.setGuideGif(jsonParser.getValueAsString());
        }
    }

    @Override
    public void serialize(BadgeImageData badgeImageData, JsonGenerator output, boolean writeStartEnd) throws IOException {
        // With writeStartEnd false the caller has already opened the enclosing object, and only
        // the fields are written.
        if (writeStartEnd) {
            output.writeStartObject();
        }
        // Null fields are left out entirely, and parse reads an absent key back as null, so the
        // null state round-trips.
        if (badgeImageData.getGuideGif() != null) {
            output.writeStringField("guide_gif", badgeImageData.getGuideGif());
        }
        if (badgeImageData.getGuideImg() != null) {
            output.writeStringField("guide_img", badgeImageData.getGuideImg());
        }
        if (writeStartEnd) {
            output.writeEndObject();
        }
    }
}
