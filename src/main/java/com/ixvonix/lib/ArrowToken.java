/*
 * Stateless operator token whose single shared instance prints as a greater-than sign.
 */
package com.ixvonix.lib;

public final class ArrowToken implements Operator {
    public static final ArrowToken INSTANCE = new ArrowToken();

    @Override
    public final String toString() {
        return ">";
    }
}
