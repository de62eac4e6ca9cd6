/*
 * Reuses one holder for several unrelated jobs chosen by mode, and reinterprets fixedSampleSize,
 * sampleCount and storage for each. Mode 1 reads stsz sample-size data: either one fixed size, or,
 * when that size is -1, a new size on each readNextSampleSize call. Mode 3 is a width-by-height
 * byte grid with get and set methods and a text dump. Mode 4 builds HTTP data sources, using the
 * two ints as connect and read timeouts. The single-int constructor gives any other mode a double
 * buffer whose oldest and newest indices sit in the two ints; append fills it and calculateWeight
 * averages it.
 */
package com.ixvonix.lib;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

import java.util.Map;

public final class SampleHolder implements SampleSizeReader, DataSourceFactory {

    /**
     * Decides how storage and the two ints are read; only toString branches on it directly.
     */
    public final int mode;
    /**
     * Per mode: the fixed sample size (-1 when sizes vary), the grid width, the connect timeout in
     * ms, or the index of the oldest buffered value.
     */
    public int fixedSampleSize;
    /**
     * Per mode: the sample count, the grid height, the read timeout in ms, or the index of the
     * newest buffered value.
     */
    public int sampleCount;
    // A double[] buffer, a byte grid, sample data or request properties, depending on mode.
    public Object storage;

    public SampleHolder(int fixedSampleSize, int sampleCount, int mode, Object storage) {
        this.mode = mode;
        this.fixedSampleSize = fixedSampleSize;
        this.sampleCount = sampleCount;
        this.storage = storage;
    }

    /**
     * Grid mode: rows are indexed by y and columns by x, and every cell starts at 0.
     */
    public SampleHolder(int width, int height) {
        this.mode = 3;
        this.storage = new byte[height][width];
        this.fixedSampleSize = width;
        this.sampleCount = height;
    }

    /**
     * Mode 4 gets 8000 ms timeouts and a ConnectionListener whose first field later supplies the
     * request properties. Any other mode gets an empty 16-slot buffer, where -1 for both indices
     * means no values yet.
     */
    public SampleHolder(int i) {
        this.mode = i;
        switch (i) {
            case 4:
                this.storage = new ConnectionListener(19);
                this.fixedSampleSize = 8000;
                this.sampleCount = 8000;
                return;
            default:
                this.storage = new double[16];
                this.fixedSampleSize = -1;
                this.sampleCount = -1;
                return;
        }
    }

    public SampleHolder(ValueEntry valueEntry, Format2 format2) {
        this.mode = 1;
        ParsableByteArray callback = valueEntry.callback;
        this.storage = callback;
        // The sample size field is read from offset 12, and the sample count follows it directly.
        callback.setPosition(12);
        int sampleSize = callback.readInt();
        // For raw PCM, a table size must be a non-zero multiple of the frame size; for example,
        // frame size 4 with table size 6 logs a warning and falls back to 4.
        if ("audio/raw".equals(format2.sampleMimeType)) {
            int frameSize = androidx.media3.common.util.Util.getPcmFrameSize(format2.pcmEncoding, format2.channelCount);
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                androidx.media3.common.util.Log.w("AtomParsers", "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + sampleSize);
                sampleSize = frameSize;
            }
        }
        // A table size of zero means sizes vary per sample, so it is stored as -1 and
        // readNextSampleSize then reads each size from the table.
        this.fixedSampleSize = sampleSize == 0 ? -1 : sampleSize;
        this.sampleCount = callback.readInt();
    }

    /**
     * Linearly weighted average of the buffered values from index fixedSampleSize to sampleCount,
     * with the newest weighted highest. With three values a, b, c (c newest), width is 3 and step
     * is 1+2+3 = 6, so the result is 3/6·c + 2/6·b + 1/6·a.
     */
    public static double calculateWeight(SampleHolder holder) {
        int end = holder.sampleCount;
        int start = holder.fixedSampleSize;
        int span = end - start;
        int width = span + 1;

        double weight = 0.0;
        double step = 0.0;

        // Validate width
        if (width < 1) {
            holder.getClass();
            throw new IllegalArgumentException("inclusionCount cannot be less than 1.");
        }
        if (width > end - start + 1) {
            throw new IllegalArgumentException("inclusionCount cannot be greater than the inserted value count.");
        }

        // Sum of the weights 1..width
        for (int i = 1; ; i++) {
            step += i;
            if (i == width) {
                break;
            }
        }

        // Weighted sum, newest value weighted highest
        int endIndex = holder.sampleCount;
        int startIndex = endIndex - span;

        if (startIndex > endIndex) {
            return weight;
        }

        double[] values = (double[]) holder.storage;

        // Walks from newest to oldest, lowering the weight numerator by one at each step.
        for (int i = endIndex; ; i--) {
            weight += (width / step) * values[i];
            width--;
            if (i == startIndex) {
                break;
            }
        }

        return weight;
    }

    // Keeps at most the last five values, compacting the buffer when its end is reached.
    public void append(double value) {
        int end = this.sampleCount;
        int start = this.fixedSampleSize;
        int count = end - start;
        // When five values are already held, start moves past the oldest so the window still holds
        // five after this append; for example, start 2 and end 6 become start 3 and end 7.
        if (count + 1 == 5) {
            this.fixedSampleSize = start + 1;
        }

        double[] values = (double[]) this.storage;
        // When the end reaches the last slot, the live window is copied to the front of a buffer
        // of the same size, or just large enough, and both indices are rebased.
        if (end == values.length - 1) {
            // span + 1 values starting at newStart are copied, so the newest lands at index span
            // and the increment below places the new value at span + 1; for example, with 16
            // slots, start 11 and end 15, five values move to 0..4 and the new one goes to 5.
            int newStart = this.fixedSampleSize;
            int span = end - newStart;
            double[] grown = new double[Math.max(values.length, span + 2)];
            System.arraycopy(values, newStart, grown, 0, span + 1);
            this.storage = grown;
            this.fixedSampleSize = 0;
            this.sampleCount = span;
        }

        // From the empty state (-1, -1), the first append moves end to 0 and also sets start to 0.
        ++this.sampleCount;
        if (this.sampleCount == 0) {
            this.fixedSampleSize = 0;
        }

        values = (double[]) this.storage;
        int index = this.sampleCount;
        values[index] = value;
    }

    /**
     * Grid mode only: storage must be the byte[][] made by the width/height constructor, and an x
     * or y out of range throws ArrayIndexOutOfBoundsException.
     */
    public byte getByte(int x, int y) {
        byte[][] rows = (byte[][]) this.storage;
        byte[] row = rows[y];
        return row[x];
    }

    @Override
    public DataSource createDataSource() {
        // Mode 4 only: each call builds a new factory with the stored timeouts and with request
        // properties taken from the ConnectionListener's first field.
        return new DefaultHttpDataSource.Factory().setConnectTimeoutMs(this.fixedSampleSize).setReadTimeoutMs(this.sampleCount).setDefaultRequestProperties((Map<String, String>) ((ConnectionListener) this.storage).first).createDataSource();
    }

    /**
     * Only the low 8 bits of value are stored.
     */
    public void setByte(int x, int y, int value) {
        byte[][] rows = (byte[][]) this.storage;
        byte cell = (byte) value;
        byte[] row = rows[y];
        row[x] = cell;
    }

    /**
     * Writes 1 or 0, the only two cell values that toString prints as digits.
     */
    public void setBoolean(int x, int y, boolean value) {
        byte[][] rows = (byte[][]) this.storage;
        byte cell;
        if (value) {
            cell = 1;
        } else {
            cell = 0;
        }

        byte[] row = rows[y];
        row[x] = cell;
    }

    @Override
    public int getFixedSampleSize() {
        return this.fixedSampleSize;
    }

    @Override
    public int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public int readNextSampleSize() {
        // In mode 1, a size of -1 means each call reads the next 4-byte int from the table and
        // moves its position forward.
        int size = this.fixedSampleSize;
        if (size == -1) {
            size = ((ParsableByteArray) this.storage).readInt();
        }

        return size;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 3:
                int width = this.fixedSampleSize;
                int height = this.sampleCount;
                // Each cell prints as two characters, a space then 0 or 1, or two spaces for any
                // other value, and each row ends with a newline; for example, a one-row grid
                // holding 1 and 5 prints " 1  " followed by a newline.
                StringBuilder builder = new StringBuilder(height * 2 * width + 2);

                for (int y = 0; y < height; ++y) {
                    byte[][] rows = (byte[][]) this.storage;
                    byte[] row = rows[y];

                    for (int x = 0; x < width; ++x) {
                        byte cell = row[x];
                        String text;
                        switch (cell) {
                            case 0:
                                text = " 0";
                                break;
                            case 1:
                                text = " 1";
                                break;
                            default:
                                text = "  ";
                        }

                        builder.append(text);
                    }

                    builder.append('\n');
                }

                return builder.toString();
            default:
                return super.toString();
        }
    }
}
