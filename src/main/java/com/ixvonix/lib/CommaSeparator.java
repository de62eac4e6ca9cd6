/*
 * A shared singleton delimiter whose string form is a single comma.
 */
package com.ixvonix.lib;

public final class CommaSeparator implements Delimiter {
    public static final CommaSeparator INSTANCE = new CommaSeparator();

    @Override
    public final String toString() {
        return ",";
    }
}
