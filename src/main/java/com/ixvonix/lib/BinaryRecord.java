/*
 * A plain mutable holder that pairs header and body bytes with two long values.
 */
package com.ixvonix.lib;

public final class BinaryRecord {
  public byte[] header;
  public byte[] body;
  public long sequence;
  public long timestamp;
}
