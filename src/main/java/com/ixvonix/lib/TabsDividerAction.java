/*
 * A one-argument callback whose action, chosen by actionId, updates a tabs view: refresh its
 * adapter, recolor or show or hide its divider, or toggle touch interception on its pager.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabsDividerAction extends KotlinLambda implements Function1 {
    public final int actionId;
    public final BorderedDivView view;

    public TabsDividerAction(BorderedDivView borderedDivView, int i) {
        super(1);
        this.actionId = i;
        this.view = borderedDivView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                DivTabsAdapter divTabsAdapter = this.view.getDivTabsAdapter();
                if (divTabsAdapter != null) {
                    divTabsAdapter.refresh();
                }
                return Unit.INSTANCE;
            case 1:
                // obj must be a Number holding the color int.
                this.view.getDivider().setBackgroundColor(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 2:
                // 0 and 8 are View.VISIBLE and View.GONE.
                this.view.getDivider().setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
            default:
                // Any actionId other than 0 to 2 lands here; true installs EventTracker.STATE_FIVE
                // as the listener and false removes it.
                this.view.getViewPager().setOnInterceptTouchEventListener(((Boolean) obj).booleanValue() ? EventTracker.STATE_FIVE : null);
                return Unit.INSTANCE;
        }
    }
}
