package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonStreamReader;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.JsonWriter;

import java.io.IOException;

/**
 * Maps FreeVipDataInfo to snake_case JSON keys; the key names must stay in step between parseField
 * and serialize.
 */
public final class FreeVipDataInfo$$JsonObjectMapper extends JsonMapper<FreeVipDataInfo> {
  @Override
  public FreeVipDataInfo parse(JsonReader2 jsonReader) throws IOException {
    FreeVipDataInfo instance = new FreeVipDataInfo();
    // With no current token yet, peek first so the START_OBJECT check below sees the real first
    // token.
    if (((JsonStreamReader)jsonReader).currentToken == null) {
      jsonReader.peekToken();
    }
    if (((JsonStreamReader)jsonReader).currentToken != JsonToken.START_OBJECT) {
      // Anything but an object is consumed and yields null, not an empty instance.
      jsonReader.readTree();
      return null;
    }
    while (jsonReader.peekToken() != JsonToken.END_OBJECT) {
      // Each loop reads a key, advances to its value, stores it, then consumes the value so
      // unknown keys are skipped.
      String fieldName = jsonReader.readNumberText();
      jsonReader.peekToken();
      parseField(instance, fieldName, jsonReader);
      jsonReader.readTree();
    }
    return instance;
  }

  @Override
  public void parseField(FreeVipDataInfo instance, String fieldName, JsonReader2 jsonReader) throws IOException {
    if ("end_date".equals(fieldName)) {
      instance.endDate = jsonReader.readName();
    } else if ("reward_end_time".equals(fieldName)) {
      instance.rewardEndDate = jsonReader.readLongToken();
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonReader.readName();
    } else if ("task_current_date".equals(fieldName)) {
      instance.taskCurrentDate = jsonReader.readName();
    } else if ("today_painted_number".equals(fieldName)) {
      instance.todayPaintedNumber = jsonReader.readInt();
    } else if ("vip_number".equals(fieldName)) {
      instance.vipNumber = jsonReader.readInt();
    } else if ("already_week_double_reward".equals(fieldName)) {
      instance.weekDoubleReward = jsonReader.readBoolean();
    }
  }

  @Override
  public void serialize(FreeVipDataInfo object, JsonWriter jsonGen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }
    // Null strings are left out of the output, so a reparse restores the default empty string
    // instead.
    if (object.endDate != null) {
      jsonGen.writeStringField("end_date", object.endDate);
    }
    // Primitive fields are always written, even when zero or false.
    jsonGen.writeLongField( object.rewardEndDate, "reward_end_time");
    if (object.startDate != null) {
      jsonGen.writeStringField("start_date", object.startDate);
    }
    if (object.taskCurrentDate != null) {
      jsonGen.writeStringField("task_current_date", object.taskCurrentDate);
    }
    jsonGen.writeIntField( object.todayPaintedNumber, "today_painted_number");
    jsonGen.writeIntField( object.vipNumber, "vip_number");
    jsonGen.writeBooleanField("already_week_double_reward", object.weekDoubleReward);
    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
