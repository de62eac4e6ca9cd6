/*
 * Singleton operator whose only behavior is rendering itself as the text "!=".
 */
package com.ixvonix.lib;

public final class NotEqualsOp implements Operator {

    public static final NotEqualsOp INSTANCE = new NotEqualsOp();

    @Override
    public final String toString() {
        return "!=";
    }
}
