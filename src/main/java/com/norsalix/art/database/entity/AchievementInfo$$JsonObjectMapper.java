/*
 * Converts AchievementInfo to and from JSON for LoganSquare, using Jackson's streaming parser and
 * generator. parse walks one JSON object and hands each key and its value to parseField, which
 * fills the matching field on a freshly built AchievementInfo. serialize writes the same three
 * keys back. Keys it does not know are read past and dropped.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AchievementInfo$$JsonObjectMapper extends JsonMapper<AchievementInfo> {
   @Override
   public AchievementInfo parse(JsonParser jsonParser) throws IOException {
      // Starts from the no-argument constructor, so any key missing from the input leaves id 0,
      // collectLevel 0 and achieveDataSet empty.
      AchievementInfo object = new AchievementInfo();
      // A parser that has not been advanced yet has no current token, and stepping once puts it on
      // the first token of the input.
      if (jsonParser.getCurrentToken() == null) {
         jsonParser.nextToken();
      }

      // Anything other than an object, such as a JSON null or an array, is skipped in full and
      // yields null.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
         jsonParser.skipChildren();
         return null;
      } else {
         while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            this.parseField(object, fieldName, jsonParser);
            // After parseField, skipChildren consumes the rest of any nested object or array
            // value, so the next loop step lands on the following key; for plain values it does
            // nothing.
            jsonParser.skipChildren();
         }

         return object;
      }
   }

   @Override
   public void parseField(AchievementInfo object, String fieldName, JsonParser jsonParser) throws IOException {
      // The JSON key achieve_achieve_data_set maps to the field achieveDataSet, and getValueAsInt
      // below gives 0 for values it cannot read as a number.
      if ("achieve_achieve_data_set".equals(fieldName)) {
         String readString = jsonParser.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.achieveDataSet = readString;
      } else if ("collect_level".equals(fieldName)) {
         object.collectLevel = jsonParser.getValueAsInt();
      } else if ("id".equals(fieldName)) {
         object.id = jsonParser.getValueAsInt();
      }

   }

   @Override
   public void serialize(AchievementInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
      // Passing false for writeStartAndEnd lets a caller that already opened an object write these
      // fields into it.
      if (writeStartAndEnd) {
         jsonGenerator.writeStartObject();
      }

      String val = object.achieveDataSet;
      // A null achieveDataSet leaves its key out, so parsing the output back gives the default
      // empty string; the numeric fields are always written.
      if (val != null) {
         jsonGenerator.writeStringField("achieve_achieve_data_set", val);
      }

      jsonGenerator.writeNumberField("collect_level", object.collectLevel);
      jsonGenerator.writeNumberField("id", object.id);
      if (writeStartAndEnd) {
         jsonGenerator.writeEndObject();
      }

   }
}
