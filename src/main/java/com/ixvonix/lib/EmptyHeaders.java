/*
 * Singleton header set with no entries: every lookup returns null, both name sets are the shared
 * empty set, and isEmpty is true.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public final class EmptyHeaders implements HeaderValues {
    public static final EmptyHeaders INSTANCE = new EmptyHeaders();

    @Override
    public final String get(String name) {
        return null;
    }

    @Override
    public final List getAll(String name) {
        // getAll rejects a null name, while get accepts any name and returns null.
        RuntimeChecks.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public final void forEach(Function2 body) {
        RuntimeChecks.forEachHeader(this, body);
    }

    @Override
    public final Set names() {
        return EmptySets.INSTANCE;
    }

    @Override
    public final String toString() {
        // Prints "Headers " followed by the empty set's own string form.
        return "Headers " + EmptySets.INSTANCE;
    }

    @Override
    public final Set names2() {
        return EmptySets.INSTANCE;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }
}
