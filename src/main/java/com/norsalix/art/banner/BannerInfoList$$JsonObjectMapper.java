/*
 * Converts BannerInfoList objects to and from JSON. The single key banner_list holds an array of
 * banner objects, each handled by the BannerInfo mapper. parse walks the top-level object and lets
 * parseField build a new ArrayList from the array. serialize writes that array back, skipping null
 * entries.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.Intrinsics;
import com.fasterxml.jackson.core.JsonGenerator;
import com.ixvonix.lib.JsonArrayWriter;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BannerInfoList$$JsonObjectMapper extends JsonMapper<BannerInfoList> {
    /**
     * Looked up once when the class loads, then shared by every parse and serialize call.
     */
    private static final JsonMapper<BannerInfo> COM_PIXEL_ART_BANNER_BANNERINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(BannerInfo.class);

    @Override
    public BannerInfoList parse(JsonParser jsonParser) throws IOException {
        BannerInfoList bannerInfoList = new BannerInfoList();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value returns null rather than a list with the empty default.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(bannerInfoList, fieldName, jsonParser);
            // Because parseField only matches banner_list, the object or array value of any other
            // key is still unread at this point and is skipped whole here.
            jsonParser.skipChildren();
        }
        return bannerInfoList;
    }

    @Override
    public void parseField(BannerInfoList bannerInfoList, String fieldName, JsonParser jsonParser) throws IOException {
        if ("banner_list".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                // Each element is parsed in place on the same parser. A non-object element, such
                // as a number, adds a null entry because the nested parse returns null for it.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(COM_PIXEL_ART_BANNER_BANNERINFO__JSONOBJECTMAPPER.parse(jsonParser));
                }
                bannerInfoList.getClass();
                // Replaces the list set by the constructor. An empty JSON array yields an empty
                // ArrayList.
                bannerInfoList.bannerList = arrayList;
                return;
            }
            bannerInfoList.getClass();
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            bannerInfoList.bannerList = null;
            throw null;
        }
    }

    @Override
    public void serialize(BannerInfoList bannerInfoList, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        List bannerList = bannerInfoList.bannerList;
        if (bannerList != null) {
            Iterator iterator = JsonArrayWriter.startArrayField(generator, "banner_list", bannerList);
            while (iterator.hasNext()) {
                BannerInfo bannerInfo = (BannerInfo) iterator.next();
                // Null entries are left out, so a parsed list of two entries where one is null is
                // written back as an array holding one object.
                if (bannerInfo != null) {
                    COM_PIXEL_ART_BANNER_BANNERINFO__JSONOBJECTMAPPER.serialize(bannerInfo, generator, true);
                }
            }
            // Closes the array opened by startArrayField, even when no element was written.
            generator.writeEndArray();
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
