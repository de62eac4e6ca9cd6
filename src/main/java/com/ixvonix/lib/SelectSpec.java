package com.ixvonix.lib;

import java.util.List;

/**
 * A layout's select input: its font (family and numeric weight optional, named weight required)
 * and its options.
 */
public final class SelectSpec {
    public final DataBindingExpression fontFamily;
    public final DataBindingExpression fontWeight;
    public final DataBindingExpression fontWeightValue;
    public final List<SelectOption> options;

    public SelectSpec(DataBindingExpression fontFamily, DataBindingExpression fontWeight, DataBindingExpression fontWeightValue, List<SelectOption> options) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontWeightValue = fontWeightValue;
        this.options = options;
    }
}
