/*
 * Parses and writes the generic ResultData reply wrapper, delegating the data member to a mapper
 * for the concrete type argument. The constructor gets that mapper from LoganSquare for its second
 * type argument. parse fills data through that mapper and reads errorCode and errorMsg directly.
 * serialize writes the same three keys.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResultData$$JsonObjectMapper<T> extends JsonMapper<ResultData<T>> {
    /**
     * Mapper for T, e.g. the mapper for EventItemList when handling ResultData<EventItemList>.
     */
    private final JsonMapper<T> dataJsonMapper;

    public ResultData$$JsonObjectMapper(ParameterizedType parameterizedType, ParameterizedType parameterizedType2, SimpleArrayMap<ParameterizedType, JsonMapper> simpleArrayMap) {
        // Registering this mapper before the lookup lets a type that refers back to this same
        // parameterized type find this instance in the map while it is still being built.
        simpleArrayMap.put(parameterizedType, this);
        this.dataJsonMapper = LoganSquare.mapperFor(parameterizedType2, simpleArrayMap);
    }

    @Override
    public ResultData<T> parse(JsonParser jsonParser) throws IOException {
        ResultData<T> instance = new ResultData<>();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object reply, such as JSON null, yields null rather than an empty wrapper.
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
    public void parseField(ResultData<T> resultData, String fieldName, JsonParser jsonParser) throws IOException {
        // The nested parse consumes the whole data value, so the skipChildren in parse has nothing
        // left. The keys here are errorCode and errorMsg, not the errCode and errMsg used by
        // AuthResultData.
        if ("data".equals(fieldName)) {
            resultData.data = this.dataJsonMapper.parse(jsonParser);
        } else if ("errorCode".equals(fieldName)) {
            resultData.errorCode = jsonParser.getValueAsInt();
        } else if ("errorMsg".equals(fieldName)) {
            resultData.errorMsg = jsonParser.getValueAsString();
        }
    }

    @Override
    public void serialize(ResultData<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.data != null) {
            jsonGenerator.writeFieldName("data");
            // data is declared as Object, so it is cast back to T unchecked before the typed
            // mapper writes it.
            this.dataJsonMapper.serialize((T) object.data, jsonGenerator, true);
        }
        // errorCode is always written, 0 when unset, while a null data or errorMsg is left out.
        jsonGenerator.writeNumberField("errorCode", object.errorCode);
        String str = object.errorMsg;
        if (str != null) {
            jsonGenerator.writeStringField("errorMsg", str);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
