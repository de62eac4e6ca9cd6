package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonWriter2;
import com.ixvonix.lib.KotlinCastUtils;
import com.ixvonix.lib.Token;
import com.ixvonix.lib.TokenReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps the JSON key "show_splash_store" to showSplashStoreList.
 */
public final class CountryConfigResponse$$JsonObjectMapper extends JsonMapper<CountryConfigResponse> {

    @Override
    public CountryConfigResponse parse(JsonReader2 jsonReader2) throws IOException {
        CountryConfigResponse instance = new CountryConfigResponse();
        if (((TokenReader) jsonReader2).currentToken == null) {
            jsonReader2.peekToken();
        }
        if (((TokenReader) jsonReader2).currentToken != Token.START_OBJECT) {
            jsonReader2.readTree();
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
    public void parseField(CountryConfigResponse countryConfigResponse, String fieldName, JsonReader2 jsonParser) throws IOException {
        if ("show_splash_store".equals(fieldName)) {
            // JSON null or a scalar makes the parse throw instead of giving a null list.
            if (((TokenReader) jsonParser).currentToken != Token.START_ARRAY) {
                // the list must not be null, so a value that is not an array is rejected
                Checks.checkNotNullParameter(null, "<set-?>");
                countryConfigResponse.showSplashStoreList = null;
                throw null;
            }
            ArrayList arrayList = new ArrayList();
            while (jsonParser.peekToken() != Token.END_ARRAY) {
                // Elements are read until the array ends, and an empty array gives an empty list
                // that replaces the default.
                arrayList.add(jsonParser.readName());
            }
            countryConfigResponse.showSplashStoreList = arrayList;
        }
    }

    @Override
    public void serialize(CountryConfigResponse object, JsonWriter2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List showSplashStoreList = object.showSplashStoreList;
        if (showSplashStoreList != null) {
            Iterator it = KotlinCastUtils.writeListField(jsonGenerator, "show_splash_store", showSplashStoreList);
            while (it.hasNext()) {
                String str = (String) it.next();
                // Null elements are dropped when writing, so they do not survive a round trip.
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
