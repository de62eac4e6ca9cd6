/*
 * Value pairing an SDK init result with a fetch type string, compared on both and printed as
 * FetchState(sdkInitResult=..., fetchType=...).
 */
package com.moloco.sdk.internal.services.init;

import com.ixvonix.lib.ExceptionUtils;
import com.ixvonix.lib.Intrinsics;
import com.moloco.sdk.internal.SdkInitResult;

public final class FetchState {
    public final SdkInitResult sdkInitResult;
    public final String fetchType;

    /**
     * Only sdkInitResult is checked for null; fetchType is stored as given.
     */
    public FetchState(SdkInitResult sdkInitResult, String str) {
        Intrinsics.checkNotNullParameter(sdkInitResult, "sdkInitResult");
        this.sdkInitResult = sdkInitResult;
        this.fetchType = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchState)) {
            return false;
        }
        FetchState other = (FetchState) obj;
        return Intrinsics.areEqual(this.sdkInitResult, other.sdkInitResult) && Intrinsics.areEqual(this.fetchType, other.fetchType);
    }

    @Override
    public final int hashCode() {
        // Computes fetchType.hashCode() + 31 * sdkInitResult.hashCode(); with a result hash of 2
        // and fetchType "a" (hash 97) that is 97 + 62 = 159. It dereferences fetchType, so it
        // needs a non-null fetchType.
        return this.fetchType.hashCode() + (this.sdkInitResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FetchState(sdkInitResult=");
        sb.append(this.sdkInitResult);
        sb.append(", fetchType=");
        return ExceptionUtils.finishString(sb, this.fetchType, ')');
    }
}
