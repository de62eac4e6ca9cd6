/*
 * Maps DeepLinkInfo to and from JSON for LoganSquare using Jackson's streaming parser and
 * generator. parse walks one JSON object token by token and hands each value to parseField, which
 * copies the five known string keys into the object and ignores every other key. serialize writes
 * the same five keys back under the names used by the @JsonField annotations on DeepLinkInfo.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DeepLinkInfo$$JsonObjectMapper extends JsonMapper<DeepLinkInfo> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public DeepLinkInfo parse(JsonParser jsonParser) throws IOException {
        DeepLinkInfo deepLinkInfo = new DeepLinkInfo();
        // A fresh parser has no current token yet, so it is advanced once; a parser already placed
        // on a token by an enclosing mapper stays where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as a JSON null or a string, is skipped whole and
        // gives null rather than a half-filled instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(deepLinkInfo, fieldName, jsonParser);
            // Skips the body of a nested object or array value, for example an unknown key holding
            // {...}, so the loop resumes at the next field name.
            jsonParser.skipChildren();
        }
        return deepLinkInfo;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(DeepLinkInfo deepLinkInfo, String fieldName, JsonParser jsonParser) throws IOException {
        if ("cardKey".equals(fieldName)) {
            // getValueAsString returns the given fallback for JSON null or non-scalar values, so
            // {"cardKey": null} keeps the current value and never hands null to the setter, while
            // a number such as 7 becomes "7".
            deepLinkInfo.setCardKey(jsonParser.getValueAsString(deepLinkInfo.getCardKey()));
        } else if ("catKey".equals(fieldName)) {
            deepLinkInfo.setCatKey(jsonParser.getValueAsString(deepLinkInfo.getCatKey()));
        } else if ("eventKey".equals(fieldName)) {
            deepLinkInfo.setEventKey(jsonParser.getValueAsString(deepLinkInfo.getEventKey()));
        } else if ("postKey".equals(fieldName)) {
            deepLinkInfo.setPostKey(jsonParser.getValueAsString(deepLinkInfo.getPostKey()));
        } else if ("targetPage".equals(fieldName)) {
            deepLinkInfo.setTargetPage(jsonParser.getValueAsString(deepLinkInfo.getTargetPage()));
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(DeepLinkInfo deepLinkInfo, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the fields are written, so a caller can place them
        // inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Fields start as empty strings, so empty values are still written; keys always come out
        // in the order cardKey, catKey, eventKey, postKey, targetPage.
        if (deepLinkInfo.getCardKey() != null) {
            jsonGenerator.writeStringField("cardKey", deepLinkInfo.getCardKey());
        }
        if (deepLinkInfo.getCatKey() != null) {
            jsonGenerator.writeStringField("catKey", deepLinkInfo.getCatKey());
        }
        if (deepLinkInfo.getEventKey() != null) {
            jsonGenerator.writeStringField("eventKey", deepLinkInfo.getEventKey());
        }
        if (deepLinkInfo.getPostKey() != null) {
            jsonGenerator.writeStringField("postKey", deepLinkInfo.getPostKey());
        }
        if (deepLinkInfo.getTargetPage() != null) {
            jsonGenerator.writeStringField("targetPage", deepLinkInfo.getTargetPage());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
