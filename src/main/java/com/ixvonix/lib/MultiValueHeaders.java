/*
 * A read-only header collection. At construction it copies a name-to-values map into its own
 * MultiValueMap2, and it answers lookups, iteration, equality and hashing from that copy. Callers
 * get unmodifiable views of names and entries. isReadOnly always returns true, and equals also
 * requires the other side to be read-only.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MultiValueHeaders implements Headers {
    public final Map headers;

    public MultiValueHeaders(Map values) {
        Checks.checkNotNullParameter(values, "values");
        Map multiValueMap = new MultiValueMap2();
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            int size = list.size();
            // Each value list is copied into a new ArrayList, so later changes to the caller's
            // lists don't reach these headers; a null list fails at size().
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add((String) list.get(i));
            }
            multiValueMap.put(str, arrayList);
        }
        this.headers = multiValueMap;
    }

    @Override
    public final Set getEntries() {
        Set unmodifiableSet = Collections.unmodifiableSet(this.headers.entrySet());
        Checks.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(this)");
        return unmodifiableSet;
    }

    @Override
    public final List getValues(String name) {
        Checks.checkNotNullParameter(name, "name");
        // Gives the value list the map holds for this name, or null when the map has none.
        return (List) this.headers.get(name);
    }

    @Override
    public final void forEachEntry(Function22 callback) {
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            callback.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Set names() {
        Set unmodifiableSet = Collections.unmodifiableSet(this.headers.keySet());
        Checks.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(this)");
        return unmodifiableSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Headers)) {
            return false;
        }
        Headers headers = (Headers) obj;
        // Another Headers object matches only if it is also read-only and has an equal entry set,
        // so a mutable header set with the same contents is not equal.
        if (true != headers.isReadOnly() || !getEntries().equals(headers.getEntries())) {
            return false;
        }
        return true;
    }

    @Override
    public final String get(String str) {
        List list = (List) this.headers.get(str);
        // Returns the first value for a name, or null when the name is absent or its list is
        // empty.
        return list != null ? (String) ListUtils2.firstOrNull(list) : null;
    }

    @Override
    public final int hashCode() {
        // Hashes the constant read-only flag times 961 (31 squared) plus the entry-set hash, the
        // same two things equals compares.
        return (Boolean.hashCode(true) * 961) + getEntries().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.headers.isEmpty();
    }
}
