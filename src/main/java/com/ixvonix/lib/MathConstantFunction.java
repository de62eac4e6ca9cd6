/*
 * Six shared expression functions that take no arguments, told apart by kind: the largest and
 * smallest double, the largest and smallest long, the current local time and pi. Each method
 * switches on kind in the same order, so a new kind needs a matching case in all of them. The
 * default branches all give pi's answers.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.TimeZone;

public final class MathConstantFunction extends FunctionBase {
    public static final MathConstantFunction MAX_NUMBER;
    public static final MathConstantFunction MIN_NUMBER;
    public static final MathConstantFunction MAX_INTEGER;
    public static final MathConstantFunction MIN_INTEGER;
    public static final MathConstantFunction NOW_LOCAL;
    public static final MathConstantFunction PI;
    /**
     * Holds 0 to 5, as set in the static block; any other value behaves as pi.
     */
    public final int kind;

    static {
        MAX_NUMBER = new MathConstantFunction(0);
        MIN_NUMBER = new MathConstantFunction(1);
        MAX_INTEGER = new MathConstantFunction(2);
        MIN_INTEGER = new MathConstantFunction(3);
        NOW_LOCAL = new MathConstantFunction(4);
        PI = new MathConstantFunction(5);
    }

    public MathConstantFunction(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final Object evaluate(RolloutsStateBuilder rolloutsStateBuilder, ExpressionContext2 expressionContext2, List list) {
        switch (kind) {
            case 0:
                return Double.valueOf(Double.MAX_VALUE);
            case 1:
                // Double.MIN_VALUE is the smallest positive double, about 4.9e-324, so minNumber
                // returns a tiny positive number rather than a negative one.
                return Double.valueOf(Double.MIN_VALUE);
            case 2:
                return Long.valueOf(Long.MAX_VALUE);
            case 3:
                return Long.valueOf(Long.MIN_VALUE);
            case 4:
                // Reads the clock and the default time zone on each call, so two evaluations can
                // differ.
                return new ZonedTimestamp(System.currentTimeMillis(), TimeZone.getDefault());
            default:
                return Double.valueOf(3.141592653589793d);
        }
    }

    @Override
    public final List getArgumentTypes() {
        switch (kind) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return EmptyList.INSTANCE;
            case 2:
                return EmptyList.INSTANCE;
            case 3:
                return EmptyList.INSTANCE;
            case 4:
                return EmptyList.INSTANCE;
            default:
                return EmptyList.INSTANCE;
        }
    }

    @Override
    public final String getName() {
        switch (kind) {
            case 0:
                return "maxNumber";
            case 1:
                return "minNumber";
            case 2:
                return "maxInteger";
            case 3:
                return "minInteger";
            case 4:
                return "nowLocal";
            default:
                return "pi";
        }
    }

    @Override
    public final ValueType getReturnType() {
        switch (kind) {
            case 0:
                return ValueType.NUMBER;
            case 1:
                return ValueType.NUMBER;
            case 2:
                return ValueType.INTEGER;
            case 3:
                return ValueType.INTEGER;
            case 4:
                return ValueType.DATETIME;
            default:
                return ValueType.NUMBER;
        }
    }

    @Override
    public final boolean isPure() {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return false;
            default:
                return true;
        }
    }
}
