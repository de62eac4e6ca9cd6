package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonWriter2;
import com.ixvonix.lib.Token;
import com.ixvonix.lib.TokenReader;

import java.io.IOException;

/**
 * LoganSquare mapper that maps AuthResultData fields to the keys "data", "errCode" and "errMsg".
 */
public final class AuthResultData$$JsonObjectMapper extends JsonMapper<AuthResultData> {
    private static final JsonMapper<AuthResultDataValue> COM_PIXEL_ART_REQUEST_AUTHRESULTDATAVALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(AuthResultDataValue.class);

    @Override
    public AuthResultData parse(JsonReader2 jsonReader2) throws IOException {
        AuthResultData instance = new AuthResultData();
        // When no token has been read yet, the reader is advanced once so the object start can be
        // checked.
        if (((TokenReader) jsonReader2).currentToken == null) {
            jsonReader2.peekToken();
        }
        if (((TokenReader) jsonReader2).currentToken != Token.START_OBJECT) {
            jsonReader2.readTree();
            // Input that is not an object is skipped and gives null, not an empty instance.
            return null;
        }
        while (jsonReader2.peekToken() != Token.END_OBJECT) {
            String readNumberText = jsonReader2.readNumberText();
            jsonReader2.peekToken();
            parseField(instance, readNumberText, jsonReader2);
            // Each value is skipped after parseField, so unknown keys are skipped safely.
            jsonReader2.readTree();
        }
        return instance;
    }

    @Override
    public void parseField(AuthResultData instance, String fieldName, JsonReader2 jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            instance.data = COM_PIXEL_ART_REQUEST_AUTHRESULTDATAVALUE__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("errCode".equals(fieldName)) {
            // errCode is always written below, even when it is 0, so a round trip keeps it.
            instance.errorCode = jsonParser.readInt();
        } else if ("errMsg".equals(fieldName)) {
            instance.errorMsg = jsonParser.readName();
        }
    }

    @Override
    public void serialize(AuthResultData object, JsonWriter2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.data != null) {
            jsonGenerator.writeFieldName("data");
            COM_PIXEL_ART_REQUEST_AUTHRESULTDATAVALUE__JSONOBJECTMAPPER.serialize(object.data, jsonGenerator, true);
        }
        jsonGenerator.writeIntField(object.errorCode, "errCode");
        String str = object.errorMsg;
        if (str != null) {
            jsonGenerator.writeStringField("errMsg", str);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
