package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.JsonGenerator;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.TokenJsonReader;

import java.io.IOException;

/**
 * updated_time is read and written as a long, so it keeps values above the int range.
 */
public final class ExecuteState$$JsonObjectMapper extends JsonMapper<ExecuteState> {
   @Override
   public ExecuteState parse(JsonReader2 peckReader) throws IOException {
      // Missing keys keep the constructor defaults, for example seconds stays -1.
      ExecuteState object = new ExecuteState();
      TokenJsonReader tokenReader = (TokenJsonReader)peckReader;
      if (tokenReader.currentToken == null) {
         peckReader.peekToken();
      }

      if (tokenReader.currentToken != JsonToken.START_OBJECT) {
         peckReader.readTree();
         return null;
      } else {
         // Fields may come in any order. Keys this mapper does not know are skipped by the
         // readTree call after parseField.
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
   public void parseField(ExecuteState object, String fieldName, JsonReader2 peckReader) throws IOException {
      if ("executed_regions".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         // A JSON null for any string field throws here.
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.executedRegions = readString;
      } else if ("id".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.id = readString;
      } else if ("lock_color".equals(fieldName)) {
         object.lockColor = peckReader.readInt();
      } else if ("seconds".equals(fieldName)) {
         object.seconds = peckReader.readInt();
      } else if ("section_count".equals(fieldName)) {
         object.sectionCount = peckReader.readInt();
      } else if ("status".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.status = readString;
      } else if ("updated_time".equals(fieldName)) {
         object.updatedTime = peckReader.readLongToken();
      }

   }

   @Override
   public void serialize(ExecuteState object, JsonGenerator peckGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
         peckGenerator.writeStartObject();
      }

      // Null strings are left out, so after a round trip they come back as the default "".
      String val = object.executedRegions;
      if (val != null) {
         peckGenerator.writeStringField("executed_regions", val);
      }

      val = object.id;
      if (val != null) {
         peckGenerator.writeStringField("id", val);
      }

      peckGenerator.writeIntField(object.lockColor, "lock_color");
      peckGenerator.writeIntField(object.seconds, "seconds");
      peckGenerator.writeIntField(object.sectionCount, "section_count");
      val = object.status;
      if (val != null) {
         peckGenerator.writeStringField("status", val);
      }

      peckGenerator.writeLongField(object.updatedTime, "updated_time");
      if (writeStartAndEnd) {
         peckGenerator.writeEndObject();
      }

   }
}
