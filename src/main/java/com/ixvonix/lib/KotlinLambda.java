/*
 * Base for function objects that report a fixed arity and render themselves in toString through
 * the reflection factory's lambda formatter.
 */
package com.ixvonix.lib;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class KotlinLambda implements ArityFunction, Serializable {
    private final int arity;

    public KotlinLambda(int i) {
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        String renderLambdaToString = ReflectionFactory.renderLambdaToString(this);
        // The check makes toString fail immediately instead of returning null, which keeps its
        // NotNull contract.
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
