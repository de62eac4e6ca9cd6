package com.ixvonix.lib;

/**
 * The header that a task's content archive body is given before it is read: the 6-byte 7z
 * signature ("7z", BC AF 27 1C), as commons-compress's SevenZFile.sevenZSignature, which is not
 * public.
 */
public final class ArchiveHeader {
    public static final byte[] headerPrefix = {'7', 'z', (byte) 0xBC, (byte) 0xAF, 0x27, 0x1C};

    private ArchiveHeader() {
    }
}
