/*
 * Base for a parsed expression that keeps its source text and a validity flag. evaluate checks the
 * evaluator and hands it to the subclass's compute.
 */
package com.ixvonix.lib;

import java.util.List;

public abstract class ExpressionContext2 {
    public final String rawExpr;
    public boolean valid;

    public ExpressionContext2(String rawExpr) {
        KotlinSupport.checkParameterNotNull(rawExpr, "rawExpr");
        this.rawExpr = rawExpr;
        this.valid = true;
    }

    public abstract Object compute(ExpressionEvaluator evaluator);

    public abstract List getReferences();

    /**
     * The flag can only turn off: once it is false, a later true argument cannot bring it back.
     */
    public final void updateValid(boolean validChanged) {
        this.valid = (this.valid && validChanged);
    }

    public final Object evaluate(ExpressionEvaluator evaluator) {
        KotlinSupport.checkParameterNotNull(evaluator, "evaluator");
        return this.compute(evaluator);
    }
}
