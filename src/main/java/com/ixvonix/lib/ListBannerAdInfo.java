/*
 * Ad entry bound by Gson to the JSON keys "id" and "type", defaulting to the type
 * "admob_native_ad" and an empty id. Two instances are equal, and hash alike, exactly when both
 * fields match.
 */
package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListBannerAdInfo {

    /**
     * The fields are not final, so Gson can overwrite the constructor's defaults for keys that are
     * present in the JSON and leave the defaults in place for keys that are absent.
     */
    @NotNull
    @SerializedName("id")
    private String adId;
    @NotNull
    @SerializedName("type")
    private String adType;

    public ListBannerAdInfo() {
        AdTypesCompanion companion = AdTypes.companion;
        this.adType = "admob_native_ad";
        this.adId = "";
    }

    public final String getAdId() {
        return this.adId;
    }

    public final String getAdType() {
        return this.adType;
    }

    @NotNull
    @Override
    public String toString() {
        return Strings.concat5("ListBannerAdInfo(adType=", this.adType, ", adId=", this.adId, ")");
    }

    @Override
    public int hashCode() {
        int typeHash = this.adType.hashCode();
        int idHash = this.adId.hashCode();
        // Standard 31-multiplier combination; for example type hash 2 and id hash 5 give 67, and
        // large values wrap silently in int arithmetic.
        return (typeHash * 31) + idHash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListBannerAdInfo)) {
            return false;
        } else {
            ListBannerAdInfo that = (ListBannerAdInfo)other;
            // Intrinsics.areEqual tolerates null, and the type is compared before the id, so a
            // type mismatch returns false without comparing the ids.
            boolean same = Intrinsics.areEqual(this.adType, that.adType);
            if (!same) {
                return false;
            } else {
                same = Intrinsics.areEqual(this.adId, that.adId);
                if (!same) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
