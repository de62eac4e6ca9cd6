/*
 * Builds a one-argument setter whose kind picks what it applies to the target text view. Kind 0
 * sets the ellipsis string, kind 1 applies a strikethrough style and any other kind applies an
 * underline. The last two use AdRotator's helpers.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SpanStyleSetter extends KotlinLambda implements Function1 {
    public final int kind;
    public final EllipsizedTextView target;

    public SpanStyleSetter(AdRotator rotator, EllipsizedTextView view, int kind) {
        // Arity 1 matches invoke's single value argument.
        super(1);
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Each branch casts the value to the type it expects and null-checks it before
                // applying it.
                NullChecks.checkParameter((String) value, "ellipsis");
                this.target.setEllipsis((String) value);
                return Unit.INSTANCE;
            case 1:
                NullChecks.checkParameter((LineStyle) value, "strikethrough");
                AdRotator.applyStrikethrough(this.target, (LineStyle) value);
                return Unit.INSTANCE;
            default:
                NullChecks.checkParameter((LineStyle) value, "underline");
                AdRotator.applyUnderline(this.target, (LineStyle) value);
                return Unit.INSTANCE;
        }
    }
}
