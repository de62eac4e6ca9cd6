/*
 * A Bundleable2 value wrapping a ResultValue, whose equality and hash both defer to the wrapped
 * value, so two wrappers around equal ResultValues are equal and hash alike.
 */
package com.ixvonix.lib;

import android.util.SparseBooleanArray;

public final class SparseBooleanWrapper implements Bundleable2 {
    public final ResultValue wrapper;

    static {
        SparseBooleanArray array = new SparseBooleanArray();
        StateChecks.checkState(!false);
        new ResultValue(array);
    }

    public SparseBooleanWrapper(ResultValue wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBooleanWrapper)) {
            return false;
        }
        ResultValue wrapper = this.wrapper;
        SparseBooleanWrapper another = (SparseBooleanWrapper) obj;
        // The class is final, so the instanceof check above means obj is exactly this class.
        return wrapper.equals(another.wrapper);
    }

    @Override
    public final int hashCode() {
        return wrapper.hashCode();
    }
}
