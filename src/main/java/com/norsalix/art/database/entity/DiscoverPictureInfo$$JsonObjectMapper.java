/*
 * Reads and writes DiscoverPictureInfo as JSON for LoganSquare over Jackson's streaming API. parse
 * checks that the input starts with an object. For each key it then advances to the value and lets
 * parseField copy it into a default-built DiscoverPictureInfo, skipping any nested content.
 * serialize emits date, id, task_list_json, task_list_type and user_id in that order.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DiscoverPictureInfo$$JsonObjectMapper extends JsonMapper<DiscoverPictureInfo> {
   @Override
   public DiscoverPictureInfo parse(JsonParser jsonParser) throws IOException {
      // Missing keys keep the constructor defaults: id and taskListType are 0 and the three
      // strings are empty.
      DiscoverPictureInfo object = new DiscoverPictureInfo();
      if (jsonParser.getCurrentToken() == null) {
         jsonParser.nextToken();
      }

      // Input that is not an object is skipped and gives null.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
         jsonParser.skipChildren();
         return null;
      } else {
         while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            this.parseField(object, fieldName, jsonParser);
            // Consumes a nested object or array left under the current key, including under keys
            // parseField ignores, so the loop resumes at the next key.
            jsonParser.skipChildren();
         }

         return object;
      }
   }

   @Override
   public void parseField(DiscoverPictureInfo object, String fieldName, JsonParser jsonParser) throws IOException {
      // Key matching is exact and case-sensitive, and unknown keys change nothing. task_list_json
      // is read with getValueAsString, so it is expected as a JSON string; a nested array under
      // that key is not captured as text.
      if ("date".equals(fieldName)) {
         String readString = jsonParser.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.date = readString;
      } else if ("id".equals(fieldName)) {
         object.id = jsonParser.getValueAsInt();
      } else if ("task_list_json".equals(fieldName)) {
         String readString = jsonParser.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.taskListJson = readString;
      } else if ("task_list_type".equals(fieldName)) {
         // getValueAsInt returns 0 when the value cannot be read as a number, for example a
         // non-numeric string.
         object.taskListType = jsonParser.getValueAsInt();
      } else if ("user_id".equals(fieldName)) {
         String readString = jsonParser.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.userId = readString;
      }

   }

   @Override
   public void serialize(DiscoverPictureInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
      // With writeStartAndEnd false, only the fields are written, into an object the caller
      // already has open.
      if (writeStartAndEnd) {
         jsonGenerator.writeStartObject();
      }

      String val = object.date;
      // Each null string field is left out of the output, while the two int fields are always
      // written.
      if (val != null) {
         jsonGenerator.writeStringField("date", val);
      }

      jsonGenerator.writeNumberField("id", object.id);
      val = object.taskListJson;
      if (val != null) {
         jsonGenerator.writeStringField("task_list_json", val);
      }

      jsonGenerator.writeNumberField("task_list_type", object.taskListType);
      val = object.userId;
      if (val != null) {
         jsonGenerator.writeStringField("user_id", val);
      }

      if (writeStartAndEnd) {
         jsonGenerator.writeEndObject();
      }

   }
}
