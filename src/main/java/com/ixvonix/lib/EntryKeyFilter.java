/*
 * Predicate that forwards to one of two overloads of com.dravivan.sdk.video.exo.upstream.x.a: kind
 * 0 casts the argument to Map.Entry, and any other kind casts it to String.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class EntryKeyFilter implements com.dravivan.sdk.video.guava.b2 {

    public final int kind;

    public EntryKeyFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean a(Object obj) {
        switch (this.kind) {
            case 0:
                return com.dravivan.sdk.video.exo.upstream.x.a((Map.Entry) obj);
            default:
                return com.dravivan.sdk.video.exo.upstream.x.a((String) obj);
        }
    }
}
