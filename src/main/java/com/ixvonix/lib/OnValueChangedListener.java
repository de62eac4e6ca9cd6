/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.ixvonix.lib;

public interface OnValueChangedListener {
    void onValueChanged();
}
