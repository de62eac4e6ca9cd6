/*
 * Converts Gift to and from JSON for LoganSquare through Jackson's streaming API. parse walks one
 * object and hands each key to parseField, and serialize writes the id and updated_time keys back.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Gift$$JsonObjectMapper extends JsonMapper<Gift> {
   @Override
   public Gift parse(JsonParser jsonParser) throws IOException {
      // Absent keys leave id empty and updateTime 0, the values set by the default constructor.
      Gift object = new Gift();
      if (jsonParser.getCurrentToken() == null) {
         jsonParser.nextToken();
      }

      // A non-object value is skipped entirely and null is returned.
      if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
         jsonParser.skipChildren();
         return null;
      } else {
         while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            this.parseField(object, fieldName, jsonParser);
            // Consumes any nested object or array still under the current key, so the loop resumes
            // at the next key.
            jsonParser.skipChildren();
         }

         return object;
      }
   }

   @Override
   public void parseField(Gift object, String fieldName, JsonParser jsonParser) throws IOException {
      if ("id".equals(fieldName)) {
         String readString = jsonParser.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.id = readString;
      } else if ("updated_time".equals(fieldName)) {
         object.updateTime = jsonParser.getValueAsLong();
      }

   }

   @Override
   public void serialize(Gift object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
         jsonGenerator.writeStartObject();
      }

      String val = object.id;
      // A null id is omitted, so reading the output back gives the default empty id; updated_time
      // is always written.
      if (val != null) {
         jsonGenerator.writeStringField("id", val);
      }

      jsonGenerator.writeNumberField("updated_time", object.updateTime);
      if (writeStartAndEnd) {
         jsonGenerator.writeEndObject();
      }

   }
}
