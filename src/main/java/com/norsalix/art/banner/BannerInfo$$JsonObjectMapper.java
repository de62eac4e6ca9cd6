/*
 * Converts BannerInfo objects to and from JSON with snake_case keys such as banner_img,
 * reference_key and parent_key. The nested theme object is handled by the BannerInfoTheme mapper.
 * parse walks one object and hands each key's value to parseField. In parseField, the values for
 * bannerGif, bannerImg, bannerId, referenceKey, theme and title pass through checkNotNullParameter
 * before they are stored, while parentKey and url are stored as read. serialize writes back each
 * non-null string and the theme, and always writes type and priority.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.Intrinsics;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BannerInfo$$JsonObjectMapper extends JsonMapper<BannerInfo> {
    private static final JsonMapper<BannerInfoTheme> COM_PIXEL_ART_BANNER_BANNERINFOTHEME__JSONOBJECTMAPPER = LoganSquare.mapperFor(BannerInfoTheme.class);

    @Override
    public BannerInfo parse(JsonParser jsonParser) throws IOException {
        BannerInfo bannerInfo = new BannerInfo();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value returns null instead of a banner holding the constructor defaults.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(bannerInfo, fieldName, jsonParser);
            // Moves past any object or array that parseField left unread, such as the value of an
            // unrecognised key.
            jsonParser.skipChildren();
        }
        return bannerInfo;
    }

    @Override
    public void parseField(BannerInfo bannerInfo, String fieldName, JsonParser jsonParser) throws IOException {
        // The JSON keys differ from some field names: type maps to bannerType and id to bannerId.
        // Keys that match no branch are ignored.
        if ("banner_gif".equals(fieldName)) {
            // getValueAsString returns the text of a string, number or boolean, and null for JSON
            // null, an object or an array.
            String value = jsonParser.getValueAsString();
            bannerInfo.getClass();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            bannerInfo.bannerGif = value;
        } else if ("banner_img".equals(fieldName)) {
            String value = jsonParser.getValueAsString();
            bannerInfo.getClass();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            bannerInfo.bannerImg = value;
        } else if ("type".equals(fieldName)) {
            // getValueAsInt yields 0 for values it cannot convert, such as a non-numeric string.
            // No check against bannerTypes is made.
            bannerInfo.bannerType = jsonParser.getValueAsInt();
        } else if ("id".equals(fieldName)) {
            String value = jsonParser.getValueAsString();
            bannerInfo.getClass();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            bannerInfo.bannerId = value;
        } else if ("parent_key".equals(fieldName)) {
            // parent_key and url are stored without the checkNotNullParameter call that the other
            // strings go through.
            bannerInfo.parentKey = jsonParser.getValueAsString();
        } else if ("priority".equals(fieldName)) {
            bannerInfo.priority = jsonParser.getValueAsInt();
        } else if ("reference_key".equals(fieldName)) {
            String value = jsonParser.getValueAsString();
            bannerInfo.getClass();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            bannerInfo.referenceKey = value;
        } else if ("theme".equals(fieldName)) {
            // The theme object is parsed in place on the same parser. A non-object theme value
            // makes the nested parse return null, and that null is what reaches the check below.
            BannerInfoTheme theme = COM_PIXEL_ART_BANNER_BANNERINFOTHEME__JSONOBJECTMAPPER.parse(jsonParser);
            bannerInfo.getClass();
            Intrinsics.checkNotNullParameter(theme, "<set-?>");
            bannerInfo.theme = theme;
        } else if ("title".equals(fieldName)) {
            String value = jsonParser.getValueAsString();
            bannerInfo.getClass();
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            bannerInfo.title = value;
        } else if ("url".equals(fieldName)) {
            bannerInfo.url = jsonParser.getValueAsString();
        }
    }

    @Override
    public void serialize(BannerInfo bannerInfo, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        String bannerGif = bannerInfo.bannerGif;
        if (bannerGif != null) {
            generator.writeStringField("banner_gif", bannerGif);
        }
        String bannerImg = bannerInfo.bannerImg;
        if (bannerImg != null) {
            generator.writeStringField("banner_img", bannerImg);
        }
        // type and priority are written even when they are 0.
        generator.writeNumberField("type", bannerInfo.bannerType);
        String bannerId = bannerInfo.bannerId;
        if (bannerId != null) {
            generator.writeStringField("id", bannerId);
        }
        String parentKey = bannerInfo.parentKey;
        if (parentKey != null) {
            generator.writeStringField("parent_key", parentKey);
        }
        generator.writeNumberField("priority", bannerInfo.priority);
        String referenceKey = bannerInfo.referenceKey;
        if (referenceKey != null) {
            generator.writeStringField("reference_key", referenceKey);
        }
        // The field name has to be written first, because the nested mapper, when called with
        // true, writes only the object and its braces.
        if (bannerInfo.theme != null) {
            generator.writeFieldName("theme");
            COM_PIXEL_ART_BANNER_BANNERINFOTHEME__JSONOBJECTMAPPER.serialize(bannerInfo.theme, generator, true);
        }
        String title = bannerInfo.title;
        if (title != null) {
            generator.writeStringField("title", title);
        }
        String url = bannerInfo.url;
        if (url != null) {
            generator.writeStringField("url", url);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
