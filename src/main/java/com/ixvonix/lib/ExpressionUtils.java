package com.ixvonix.lib;

import java.util.Objects;

/**
 * Checks on expressions: whether one is a constant, and whether two constants hold equal values.
 */
public final class ExpressionUtils {

    private ExpressionUtils() {
    }

    /** True only for a constant expression; null is not constant. */
    public static boolean isConstant(Object expression) {
        return expression instanceof ConstantExpression;
    }

    /** True for a constant expression or for an absent (null) one. */
    public static boolean isConstantOrNull(Object expression) {
        return expression == null || isConstant(expression);
    }

    /**
     * True when both are absent, or both are constants with equal values. A non-constant
     * expression never counts as equal, since its value is only known when evaluated.
     */
    public static boolean equalConstants(Object first, Object second) {
        if (first == null && second == null) {
            return true;
        }
        if (first instanceof ConstantExpression && second instanceof ConstantExpression) {
            return Objects.equals(((ConstantExpression) first).value, ((ConstantExpression) second).value);
        }
        return false;
    }

    /** The same rule as equalConstants, for expression lists. */
    public static boolean equalConstantLists(Object first, Object second) {
        if (first == null && second == null) {
            return true;
        }
        if (first instanceof ConstantExpressionList && second instanceof ConstantExpressionList) {
            return Objects.equals(((ConstantExpressionList) first).values, ((ConstantExpressionList) second).values);
        }
        return false;
    }
}
