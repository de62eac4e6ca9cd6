/*
 * Keeps one process-wide, mutable HashSet in a static field, created when the class loads.
 */
package com.ixvonix.lib;

import java.util.HashSet;

public final class SetHolder {
    public static final HashSet items = new HashSet<>();
}
