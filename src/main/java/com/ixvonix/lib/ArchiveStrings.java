package com.ixvonix.lib;

/**
 * Stands in for the app's decoder of the hidden strings of its content archives: the magic that
 * opens a task's archive file and the archive's password. The hidden strings are not decoded here:
 * every string decodes to the empty string, so no archive's magic matches, no encrypted archive is
 * opened and PaintingResourceReader reports the entry as not found (null).
 */
public final class ArchiveStrings {
    public static final Object magicKey = null;
    public static final Object passwordKey = null;

    private ArchiveStrings() {
    }

    public static ValueHolder3 decode(String encoded, String key, Object table) {
        ValueHolder3 holder = new ValueHolder3();
        holder.value = "";
        return holder;
    }
}
