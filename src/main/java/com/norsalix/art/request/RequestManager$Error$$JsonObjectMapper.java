package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.g42;
import com.ixvonix.lib.q32;
import com.ixvonix.lib.w42;

import java.io.IOException;

public final class RequestManager$Error$$JsonObjectMapper extends JsonMapper<RequestManager.Error> {

  @Override
  public RequestManager.Error parse(g42 parser) throws IOException {
    RequestManager.Error error = new RequestManager.Error();
    // If the parser has not been advanced yet, step onto the first token before checking for an
    // object.
    if (parser.o() == null) {
      parser.r0();
    }
    // Input that is not a JSON object yields null, not an Error with default values.
    if (parser.o() != w42.START_OBJECT) {
      parser.s0();
      return null;
    }
    while (parser.r0() != w42.END_OBJECT) {
      String n = parser.n();
      parser.r0();
      parseField(error, n, parser);
      parser.s0();
    }
    return error;
  }

  @Override
  public void parseField(RequestManager.Error error, String str, g42 parser) throws IOException {
    // Only "errorCode" and "errorMsg" are read. Any other key leaves the defaults, 0 and null.
    if ("errorCode".equals(str)) {
      error.errorCode = parser.c0();
    } else if ("errorMsg".equals(str)) {
      error.errorMessage = parser.m0();
    }
  }

  @Override
  public void serialize(RequestManager.Error error, q32 generator, boolean z) throws IOException {
    if (z) {
      generator.e0();
    }
    generator.b0(error.errorCode, "errorCode");
    // errorCode is always written. errorMsg is left out when null.
    if (error.errorMessage != null) {
      generator.m0("errorMsg", error.errorMessage);
    }
    if (z) {
      generator.q();
    }
  }
}
