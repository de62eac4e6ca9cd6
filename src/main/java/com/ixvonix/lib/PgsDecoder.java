/*
 * Decodes one sample of PGS bitmap subtitles into a list of cues, inflating it first if it begins
 * as a zlib stream. Segments are read in sequence, each with a one-byte type and a two-byte
 * length. The palette, object and presentation segments fill the shared PgsState, and a display
 * segment turns that state into one bitmap cue and clears it. The state is also cleared at the
 * start of each call, so nothing carries over between samples apart from buffer capacity.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class PgsDecoder extends SubtitleDecoder {

	/**
	 * Created the first time compressed input appears, then reused for later samples.
	 */
	public Inflater inflater;
	public final ByteToCharConverter buffer = new ByteToCharConverter('\0', 1);
	public final ByteToCharConverter decompressed = new ByteToCharConverter('\0', 1);
	public final PgsState pgsState = new PgsState();

	@Override
	public final Subtitle decode(byte[] data, int size, boolean reset) {
		buffer.setData(data, size);
		// A leading 0x78 is the usual first byte of a zlib stream. If inflating fails, the
		// original bytes are decoded as they are.
		if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position] & 0xFF) == 0x78) {
			if (inflater == null) inflater = new Inflater();
			if (MediaType2.inflate(buffer, decompressed, inflater)) {
				buffer.setData(decompressed.data, decompressed.limit);
			}
		}
		pgsState.videoWidth = 0;
		pgsState.videoHeight = 0;
		pgsState.positionX = 0;
		pgsState.positionY = 0;
		pgsState.objectWidth = 0;
		pgsState.objectHeight = 0;
		ByteToCharConverter bitmapData = pgsState.bitmapData;
		bitmapData.reset(0);
		pgsState.paletteReady = false;
		ArrayList<Cue> cues = new ArrayList<>();
		// Three bytes are the smallest segment header: one byte of type and two of length.
		while (buffer.bytesLeft() >= 3) {
			int limit = buffer.limit;
			int currentType = buffer.readUnsignedByte();
			int segmentLength = buffer.readUnsignedShort();
			int nextSegmentEndPosition = buffer.position + segmentLength;
			Cue cue = null;
			// A segment that claims more bytes than are left moves the position to the limit,
			// which ends the loop and drops the rest of the sample.
			if (nextSegmentEndPosition > limit) {
				buffer.setPosition(limit);
			} else {
				int[] palette = pgsState.palette;
				switch (currentType) {
					case 20: {
						// Palette segment.
						if (segmentLength % 5 != 2) {
							break;
						}
						buffer.skipBytes(2);
						// Clearing first leaves any index the segment does not define as fully
						// transparent black.
						Arrays.fill(palette, 0);
						int entryCount = segmentLength / 5;
						for (int i = 0; i < entryCount; i++) {
							int index = buffer.readUnsignedByte();
							int y = buffer.readUnsignedByte();
							int cr = buffer.readUnsignedByte();
							int cb = buffer.readUnsignedByte();
							int a = buffer.readUnsignedByte();
							// Generate color components (A,R,G,B) from Color Difference Palette (Y,Cr,Cb).
							double r = y + (1.402 * (cr - 128));
							double g = y - (0.34414 * (cb - 128)) - (0.71414 * (cr - 128));
							double b = y + (1.772 * (cb - 128));
							palette[index] =
									(a << 24)
											| (MediaType2.clamp((int) r, 0, 255) << 16)
											| (MediaType2.clamp((int) g, 0, 255) << 8)
											| MediaType2.clamp((int) b, 0, 255);
						}
						pgsState.paletteReady = true;
						break;
					}
					case 21: {
						// Bitmap object segment.
						if (segmentLength < 4) {
							break;
						}
						buffer.skipBytes(3);
						// The top bit marks the first fragment of an object. Only that fragment
						// carries the 3-byte total length and the 2-byte width and height, which
						// is why 7 more bytes are required and subtracted.
						boolean isBaseSegment = (buffer.readUnsignedByte() & 0x80) != 0;
						int length = segmentLength - 4;
						if (isBaseSegment) {
							if (length < 7) {
								break;
							}
							int totalLength = buffer.readUnsignedInt24();
							if (totalLength < 4) {
								break;
							}
							pgsState.objectWidth = buffer.readUnsignedShort();
							pgsState.objectHeight = buffer.readUnsignedShort();
							// The total length includes the four width and height bytes just read.
							// A total of 1004, for example, reserves 1000 bytes of run-length
							// data.
							bitmapData.reset(totalLength - 4);
							length -= 7;
						}
						int position = bitmapData.position;
						int bitmapLimit = bitmapData.limit;
						// Each fragment appends at the current write position and is capped at the
						// space left, so later fragments continue where earlier ones stopped.
						if (position < bitmapLimit && length > 0) {
							int bytesToRead = Math.min(length, bitmapLimit - position);
							buffer.readBytes(bitmapData.data, position, bytesToRead);
							bitmapData.setPosition(position + bytesToRead);
						}
						break;
					}
					case 22:
						// Presentation segment.
						if (segmentLength < 19) {
							break;
						}
						pgsState.videoWidth = buffer.readUnsignedShort();
						pgsState.videoHeight = buffer.readUnsignedShort();
						buffer.skipBytes(11);
						pgsState.positionX = buffer.readUnsignedShort();
						pgsState.positionY = buffer.readUnsignedShort();
						break;
					case 128: {
						// Display segment: build the cue, then clear the state.
						if (pgsState.videoWidth != 0
								&& pgsState.videoHeight != 0
								&& pgsState.objectWidth != 0
								&& pgsState.objectHeight != 0
								&& bitmapData.limit != 0
								&& bitmapData.position == bitmapData.limit
								&& pgsState.paletteReady) {
							bitmapData.setPosition(0);
							int[] colors = new int[pgsState.objectWidth * pgsState.objectHeight];
							int index = 0;
							while (index < colors.length) {
								int colorIndex = bitmapData.readUnsignedByte();
								// A non-zero byte is one pixel of that palette colour. A zero byte
								// starts an escape: a following zero is skipped without effect,
								// and otherwise bit 0x40 selects a 14-bit length and bit 0x80
								// selects a palette colour instead of transparent. For example, 00
								// C1 02 07 gives (1 << 8) | 2 = 258 pixels of palette[7].
								if (colorIndex != 0) {
									colors[index++] = palette[colorIndex];
								} else {
									int switchBits = bitmapData.readUnsignedByte();
									if (switchBits != 0) {
										int runLength =
												(switchBits & 0x40) == 0
														? (switchBits & 0x3F)
														: (((switchBits & 0x3F) << 8) | bitmapData.readUnsignedByte());
										int color = (switchBits & 0x80) == 0 ? 0 : palette[bitmapData.readUnsignedByte()];
										Arrays.fill(colors, index, index + runLength, color);
										index += runLength;
									}
								}
							}
							Bitmap bitmap = Bitmap.createBitmap(colors, pgsState.objectWidth, pgsState.objectHeight, Bitmap.Config.ARGB_8888);
							// Placement is passed as fractions of the video frame. For example,
							// positionX 480 in a width of 1920 gives 0.25; the object's width and
							// height are scaled the same way.
							cue = new Cue(
									null,
									null,
									null,
									bitmap,
									(float) pgsState.positionY / pgsState.videoHeight,
									0,
									0,
									(float) pgsState.positionX / pgsState.videoWidth,
									0,
									Integer.MIN_VALUE,
									-Float.MAX_VALUE,
									(float) pgsState.objectWidth / pgsState.videoWidth,
									(float) pgsState.objectHeight / pgsState.videoHeight,
									false,
									0xFF000000,
									Integer.MIN_VALUE,
									0.0F);
						}
						// State is cleared after every display segment, whether or not a cue was
						// built, so each cue needs its own palette, object and presentation
						// segments.
						pgsState.videoWidth = 0;
						pgsState.videoHeight = 0;
						pgsState.positionX = 0;
						pgsState.positionY = 0;
						pgsState.objectWidth = 0;
						pgsState.objectHeight = 0;
						bitmapData.reset(0);
						pgsState.paletteReady = false;
						break;
					}
					default:
						break; // Do nothing.
				}
				// Jumping to the segment's declared end skips any bytes the handler did not read,
				// including the whole body of unknown or rejected segments.
				buffer.setPosition(nextSegmentEndPosition);
			}
			if (cue != null) {
				cues.add(cue);
			}
		}
		return new StaticSubtitleCues(Collections.unmodifiableList(cues), 4);
	}
}
