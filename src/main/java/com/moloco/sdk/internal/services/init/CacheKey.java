/*
 * Value type wrapping a non-null app key, compared and hashed by that key alone, with versionedKey
 * giving the string form that carries the ___v1 suffix.
 */
package com.moloco.sdk.internal.services.init;

import com.ixvonix.lib.ExceptionUtils;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.StringHelpers;

public final class CacheKey {
    public final String appKey;

    public CacheKey(String str) {
        Intrinsics.checkNotNullParameter(str, "appKey");
        this.appKey = str;
    }

    /**
     * Joins appKey and "___v1" in that order, so key abc gives abc___v1; changing the suffix gives
     * a different string for every existing key.
     */
    public final String versionedKey() {
        return StringHelpers.appendTwo(new StringBuilder(), this.appKey, "___v1");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.appKey, ((CacheKey) obj).appKey);
    }

    @Override
    public final int hashCode() {
        return this.appKey.hashCode();
    }

    @Override
    public final String toString() {
        return ExceptionUtils.appendField(new StringBuilder("CacheKey(appKey="), this.appKey, ')');
    }
}
