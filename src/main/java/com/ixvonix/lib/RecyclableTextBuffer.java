/*
 * A text accumulator that holds its content in one of three forms. The first is a borrowed slice
 * of a caller's array, active while inputStart >= 0. The second is a cached String or char array.
 * The third is its own chain of char segments: full ones in segments and a partly filled
 * currentSegment. Readers check these forms in a fixed order and cache what they build, so
 * repeated reads are cheap. resetWithCopy enters shared mode and emptyAndGetCurrentSegment enters
 * owned mode. getCurrentSegment and unshare move shared text into an owned segment before it is
 * appended to.
 */
package com.ixvonix.lib;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public final class RecyclableTextBuffer {
    /**
     * One shared empty array, returned for empty content so no new array is created.
     */
    public static final char[] EMPTY_CHARS = new char[0];

    /**
     * inputBuffer, inputStart and inputLength describe the borrowed slice. inputStart is -1
     * whenever the text lives in the buffer's own segments.
     */
    public char[] inputBuffer;
    public int inputStart;
    public int inputLength;
    public ArrayList segments;
    public boolean hasSegments;
    /**
     * segmentSize is the total length of the completed segments, and currentSize is the number of
     * used chars in currentSegment.
     */
    public int segmentSize;
    public char[] currentSegment;
    public int currentSize;
    /**
     * Cached results. Every reset clears them, because they would otherwise describe old text.
     */
    public String resultString;
    public char[] resultArray;
    public final HandlerHolder allocator;

    public RecyclableTextBuffer(HandlerHolder allocator) {
        this.allocator = allocator;
    }

    /**
     * Without an allocator, the buffer has at least 500 chars, so a request of 0 gives 500 and 800
     * gives 800. With an allocator, the request is passed on with the value 2 as its first
     * argument.
     */
    public final char[] allocBuffer(int size) {
        HandlerHolder allocator = this.allocator;
        if (allocator != null) {
            return allocator.allocChars(2, size);
        }
        return new char[Math.max(size, 500)];
    }

    /**
     * Completed segments are dropped, but currentSegment is kept so it can be reused. hasSegments
     * is only set after segments has been created, so segments is non-null whenever this runs.
     */
    public final void clearSegments() {
        this.hasSegments = false;
        this.segments.clear();
        this.segmentSize = 0;
        this.currentSize = 0;
    }

    /**
     * The result is stored in resultArray, including an empty one, so later calls return the same
     * array without copying again.
     */
    public final char[] contentsAsArray() {
        char[] result = this.resultArray;
        if (result != null) {
            return result;
        }
        String str = this.resultString;
        if (str != null) {
            result = str.toCharArray();
        } else {
            int start = this.inputStart;
            result = EMPTY_CHARS;
            if (start >= 0) {
                int length = this.inputLength;
                if (length >= 1) {
                    // A slice that starts at 0 is copied with copyOf. Otherwise copyOfRange is
                    // used, so start 4 with length 3 copies chars 4 to 6.
                    if (start == 0) {
                        result = Arrays.copyOf(this.inputBuffer, length);
                    } else {
                        result = Arrays.copyOfRange(this.inputBuffer, start, length + start);
                    }
                }
            } else {
                // Owned text is the completed segments in order followed by the used part of
                // currentSegment. For example, segments of 500 and 750 chars plus currentSize 10
                // give a 1260-char array.
                int size = currentLength();
                if (size >= 1) {
                    char[] chars = new char[size];
                    ArrayList segments = this.segments;
                    int offset = 0;
                    if (segments != null) {
                        int count = segments.size();
                        for (int index = 0; index < count; index++) {
                            char[] segment = (char[]) this.segments.get(index);
                            int segmentLength = segment.length;
                            // Completed segments are copied whole, because each was full when it
                            // was pushed.
                            System.arraycopy(segment, 0, chars, offset, segmentLength);
                            offset += segmentLength;
                        }
                    }
                    System.arraycopy(this.currentSegment, 0, chars, offset, this.currentSize);
                    result = chars;
                }
            }
        }
        this.resultArray = result;
        return result;
    }

    /**
     * Parses without building a String where it can. It tries the cached array, then the borrowed
     * slice, then currentSegment alone when no segment has been completed. Only when text spans
     * several segments does it flatten them through contentsAsArray.
     */
    public final BigDecimal contentsAsDecimal() {
        char[] chars = this.resultArray;
        if (chars != null) {
            return NumberParser.parseBigDecimal(chars, 0, chars.length);
        }
        int start = this.inputStart;
        if (start >= 0 && this.inputBuffer != null) {
            return NumberParser.parseBigDecimal(this.inputBuffer, start, this.inputLength);
        }
        if (this.segmentSize == 0 && (chars = this.currentSegment) != null) {
            return NumberParser.parseBigDecimal(chars, 0, this.currentSize);
        }
        char[] contents = contentsAsArray();
        String text = NumberParser.referenceText;
        return NumberParser.parseBigDecimal(contents, 0, contents.length);
    }

    /**
     * When negative is true, the first char is taken as the sign: it is skipped and the parsed
     * value is negated. For example, "-42" parses chars "42" to get 42 and returns -42. Cached
     * results are ignored. In owned mode only currentSegment is read, so the value matches the
     * text only when no segment has been completed.
     */
    public final int contentsAsInt(boolean negative) {
        int start = this.inputStart;
        if (start >= 0) {
            char[] input = this.inputBuffer;
            if (input != null) {
                if (negative) {
                    return -NumberParser.parseInt(input, start + 1, this.inputLength - 1);
                }
                return NumberParser.parseInt(input, start, this.inputLength);
            }
        }
        if (negative) {
            return -NumberParser.parseInt(this.currentSegment, 1, this.currentSize - 1);
        }
        return NumberParser.parseInt(this.currentSegment, 0, this.currentSize);
    }

    /**
     * The String is built once and kept in resultString, so toString and later calls reuse it.
     */
    public final String contentsAsString() {
        String str = this.resultString;
        if (str == null) {
            char[] chars = this.resultArray;
            if (chars != null) {
                str = new String(chars);
            } else {
                int start = this.inputStart;
                String empty = "";
                if (start >= 0) {
                    int length = this.inputLength;
                    // An empty borrowed slice gives "" without touching inputBuffer.
                    if (length < 1) {
                        str = "";
                    } else {
                        str = new String(this.inputBuffer, start, length);
                    }
                } else {
                    int segmentSize = this.segmentSize;
                    int currentSize = this.currentSize;
                    if (segmentSize == 0) {
                        if (currentSize != 0) {
                            empty = new String(this.currentSegment, 0, currentSize);
                        }
                        str = empty;
                    } else {
                        // The builder is sized to the exact total, so appending never regrows it.
                        StringBuilder sb = new StringBuilder(segmentSize + currentSize);
                        ArrayList segments = this.segments;
                        if (segments != null) {
                            int count = segments.size();
                            for (int index = 0; index < count; index++) {
                                char[] segment = (char[]) this.segments.get(index);
                                sb.append(segment, 0, segment.length);
                            }
                        }
                        sb.append(this.currentSegment, 0, this.currentSize);
                        str = sb.toString();
                    }
                }
            }
            this.resultString = str;
        }
        return str;
    }

    /**
     * Switches to owned mode with zero length and drops the slice and all caches. An existing
     * currentSegment is reused, so only the first call allocates; without an allocator that is 500
     * chars.
     */
    public final char[] emptyAndGetCurrentSegment() {
        this.inputStart = -1;
        this.currentSize = 0;
        this.inputLength = 0;
        this.inputBuffer = null;
        this.resultString = null;
        this.resultArray = null;
        if (this.hasSegments) {
            clearSegments();
        }
        char[] segment = this.currentSegment;
        if (segment == null) {
            segment = allocBuffer(0);
            this.currentSegment = segment;
        }
        return segment;
    }

    /**
     * Pushes the full currentSegment onto segments and starts a new, empty one. Growth is by half,
     * so 500 becomes 750, 1000 becomes 1500, and 50000 would become 75000 but is capped at 65536.
     */
    public final void expand() {
        if (this.segments == null) {
            this.segments = new ArrayList();
        }
        char[] segment = this.currentSegment;
        this.hasSegments = true;
        this.segments.add(segment);
        this.segmentSize += segment.length;
        this.currentSize = 0;
        int length = segment.length;
        // grow by half, kept between 500 and 65536 chars
        int newLength = length + (length >> 1);
        if (newLength < 500) {
            newLength = 500;
        } else if (newLength > 65536) {
            newLength = 65536;
        }
        this.currentSegment = new char[newLength];
    }

    /**
     * Does the same growth as expand but returns the new segment, so a writer can go straight on
     * filling it.
     */
    public final char[] finishCurrentSegment() {
        if (this.segments == null) {
            this.segments = new ArrayList();
        }
        this.hasSegments = true;
        this.segments.add(this.currentSegment);
        int length = this.currentSegment.length;
        this.segmentSize += length;
        this.currentSize = 0;
        int newLength = length + (length >> 1);
        if (newLength < 500) {
            newLength = 500;
        } else if (newLength > 65536) {
            newLength = 65536;
        }
        return this.currentSegment = new char[newLength];
    }

    /**
     * In shared mode, unshare(1) first copies the slice into an owned segment with room for at
     * least one more char. In owned mode, a missing segment is allocated and a full one triggers
     * expand. Either way, the returned segment has space at index currentSize.
     */
    public final char[] getCurrentSegment() {
        if (this.inputStart >= 0) {
            unshare(1);
        } else {
            char[] segment = this.currentSegment;
            if (segment == null) {
                this.currentSegment = allocBuffer(0);
            } else if (this.currentSize >= segment.length) {
                expand();
            }
        }
        return this.currentSegment;
    }

    /**
     * The returned array can be longer than the content. In shared mode it is the whole
     * inputBuffer, which must be read from inputStart. With no completed segments it is
     * currentSegment, whose used part ends at currentSize.
     */
    public final char[] getCurrentContents() {
        if (this.inputStart >= 0) {
            return this.inputBuffer;
        }
        char[] chars = this.resultArray;
        if (chars != null) {
            return chars;
        }
        String str = this.resultString;
        if (str != null) {
            char[] charArray = str.toCharArray();
            this.resultArray = charArray;
            return charArray;
        }
        if (!this.hasSegments) {
            char[] segment = this.currentSegment;
            return segment == null ? EMPTY_CHARS : segment;
        }
        return contentsAsArray();
    }

    /**
     * Stores a reference to the caller's array without copying it, so the caller must keep that
     * range unchanged while the text is read. unshare copies it only when the text is about to be
     * appended to.
     */
    public final void resetWithCopy(char[] buffer, int start, int length) {
        this.resultString = null;
        this.resultArray = null;
        this.inputBuffer = buffer;
        this.inputStart = start;
        this.inputLength = length;
        if (this.hasSegments) {
            clearSegments();
        }
    }

    /**
     * Follows the same priority as the readers: slice, cached array, cached String, then owned
     * segments plus currentSize.
     */
    public final int currentLength() {
        if (this.inputStart >= 0) {
            return this.inputLength;
        }
        char[] chars = this.resultArray;
        if (chars != null) {
            return chars.length;
        }
        String str = this.resultString;
        if (str != null) {
            return str.length();
        }
        return this.segmentSize + this.currentSize;
    }

    /**
     * Copies the borrowed slice to the start of currentSegment and leaves shared mode. A new
     * segment is allocated only if the old one is missing or too short. For example, length 600
     * with extra 1 and a 500-char segment allocates 601 chars when there is no allocator.
     * Afterwards currentSize equals the old slice length and segmentSize is 0.
     */
    public final void unshare(int extra) {
        int length = this.inputLength;
        this.inputLength = 0;
        char[] input = this.inputBuffer;
        this.inputBuffer = null;
        int start = this.inputStart;
        this.inputStart = -1;
        int needed = extra + length;
        char[] segment = this.currentSegment;
        if (segment == null || needed > segment.length) {
            this.currentSegment = allocBuffer(needed);
        }
        if (length > 0) {
            System.arraycopy(input, start, this.currentSegment, 0, length);
        }
        this.segmentSize = 0;
        this.currentSize = length;
    }

    @Override
    public final String toString() {
        return contentsAsString();
    }
}
