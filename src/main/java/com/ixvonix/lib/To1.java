package com.ixvonix.lib;

import android.content.Intent;

import com.google.android.gms.stats.WakeLock;

import java.util.concurrent.TimeUnit;

/**
 * The wake lock that Cloud Messaging holds while a wakeful intent is handled: a, how long one
 * acquisition lasts at most; b, the lock guarding c; c, the shared wake lock, made on first use.
 */
public final class To1 {
    public static final long a = TimeUnit.MINUTES.toMillis(1);
    public static final Object b = new Object();
    public static WakeLock c;

    private To1() {
    }

    /**
     * Ends the hold of a wakeful intent once its handling is done: an intent marked wakeful loses
     * the mark and releases the lock once; any other intent changes nothing.
     */
    public static void complete(Intent intent) {
        synchronized (b) {
            if (c != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                c.release();
            }
        }
    }
}
