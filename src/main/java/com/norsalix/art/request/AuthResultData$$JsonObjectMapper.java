/*
 * Converts AuthResultData to and from JSON as a LoganSquare mapper, using Jackson's streaming
 * parser and generator. parse walks the members of one object and passes each to parseField.
 * parseField fills data through the nested value mapper and fills the error fields from the keys
 * "errCode" and "errMsg". serialize writes the same keys back.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AuthResultData$$JsonObjectMapper extends JsonMapper<AuthResultData> {
    /**
     * Looked up once from LoganSquare and shared by parse and serialize for the nested data
     * object.
     */
    private static final JsonMapper<AuthResultDataValue> COM_PIXEL_ART_REQUEST_AUTHRESULTDATAVALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(AuthResultDataValue.class);

    @Override
    public AuthResultData parse(JsonParser jsonParser) throws IOException {
        AuthResultData instance = new AuthResultData();
        // On a fresh parser, advance to the first token so the object check below can see it.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null, is skipped and yields null instead
        // of an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested value that parseField did not read, e.g. an unknown field holding an
            // object, so the loop resumes at the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(AuthResultData instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            instance.data = COM_PIXEL_ART_REQUEST_AUTHRESULTDATAVALUE__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("errCode".equals(fieldName)) {
            // A value that cannot be read as an int leaves 0.
            instance.errorCode = jsonParser.getValueAsInt();
        } else if ("errMsg".equals(fieldName)) {
            instance.errorMsg = jsonParser.getValueAsString();
        }
    }

    @Override
    public void serialize(AuthResultData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.data != null) {
            jsonGenerator.writeFieldName("data");
            COM_PIXEL_ART_REQUEST_AUTHRESULTDATAVALUE__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
        }
        // errCode is always written, 0 when unset, while a null data or errMsg is left out.
        jsonGenerator.writeNumberField("errCode", object.errorCode);
        String str = object.errorMsg;
        if (str != null) {
            jsonGenerator.writeStringField("errMsg", str);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
