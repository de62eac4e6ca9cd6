// Stand-in for Shimmer's shrunk holder class com.facebook.shimmer.e (Shimmer, not served here in
// this form): a: whether shimmer animations may run at all (the splash switches them off on the
// devices the app lists).
package com.facebook.shimmer;

public final class e {
    public static boolean a = true;

    private e() {
    }
}
