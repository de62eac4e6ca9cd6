package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * A list helper of the bundled DivKit code under a shortened name.
 */
public final class wj1 {
    private wj1() {
    }

    /** Whether a list must be copied before it is handed on as a snapshot: one that can still change. */
    public static boolean needsImmutableCopy(List<?> list) {
        return list instanceof ArrayList;
    }
}
