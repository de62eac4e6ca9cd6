/*
 * Wraps a DatabaseSchemaCallback as a function reference to its one-argument onCreate method. Two
 * wrappers are equal, and hash the same, exactly when the references they build are equal.
 */
package com.ixvonix.lib;

import kotlin.Function;

public final class OnCreateDelegate implements FunctionReferenceHolder {
    public final DatabaseSchemaCallback target;

    public OnCreateDelegate(DatabaseSchemaCallback receiver) {
        this.target = receiver;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        boolean result;
        // The other object must also be an OnCreateDelegate before the two built references are
        // compared.
        if (!(other instanceof OnCreateDelegate)) {
            result = false;
        } else {
            if (other instanceof FunctionReferenceHolder) {
                z = this.getFunctionDelegate().equals(((FunctionReferenceHolder) other).getFunctionDelegate());
            } else {
                z = false;
            }
            result = z;
        }
        return result;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference object is built on each call, so equals and hashCode depend on the
        // reference's own equality and not on identity.
        return new FunctionRefBase(1, target, DatabaseSchemaCallback.class, "onCreate", "onCreate(Lcom/yandex/div/storage/database/DatabaseOpenHelper$Database;)V", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
