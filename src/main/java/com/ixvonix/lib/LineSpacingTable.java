/*
 * One class serves three roles, and the four fields mean something different in each. In the
 * TextView line-spacing role, table holds the view and mask and size hold the split extra spacing.
 * In the DisposableHandle hash-set role, table is an Object[], mask is length minus one, size is
 * the count and threshold triggers growth. In the ByteBuffer2 row-grid role, table is the row
 * array, size is the row count and mask is a row index. Each method casts table to its own role's
 * type, so an instance must stay in one role.
 */
package com.ixvonix.lib;

import android.os.Build;
import android.widget.TextView;

import java.lang.reflect.Array;

public final class LineSpacingTable {
    public Object table;
    public int threshold;
    public int size;
    public int mask;

    public LineSpacingTable(TextView textView) {
        this.table = textView;
        this.threshold = -1;
        textView.setIncludeFontPadding(false);
    }

    /**
     * Leaves table null and every int at 0; table, mask and threshold must be assigned before add,
     * getCurrent or expandToBytes is used.
     */
    public LineSpacingTable() {
    }

    // Open-addressing set with linear probing; grows when size reaches the threshold.
    public final void add(DisposableHandle disposableHandle) {
        int iHashCode;
        Object[] objArr = (Object[]) this.table;
        int i = this.mask;
        // Multiplies by a fixed odd constant and folds the top 16 bits into the low ones, so
        // masking still reflects the high bits. This only picks a valid slot when the length is a
        // power of two.
        int mixed = disposableHandle.hashCode() * (-1640531527);
        int iHashCode2 = (mixed ^ (mixed >>> 16)) & i;
        Object obj = objArr[iHashCode2];
        findSlot:
        {
            if (obj != null) {
                // An equal entry already present ends the call with no change, so duplicates are
                // ignored and size counts distinct handles.
                if (obj.equals(disposableHandle)) {
                    return;
                }
                do {
                    iHashCode2 = (iHashCode2 + 1) & i;
                    obj = objArr[iHashCode2];
                    if (obj == null) {
                        break findSlot;
                    }
                } while (!obj.equals(disposableHandle));
                return;
            }
        }
        objArr[iHashCode2] = disposableHandle;
        int i2 = this.size + 1;
        this.size = i2;
        // Growth doubles the array: a length of 16 becomes 32, with mask 31 and threshold (int)(32
        // * 0.75) = 24.
        if (i2 >= this.threshold) {
            Object[] objArr2 = (Object[]) this.table;
            int length = objArr2.length;
            int i3 = length << 1;
            int length2 = objArr2.length * 2;
            int i4 = length2 - 1;
            Object[] objArr3 = new Object[length2];
            // Moves exactly size entries by scanning the old array downward from its end, skipping
            // nulls, and reinserts each one with the same hash and linear probe.
            while (true) {
                int remaining = i2 - 1;
                if (i2 == 0) {
                    break;
                }
                do {
                    length--;
                } while (objArr2[length] == null);
                int moved = objArr2[length].hashCode() * (-1640531527);
                iHashCode = (moved ^ (moved >>> 16)) & i4;
                if (objArr3[iHashCode] != null) {
                    do {
                        iHashCode = (iHashCode + 1) & i4;
                    } while (objArr3[iHashCode] != null);
                }
                objArr3[iHashCode] = objArr2[length];
                i2 = remaining;
            }
            this.mask = i4;
            this.threshold = (int) (i3 * 0.75f);
            this.table = objArr3;
        }
    }

    public final void setLineSpacing(int i) {
        TextView textView = (TextView) this.table;
        if (i == -1) {
            this.mask = 0;
            this.size = 0;
            textView.setLineSpacing(0.0f, 1.0f);
            if (Build.VERSION.SDK_INT >= 28) {
                textView.setFallbackLineSpacing(true);
                return;
            }
            return;
        }
        // The gap between the requested height i and the font's integer line spacing is split
        // across mask and size, truncating toward zero. A gap of 5 gives size 2 and mask 3; a gap
        // of -5 gives mask -2 and size -3.
        int i2 = i - textView.getPaint().getFontMetricsInt(null);
        if (i2 < 0) {
            this.mask = i2 / 2;
            this.size = i2 - i2 / 2;
        } else {
            this.size = i2 / 2;
            this.mask = i2 - i2 / 2;
        }
        // The extra spacing uses the float font spacing, so with multiplier 1 each line's height
        // comes out at i pixels.
        textView.setLineSpacing(i - textView.getPaint().getFontMetrics(null), 1.0f);
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFallbackLineSpacing(false);
        }
    }

    public final ByteBuffer2 getCurrent() {
        return ((ByteBuffer2[]) this.table)[this.mask];
    }

    // Scales each row horizontally by i and vertically by i2, filling rows bottom-up.
    public final byte[][] expandToBytes(int i, int i2) {
        int rows = this.size;
        int[] dimensions = new int[2];
        dimensions[1] = this.threshold * i;
        dimensions[0] = rows * i2;
        byte[][] bArr = (byte[][]) Array.newInstance(byte.class, dimensions);
        int i3 = rows * i2;
        for (int i4 = 0; i4 < i3; i4++) {
            // Step k reads source row k / i2, repeats each byte i times and stores the result at
            // i3 - k - 1. With size 2 and i2 2, source row 0 fills output rows 3 and 2, and source
            // row 1 fills rows 1 and 0.
            byte[] row = ((ByteBuffer2[]) this.table)[i4 / i2].data;
            int width = row.length * i;
            byte[] scaled = new byte[width];
            for (int i7 = 0; i7 < width; i7++) {
                scaled[i7] = row[i7 / i];
            }
            bArr[(i3 - i4) - 1] = scaled;
        }
        return bArr;
    }

    /**
     * Backward-shift deletion for the hash-set role: i is the slot to clear and i2 is the mask.
     * Later entries in the probe run are pulled back into the gap, so each remaining entry stays
     * reachable from its home slot without crossing a null.
     */
    public final void removeEntry(int i, int i2, Object[] objArr) {
        this.size--;
        while (true) {
            int next = i + 1;
            int i3 = next & i2;
            while (true) {
                Object obj = objArr[i3];
                if (obj == null) {
                    objArr[i] = null;
                    return;
                }
                int mixed = obj.hashCode() * (-1640531527);
                int iHashCode2 = (mixed ^ (mixed >>> 16)) & i2;
                // Moves the entry only if its home slot lies outside the cyclic range (i, i3]; the
                // two branches cover whether that range wraps past the array's end.
                if (i <= i3 ? i >= iHashCode2 || iHashCode2 > i3 : i >= iHashCode2 && iHashCode2 > i3) {
                    objArr[i] = obj;
                    i = i3;
                    break;
                }
                i3 = (i3 + 1) & i2;
            }
        }
    }
}
