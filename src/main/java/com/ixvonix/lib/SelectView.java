package com.ixvonix.lib;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

/**
 * The text view of a layout's select input: it shows the chosen option's text, and hands a value
 * the user picks to the updater its binder sets.
 */
public class SelectView extends AppCompatTextView {
    public Function1 valueUpdater;

    public SelectView(Context context) {
        super(context);
    }

    public void setValueUpdater(Function1 valueUpdater) {
        this.valueUpdater = valueUpdater;
    }
}
