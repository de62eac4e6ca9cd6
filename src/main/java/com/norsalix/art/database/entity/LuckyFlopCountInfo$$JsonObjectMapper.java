package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.JsonGenerator;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.TokenJsonReader;

import java.io.IOException;

/**
 * The field flippedCount uses the JSON key "flipped_count".
 */
public final class LuckyFlopCountInfo$$JsonObjectMapper extends JsonMapper<LuckyFlopCountInfo> {
   @Override
   public LuckyFlopCountInfo parse(JsonReader2 peckReader) throws IOException {
      LuckyFlopCountInfo object = new LuckyFlopCountInfo();
      TokenJsonReader tokenReader = (TokenJsonReader)peckReader;
      if (tokenReader.currentToken == null) {
         peckReader.peekToken();
      }

      // Input that is not an object is skipped and gives null.
      if (tokenReader.currentToken != JsonToken.START_OBJECT) {
         peckReader.readTree();
         return null;
      } else {
         // Fields may come in any order. Unknown keys are skipped by readTree after parseField.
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
   public void parseField(LuckyFlopCountInfo object, String fieldName, JsonReader2 peckReader) throws IOException {
      if ("date".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         // A JSON null for date or user_id throws instead of being stored.
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.date = readString;
      } else if ("flipped_count".equals(fieldName)) {
         object.flippedCount = peckReader.readInt();
      } else if ("id".equals(fieldName)) {
         object.id = peckReader.readInt();
      } else if ("user_id".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.userId = readString;
      }

   }

   @Override
   public void serialize(LuckyFlopCountInfo object, JsonGenerator peckGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
         peckGenerator.writeStartObject();
      }

      // Null strings are left out, and parsing gives them back as "".
      String val = object.date;
      if (val != null) {
         peckGenerator.writeStringField("date", val);
      }

      peckGenerator.writeIntField(object.flippedCount, "flipped_count");
      peckGenerator.writeIntField(object.id, "id");
      val = object.userId;
      if (val != null) {
         peckGenerator.writeStringField("user_id", val);
      }

      if (writeStartAndEnd) {
         peckGenerator.writeEndObject();
      }

   }
}
