/*
 * Converts LuckyFlopCountInfo to and from JSON for LoganSquare over Jackson's token stream. parse
 * steps through one object and passes each key and its value to parseField. parseField fills date,
 * flipped_count, id and user_id on a default-built instance. serialize writes those four keys in
 * the same order, skipping null strings.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LuckyFlopCountInfo$$JsonObjectMapper extends JsonMapper<LuckyFlopCountInfo> {
   @Override
   public LuckyFlopCountInfo parse(JsonParser jsonParser) throws IOException {
      // The default constructor gives id 0, flippedCount 0 and empty strings, and these stay in
      // place for keys missing from the input.
      LuckyFlopCountInfo object = new LuckyFlopCountInfo();
      if (jsonParser.getCurrentToken() == null) {
         jsonParser.nextToken();
      }

      // Input that is not an object is skipped and null is returned.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
         jsonParser.skipChildren();
         return null;
      } else {
         while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            this.parseField(object, fieldName, jsonParser);
            // Drains nested content under the current key, so the next token read is the following
            // key.
            jsonParser.skipChildren();
         }

         return object;
      }
   }

   @Override
   public void parseField(LuckyFlopCountInfo object, String fieldName, JsonParser jsonParser) throws IOException {
      if ("date".equals(fieldName)) {
         String readString = jsonParser.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.date = readString;
      } else if ("flipped_count".equals(fieldName)) {
         // getValueAsInt returns 0 for values it cannot read as a number, so a non-numeric count
         // parses as 0.
         object.flippedCount = jsonParser.getValueAsInt();
      } else if ("id".equals(fieldName)) {
         object.id = jsonParser.getValueAsInt();
      } else if ("user_id".equals(fieldName)) {
         String readString = jsonParser.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.userId = readString;
      }

   }

   @Override
   public void serialize(LuckyFlopCountInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
      // With writeStartAndEnd false, only the fields are written, into an object the caller
      // opened.
      if (writeStartAndEnd) {
         jsonGenerator.writeStartObject();
      }

      String val = object.date;
      // Null strings are left out, while flipped_count and id are always written.
      if (val != null) {
         jsonGenerator.writeStringField("date", val);
      }

      jsonGenerator.writeNumberField("flipped_count", object.flippedCount);
      jsonGenerator.writeNumberField("id", object.id);
      val = object.userId;
      if (val != null) {
         jsonGenerator.writeStringField("user_id", val);
      }

      if (writeStartAndEnd) {
         jsonGenerator.writeEndObject();
      }

   }
}
