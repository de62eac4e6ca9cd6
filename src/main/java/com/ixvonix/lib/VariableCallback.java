package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * Two-way binding of a view to a variable: the view is told each new value of the variable, and
 * gets the updater it calls when the user changes the value.
 */
public interface VariableCallback {
    void selectOptionByValue(Object value);

    void setValueUpdater2(Function1 updater);
}
