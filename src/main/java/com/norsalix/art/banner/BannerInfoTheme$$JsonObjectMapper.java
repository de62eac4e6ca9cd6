/*
 * Reads and writes BannerInfoTheme objects as JSON through Jackson's streaming API for
 * LoganSquare. parse checks that the input starts an object, then walks its fields and hands each
 * name and value to parseField. parseField copies the known keys onto a fresh theme and ignores
 * the rest. serialize writes the same keys back and leaves out null strings, and the caller
 * decides through wrapObject whether the braces are written here. adult and packageName are
 * neither read nor written.
 */
package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BannerInfoTheme$$JsonObjectMapper extends JsonMapper<BannerInfoTheme> {
    @Override
    public BannerInfoTheme parse(JsonParser jsonParser) throws IOException {
        BannerInfoTheme theme = new BannerInfoTheme();
        // A parser handed over before its first read has no current token yet. Advancing once puts
        // it on the opening brace, so the method works at top level and also on a nested value
        // that is already positioned.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // An array, scalar or JSON null yields null. For an array, skipChildren consumes its
        // contents so the caller's parser ends on the token that closes it.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a field name, and the loop stops at this object's own closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(theme, fieldName, jsonParser);
            // If the value was a nested object or array, this skips to its end so the next
            // nextToken lands on the following field name. For scalars it does nothing.
            jsonParser.skipChildren();
        }
        return theme;
    }

    @Override
    public void parseField(BannerInfoTheme theme, String key, JsonParser jsonParser) throws IOException {
        // Keys are matched exactly and case-sensitively. An unknown key changes nothing, and a
        // repeated key overwrites the earlier value.
        if ("banner_img".equals(key)) {
            // getValueAsString returns a JSON string as is and turns numbers and booleans into
            // their text. It returns null for JSON null, objects and arrays, and that value then
            // reaches the not-null check.
            String value = jsonParser.getValueAsString();
            // Dereferencing theme here makes a null theme fail before any value is stored.
            theme.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            theme.bannerImg1 = value;
        } else if ("banner_img2".equals(key)) {
            String value = jsonParser.getValueAsString();
            theme.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            theme.bannerImg2 = value;
        } else if ("bg_color".equals(key)) {
            String value = jsonParser.getValueAsString();
            theme.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            theme.bgColor = value;
        } else if ("brief".equals(key)) {
            String value = jsonParser.getValueAsString();
            theme.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            theme.brief = value;
        } else if ("description".equals(key)) {
            String value = jsonParser.getValueAsString();
            theme.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            theme.description = value;
        } else if ("id".equals(key)) {
            String value = jsonParser.getValueAsString();
            theme.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            theme.id = value;
        } else if ("parent_key".equals(key)) {
            // parent_key is the only string that skips the not-null check, so a JSON null sets it
            // to null.
            theme.parentKey = jsonParser.getValueAsString();
        } else if ("ori_layout".equals(key)) {
            // getValueAsInt also converts numeric text and yields 0 for JSON null or text that is
            // not a number, so "3" gives 3 and "x" gives 0.
            theme.oriLayout = jsonParser.getValueAsInt();
        } else if ("hint_num".equals(key)) {
            // The JSON key hint_num fills rewardCount, and is_use_hint below fills useHintReward,
            // so the Java names differ from the keys.
            theme.rewardCount = jsonParser.getValueAsInt();
        } else if ("swap_url".equals(key)) {
            String value = jsonParser.getValueAsString();
            theme.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            theme.swapUrl = value;
        } else if ("theme_type".equals(key)) {
            theme.themeType = jsonParser.getValueAsInt();
        } else if ("title".equals(key)) {
            String value = jsonParser.getValueAsString();
            theme.getClass();
            Checks.checkNotNullParameter(value, "<set-?>");
            theme.title = value;
        } else if ("is_use_hint".equals(key)) {
            theme.useHintReward = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(BannerInfoTheme theme, JsonGenerator generator, boolean wrapObject) throws IOException {
        // With wrapObject false, the caller has already opened the object and will close it, so
        // these fields are merged into it.
        if (wrapObject) {
            generator.writeStartObject();
        }
        String bannerImg1 = theme.bannerImg1;
        // Null strings are omitted rather than written as JSON null. By default only parentKey
        // starts null, so a fresh theme writes every key except parent_key, with the strings as
        // empty text.
        if (bannerImg1 != null) {
            generator.writeStringField("banner_img", bannerImg1);
        }
        String bannerImg2 = theme.bannerImg2;
        if (bannerImg2 != null) {
            generator.writeStringField("banner_img2", bannerImg2);
        }
        String bgColor = theme.bgColor;
        if (bgColor != null) {
            generator.writeStringField("bg_color", bgColor);
        }
        String brief = theme.brief;
        if (brief != null) {
            generator.writeStringField("brief", brief);
        }
        String description = theme.description;
        if (description != null) {
            generator.writeStringField("description", description);
        }
        String id = theme.id;
        if (id != null) {
            generator.writeStringField("id", id);
        }
        String parentKey = theme.parentKey;
        if (parentKey != null) {
            generator.writeStringField("parent_key", parentKey);
        }
        // Int fields are always written, 0 included, so parsing the output restores them exactly.
        generator.writeNumberField("ori_layout", theme.oriLayout);
        generator.writeNumberField("hint_num", theme.rewardCount);
        String swapUrl = theme.swapUrl;
        if (swapUrl != null) {
            generator.writeStringField("swap_url", swapUrl);
        }
        generator.writeNumberField("theme_type", theme.themeType);
        String title = theme.title;
        if (title != null) {
            generator.writeStringField("title", title);
        }
        generator.writeNumberField("is_use_hint", theme.useHintReward);
        if (wrapObject) {
            generator.writeEndObject();
        }
    }
}
