/*
 * Converts between JSON objects and FreeVipDataInfo instances through LoganSquare's JsonMapper
 * contract, using a Jackson streaming parser and generator. parse moves the parser onto the
 * opening brace, then reads each key, steps onto its value and hands both to parseField, which
 * assigns the matching field. Keys it does not recognise leave the instance unchanged. serialize
 * writes the same fields back under the same snake_case keys.
 */
package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FreeVipDataInfo$$JsonObjectMapper extends JsonMapper<FreeVipDataInfo> {
  @Override
  public FreeVipDataInfo parse(JsonParser jsonReader) throws IOException {
    FreeVipDataInfo instance = new FreeVipDataInfo();
    // A parser that has not been advanced yet has no current token, so it is stepped once before
    // the START_OBJECT check.
    if (((JsonParser)jsonReader).getCurrentToken() == null) {
      jsonReader.nextToken();
    }
    // Input that is not an object, such as an array or a bare scalar, is skipped as a whole and
    // produces null rather than an instance holding default values.
    if (((JsonParser)jsonReader).getCurrentToken() != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      // If the value was an object or array, this skips its contents so the next nextToken lands
      // on the following key; for scalar values it does nothing.
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FreeVipDataInfo instance, String fieldName, JsonParser jsonReader) throws IOException {
    if ("end_date".equals(fieldName)) {
      instance.endDate = jsonReader.getValueAsString();
    } else if ("reward_end_time".equals(fieldName)) {
      // The key names differ from the field names here: reward_end_time fills rewardEndDate, and
      // already_week_double_reward below fills weekDoubleReward.
      instance.rewardEndDate = jsonReader.getValueAsLong();
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonReader.getValueAsString();
    } else if ("task_current_date".equals(fieldName)) {
      instance.taskCurrentDate = jsonReader.getValueAsString();
    } else if ("today_painted_number".equals(fieldName)) {
      instance.todayPaintedNumber = jsonReader.getValueAsInt();
    } else if ("vip_number".equals(fieldName)) {
      instance.vipNumber = jsonReader.getValueAsInt();
    } else if ("already_week_double_reward".equals(fieldName)) {
      instance.weekDoubleReward = jsonReader.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(FreeVipDataInfo object, JsonGenerator jsonGen, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }
    // A null string is left out entirely, while the numeric and boolean fields are always written.
    // On parse the missing key leaves the constructor's default, so a null endDate comes back as
    // "".
    if (object.endDate != null) {
      jsonGen.writeStringField("end_date", object.endDate);
    }
    jsonGen.writeNumberField("reward_end_time", object.rewardEndDate);
    if (object.startDate != null) {
      jsonGen.writeStringField("start_date", object.startDate);
    }
    if (object.taskCurrentDate != null) {
      jsonGen.writeStringField("task_current_date", object.taskCurrentDate);
    }
    jsonGen.writeNumberField("today_painted_number", object.todayPaintedNumber);
    jsonGen.writeNumberField("vip_number", object.vipNumber);
    jsonGen.writeBooleanField("already_week_double_reward", object.weekDoubleReward);
    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
