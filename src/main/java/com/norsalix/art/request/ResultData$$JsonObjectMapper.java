package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonWriter2;
import com.ixvonix.lib.Token;
import com.ixvonix.lib.TokenReader;

import java.io.IOException;

/**
 * Generic mapper that delegates the data field to the mapper for the type argument.
 */
public final class ResultData$$JsonObjectMapper<T> extends JsonMapper<ResultData<T>> {
    private final JsonMapper<T> dataJsonMapper;

    public ResultData$$JsonObjectMapper(ParameterizedType parameterizedType, ParameterizedType parameterizedType2, SimpleArrayMap<ParameterizedType, JsonMapper> simpleArrayMap) {
        // It registers itself before resolving the inner mapper, so a type that refers back to
        // itself gets this instance instead of recursing forever.
        simpleArrayMap.put(parameterizedType, this);
        this.dataJsonMapper = LoganSquare.mapperFor(parameterizedType2, simpleArrayMap);
    }

    @Override
    public ResultData<T> parse(JsonReader2 jsonReader2) throws IOException {
        ResultData<T> instance = new ResultData<>();
        if (((TokenReader) jsonReader2).currentToken == null) {
            jsonReader2.peekToken();
        }
        if (((TokenReader) jsonReader2).currentToken != Token.START_OBJECT) {
            jsonReader2.readTree();
            // A non-object response gives null, so callers must check for null before reading
            // errorCode.
            return null;
        }
        while (jsonReader2.peekToken() != Token.END_OBJECT) {
            String readNumberText = jsonReader2.readNumberText();
            jsonReader2.peekToken();
            parseField(instance, readNumberText, jsonReader2);
            jsonReader2.readTree();
        }
        return instance;
    }

    @Override
    public void parseField(ResultData<T> resultData, String fieldName, JsonReader2 jsonParser) throws IOException {
        if ("data".equals(fieldName)) {
            resultData.data = this.dataJsonMapper.parse(jsonParser);
        } else if ("errorCode".equals(fieldName)) {
            resultData.errorCode = jsonParser.readInt();
        } else if ("errorMsg".equals(fieldName)) {
            resultData.errorMsg = jsonParser.readName();
        }
    }

    @Override
    public void serialize(ResultData<T> object, JsonWriter2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.data != null) {
            jsonGenerator.writeFieldName("data");
            // The cast is unchecked, so data must hold a T or serialize fails at runtime.
            this.dataJsonMapper.serialize((T) object.data, jsonGenerator, true);
        }
        // errorCode is always written, and errorMsg only when it is not null.
        jsonGenerator.writeIntField(object.errorCode, "errorCode");
        String str = object.errorMsg;
        if (str != null) {
            jsonGenerator.writeStringField("errorMsg", str);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
