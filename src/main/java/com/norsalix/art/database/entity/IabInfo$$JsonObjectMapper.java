package com.norsalix.art.database.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.JsonGenerator;
import com.ixvonix.lib.JsonReader2;
import com.ixvonix.lib.JsonToken;
import com.ixvonix.lib.TokenJsonReader;

import java.io.IOException;

/**
 * The keys are "sku_id", "purchase_token", "auto_renewing", "purchase_state" and "order_id". Data
 * stored under other keys is dropped without notice.
 */
public final class IabInfo$$JsonObjectMapper extends JsonMapper<IabInfo> {
   @Override
   public IabInfo parse(JsonReader2 peckReader) throws IOException {
      IabInfo object = new IabInfo();
      TokenJsonReader tokenReader = (TokenJsonReader)peckReader;
      if (tokenReader.currentToken == null) {
         peckReader.peekToken();
      }

      if (tokenReader.currentToken != JsonToken.START_OBJECT) {
         peckReader.readTree();
         return null;
      } else {
         // Each pass reads one key, moves onto its value, parses it, then skips any leftover, so
         // unknown keys do no harm.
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
   public void parseField(IabInfo object, String fieldName, JsonReader2 peckReader) throws IOException {
      if ("auto_renewing".equals(fieldName)) {
         object.autoRenewing = peckReader.readInt();
      } else if ("sku_id".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         // A JSON null for any string field throws here.
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.skuId = readString;
      } else if ("order_id".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.orderId = readString;
      } else if ("purchase_state".equals(fieldName)) {
         object.purchaseState = peckReader.readInt();
      } else if ("purchase_token".equals(fieldName)) {
         String readString = peckReader.readName();
         object.getClass();
         Checks.checkNotNullParameter(readString, "<set-?>");
         object.purchaseToken = readString;
      }

   }

   @Override
   public void serialize(IabInfo object, JsonGenerator peckGenerator, boolean writeStartAndEnd) throws IOException {
      if (writeStartAndEnd) {
         peckGenerator.writeStartObject();
      }

      // The ints are always written. Null strings are left out and later parse back as "".
      peckGenerator.writeIntField(object.autoRenewing, "auto_renewing");
      String val = object.skuId;
      if (val != null) {
         peckGenerator.writeStringField("sku_id", val);
      }

      val = object.orderId;
      if (val != null) {
         peckGenerator.writeStringField("order_id", val);
      }

      peckGenerator.writeIntField(object.purchaseState, "purchase_state");
      val = object.purchaseToken;
      if (val != null) {
         peckGenerator.writeStringField("purchase_token", val);
      }

      if (writeStartAndEnd) {
         peckGenerator.writeEndObject();
      }

   }
}
