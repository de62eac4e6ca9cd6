package com.ixvonix.lib;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Delegated property holding one value, with hooks that run before and after each write.
 */
public abstract class ObservableValue implements MutableDelegate {
    private Object value;

    public ObservableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object oldValue = this.value;
        // A false result from beforeChange vetoes the write: the value stays and afterChange is
        // skipped.
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
        // Runs after the new value is stored, so a read inside the hook sees the new value.
        afterChange(property, oldValue, value);
    }

    /**
     * The callback which is call before change the property's value.
     *
     * @param property the property to change.
     * @param oldValue the property's value before the change.
     * @param newValue the property's value after the change.
     * @return `true` if the value of the property can be changed to the [newValue].
     */
    public boolean beforeChange(@NotNull KProperty<?> property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    /**
     * The callback which is called after the change of the property is made.
     *
     * @param property the property which value was changed.
     * @param oldValue the property's value before the change.
     * @param newValue the property's value after the change.
     */
    public abstract void afterChange(KProperty property, Object oldValue, Object newValue);

    @Override
    @NotNull
    public String toString() {
        return StringHelpers.appendObjectChar(new StringBuilder("ObservableProperty(value="), value, ')');
    }
}
