/*
 * Keeps a concurrent map from string tags to ViewProvider objects. bindView stores a provider
 * under its tag, replacing any earlier one. findView asks the stored provider for a view and
 * throws NoSuchElementException for a tag that was never bound. lookup reads the same map with a
 * SerialDescriptor key, expects a nested map keyed by the logger, and returns null when either
 * level has no entry.
 */
package com.ixvonix.lib;

import android.view.View;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ViewTagRegistry implements ViewHost {

    public final ConcurrentHashMap entries;

    public ViewTagRegistry(int i) {
        switch (i) {
            case 1:
                this.entries = new ConcurrentHashMap();
                return;
            case 2:
                this.entries = new ConcurrentHashMap();
                return;
            default:
                this.entries = new ConcurrentHashMap<>(16);
                return;
        }
    }



    public Object lookup(SerialDescriptor serialDescriptor, AnalyticsLogger analyticsLogger) {
        Intrinsics.j(serialDescriptor, "descriptor");
        Map map = (Map) this.entries.get(serialDescriptor);
        Object result = null;
        Object found = map != null ? map.get(analyticsLogger) : null;
        if (found != null) {
            result = found;
        }
        return result;
    }

    @Override
    public void bindView(String tag, ViewProvider viewProvider, int i) {
        // ConcurrentHashMap rejects null keys and values, so a null tag or provider throws
        // NullPointerException.
        this.entries.put(tag, viewProvider);
    }

    @Override
    public View findView(String tag) {
        Intrinsics.j(tag, "tag");
        Intrinsics.j(this.entries, "<this>");
        Object obj = this.entries.get(tag);
        if (obj == null) {
            throw new NoSuchElementException((String) null);
        }
        return ((ViewProvider) obj).acquire();
    }

    @Override
    public void setLabel(int i, String str) {
    }

}
