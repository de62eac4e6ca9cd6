package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonStreamReader;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.JsonWriter;

import java.io.IOException;

/**
 * Maps SkinThemeData to JSON using the keys finish_count, has_new_theme and skin_theme_type.
 */
public final class SkinThemeData$$JsonObjectMapper extends JsonMapper<SkinThemeData> {
  @Override
  public SkinThemeData parse(JsonReader2 jsonReader) throws IOException {
    SkinThemeData instance = new SkinThemeData();
    if (((JsonStreamReader)jsonReader).currentToken == null) {
      jsonReader.peekToken();
    }
    // A non-object value is consumed and the result is null.
    if (((JsonStreamReader)jsonReader).currentToken != JsonToken.START_OBJECT) {
      jsonReader.readTree();
      return null;
    }
    // Unknown keys fall through parseField and their values are skipped by the readTree call.
    while (jsonReader.peekToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.readNumberText();
      jsonReader.peekToken();
      parseField(instance, fieldName, jsonReader);
      jsonReader.readTree();
    }
    return instance;
  }

  @Override
  public void parseField(SkinThemeData instance, String fieldName, JsonReader2 jsonReader) throws IOException {
    if ("finish_count".equals(fieldName)) {
      instance.finishCount = jsonReader.readInt();
    } else if ("has_new_theme".equals(fieldName)) {
      instance.hasNewTheme = jsonReader.readBoolean();
    } else if ("skin_theme_type".equals(fieldName)) {
      instance.skinThemeType = jsonReader.readName();
    }
  }

  @Override
  public void serialize(SkinThemeData object, JsonWriter jsonGen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }
    jsonGen.writeIntField( object.finishCount, "finish_count");
    jsonGen.writeBooleanField("has_new_theme", object.hasNewTheme);
    // A null theme type is left out, so reading it back gives the "Mystic Bloom" default.
    if (object.skinThemeType != null) {
      jsonGen.writeStringField("skin_theme_type", object.skinThemeType);
    }
    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
