/*
 * Holds a named int and calls notifyChanged only when a newly set value differs from the stored
 * one.
 */
package com.ixvonix.lib;

public final class ObservableIntState extends Variable {
    public final String label;
    public int value;

    public ObservableIntState(String name, int value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.label = name;
        this.value = value;
    }

    public final void setValue(int newValue) {
        // Setting 5 when the value is already 5 returns without notifying.
        if (this.value == newValue) {
            return;
        }
        this.value = newValue;
        notifyChanged(this);
    }

    @Override
    public final String getName() {
        return this.label;
    }
}
