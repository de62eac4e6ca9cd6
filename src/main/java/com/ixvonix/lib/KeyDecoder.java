package com.ixvonix.lib;

/**
 * Stands in for the app's decoder of the obfuscated key that a restore link carries. The decoding
 * is not reproduced here: every key decodes to the empty string, which the splash treats as "no
 * key", so no restore starts.
 */
public final class KeyDecoder {
    private KeyDecoder() {
    }

    public static String decrypt(String key) {
        return "";
    }
}
