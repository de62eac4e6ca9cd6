/*
 * Carries the show_splash_store string list of a country config reply; equality and the hash code
 * depend on that list alone.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Checks;

import java.util.List;

@JsonObject
public final class CountryConfigResponse {
    /**
     * Starts from Checks.listOf("US"), which stays in place when the JSON has no show_splash_store
     * field.
     */
    public List<String> showSplashStoreList = Checks.listOf("US");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryConfigResponse)) {
            return false;
        }
        CountryConfigResponse countryConfigResponse = (CountryConfigResponse) obj;
        return Checks.areEqual(this.showSplashStoreList, countryConfigResponse.showSplashStoreList);
    }

    @Override
    public final int hashCode() {
        return this.showSplashStoreList.hashCode();
    }

    @Override
    public final String toString() {
        return "CountryConfigResponse(showSplashStoreList=" + this.showSplashStoreList + ')';
    }
}
