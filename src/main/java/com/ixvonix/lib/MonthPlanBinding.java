package com.ixvonix.lib;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a store's monthly plan card: its normal and selected looks, prices (per month and
 * per day) and titles. type says which store layout the card belongs to.
 */
public final class MonthPlanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View normalLayout;
    public final View selectedLayout;
    public final View priceNormal;
    public final View priceNormalDay;
    public final View priceSelectDay;
    public final View priceSelected;
    public final View titleNormal;
    public final View titleSelected;
    public final int type;

    public MonthPlanBinding(ConstraintLayout root, View normalLayout, View selectedLayout, View priceNormal, View priceNormalDay,
            View priceSelectDay, View priceSelected, View titleNormal, View titleSelected, int type) {
        this.root = root;
        this.normalLayout = normalLayout;
        this.selectedLayout = selectedLayout;
        this.priceNormal = priceNormal;
        this.priceNormalDay = priceNormalDay;
        this.priceSelectDay = priceSelectDay;
        this.priceSelected = priceSelected;
        this.titleNormal = titleNormal;
        this.titleSelected = titleSelected;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
