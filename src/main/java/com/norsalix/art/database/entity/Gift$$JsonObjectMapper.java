package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.JsonGenerator;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.TokenJsonReader;

import java.io.IOException;

/**
 * The field updateTime uses the JSON key "updated_time", not "update_time".
 */
public final class Gift$$JsonObjectMapper extends JsonMapper<Gift> {
   @Override
   public Gift parse(JsonReader2 peckReader) throws IOException {
      Gift object = new Gift();
      TokenJsonReader tokenReader = (TokenJsonReader)peckReader;
      if (tokenReader.currentToken == null) {
         peckReader.peekToken();
      }

      // A token that is not an object is skipped and gives null.
      if (tokenReader.currentToken != JsonToken.START_OBJECT) {
         peckReader.readTree();
         return null;
      } else {
         // Keys this mapper does not know are skipped after parseField, and fields may come in any
         // order.
         while(peckReader.peekToken() != JsonToken.END_OBJECT) {
            String fieldName = peckReader.readNumberText();
            peckReader.peekToken();
            this.parseField(object, fieldName, peckReader);
            peckReader.readTree();
         }

         return object;
      }
   }

   @Override
   public void parseField(Gift object, String fieldName, JsonReader2 peckReader) throws IOException {
      if ("id".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         // A JSON null for id throws instead of being stored.
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.id = readString;
      } else if ("updated_time".equals(fieldName)) {
         object.updateTime = peckReader.readLongToken();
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

      peckGenerator.writeLongField(object.updateTime, "updated_time");
      if (writeStartAndEnd) {
         peckGenerator.writeEndObject();
      }

   }
}
