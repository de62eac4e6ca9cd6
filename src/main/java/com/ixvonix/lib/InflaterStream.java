/*
 * Decodes one DEFLATE block whose Huffman code lengths are given at construction. It writes
 * literal bytes directly and expands length-distance back-references through a sliding window,
 * indexed modulo 65536, that belongs to the bit reader. read decodes symbols until the caller's
 * array is full or the end-of-block symbol appears. A back-reference that does not fit in the
 * remaining space is staged in buffer, and position and limit track how much of it the next read
 * must return first. After end of block, read returns -1.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class InflaterStream extends BaseDecoder {
   /**
    * Set when the end-of-block symbol is decoded; after that hasMore is false and read returns -1.
    */
   public boolean finished;
   /**
    * position and limit bound the part of buffer not yet returned; limit - position bytes of the
    * last back-reference are still owed to the caller.
    */
   public int position;
   public int limit;
   public final DeflateTables bitReader;
   public byte[] buffer;
   public final int outputLimit;
   public final HuffmanTable literalTable;
   public final HuffmanTable distanceTable;

   public InflaterStream(DeflateTables bitReader, int outputLimit, int[] literalLengths, int[] distanceLengths) {
      super(20);
      this.bitReader = bitReader;
      this.buffer = ByteArrays.EMPTY;
      this.outputLimit = outputLimit;
      this.literalTable = DeflateTables.buildTable(literalLengths);
      this.distanceTable = DeflateTables.buildTable(distanceLengths);
   }

   @Override
   public final int available() {
      // Returns 1 once finished, and otherwise the outputLimit given at construction.
      return this.finished ? 1 : this.outputLimit;
   }

   @Override
   public final boolean hasMore() {
      return !this.finished;
   }

   @Override
   public final int remaining() {
      return this.limit - this.position;
   }

   @Override
   public final int read(byte[] output, int offset, int length) throws IOException {
      // A zero-length request returns 0 before the finished check, even after end of block.
      if (length == 0) {
         return 0;
      }
      if (!this.finished) {
         // first drain bytes left over from the previous back-reference
         int pending = this.limit - this.position;
         int count;
         if (pending > 0) {
            count = Math.min(length, pending);
            System.arraycopy(this.buffer, this.position, output, offset, count);
            this.position += count;
         } else {
            count = 0;
         }
         int next;
         // count is the number of bytes written to output so far; each pass adds one literal or as
         // much of a back-reference as fits.
         for (; count < length; count = next) {
            DeflateTables bitReader = this.bitReader;
            int symbol = DeflateTables.decodeSymbol(bitReader.rebuilt, this.literalTable);
            SlidingWindow slidingWindow = bitReader.window;
            byte[] history = slidingWindow.buffer;
            if (symbol < 256) {
               // literal byte
               next = count + 1;
               int outIndex = count + offset;
               byte value = (byte) symbol;
               int writePos = slidingWindow.bytesWritten;
               history[writePos] = value;
               // The write position wraps at 65536. The first wrap sets full, and after that a
               // read position behind a wrapped write position counts as valid history.
               int nextWritePos = 0xffff & writePos + 1;
               if (!slidingWindow.full && nextWritePos < writePos) {
                  slidingWindow.full = true;
               }
               slidingWindow.bytesWritten = nextWritePos;
               output[outIndex] = value;
            } else {
               if (symbol <= 256) {
                  // end of block
                  this.finished = true;
                  return count;
               }
               // Length symbols from 257 upward index a table whose entries hold the base length
               // above bit 5 and the number of extra bits in the low 5 bits. For example, an entry
               // with base 11 and one extra bit yields 11 or 12, depending on the bit read next.
               short[] lengthCodes = DeflateTables.ALL_LITERALS;
               symbol -= 257;
               short lengthCode = lengthCodes[symbol];
               // addExact and toIntExact throw ArithmeticException on overflow instead of wrapping
               // silently.
               int copyLength = Math.addExact(lengthCode >>> 5, Math.toIntExact(DeflateTables.readBits(bitReader.rebuilt, lengthCode & 0x1f)));
               int distSymbol = DeflateTables.decodeSymbol(bitReader.rebuilt, this.distanceTable);
               int distCode = DeflateTables.DISTANCE_CODES[distSymbol];
               // Distance entries pack the base distance above bit 4 and the number of extra bits
               // in the low 4 bits.
               int distance = Math.addExact(distCode >>> 4, Math.toIntExact(DeflateTables.readBits(bitReader.rebuilt, distCode & 0xf)));
               // The staging buffer only grows, and it is reused across back-references.
               if (this.buffer.length < copyLength) {
                  this.buffer = new byte[copyLength];
               }
               this.limit = copyLength;
               this.position = 0;
               byte[] copyBuffer = this.buffer;
               if (distance > history.length) {
                  throw new IllegalStateException(Messages.format(distance, "Illegal distance parameter: "));
               }
               int writePos = slidingWindow.bytesWritten;
               // Example: with the write position at 5 and distance 10, readPos wraps to 65531.
               // That position is accepted only once the window is full; before then it lands at
               // or past the write position and is rejected.
               int readPos = writePos - distance & 0xffff;
               if (!slidingWindow.full && readPos >= writePos) {
                  throw new IllegalStateException(Messages.format(distance, "Attempt to read beyond memory: dist="));
               }
               // copy the back-reference through the sliding window
               int copied = 0;
               // Copying one byte at a time through the window lets a distance shorter than the
               // length repeat recent output. For example, distance 1 with length 4 writes the
               // last byte four times.
               while (copied < copyLength) {
                  byte value = history[readPos];
                  int currentPos = slidingWindow.bytesWritten;
                  history[currentPos] = value;
                  int nextWritePos = currentPos + 1 & 0xffff;
                  if (!slidingWindow.full && nextWritePos < currentPos) {
                     slidingWindow.full = true;
                  }
                  slidingWindow.bytesWritten = nextWritePos;
                  copyBuffer[copied] = value;
                  copied++;
                  int nextReadPos = readPos + 1 & 0xffff;
                  if (!slidingWindow.full && nextReadPos < readPos) {
                     slidingWindow.full = true;
                  }
                  readPos = nextReadPos;
               }
               // Only as much of the staged copy as fits in output is written now, and the rest
               // waits for the next read.
               int outStart = offset + count;
               int outRemaining = length - count;
               int buffered = this.limit - this.position;
               int flushed;
               if (buffered > 0) {
                  flushed = Math.min(outRemaining, buffered);
                  System.arraycopy(this.buffer, this.position, output, outStart, flushed);
                  this.position += flushed;
               } else {
                  flushed = 0;
               }
               next = flushed + count;
            }
         }
         return count;
      }
      // Once finished, any read with nonzero length reports end of stream.
      return -1;
   }
}
