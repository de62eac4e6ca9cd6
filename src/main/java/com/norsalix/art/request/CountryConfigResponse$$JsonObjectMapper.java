/*
 * Reads and writes CountryConfigResponse, whose only JSON field, "show_splash_store", is an array
 * of strings. parse loops over the object's members and fills the list through parseField, so a
 * missing field leaves the class default in place. serialize writes the array only for a non-null
 * list and drops null elements.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.JsonArrayWriter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CountryConfigResponse$$JsonObjectMapper extends JsonMapper<CountryConfigResponse> {

    @Override
    public CountryConfigResponse parse(JsonParser jsonParser) throws IOException {
        CountryConfigResponse instance = new CountryConfigResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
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
    public void parseField(CountryConfigResponse countryConfigResponse, String fieldName, JsonParser jsonParser) throws IOException {
        // Other keys are ignored, and parse skips their values.
        if ("show_splash_store".equals(fieldName)) {
            if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
                // the list must not be null, so a value that is not an array is rejected
                Checks.checkNotNullParameter(null, "<set-?>");
                countryConfigResponse.showSplashStoreList = null;
                // Either way the parse ends in an exception; throw null itself raises
                // NullPointerException.
                throw null;
            }
            ArrayList arrayList = new ArrayList();
            // Reads scalar elements up to the closing bracket; getValueAsString turns a number
            // into its text and a JSON null into null, e.g. ["US", 7, null] gives [US, 7, null].
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                arrayList.add(jsonParser.getValueAsString());
            }
            // The new list replaces the default entirely, so an empty array gives an empty list,
            // not the default.
            countryConfigResponse.showSplashStoreList = arrayList;
        }
    }

    @Override
    public void serialize(CountryConfigResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List showSplashStoreList = object.showSplashStoreList;
        if (showSplashStoreList != null) {
            Iterator it = JsonArrayWriter.startArrayField(jsonGenerator, "show_splash_store", showSplashStoreList);
            while (it.hasNext()) {
                String str = (String) it.next();
                // Null elements are dropped, so [US, null] is written as ["US"] and loses the null
                // when parsed back.
                if (str != null) {
                    jsonGenerator.writeString(str);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
