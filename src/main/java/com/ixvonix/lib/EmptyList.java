package com.ixvonix.lib;

import java.util.List;

/**
 * The Kotlin runtime's empty list (emptyList()) under the names the compiled code reads it by, as a
 * raw List so that it fits any list field.
 */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
