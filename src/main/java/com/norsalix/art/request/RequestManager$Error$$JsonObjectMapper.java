/*
 * Hand-written LoganSquare mapper that turns a JSON object into a RequestManager.Error and writes
 * one back out, mapping the JSON key errorMsg to the errorMessage field.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestManager$Error$$JsonObjectMapper extends JsonMapper<RequestManager.Error> {

  @Override
  public RequestManager.Error parse(JsonParser parser) throws IOException {
    RequestManager.Error error = new RequestManager.Error();
    // A fresh parser has no current token yet, so it is moved onto the first one before the object
    // check.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Input that is not a JSON object is skipped as a whole and yields null rather than an empty
    // Error.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String n = parser.getCurrentName();
      parser.nextToken();
      parseField(error, n, parser);
      // Skipping children after each field means a nested object or array under an unknown key is
      // passed over in one step instead of being read as fields.
      parser.skipChildren();
    }
    return error;
  }

  @Override
  public void parseField(RequestManager.Error error, String fieldName, JsonParser parser) throws IOException {
    if ("errorCode".equals(fieldName)) {
      error.errorCode = parser.getValueAsInt();
    } else if ("errorMsg".equals(fieldName)) {
      error.errorMessage = parser.getValueAsString();
    }
  }

  @Override
  public void serialize(RequestManager.Error error, JsonGenerator generator, boolean z) throws IOException {
    // The flag tells whether to wrap the fields in their own braces; false lets a caller write
    // these fields inside an object it has already opened.
    if (z) {
      generator.writeStartObject();
    }
    generator.writeNumberField("errorCode", error.errorCode);
    // A null message is left out of the output instead of being written as JSON null.
    if (error.errorMessage != null) {
      generator.writeStringField("errorMsg", error.errorMessage);
    }
    if (z) {
      generator.writeEndObject();
    }
  }
}
