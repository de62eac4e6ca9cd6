/*
 * Runnable that stores a target, an index and three untyped arguments, then forwards them on run
 * to one of two static methods chosen by type. Type 0 passes them to A7.a as two ViewGroups and an
 * r7; any other type passes them to OfflineLicenseHelper.a as a byte array, a DrmEventListener and
 * a Format. The casts happen only in run, so arguments of the wrong type fail there with
 * ClassCastException, not at construction.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;

public final class DelayedTask2 implements Runnable {

    public final int type;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int index;
    public final Object target;

    /**
     * The selector is the last parameter; the target comes first and the index second.
     */
    public DelayedTask2(Object obj, int i, Object obj2, Object obj3, Object obj4, int type) {
        this.type = type;
        this.target = obj;
        this.index = i;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.inmobi.media.A7.a((com.inmobi.media.A7) this.target, this.index, (ViewGroup) this.arg1, (ViewGroup) this.arg2, (com.inmobi.media.r7) this.arg3);
                return;
            default:
                OfflineLicenseHelper.a((OfflineLicenseHelper) this.target, this.index, (byte[]) this.arg1, (DrmEventListener) this.arg2, (Format) this.arg3);
                return;
        }
    }
}
