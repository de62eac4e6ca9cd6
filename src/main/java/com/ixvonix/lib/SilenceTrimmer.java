/*
 * Removes long runs of quiet 16-bit PCM audio from a stream while keeping short padding around
 * them, and counts the dropped frames in skippedFrames. flush sizes the silence buffer and the
 * padding buffer from the input format and resets the state machine. queueInput then moves between
 * passing audio through, buffering a quiet run and skipping it, writing kept bytes through
 * writeOutput. queueEndOfStream releases whatever is still buffered.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;

public final class SilenceTrimmer extends AudioProcessor {
   public byte[] buffer;
   public int bufferedBytes;
   public boolean enabled;
   public int frameSize;
   public boolean hasOutput;
   public final long maxBufferUs;
   public byte[] outputBuffer;
   public int paddingBytes;
   public final long paddingUs;
   public final short silenceThreshold;
   // 0: passing noisy audio through, 1: buffering possible silence, 2: skipping silence
   public int state;
   public long skippedFrames;

   /**
    * Samples with magnitude at or below 1024 count as quiet. Up to 150 ms of quiet is buffered,
    * and 20 ms of padding is kept on each side of a skipped run.
    */
   public SilenceTrimmer() {
      byte[] empty = MediaType2.EMPTY_BYTES;
      this.maxBufferUs = 150000L;
      this.paddingUs = 20000L;
      this.silenceThreshold = 1024;
      this.buffer = empty;
      this.outputBuffer = empty;
   }

   @Override
   public final AudioFormat2 configure(AudioFormat2 format) throws UnhandledFormatException {
      int encoding = format.encoding;
      if (encoding != 2) {
         throw new UnhandledFormatException(format);
      } else if (!this.enabled) {
         AudioFormat2 notSet = AudioFormat2.NOT_SET;
         return notSet;
      } else {
         return format;
      }
   }

   /**
    * Buffer sizes are whole frames. At 44100 Hz with 4-byte frames, 150000 µs gives 6615 frames or
    * 26460 bytes, and 20000 µs gives 882 frames or 3528 bytes.
    */
   @Override
   public final void flush() {
      boolean active = this.enabled;
      if (active) {
         int bytesPerFrame = this.inputAudioFormat.bytesPerFrame;
         this.frameSize = bytesPerFrame;
         int sampleRate = this.inputAudioFormat.sampleRate;
         int size = (int)(this.maxBufferUs * sampleRate / 1000000L) * bytesPerFrame;
         if (this.buffer.length != size) {
            this.buffer = new byte[size];
         }

         size = (int)(this.paddingUs * sampleRate / 1000000L) * bytesPerFrame;
         this.paddingBytes = size;
         if (this.outputBuffer.length != size) {
            this.outputBuffer = new byte[size];
         }
      }

      this.state = 0;
      this.skippedFrames = 0L;
      this.bufferedBytes = 0;
      this.hasOutput = false;
   }

   /**
    * Scans from the position in 2-byte steps and returns the start of the frame holding the first
    * loud sample, rounded down to a frame multiple. If every sample is quiet it returns the limit.
    * The position is not moved.
    */
   public final int findLoudSampleIndex(ByteBuffer input) {
      for(int position = input.position(); position < input.limit(); position += 2) {
         if (Math.abs(input.getShort(position)) > this.silenceThreshold) {
            int frame = this.frameSize;
            return position / frame * frame;
         }
      }

      return input.limit();
   }

   /**
    * If no audio was ever written, the padding that would have led into it is also counted as
    * skipped.
    */
   @Override
   public final void queueEndOfStream() {
      int pending = this.bufferedBytes;
      if (pending > 0) {
         this.writeOutput(this.buffer, pending);
      }

      if (!this.hasOutput) {
         this.skippedFrames += (long)(this.paddingBytes / this.frameSize);
      }
   }

   @Override
   public final void queueInput(ByteBuffer input) {
      // Stops as soon as output holds unread bytes, so each call emits at most one output buffer
      // and leaves the rest of input for a later call.
      while(input.hasRemaining() && !this.output.hasRemaining()) {
         int currentState = this.state;
         if (currentState != 0) {
            if (currentState != 1) {
               if (currentState != 2) {
                  throw new IllegalStateException();
               }

               // While skipping, quiet bytes up to the next loud frame are counted and consumed,
               // and their tail is held as padding. On reaching loud audio, the padding is written
               // and passing through resumes.
               int limit = input.limit();
               int loudIndex = this.findLoudSampleIndex(input);
               input.limit(loudIndex);
               this.skippedFrames += (long)(input.remaining() / this.frameSize);
               this.saveOverlap(input, this.outputBuffer, this.paddingBytes);
               if (loudIndex < limit) {
                  this.writeOutput(this.outputBuffer, this.paddingBytes);
                  this.state = 0;
                  input.limit(limit);
               }
            } else {
               int limit = input.limit();
               int loudIndex = this.findLoudSampleIndex(input);
               int silentBytes = loudIndex - input.position();
               byte[] pending = this.buffer;
               int buffered = this.bufferedBytes;
               int freeBytes = pending.length - buffered;
               // A loud sample ending a quiet run short enough to fit means no skip. The buffered
               // bytes are released, and state 0 then passes through the quiet bytes still left in
               // input.
               if (loudIndex < limit && silentBytes < freeBytes) {
                  this.writeOutput(pending, buffered);
                  this.bufferedBytes = 0;
                  this.state = 0;
               } else {
                  int count = Math.min(silentBytes, freeBytes);
                  input.limit(input.position() + count);
                  input.get(this.buffer, this.bufferedBytes, count);
                  int total = this.bufferedBytes + count;
                  this.bufferedBytes = total;
                  pending = this.buffer;
                  // A full buffer turns the run into a skip. After earlier output, the first
                  // padding is written and the rest minus both paddings is counted, e.g. (26460 -
                  // 7056) / 4 = 4851 frames. With no output yet, only the trailing padding is
                  // kept.
                  if (total == pending.length) {
                     if (this.hasOutput) {
                        this.writeOutput(pending, this.paddingBytes);
                        this.skippedFrames += (long)((this.bufferedBytes - this.paddingBytes * 2) / this.frameSize);
                     } else {
                        this.skippedFrames += (long)((total - this.paddingBytes) / this.frameSize);
                     }

                     // Keeps the last padding bytes of the run so they can lead into the next loud
                     // audio.
                     this.saveOverlap(input, this.buffer, this.bufferedBytes);
                     this.bufferedBytes = 0;
                     this.state = 2;
                  }

                  input.limit(limit);
               }
            }
         } else {
            int limit = input.limit();
            // The window is capped at the buffer length, so one pass never writes more than that.
            input.limit(Math.min(limit, input.position() + this.buffer.length));
            int index = input.limit() - 2;
            int noiseLimit;

            // scan backwards for the last loud sample in the window
            while(true) {
               if (index < input.position()) {
                  noiseLimit = input.position();
                  break;
               }

               if (Math.abs(input.getShort(index)) > this.silenceThreshold) {
                  int frame = this.frameSize;
                  noiseLimit = IntMath.alignToFrame(index, frame, frame, frame);
                  break;
               }

               index -= 2;
            }

            // An all-quiet window is not consumed here; state 1 reads it again from the same
            // position.
            if (noiseLimit == input.position()) {
               this.state = 1;
            } else {
               input.limit(noiseLimit);
               int remaining = input.remaining();
               ByteBuffer out = this.replaceOutputBuffer(remaining);
               out.put(input);
               out.flip();
               if (remaining > 0) {
                  this.hasOutput = true;
               }
            }

            input.limit(limit);
         }
      }

   }

   /**
    * Disables trimming and drops both buffers; flush sizes them again only while enabled.
    */
   @Override
   public final void reset() {
      this.enabled = false;
      this.paddingBytes = 0;
      byte[] empty = MediaType2.EMPTY_BYTES;
      this.buffer = empty;
      this.outputBuffer = empty;
   }

   /**
    * Fills outputBuffer with the last paddingBytes of source up to sourceEnd followed by input's
    * remaining bytes, taking as much as possible from input. With 3528 bytes of padding and 1000
    * bytes left in input, 2528 bytes come from the end of source. Input is left at its limit.
    */
   public final void saveOverlap(ByteBuffer input, byte[] source, int sourceEnd) {
      int fromInput = Math.min(input.remaining(), this.paddingBytes);
      int fromSource = this.paddingBytes - fromInput;
      System.arraycopy(source, sourceEnd - fromSource, this.outputBuffer, 0, fromSource);
      input.position(input.limit() - fromInput);
      input.get(this.outputBuffer, fromSource, fromInput);
   }

   /**
    * Copies length bytes into a fresh output buffer and flips it for reading. Only a nonempty
    * write marks hasOutput.
    */
   public final void writeOutput(byte[] data, int length) {
      ByteBuffer out = this.replaceOutputBuffer(length);
      out.put(data, 0, length);
      out.flip();
      if (length > 0) {
         this.hasOutput = true;
      }

   }

   @Override
   public final boolean isActive() {
      return this.enabled;
   }
}
