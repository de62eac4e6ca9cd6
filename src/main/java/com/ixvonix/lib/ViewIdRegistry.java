/*
 * Keeps an ArrayMap keyed by strings. getOrCreateViewId gives each new key a fresh id from
 * View.generateViewId and returns the stored id on later calls. get looks up a key and casts the
 * entry to MarkerInterface2. The int constructor starts every type code with an empty map, while
 * the map constructor sets type 3 and uses the given map.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ViewIdRegistry implements EntryProvider {
    public final int type;
    public final ArrayMap idMap;

    public ViewIdRegistry(int type) {
        this.type = type;
        // Each type code currently gets the same kind of empty map; the switch is the place where
        // they would diverge.
        switch (type) {
            case 1:
                this.idMap = new ArrayMap<>(0);
                break;
            case 2:
                this.idMap = new ArrayMap<>(0);
                break;
            default:
                this.idMap = new ArrayMap<>(0);
                break;
        }
    }

    public void checkTag(Key key, String value) {
        Intrinsics.checkNotNullParameter(key, "tag");
        // checkTag throws ClassCastException whenever the key already has an entry, and returns
        // quietly otherwise.
        if (idMap.get(key) != null) {
            throw new ClassCastException();
        }
    }

    public int getOrCreateViewId(String key) {
        // A null key returns -1 and stores nothing.
        if (key == null) {
            return -1;
        } else {
            ArrayMap map = this.idMap;
            Object value = map.get(key);
            if (value == null) {
                WeakHashMap viewCompatMap = ViewCompat.a;
                // Example: the first call for "title" stores a generated id such as 5, and every
                // later call for "title" returns 5.
                value = View.generateViewId();
                map.put(key, value);
            }
            // The entry must be a Number; anything else stored under the key throws
            // ClassCastException here.
            return ((Number) value).intValue();
        }
    }

    @Override public MarkerInterface2 get(String key) {
        // Both branches do the same lookup. A missing key returns null.
        switch(this.type) {
            case 2:
                return (MarkerInterface2)this.idMap.get(key);
            default:
                return (MarkerInterface2)this.idMap.get(key);
        }
    }

    /**
     * The given map is used directly, so later changes made to it through other references show up
     * here too.
     */
    public ViewIdRegistry(ArrayMap idMap) {
        this.type = 3;
        this.idMap = idMap;
    }
}
