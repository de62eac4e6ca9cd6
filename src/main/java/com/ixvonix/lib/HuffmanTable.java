/*
 * Shares one set of four fields among several unrelated roles, each reading the two Object fields
 * as its own types. As a time-ordered ring buffer, data holds long times and verbs the values,
 * with cursor as head and size as count. As a path recorder, verbs is a byte[] of commands counted
 * by cursor and data a float[] of coordinates counted by size, and drawTo replays them into
 * another PathSink. As a tokenizer, cursor walks a trimmed String with a PageState for numbers; a
 * packet-scanning timestamp seeker and a bit grid written by setBit use the same fields. Every
 * method casts the fields, so calls on one instance must stay within a single role.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;
import java.util.Locale;

public class HuffmanTable implements PathSink, TimestampSeeker {
    /**
     * Role-dependent: long[] times, float[] path coordinates, the trimmed source String, or a
     * TimestampConverter for the seeker.
     */
    public Object data;
    /**
     * Role-dependent: Object[] ring values, byte[] path verbs or grid cells, the tokenizer's
     * PageState, or the seeker's ExtractorInput peek buffer.
     */
    public Object verbs;
    /**
     * Ring count, floats used, string length, seeker byte budget, or grid width.
     */
    public int size;
    /**
     * Ring head, verbs used, string read position, extra argument to readPesTimestamp, or grid
     * height.
     */
    public int cursor;

    public HuffmanTable(int n) {
        size = -1;
        cursor = n;
    }

    /**
     * Ring-buffer setup: two parallel arrays of ten slots each, empty, with the head at index 0;
     * growRing doubles both when full.
     */
    public HuffmanTable() {
        long[] times = new long[10];
        Object[] values = new Object[10];
        this.data = times;
        this.verbs = values;
    }

    public HuffmanTable(int points, float[] srcPoints, float[] dstPoints, int pointCount) {
        cursor = points;
        // Needs srcPoints to hold one and a half times as many entries as dstPoints: 6 and 4 pass
        // (12 == 12), 6 and 6 fail.
        Observable.checkArgument(srcPoints.length * 2L == dstPoints.length * 3L);
        this.data = srcPoints;
        this.verbs = dstPoints;
        this.size = pointCount;
    }

    /**
     * Trimming first makes size stop at the last non-whitespace character, so isAtEnd and the
     * readers never see trailing blanks.
     */
    public HuffmanTable(String xmlString) {
        this.cursor = 0;
        this.size = 0;
        this.verbs = new PageState(0);
        String xmlStringTrimed = xmlString.trim();
        this.data = xmlStringTrimed;
        this.size = xmlStringTrimed.length();
    }

    public HuffmanTable(int i, int j) {
    }

    public static boolean isWhitespace(int c) {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t';
    }

    public void skipWhitespace() {
        while (cursor < size && isWhitespace(((String) data).charAt(cursor))) {
            cursor++;
        }
    }

    /**
     * Writes the eight bits of character i3 into eight cells around (i, i2), bit 1 (the most
     * significant) at (i-2, i2-2) through bit 8 at (i, i2); setBit wraps any negative coordinate.
     */
    public void fillNeighbors(int i, int i2, int i3) {
        setBit(i - 2, i2 - 2, i3, 1);
        setBit(i - 2, i2 - 1, i3, 2);
        setBit(i - 1, i2 - 2, i3, 3);
        setBit(i - 1, i2 - 1, i3, 4);
        setBit(i - 1, i2, i3, 5);
        setBit(i, i2 - 2, i3, 6);
        setBit(i, i2 - 1, i3, 7);
        setBit(i, i2, i3, 8);
    }

    /**
     * Appends at the tail. A time no later than the newest stored one empties the buffer first, so
     * stored times stay strictly increasing: holding 10 and 20, add(15) leaves only 15.
     */
    public synchronized void add(long timeMs, Object object) {
        int capacity = ((Object[]) this.verbs).length;
        if (this.size > 0) {
            if (timeMs <= ((long[]) this.data)[((cursor + size) - 1) % capacity]) {
                clear();
            }
        }
        // Growth must come before the tail index is computed, since growRing reallocates and
        // resets cursor to 0.
        growRing();
        int head = (cursor + size) % ((Object[]) this.verbs).length;
        ((long[]) this.data)[head] = timeMs;
        ((Object[]) this.verbs)[head] = object;
        this.size++;
    }

    @Override
    public void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        // The arc verb packs flags onto 4 (z adds 2, z2 adds 1), giving 4 to 7, and drawTo unpacks
        // the same bits; only the five floats go to data.
        appendVerb((byte) (4 | (z ? (byte) 2 : (byte) 0) | (z2 ? (byte) 1 : (byte) 0)));
        ensureCapacity(5);
        float[] data = (float[]) this.data;
        int i = this.size;
        this.size = i + 1;
        data[i] = f;
        this.size = i + 2;
        data[i + 1] = f2;
        this.size = i + 3;
        data[i + 2] = f3;
        this.size = i + 4;
        data[i + 3] = f4;
        this.size = i + 5;
        data[i + 4] = f5;
    }

    /**
     * Doubles the verb array only when cursor has reached its length, copying the old verbs over.
     */
    public void appendVerb(byte verb) {
        if (this.cursor == ((byte[]) this.verbs).length) {
            byte[] newVerbs = new byte[((byte[]) this.verbs).length * 2];
            System.arraycopy(this.verbs, 0, newVerbs, 0, ((byte[]) this.verbs).length);
            this.verbs = newVerbs;
        }
        ((byte[]) this.verbs)[this.cursor++] = verb;
    }

    /**
     * Moves one character and returns the one now under the cursor, or -1 once the end is reached.
     * For "ab" at 0 it returns 'b' with cursor 1, then -1 with cursor 2; at the end it returns -1
     * without moving.
     */
    public int nextChar() {
        if (cursor == size) {
            return -1;
        }
        cursor++;
        return cursor < size ? ((String) data).charAt(cursor) : -1;
    }

    @Override
    public void close() {
        appendVerb((byte) 8);
    }

    @Override
    public void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        appendVerb((byte) 2);
        ensureCapacity(6);
        float[] data = (float[]) this.data;
        int i = this.size;
        this.size = i + 1;
        data[i] = f;
        this.size = i + 2;
        data[i + 1] = f2;
        this.size = i + 3;
        data[i + 2] = f3;
        this.size = i + 4;
        data[i + 3] = f4;
        this.size = i + 5;
        data[i + 4] = f5;
        this.size = i + 6;
        data[i + 5] = f6;
    }

    /**
     * A null argument returns null and consumes nothing. Otherwise an optional comma is skipped
     * and a single '0' or '1' consumed; any other character gives null with the cursor left after
     * the comma.
     */
    public Boolean readBoolean(Object object) {
        if (object == null) {
            return null;
        }
        skipComma();
        Boolean readResult = null;
        if (cursor != size) {
            int c = ((String) this.data).charAt(cursor);
            if (c == '0' || c == '1') {
                cursor++;
                readResult = c == '1';
            }
        }
        return readResult;
    }

    /**
     * A NaN argument is passed back as NaN without reading; otherwise an optional comma is skipped
     * and the next number parsed.
     */
    public float readFloatOr(float f) {
        if (Float.isNaN(f)) {
            return Float.NaN;
        }
        skipComma();
        return readFloat();
    }

    /**
     * Nulls every value slot so the buffer holds no references; the time slots keep old numbers
     * until they are overwritten.
     */
    public synchronized void clear() {
        this.cursor = 0;
        this.size = 0;
        Arrays.fill((Object[]) this.verbs, (Object) null);
    }

    public boolean consumeChar(char c) {
        boolean peekMatch = cursor < size && ((String) this.data).charAt(cursor) == c;
        if (peekMatch) {
            cursor++;
        }
        return peekMatch;
    }

    public boolean consumeString(String string) {
        int len = string.length();
        // The bounds check comes before substring, so a match near the end cannot throw.
        boolean peekMatch = cursor <= size - len && ((String) this.data).substring(cursor, cursor + len).equals(string);
        if (peekMatch) {
            cursor += len;
        }
        return peekMatch;
    }

    /**
     * Doubles the coordinate array once when n more floats would not fit after size.
     */
    public void ensureCapacity(int n) {
        if (((float[]) this.data).length < this.size + n) {
            float[] points = new float[((float[]) this.data).length * 2];
            System.arraycopy(this.data, 0, points, 0, ((float[]) this.data).length);
            this.data = points;
        }
    }

    @Override
    public TimestampSearchResult searchForTimestamp(PeekableInput input, long targetTimestamp) throws InputReadException, StreamStateException, SourceDataException, ParseStateException, LoadFailedException, DecodeFailedException, EOFException, InterruptedIOException {
        // Peeks at most size bytes from the current position, never past the input's end, then
        // steps through 188-byte packets. Within 100000 at or below the target returns that
        // packet's offset. Passing the target returns the last earlier packet's offset, or -1 with
        // that time when none came first. Running out returns -2 with the last earlier time and
        // the offset where scanning stopped, or NOT_FOUND. Target 500000 with packets at 200000,
        // 350000, 450000 returns the third packet's offset.
        long offset = input.position;

        int read = (int) Math.min(this.size, input.length - offset);
        ((ExtractorInput) this.verbs).reset(read);
        input.peekFully(((ExtractorInput) this.verbs).data, 0,
                read, false);

        ExtractorInput extractorInput = (ExtractorInput) this.verbs;
        int limit = ((ExtractorInput) this.verbs).limit;
        long initialTime = -1L;
        long index = -1L;
        // Sentinel meaning no timestamp, the same value readPesTimestamp is compared against
        // below.
        long timeUs = -9223372036854775807L;
        while (extractorInput.bytesLeft() >= 188) {
            byte[] data = extractorInput.data;
            int packetEnd = extractorInput.position;
            // Start of the next packet (sync byte 0x47), or the limit when there is none.
            int endOfPacketIdx = limit;
            while (true) {
                if (packetEnd >= limit) {
                    break;
                }
                if (data[packetEnd] == 71) {
                    endOfPacketIdx = packetEnd;
                    break;
                }
                packetEnd++;
            }
            int packetLimit = endOfPacketIdx + 188;
            // Stops when a whole packet no longer fits in the peeked bytes.
            if (packetLimit > limit) {
                break;
            }
            long pesTimestamp = AppUtils.readPesTimestamp(extractorInput, endOfPacketIdx, this.cursor);
            if (pesTimestamp != -9223372036854775807L) {
                long ptsTime = ((TimestampConverter) this.data).adjust(pesTimestamp);
                if (ptsTime > targetTimestamp) {
                    if (timeUs != -9223372036854775807L) {
                        return new TimestampSearchResult(0, -9223372036854775807L, offset + index);
                    }
                    return new TimestampSearchResult(-1, ptsTime, offset);
                } else if (100000 + ptsTime > targetTimestamp) {
                    return new TimestampSearchResult(0, -9223372036854775807L, offset + endOfPacketIdx);
                } else {
                    timeUs = ptsTime;
                    index = endOfPacketIdx;
                }
            }
            extractorInput.setPosition(packetLimit);
            // Ends as the end of the last whole packet stepped over, which becomes the resume
            // offset of a -2 result.
            initialTime = packetLimit;
        }
        return timeUs != -9223372036854775807L ? new TimestampSearchResult(-2, timeUs, offset + initialTime) : TimestampSearchResult.NOT_FOUND;
    }

    /**
     * Runs only when full; doubles capacity and unrolls wrapped contents so the oldest element
     * lands at index 0. Capacity 4 with cursor 2: old slots 2-3 move to 0-1, old slots 0-1 to 2-3,
     * and cursor becomes 0.
     */
    public void growRing() {
        int capacity = ((Object[]) this.verbs).length;
        if (size < capacity) {
            return;
        }
        int newCapacity = capacity * 2;
        long[] times = new long[newCapacity];
        Object[] values = new Object[newCapacity];
        int endLen = capacity - cursor;
        System.arraycopy(this.data, cursor, times, 0, endLen);
        System.arraycopy(this.verbs, cursor, values, 0, endLen);
        if (cursor > 0) {
            System.arraycopy(this.data, 0, times, endLen, cursor);
            System.arraycopy(this.verbs, 0, values, endLen, cursor);
        }
        this.data = times;
        this.verbs = values;
        this.cursor = 0;
    }

    public boolean isAtEnd() {
        return cursor == size;
    }

    @Override
    public void lineTo(float f, float f2) {
        appendVerb((byte) 1);
        ensureCapacity(2);
        float[] data = (float[]) this.data;
        int i = this.size;
        this.size = i + 1;
        data[i] = f;
        this.size = i + 2;
        data[i + 1] = f2;
    }

    public void drawTo(PathSink pathSink) {
        int index = 0;
        for (int i = 0; i < cursor; i++) {
            switch (((byte[]) this.verbs)[i]) {
                case 0:
                    float[] data = (float[]) this.data;
                    int lowerIndex = index + 1;
                    pathSink.moveTo(data[index], data[lowerIndex]);
                    index = lowerIndex + 1;
                    break;
                case 1:
                    float[] data2 = (float[]) this.data;
                    int lowerIndex2 = index + 1;
                    pathSink.lineTo(data2[index], data2[lowerIndex2]);
                    index = lowerIndex2 + 1;
                    break;
                case 2:
                    float[] data3 = (float[]) this.data;
                    int lowerIndex3 = index + 1;
                    float highControllerx1 = data3[index];
                    int lowerIndex4 = lowerIndex3 + 1;
                    float highControllery1 = data3[lowerIndex3];
                    int lowerIndex5 = lowerIndex4 + 1;
                    float highControllerx2 = data3[lowerIndex4];
                    int lowerIndex6 = lowerIndex5 + 1;
                    float lowerControllerx2 = data3[lowerIndex5];
                    int lowerIndex7 = lowerIndex6 + 1;
                    float highControllery2 = data3[lowerIndex6];
                    index = lowerIndex7 + 1;
                    pathSink.cubicTo(highControllerx1, highControllery1, highControllerx2, lowerControllerx2, highControllery2, data3[lowerIndex7]);
                    break;
                case 3:
                    float[] data4 = (float[]) this.data;
                    int lowerIndex8 = index + 1;
                    float f = data4[index];
                    int lowerIndex9 = lowerIndex8 + 1;
                    float highControllery = data4[lowerIndex8];
                    int lowerIndex10 = lowerIndex9 + 1;
                    float lowerControllery = data4[lowerIndex9];
                    index = lowerIndex10 + 1;
                    pathSink.quadTo(f, highControllery, lowerControllery, data4[lowerIndex10]);
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                // Case order does not matter: 8 still reaches close, while any byte besides 0-3
                // and 8 is read as an arc with its flags taken from bits 2 and 1.
                default:
                    boolean someBool = (((byte[]) this.verbs)[i] & 2) != 0;
                    boolean anotherBool = (((byte[]) this.verbs)[i] & 1) != 0;
                    float[] data5 = (float[]) this.data;
                    int lowerIndex11 = index + 1;
                    float f2 = data5[index];
                    int lowerIndex12 = lowerIndex11 + 1;
                    float f3 = data5[lowerIndex11];
                    int lowerIndex13 = lowerIndex12 + 1;
                    float f4 = data5[lowerIndex12];
                    int lowerIndex14 = lowerIndex13 + 1;
                    float f5 = data5[lowerIndex13];
                    index = lowerIndex14 + 1;
                    pathSink.arcTo(f2, f3, f4, someBool, anotherBool, f5, data5[lowerIndex14]);
                    break;
                case 8:
                    pathSink.close();
                    break;
            }
        }
    }

    @Override
    public void moveTo(float x, float y) {
        appendVerb((byte) 0);
        ensureCapacity(2);
        float[] data = (float[]) this.data;
        int i = this.size;
        this.size = i + 1;
        data[i] = x;
        this.size = i + 2;
        data[i + 1] = y;
    }

    /**
     * Wraps negative coordinates: a negative row adds cursor and shifts the column by 4 - ((cursor
     * + 4) % 8), a negative column adds size and shifts the row by 4 - ((size + 4) % 8). With
     * cursor 10, row -1 becomes 9 and the column moves by -2. The cell at row * size + column then
     * gets bit i4 of character i3 as 0 or 1.
     */
    public void setBit(int i, int i2, int i3, int i4) {
        if (i < 0) {
            i += cursor;
            i2 += 4 - ((cursor + 4) % 8);
        }
        if (i2 < 0) {
            i2 += size;
            i += 4 - ((size + 4) % 8);
        }
        int bitSelector = 1 << (8 - i4);
        byte bit = (byte) (((((String) this.data).charAt(i3) & bitSelector) == 0 ? 0 : 1) == 0 ? 0 : 1);
        ((byte[]) this.verbs)[(i * size) + i2] = bit;
    }

    @Override
    public void onSeekFinished() {
        // Points the peek buffer at an empty array so the bytes from the last search are not held.
        ExtractorInput extractorInput = (ExtractorInput) this.verbs;

        byte[] array = MediaType2.EMPTY_BYTES;
        extractorInput.resetData(array, array.length);
    }

    /**
     * Returns the next character's code and steps past it ('A' gives 65), or null at the end.
     */
    public Integer readInteger() {
        if (cursor == size) {
            return null;
        }
        int cursor2 = cursor;
        cursor = cursor + 1;
        return (int) ((String) data).charAt(cursor2);
    }

    /**
     * PageState parses from the cursor to the end of input; the cursor takes its end position only
     * on success, so a NaN leaves the input unconsumed.
     */
    public float readFloat() {
        int end = size;
        int start = this.cursor;
        PageState state = (PageState) this.verbs;
        float number = state.parseNumber((String) this.data, start, end);
        if (!Float.isNaN(number)) {
            this.cursor = state.position;
        }
        return number;
    }

    @Override
    public void quadTo(float f, float f2, float f3, float f4) {
        appendVerb((byte) 3);
        ensureCapacity(4);
        float[] data = (float[]) this.data;
        int i = this.size;
        this.size = i + 1;
        data[i] = f;
        this.size = i + 2;
        data[i + 1] = f2;
        this.size = i + 3;
        data[i + 2] = f3;
        this.size = i + 4;
        data[i + 3] = f4;
    }

    public Dimension readDimension() {
        float number = readFloat();
        if (Float.isNaN(number)) {
            return null;
        }
        int unit = readUnit();
        // Unit 0, meaning none or unrecognised, becomes 1.
        return unit == 0 ? new Dimension(number, 1) : new Dimension(number, unit);
    }

    /**
     * Returns the text between matching single or double quotes and leaves the cursor after the
     * closing one: "'ab' x" gives ab with cursor 4. With no closing quote the cursor is restored
     * and null returned.
     */
    public String readQuoted() {
        if (isAtEnd()) {
            return null;
        }
        int startCursor = cursor;
        char quoteChar = ((String) this.data).charAt(startCursor);

        if (quoteChar != '\'' && quoteChar != '\"') {
            return null;
        }
        int bufferedChar = nextChar();
        while (bufferedChar != -1 && bufferedChar != quoteChar) {
            bufferedChar = nextChar();
        }
        if (bufferedChar == -1) {
            cursor = startCursor;
            return null;
        }
        int i = cursor;
        cursor = cursor + 1;
        return ((String) data).substring(startCursor + 1, i);
    }

    /**
     * Stops at any whitespace, since readUntil excludes it here, not only at a space.
     */
    public String readToken() {
        return readUntil(' ', false);
    }

    /**
     * Returns null without moving when at the end, on breakAt, or on whitespace not allowed.
     * Otherwise returns the run up to, but not including, the stopping character, with the cursor
     * left on it.
     */
    public String readUntil(char breakAt, boolean includeWhitespace) {
        if (isAtEnd()) {
            return null;
        }
        int startingCursor = cursor;
        char c = ((String) data).charAt(startingCursor);
        if ((includeWhitespace || !isWhitespace(c)) && c != breakAt) {
            int firstCursor = cursor;
            int bufferedChar = nextChar();
            while (true) {
                if (bufferedChar != -1 && bufferedChar != breakAt && (includeWhitespace || !isWhitespace(bufferedChar))) {
                    bufferedChar = nextChar();
                } else {
                    return ((String) data).substring(firstCursor, cursor);
                }
            }
        } else {
            return null;
        }
    }

    /**
     * '%' gives 9. Otherwise the next two characters, lowercased with the US locale, go to
     * ExceptionUtils.parseUnit; fewer than two left or an IllegalArgumentException gives 0 with
     * the cursor unmoved.
     */
    public int readUnit() {
        if (isAtEnd()) {
            return 0;
        }
        int startingCursor = cursor;
        if (((String) data).charAt(startingCursor) == '%') {
            cursor++;
            return 9;
        } else if (cursor > size - 2) {
            return 0;
        } else {
            try {
                int v = ExceptionUtils.parseUnit(((String) data).substring(cursor, cursor + 2).toLowerCase(Locale.US));
                cursor += 2;
                return v;
            } catch (IllegalArgumentException e) {
                return 0;
            }
        }
    }

    /**
     * Removes each element at or before timeMs and returns the last removed, or null when empty.
     * Without force it may also take one later element when that is closer than the previous one,
     * and always takes the first element. For times 10, 20, 26 and timeMs 24 the diffs are 14, 4
     * and -2, and 2 < 4, so all three are removed and 26 returned.
     */
    public synchronized Object pollUntil(long timeMs, boolean force) {
        Object closestObject = null;
        long prevTimeDiffMs = Long.MAX_VALUE;
        while (size > 0) {
            long timeDiffMs = timeMs - ((long[]) data)[cursor];
            if (timeDiffMs < 0 && (force || -timeDiffMs >= prevTimeDiffMs)) {
                break;
            }
            closestObject = poll();
            prevTimeDiffMs = timeDiffMs;
        }
        return closestObject;
    }

    /**
     * Requires a non-empty buffer; the slot is nulled before the head moves on, wrapping at
     * capacity.
     */
    public synchronized Object poll() {
        Observable.checkState(size > 0);
        Object object = ((Object[]) verbs)[cursor];
        ((Object[]) verbs)[cursor] = null;
        cursor = (cursor + 1) % ((Object[]) verbs).length;
        size--;
        return object;
    }

    /**
     * Same as readFloat except that an optional comma is skipped first.
     */
    public float readNumber() {
        skipComma();
        int end = size;
        int start = this.cursor;
        PageState state = (PageState) this.verbs;
        float number = state.parseNumber((String) this.data, start, end);
        if (!Float.isNaN(number)) {
            this.cursor = state.position;
        }
        return number;
    }

    /**
     * Whitespace is skipped either way; true means a comma was consumed, along with any whitespace
     * after it.
     */
    public boolean skipComma() {
        skipWhitespace();
        if (cursor == size) {
            return false;
        }
        if (((String) data).charAt(cursor) != ',') {
            return false;
        }
        cursor++;
        skipWhitespace();
        return true;
    }
}
