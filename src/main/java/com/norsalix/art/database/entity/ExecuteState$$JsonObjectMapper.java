/*
 * Maps ExecuteState to and from JSON for LoganSquare using Jackson's token stream. parse requires
 * the input to start with an object and walks its keys. It passes each value to parseField, which
 * stores the seven known keys on a default-built ExecuteState. serialize writes the same keys
 * back, omitting null strings. Unknown keys are skipped together with any nested content.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ExecuteState$$JsonObjectMapper extends JsonMapper<ExecuteState> {
   @Override
   public ExecuteState parse(JsonParser jsonParser) throws IOException {
      // Starting from the defaults means an absent seconds key leaves seconds at -1. Other missing
      // numbers stay 0 and missing strings stay empty.
      ExecuteState object = new ExecuteState();
      if (jsonParser.getCurrentToken() == null) {
         jsonParser.nextToken();
      }

      // Input that is not an object is skipped and returns null.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
         jsonParser.skipChildren();
         return null;
      } else {
         while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            this.parseField(object, fieldName, jsonParser);
            // Skips nested content under the current key, so the loop's next token is the
            // following key or the end of the object.
            jsonParser.skipChildren();
         }

         return object;
      }
   }

   @Override
   public void parseField(ExecuteState object, String fieldName, JsonParser jsonParser) throws IOException {
      if ("executed_regions".equals(fieldName)) {
         String readString = jsonParser.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.executedRegions = readString;
      } else if ("id".equals(fieldName)) {
         String readString = jsonParser.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.id = readString;
      } else if ("lock_color".equals(fieldName)) {
         object.lockColor = jsonParser.getValueAsInt();
      } else if ("seconds".equals(fieldName)) {
         object.seconds = jsonParser.getValueAsInt();
      } else if ("section_count".equals(fieldName)) {
         object.sectionCount = jsonParser.getValueAsInt();
      } else if ("status".equals(fieldName)) {
         String readString = jsonParser.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.status = readString;
      } else if ("updated_time".equals(fieldName)) {
         object.updatedTime = jsonParser.getValueAsLong();
      }

   }

   @Override
   public void serialize(ExecuteState object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
      // With writeStartAndEnd false, only the fields are written, for a caller that already opened
      // the object.
      if (writeStartAndEnd) {
         jsonGenerator.writeStartObject();
      }

      String val = object.executedRegions;
      // Null string fields are left out, while the four numeric fields are written every time.
      if (val != null) {
         jsonGenerator.writeStringField("executed_regions", val);
      }

      val = object.id;
      if (val != null) {
         jsonGenerator.writeStringField("id", val);
      }

      jsonGenerator.writeNumberField("lock_color", object.lockColor);
      jsonGenerator.writeNumberField("seconds", object.seconds);
      jsonGenerator.writeNumberField("section_count", object.sectionCount);
      val = object.status;
      if (val != null) {
         jsonGenerator.writeStringField("status", val);
      }

      jsonGenerator.writeNumberField("updated_time", object.updatedTime);
      if (writeStartAndEnd) {
         jsonGenerator.writeEndObject();
      }

   }
}
