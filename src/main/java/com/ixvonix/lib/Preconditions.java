package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks that screens make on their late-initialised fields.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Throws the error for a late-initialised property that is read before it was set.
     */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
