/*
 * Holds a mutable int bit set and a fixed kind. The kind only changes toString, where kind 0 shows
 * the flags as four characters.
 */
package com.ixvonix.lib;

public abstract class FlagHolder {
    public final int kind;
    public int flags;

    public FlagHolder(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    public FlagHolder() {
        // The no-argument constructor sets kind 1 and leaves flags at 0.
        this.kind = 1;
    }

    public void addFlags(int newFlags) {
        this.flags |= newFlags;
    }

    public boolean hasFlags(int flags) {
        // True only when every requested bit is set, so asking for 0 always returns true.
        return (this.flags & flags) == flags;
    }

    // Kind 0 prints the flags as a four-character code
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return toFourCc(this.flags);
            default:
                return super.toString();
        }
    }

    public static String toFourCc(int value) {
        // Each byte becomes one char, highest byte first: 0x41424344 gives "ABCD". The & 255
        // removes the sign bits that >> carries down.
        return "" + ((char) ((value >> 24) & 255)) + ((char) ((value >> 16) & 255)) + ((char) ((value >> 8) & 255)) + ((char) (value & 255));
    }

    public static int highByte(int word) {
        // Masking with 255 undoes sign extension, so 0xFF000000 gives 255 rather than -1.
        return (word >> 24) & 255;
    }
}
