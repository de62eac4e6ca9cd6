package com.ixvonix.lib;

/** One option of a select input: its value, and the text shown for it (the value when none). */
public final class SelectOption {
    public final DataBindingExpression text;
    public final DataBindingExpression value;

    public SelectOption(DataBindingExpression text, DataBindingExpression value) {
        this.text = text;
        this.value = value;
    }
}
