/*
 * Implements both evaluation calls without resolving anything, after checking only the arguments
 * declared non-null.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Evaluator that resolves nothing: every expression yields the default handle or null. */
public final class NullExpressionEvaluator implements NodeContext {
    @Override
    public final ResourceHandle evaluate(String rawExpression, List list, ExpressionCallback callback) {
        // Only the raw expression is checked; the list and callback are never read, so either may
        // be null.
        Intrinsics.checkNotNullParameter(rawExpression, "rawExpression");
        return ResourceHandle.DEFAULT_INSTANCE;
    }

    @Override
    public final Object evaluateWithKey(String expressionKey, String rawExpression, ExpressionContext2 expressionContext, Function1 channel, ValueValidator validator, FieldType fieldType, ParsingLogger logger) {
        Intrinsics.checkNotNullParameter(expressionKey, "expressionKey");
        Intrinsics.checkNotNullParameter(rawExpression, "rawExpression");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(fieldType, "fieldType");
        Intrinsics.checkNotNullParameter(logger, "logger");
        // The channel and expression context go unchecked and unused; callers get null however
        // valid the key and expression are.
        return null;
    }
}
