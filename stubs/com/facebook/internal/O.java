// Stand-in for the Facebook SDK's utility class (Utility, minified to com.facebook.internal.O;
// not served here): the helpers the app's code calls.
package com.facebook.internal;

import com.facebook.FacebookSdk;
import com.facebook.H;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class O {
    private O() {
    }

    /** Whether the app restricted data processing (limited data use); nothing sets it here. */
    public static boolean z() {
        return false;
    }

    /** Checks that a request batch holds requests, as the SDK does before running it. */
    public static void K(H batch) {
        if (batch.requests.isEmpty()) {
            throw new IllegalArgumentException("Container 'requests' cannot be empty");
        }
        if (batch.requests.contains(null)) {
            throw new NullPointerException("Container 'requests' cannot contain null values");
        }
    }

    /** Runs the runnable on the SDK's executor, off the main thread. */
    public static void R(Runnable runnable) {
        FacebookSdk.getExecutor().execute(runnable);
    }

    /** The hex digest of the bytes under the algorithm, or null when there is no such algorithm. */
    public static String v(String algorithm, byte[] bytes) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        digest.update(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(Integer.toHexString((b >> 4) & 0xf)).append(Integer.toHexString(b & 0xf));
        }
        return hex.toString();
    }
}
