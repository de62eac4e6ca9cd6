/*
 * A one-argument lambda bound to a view, whose kind picks the property it sets from a numeric
 * argument. Kind 0 sets the aspect ratio of an AspectRatioView, and any other kind sets the view's
 * alpha. Either value is narrowed from double to float. After an alpha change, a view that
 * implements AlphaAwareView is told through onAlphaChanged.
 */
package com.ixvonix.lib;

import android.view.View;
import kotlin.Unit;

public final class ViewPropertySetter extends KotlinLambda implements OneArgFunction {
    public final int kind;
    public final View target;

    public ViewPropertySetter(View view, int i) {
        super(1);
        this.kind = i;
        this.target = view;
    }

    @Override
    public final Object invoke(Object obj) {
        AlphaAwareView alphaAwareView;
        switch (this.kind) {
            case 0:
                double aspectRatio = ((Number) obj).doubleValue();
                ((AspectRatioView) this.target).setAspectRatio((float) aspectRatio);
                return Unit.INSTANCE;
            default:
                double alpha = ((Number) obj).doubleValue();
                View view = this.target;
                KotlinSupport.checkNotNullParameter(view, "<this>");
                view.setAlpha((float) alpha);
                // Plain views only get setAlpha. For example, invoke(0.5) on an AlphaAwareView
                // sets alpha 0.5f and then calls onAlphaChanged.
                if (view instanceof AlphaAwareView) {
                    alphaAwareView = (AlphaAwareView) view;
                } else {
                    alphaAwareView = null;
                }
                if (alphaAwareView != null) {
                    alphaAwareView.onAlphaChanged();
                }
                return Unit.INSTANCE;
        }
    }
}
