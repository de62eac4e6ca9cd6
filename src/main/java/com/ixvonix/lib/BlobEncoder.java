/*
 * Singleton encoder that takes a value cast to Ea and passes its two byte arrays, fields a and b,
 * to the output's c method. It pairs them with keys built once from "clearBlob" and
 * "encryptedBlob", in that order.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class BlobEncoder implements GG0 {
    public static final BlobEncoder INSTANCE;
    public static final aa0 CLEAR_BLOB_KEY;
    public static final aa0 ENCRYPTED_BLOB_KEY;

    static {
        BlobEncoder blobEncoder = new BlobEncoder();
        INSTANCE = blobEncoder;
        CLEAR_BLOB_KEY = aa0.a("clearBlob");
        ENCRYPTED_BLOB_KEY = aa0.a("encryptedBlob");
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // A value that is not of these types fails here with ClassCastException.
        Ea blob = (Ea) ((C80) value);
        HG0 context = (HG0) output;
        byte[] clearBlob = blob.a;
        context.c(CLEAR_BLOB_KEY, clearBlob);
        context.c(ENCRYPTED_BLOB_KEY, blob.b);
    }
}
