/*
 * Converts between JSON objects and SkinThemeData using the same LoganSquare mapper pattern. parse
 * walks the keys of one object and sends each value to parseField. parseField fills finish_count,
 * has_new_theme and skin_theme_type and ignores any other key. serialize writes those three keys
 * back.
 */
package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SkinThemeData$$JsonObjectMapper extends JsonMapper<SkinThemeData> {
  @Override
  public SkinThemeData parse(JsonParser jsonParser) throws IOException {
    SkinThemeData instance = new SkinThemeData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and produces null instead of a default SkinThemeData.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array under the current key, so the loop stays on this object's
      // own keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SkinThemeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("finish_count".equals(fieldName)) {
      instance.finishCount = jsonParser.getValueAsInt();
    } else if ("has_new_theme".equals(fieldName)) {
      instance.hasNewTheme = jsonParser.getValueAsBoolean();
    } else if ("skin_theme_type".equals(fieldName)) {
      instance.skinThemeType = jsonParser.getValueAsString();
    }
  }

  @Override
  public void serialize(SkinThemeData object, JsonGenerator jsonGen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }
    // The count and the flag are always written, but the theme type only when it is non-null. On
    // parse a missing skin_theme_type keeps the default "Mystic Bloom".
    jsonGen.writeNumberField("finish_count", object.finishCount);
    jsonGen.writeBooleanField("has_new_theme", object.hasNewTheme);
    if (object.skinThemeType != null) {
      jsonGen.writeStringField("skin_theme_type", object.skinThemeType);
    }
    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
