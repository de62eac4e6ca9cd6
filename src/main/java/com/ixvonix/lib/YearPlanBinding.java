package com.ixvonix.lib;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a store's yearly plan card: its normal and selected looks with their prices. type
 * says which store layout the card belongs to.
 */
public final class YearPlanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View normalLayout;
    public final View selectedLayout;
    public final View originalPriceNormal;
    public final View originalPriceSelected;
    public final View priceNormal;
    public final View priceSelected;
    public final int type;

    public YearPlanBinding(ConstraintLayout root, View normalLayout, View selectedLayout, View originalPriceNormal,
            View originalPriceSelected, View priceNormal, View priceSelected, int type) {
        this.root = root;
        this.normalLayout = normalLayout;
        this.selectedLayout = selectedLayout;
        this.originalPriceNormal = originalPriceNormal;
        this.originalPriceSelected = originalPriceSelected;
        this.priceNormal = priceNormal;
        this.priceSelected = priceSelected;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
