/*
 * Stateless shared operator whose text form is "<".
 */
package com.ixvonix.lib;

/**
 * 小于号
 */
public final class LessThanOperator implements Operator {
    public final static LessThanOperator INSTANCE = new LessThanOperator();

    @Override
    public final String toString() {
        return "<";
    }
}
