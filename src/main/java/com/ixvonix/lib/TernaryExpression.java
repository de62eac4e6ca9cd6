/*
 * An expression node for a condition ? then : else form. compute evaluates the condition through
 * the Evaluator and then exactly one branch, merging each evaluated operand's valid flag into this
 * node with updateValid. getReferences returns the references of all three operands, gathered once
 * in the constructor.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

public final class TernaryExpression extends ExpressionContext2 {
    /**
     * Always SingletonMarker.INSTANCE, as set in the constructor.
     */
    public final SingletonMarker resultType;
    public final ExpressionContext2 firstExpression;
    public final ExpressionContext2 secondExpression;
    public final ExpressionContext2 thirdExpression;
    public final String rawExpression;
    public final ArrayList variables;

    public TernaryExpression(ExpressionContext2 expressionContext2, ExpressionContext2 expressionContext22, ExpressionContext2 expressionContext23, String str) {
        super(str);
        SingletonMarker singletonMarker = SingletonMarker.INSTANCE;
        Intrinsics.checkNotNullParameter(expressionContext2, "firstExpression");
        Intrinsics.checkNotNullParameter(expressionContext22, "secondExpression");
        Intrinsics.checkNotNullParameter(expressionContext23, "thirdExpression");
        Intrinsics.checkNotNullParameter(str, "rawExpression");
        this.resultType = singletonMarker;
        this.firstExpression = expressionContext2;
        this.secondExpression = expressionContext22;
        this.thirdExpression = expressionContext23;
        this.rawExpression = str;
        // Built from all three operands, including the branch that compute may skip, so the
        // references list covers both outcomes.
        this.variables = ListUtils2.plus(expressionContext23.getReferences(), ListUtils2.plus(expressionContext22.getReferences(), expressionContext2.getReferences()));
    }

    @Override
    public final Object compute(Evaluator evaluator) {
        Intrinsics.checkNotNullParameter(evaluator, "evaluator");
        SingletonMarker singletonMarker = this.resultType;
        Object obj = null;
        if (singletonMarker != null) {
            ExpressionContext2 expressionContext2 = this.firstExpression;
            Object evaluate = evaluator.evaluate(expressionContext2);
            // The condition's validity is merged first, so it counts whichever branch is taken.
            updateValid(expressionContext2.valid);
            if (evaluate instanceof Boolean) {
                // Only the chosen branch is evaluated and merged: with a true condition,
                // thirdExpression is never run and its valid flag leaves this node untouched.
                if (((Boolean) evaluate).booleanValue()) {
                    ExpressionContext2 expressionContext22 = this.secondExpression;
                    obj = evaluator.evaluate(expressionContext22);
                    updateValid(expressionContext22.valid);
                } else {
                    ExpressionContext2 expressionContext23 = this.thirdExpression;
                    obj = evaluator.evaluate(expressionContext23);
                    updateValid(expressionContext23.valid);
                }
                return obj;
            }
            // A condition that is not a Boolean, such as a number or a string, raises an error
            // whose text rebuilds the expression from the three operands.
            Intrinsics.throwError(expressionContext2 + " ? " + this.secondExpression + " : " + this.thirdExpression, "Ternary must be called with a Boolean value as a condition.", null);
            throw null;
        }
        // Reached only when resultType is null; the error uses the raw expression text.
        Intrinsics.throwError(this.rawExpr, singletonMarker + " was incorrectly parsed as a ternary operator.", null);
        throw null;
    }

    @Override
    public final List getReferences() {
        return this.variables;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TernaryExpression)) {
            return false;
        }
        TernaryExpression ternaryExpression = (TernaryExpression) obj;
        // Equality covers all five fields, the raw text included, so the same operands parsed from
        // different text are unequal.
        return Intrinsics.areEqual(this.resultType, ternaryExpression.resultType) && Intrinsics.areEqual(this.firstExpression, ternaryExpression.firstExpression) && Intrinsics.areEqual(this.secondExpression, ternaryExpression.secondExpression) && Intrinsics.areEqual(this.thirdExpression, ternaryExpression.thirdExpression) && Intrinsics.areEqual(this.rawExpression, ternaryExpression.rawExpression);
    }

    public final int hashCode() {
        // A 31-multiplier chain over the same five fields, in the same order as equals.
        return this.rawExpression.hashCode() + ((this.thirdExpression.hashCode() + ((this.secondExpression.hashCode() + ((this.firstExpression.hashCode() + (this.resultType.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints fully parenthesized, with the question and colon operator singletons between the
        // operands, so nested ternaries show their grouping.
        return "(" + this.firstExpression + " " + QuestionOperator.INSTANCE + " " + this.secondExpression + " " + ColonOperator.INSTANCE + " " + this.thirdExpression + ")";
    }
}
