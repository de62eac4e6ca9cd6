/*
 * Immutable value holding a token, its expiration timestamp and a response code, with equality,
 * hashing and text output covering all three fields. Response code 0 acts as unset: it equals only
 * another 0 and adds 0 to the hash. In the text output, any code outside 1 to 3 prints as null.
 */
package com.ixvonix.lib;

/** Token with its expiration timestamp and response code. */
public final class TokenResult {
  public final String token;
  public final long tokenExpirationTimestamp;
  // 1 = OK, 2 = BAD_CONFIG, 3 = AUTH_ERROR, 0 = not set.
  public final int responseCode;

  public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.responseCode = responseCode;
  }

  /** Creates a builder with an expiration timestamp of 0. */
  public static TokenResultBuilder builder() {
    TokenResultBuilder builder = new TokenResultBuilder(0);
    builder.tokenExpirationTimestamp = 0L;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenResult) {
      TokenResult other = (TokenResult) o;
      String token = this.token;
      if (token == null ? other.token == null : token.equals(other.token)) {
        long otherTimestamp = other.tokenExpirationTimestamp;
        if (this.tokenExpirationTimestamp == otherTimestamp) {
          int otherCode = other.responseCode;
          int code = this.responseCode;
          // Nonzero codes are compared through EnumOrdinals rather than by plain int equality.
          if (code == 0 ? otherCode == 0 : EnumOrdinals.equal(code, otherCode)) {
            return true;
          }
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String token = this.token;
    // Both constants equal 1000003, since 0xf4243 is that number in hex, and they mix each field
    // in turn; further down, the long timestamp is folded to an int by XORing its high and low
    // halves.
    int h = ((token == null ? 0 : token.hashCode()) ^ 0xf4243) * 1000003;
    long timestamp = this.tokenExpirationTimestamp;
    int code = this.responseCode;
    return (code != 0 ? EnumOrdinals.hash(code) : 0) ^ (h ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("TokenResult{token=").append(token).append(", tokenExpirationTimestamp=")
        .append(tokenExpirationTimestamp).append(", responseCode=");
    int code = this.responseCode;
    // Example: code 2 prints responseCode=BAD_CONFIG, while 0 or 7 print responseCode=null.
    return builder.append(code != 1 ? code != 2 ? code != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK").append("}")
        .toString();
  }
}
