package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.JsonGenerator;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.TokenJsonReader;

import java.io.IOException;

/**
 * Keys are snake_case versions of the field names, for example taskListType becomes
 * "task_list_type".
 */
public final class DiscoverPictureInfo$$JsonObjectMapper extends JsonMapper<DiscoverPictureInfo> {
   @Override
   public DiscoverPictureInfo parse(JsonReader2 peckReader) throws IOException {
      DiscoverPictureInfo object = new DiscoverPictureInfo();
      TokenJsonReader tokenReader = (TokenJsonReader)peckReader;
      if (tokenReader.currentToken == null) {
         peckReader.peekToken();
      }

      if (tokenReader.currentToken != JsonToken.START_OBJECT) {
         peckReader.readTree();
         return null;
      } else {
         // Fields may come in any order, and a key that appears twice keeps its last value.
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
   public void parseField(DiscoverPictureInfo object, String fieldName, JsonReader2 peckReader) throws IOException {
      if ("date".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         // A JSON null for date, task_list_json or user_id throws here instead of storing null.
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.date = readString;
      } else if ("id".equals(fieldName)) {
         object.id = peckReader.readInt();
      } else if ("task_list_json".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.taskListJson = readString;
      } else if ("task_list_type".equals(fieldName)) {
         object.taskListType = peckReader.readInt();
      } else if ("user_id".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.userId = readString;
      }

   }

   @Override
   public void serialize(DiscoverPictureInfo object, JsonGenerator peckGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
         peckGenerator.writeStartObject();
      }

      // Null strings are left out. The reader then keeps the constructor default "", so null comes
      // back as "".
      String val = object.date;
      if (val != null) {
         peckGenerator.writeStringField("date", val);
      }

      peckGenerator.writeIntField(object.id, "id");
      val = object.taskListJson;
      if (val != null) {
         peckGenerator.writeStringField("task_list_json", val);
      }

      peckGenerator.writeIntField(object.taskListType, "task_list_type");
      val = object.userId;
      if (val != null) {
         peckGenerator.writeStringField("user_id", val);
      }

      if (writeStartAndEnd) {
         peckGenerator.writeEndObject();
      }

   }
}
