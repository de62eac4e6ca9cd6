package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The field updateTime uses the JSON key "updated_time", not "update_time".
 */
public final class Gift$$JsonObjectMapper extends JsonMapper<Gift> {
   @Override
   public Gift parse(JsonParser peckReader) throws IOException {
      Gift object = new Gift();
      JsonParser tokenReader = (JsonParser)peckReader;
      if (tokenReader.getCurrentToken() == null) {
         peckReader.nextToken();
      }

      // A token that is not an object is skipped and gives null.
      if (tokenReader.getCurrentToken() != JsonToken.START_OBJECT) {
         peckReader.skipChildren();
         return null;
      } else {
         // Keys this mapper does not know are skipped after parseField, and fields may come in any
         // order.
         while(peckReader.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = peckReader.getCurrentName();
            peckReader.nextToken();
            this.parseField(object, fieldName, peckReader);
            peckReader.skipChildren();
         }

         return object;
      }
   }

   @Override
   public void parseField(Gift object, String fieldName, JsonParser peckReader) throws IOException {
      if ("id".equals(fieldName)) {
         String readString = peckReader.getValueAsString();
         object.getClass();
         // A JSON null for id throws instead of being stored.
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.id = readString;
      } else if ("updated_time".equals(fieldName)) {
         object.updateTime = peckReader.getValueAsLong();
      }

   }

   @Override
   public void serialize(Gift object, JsonGenerator peckGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
         peckGenerator.writeStartObject();
      }

      // A null id is left out, so it parses back as "".
      String val = object.id;
      if (val != null) {
         peckGenerator.writeStringField("id", val);
      }

      peckGenerator.writeNumberField("updated_time", object.updateTime);
      if (writeStartAndEnd) {
         peckGenerator.writeEndObject();
      }

   }
}
