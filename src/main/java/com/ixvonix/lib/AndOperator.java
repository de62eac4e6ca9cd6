/*
 * Singleton operator token whose string form is the logical-and symbol "&&".
 */
package com.ixvonix.lib;

public final class AndOperator implements Operator {
    public static final AndOperator INSTANCE = new AndOperator();

    @Override
    public final String toString() {
        return "&&";
    }
}
