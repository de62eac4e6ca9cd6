/*
 * A single shared token whose string form is +; it defines no other behavior.
 */
package com.ixvonix.lib;

/**
 * Plus sign token.
 */
public final class PlusOperator implements ResultSourceContract {
    public static final PlusOperator INSTANCE = new PlusOperator();

    @Override
    public final String toString() {
        return "+";
    }
}
