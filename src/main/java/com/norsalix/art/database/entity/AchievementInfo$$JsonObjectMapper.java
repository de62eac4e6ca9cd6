package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.JsonGenerator;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.TokenJsonReader;

import java.io.IOException;

/**
 * The JSON key for achieveDataSet is "achieve_achieve_data_set", so renaming either side breaks
 * round trips with stored or remote data.
 */
public final class AchievementInfo$$JsonObjectMapper extends JsonMapper<AchievementInfo> {
   @Override
   public AchievementInfo parse(JsonReader2 peckReader) throws IOException {
      AchievementInfo object = new AchievementInfo();
      TokenJsonReader tokenReader = (TokenJsonReader)peckReader;
      // On a fresh reader no token has been read yet, so the reader is advanced once before the
      // token is checked for a start of object.
      if (tokenReader.currentToken == null) {
         peckReader.peekToken();
      }

      // Input that is not an object is skipped as a whole and gives null, not an object with
      // default values.
      if (tokenReader.currentToken != JsonToken.START_OBJECT) {
         peckReader.readTree();
         return null;
      } else {
         // Each loop reads a field name, moves onto its value, lets parseField read it, then skips
         // whatever parseField left, so unknown keys are skipped as well.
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
   public void parseField(AchievementInfo object, String fieldName, JsonReader2 peckReader) throws IOException {
      if ("achieve_achieve_data_set".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         // A null string read from JSON fails here, so a JSON null never reaches the field.
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.achieveDataSet = readString;
      } else if ("collect_level".equals(fieldName)) {
         object.collectLevel = peckReader.readInt();
      } else if ("id".equals(fieldName)) {
         object.id = peckReader.readInt();
      }

   }

   @Override
   public void serialize(AchievementInfo object, JsonGenerator peckGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
         peckGenerator.writeStartObject();
      }

      // A null string is left out of the output, while int fields are always written.
      String val = object.achieveDataSet;
      if (val != null) {
         peckGenerator.writeStringField("achieve_achieve_data_set", val);
      }

      peckGenerator.writeIntField(object.collectLevel, "collect_level");
      peckGenerator.writeIntField(object.id, "id");
      if (writeStartAndEnd) {
         peckGenerator.writeEndObject();
      }

   }
}
