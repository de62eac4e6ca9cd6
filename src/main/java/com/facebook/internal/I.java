package com.facebook.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixvonix.lib.ExpiringEntry;
import com.ixvonix.lib.MediaCodecHandler;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The app's Handler subclasses that the build merged into one class under this name:
 * <ul>
 * <li>an ExpiringMap's (b holds the map weakly): its expiry message (1001) removes the entry's key
 * while the map still holds the entry's value under it, so a value put again later stays;</li>
 * <li>the codec queueing thread's (codecHandler set): it runs the work MediaCodecHandler posts.</li>
 * </ul>
 */
public final class I extends Handler {
    public final MediaCodecHandler codecHandler;
    public WeakReference b;

    public I(Looper looper) {
        super(looper);
        this.codecHandler = null;
    }

    public I(MediaCodecHandler codecHandler, Looper looper) {
        super(looper);
        this.codecHandler = codecHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1001 || !(msg.obj instanceof ExpiringEntry) || b == null) {
            return;
        }
        ExpiringEntry entry = (ExpiringEntry) msg.obj;
        Map map = (Map) b.get();
        Object key = entry.keyRef != null ? entry.keyRef.get() : null;
        Object value = entry.valueRef != null ? entry.valueRef.get() : null;
        if (map != null && key != null && value != null && map.get(key) == value) {
            map.remove(key);
        }
    }
}
