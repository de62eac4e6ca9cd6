/*
 * Stateless singleton operator whose only behaviour is rendering itself as "<=".
 */
package com.ixvonix.lib;

/**
 * Less than or equal (≤)
 */
public final class LessThanOrEqual implements Operator {
    public static final LessThanOrEqual INSTANCE = new LessThanOrEqual();

    @Override
    public final String toString() {
        return "<=";
    }
}
