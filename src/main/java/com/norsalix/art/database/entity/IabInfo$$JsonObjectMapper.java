/*
 * Reads and writes IabInfo as JSON for LoganSquare on top of Jackson's streaming parser and
 * generator. parse moves to the first token if needed and requires an object. For each key it
 * steps to the value and lets parseField store it on a default-built IabInfo. serialize writes
 * auto_renewing, sku_id, order_id, purchase_state and purchase_token, leaving out null strings.
 */
package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class IabInfo$$JsonObjectMapper extends JsonMapper<IabInfo> {
   @Override
   public IabInfo parse(JsonParser peckReader) throws IOException {
      IabInfo object = new IabInfo();
      // tokenReader refers to the same parser as peckReader, and both names are used below for the
      // one token stream.
      JsonParser tokenReader = (JsonParser)peckReader;
      if (tokenReader.getCurrentToken() == null) {
         peckReader.nextToken();
      }

      // Anything but an object is skipped and gives null.
      if (tokenReader.getCurrentToken() != JsonToken.START_OBJECT) {
         peckReader.skipChildren();
         return null;
      } else {
         while(peckReader.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = peckReader.getCurrentName();
            peckReader.nextToken();
            this.parseField(object, fieldName, peckReader);
            // Skips a nested object or array still under the current key, so structured values and
            // unknown keys do not derail the key loop.
            peckReader.skipChildren();
         }

         return object;
      }
   }

   @Override
   public void parseField(IabInfo object, String fieldName, JsonParser peckReader) throws IOException {
      // auto_renewing and purchase_state are read as ints. getValueAsInt gives 0 when the value
      // cannot be read as a number, and turns a JSON true or false into 1 or 0.
      if ("auto_renewing".equals(fieldName)) {
         object.autoRenewing = peckReader.getValueAsInt();
      } else if ("sku_id".equals(fieldName)) {
         String readString = peckReader.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.skuId = readString;
      } else if ("order_id".equals(fieldName)) {
         String readString = peckReader.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.orderId = readString;
      } else if ("purchase_state".equals(fieldName)) {
         object.purchaseState = peckReader.getValueAsInt();
      } else if ("purchase_token".equals(fieldName)) {
         String readString = peckReader.getValueAsString();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.purchaseToken = readString;
      }

   }

   @Override
   public void serialize(IabInfo object, JsonGenerator peckGenerator, boolean writeStartAndEnd) throws IOException {
      // With writeStartAndEnd false, only the fields are written, into an object the caller has
      // already started.
      if (writeStartAndEnd) {
         peckGenerator.writeStartObject();
      }

      peckGenerator.writeNumberField("auto_renewing", object.autoRenewing);
      String val = object.skuId;
      if (val != null) {
         peckGenerator.writeStringField("sku_id", val);
      }

      val = object.orderId;
      if (val != null) {
         peckGenerator.writeStringField("order_id", val);
      }

      peckGenerator.writeNumberField("purchase_state", object.purchaseState);
      // A null purchaseToken is left out, like the other strings, so parsing the result back
      // yields an empty string.
      val = object.purchaseToken;
      if (val != null) {
         peckGenerator.writeStringField("purchase_token", val);
      }

      if (writeStartAndEnd) {
         peckGenerator.writeEndObject();
      }

   }
}
