/*
 * Immutable outcome of a consent check: an error, which may be null, plus five flags for GDPR
 * status and for which ads and data uses are allowed. Equality, hashing and the text form all
 * cover every field.
 */
package com.ixvonix.lib;

public final class ConsentResult {

    public final ConsentError error;

    public final boolean isGdpr, canShowAds, canShowPersonalizedAds, canUseUserData, canRequestAds;

    public ConsentResult(ConsentError error, boolean isGdpr, boolean canShowAds, boolean canShowPersonalizedAds,
            boolean canUseUserData, boolean canRequestAds) {
        this.error = error;
        this.isGdpr = isGdpr;
        this.canShowAds = canShowAds;
        this.canShowPersonalizedAds = canShowPersonalizedAds;
        this.canUseUserData = canUseUserData;
        this.canRequestAds = canRequestAds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentResult)) {
            return false;
        }

        ConsentResult consentResult = (ConsentResult) obj;
        // Errors are compared through Checks.areEqual before any flag, and the first difference
        // ends the comparison.
        ConsentError other = consentResult.error;

        if (!Checks.areEqual(this.error, other)) {
            return false;
        }
        if (this.isGdpr != consentResult.isGdpr) {
            return false;
        }

        if (this.canShowAds != consentResult.canShowAds) {
            return false;
        }
        if (this.canShowPersonalizedAds != consentResult.canShowPersonalizedAds) {
            return false;
        }
        if (this.canUseUserData != consentResult.canUseUserData) {
            return false;
        }
        if (this.canRequestAds != consentResult.canRequestAds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ConsentError error = this.error;

        // A null error contributes 0 before the flags are folded in.
        int i = 0;
        if (error != null) {
            i = error.hashCode();
        }

        // Each flag adds 1 or 0 after the running value is multiplied by 31, in field order. For
        // example, with a null error and only isGdpr true, the steps are 1, 31, 961 and 29791, and
        // the method returns 923521.
        int a = (i * 31) + (this.isGdpr ? 1 : 0);
        a = (a * 31) + (this.canShowAds ? 1 : 0);
        a = (a * 31) + (this.canShowPersonalizedAds ? 1 : 0);
        a = (a * 31) + (this.canUseUserData ? 1 : 0);

        return (a * 31) + (this.canRequestAds ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text reads ConsentResult(error=..., isGDPR=..., and so on, with the label spelled
        // isGDPR.
        StringBuilder sb = new StringBuilder("ConsentResult(error=");
        sb.append(this.error);
        sb.append(", isGDPR=");
        sb.append(this.isGdpr);

        sb.append(", canShowAds=");
        sb.append(this.canShowAds);
        sb.append(", canShowPersonalizedAds=");
        sb.append(this.canShowPersonalizedAds);
        sb.append(", canUseUserData=");
        sb.append(this.canUseUserData);
        sb.append(", canRequestAds=");

        // The last flag and the closing ')' are passed to StringBuilders.finish, which completes
        // the text.
        return StringBuilders.finish(sb, this.canRequestAds, ')');
    }
}
