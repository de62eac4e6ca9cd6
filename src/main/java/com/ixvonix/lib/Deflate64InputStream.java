/*
 * Holds the decoding tables and Huffman helpers for a Deflate64 reader. The constructor wraps the
 * source in a little-endian BitReader and starts the block state at InitialState. buildTree turns
 * per-symbol code lengths into a binary tree of TreeNode. decodeHuffman walks that tree with
 * single bits fetched through readBits, which turns the reader's -1 into an EOFException.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class Deflate64InputStream implements Closeable {
  public static final short[] LENGTH_BASE = {96, 128, 160, 192, 224, 256, 288, 320, 353, 417, 481,
      545, 610, 738, 866, 994, 1123, 1379, 1635, 1891, 2148, 2660, 3172, 3684, 4197, 5221, 6245,
      7269, 112};
  public static final int[] DISTANCE_BASE = {16, 32, 48, 64, 81, 113, 146, 210, 275, 403, 532, 788,
      1045, 1557, 2070, 3094, 4119, 6167, 8216, 12312, 16409, 24601, 32794, 49178, 65563, 98331,
      131100, 196636, 262173, 393245, 524318, 786462};
  public static final int[] CODE_LENGTH_ORDER =
      {
          16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14, 1, 15
      };
  /**
   * Filled by the static block below: symbols 0 to 143 get 8 bits, 144 to 255 get 9, 256 to 279
   * get 7 and 280 to 287 get 8.
   */
  public static final int[] FIXED_LITERAL_LENGTHS = new int[288];

  static {
    Arrays.fill(FIXED_LITERAL_LENGTHS, 0, 144, 8);
    Arrays.fill(FIXED_LITERAL_LENGTHS, 144, 256, 9);
    Arrays.fill(FIXED_LITERAL_LENGTHS, 256, 280, 7);
    Arrays.fill(FIXED_LITERAL_LENGTHS, 280, 288, 8);
  }

  public static final int[] FIXED_DISTANCE_LENGTHS = new int[32];

  static {
    Arrays.fill(FIXED_DISTANCE_LENGTHS, 5);
  }
  public final InputStream input;
  public final SlidingWindow bits = new SlidingWindow(0);
  public boolean finalBlock = false;
  public Closer blockDecoder;
  public BitReader bitReader;

  public Deflate64InputStream(final InputStream stream) {
    bitReader = new BitReader(stream, ByteOrder.LITTLE_ENDIAN);
    input = stream;

    blockDecoder = new InitialState();
  }

  /**
   * Walks the tree one bit at a time until a leaf is reached; returns -1 when the tree runs out.
   */
  public static int decodeHuffman(BitReader reader, TreeNode tree)
      throws IOException {
    // A node whose value is -1 is internal; a 0 bit goes left and a 1 bit goes right, matching the
    // most-significant-first order buildTree uses to place codes.
    while (tree != null && tree.value == -1) {
      tree = (TreeNode) (readBits(reader, 1) == 0 ? tree.left : tree.right);
    }

    return tree != null ? tree.value : -1;
  }

  public static TreeNode buildTree(final int[] codeLengths) {
    // Indexed by code length, so every length must stay within 0 to 64.
    final int[] blCount = new int[65];
    int maxLength = 0;

    for (final int codeLength : codeLengths) {
      final int thisLength = codeLength;
      maxLength = Math.max(maxLength, thisLength);
      blCount[thisLength]++;
    }

    final int[] nextCode = new int[maxLength + 1];

    int code = 0;
    for (int bits = 0; bits <= maxLength; bits++) {
      // nextCode[b] ends up holding the first code for length b+1, which is why the placement loop
      // reads nextCode[len - 1]; with lengths {1, 2, 2} this gives 0, 2, 8, so the three symbols
      // get codes 0, 10 and 11.
      code = (code + blCount[bits]) << 1;
      nextCode[bits] = code;
    }

    final TreeNode root = new TreeNode(0);

    for (int i = 0; i < codeLengths.length; i++) {
      int len = codeLengths[i];
      if (len != 0) {
        code = nextCode[len - 1];
        TreeNode current = root;

        for (int level = len - 1; level >= 0; level--) {
          final int b = 1 << level;

          if ((code & b) == 0) {
            if ((TreeNode) current.left == null && current.value == -1) {
              current.left = new TreeNode(current.depth + 1);
            }
            current = (TreeNode) current.left;
          } else {
            if ((TreeNode) current.right == null && current.value == -1) {
              current.right = new TreeNode(current.depth + 1);
            }
            current = (TreeNode) current.right;
          }
        }

        current.value = i;
        current.left = null;
        current.right = null;
        nextCode[len - 1]++;
      }
    }

    return root;
  }

  public static long readBits(final BitReader reader, final int count) throws IOException {
    final long bits = reader.readBits(count);
    if (bits == -1) {
      throw new EOFException("Truncated Deflate64 Stream");
    }

    return bits;
  }

  @Override
  public void close() {
    // Only resets the block state and drops the bit reader; the input stream itself is not closed
    // by this method.
    blockDecoder = new InitialState();
    bitReader = null;
  }

}
