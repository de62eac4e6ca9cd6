/*
 * Immutable value holding two event flags and two URLs, with equality, hashing and text form built
 * from all four fields.
 */
package com.moloco.sdk.internal.services.events;

import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.ExceptionUtils;
import com.ixvonix.lib.GeneratedCodeHelpers;
import com.ixvonix.lib.Intrinsics;

public final class UserEventConfig {
    public final boolean eventReportingEnabled;
    public final boolean userTrackingEnabled;
    public final String appForegroundUrl;
    public final String appBackgroundUrl;

    /**
     * Arguments come URLs first and then the two flags, unlike the field order, so positional
     * callers must follow this order.
     */
    public UserEventConfig(String appForegroundUrl, String appBackgroundUrl, boolean eventReportingEnabled, boolean userTrackingEnabled) {
        this.eventReportingEnabled = eventReportingEnabled;
        this.userTrackingEnabled = userTrackingEnabled;
        this.appForegroundUrl = appForegroundUrl;
        this.appBackgroundUrl = appBackgroundUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserEventConfig)) {
            return false;
        }
        UserEventConfig other = (UserEventConfig) obj;
        // The two flags are compared with == before either URL is compared through
        // Intrinsics.areEqual.
        return this.eventReportingEnabled == other.eventReportingEnabled && this.userTrackingEnabled == other.userTrackingEnabled && Intrinsics.areEqual(this.appForegroundUrl, other.appForegroundUrl) && Intrinsics.areEqual(this.appBackgroundUrl, other.appBackgroundUrl);
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(eventReportingEnabled) times 31, which is 1231 * 31 = 38161
        // when true, folds in userTrackingEnabled and appForegroundUrl, then adds
        // appBackgroundUrl's hash; that last call dereferences appBackgroundUrl, so it must be
        // non-null here.
        return this.appBackgroundUrl.hashCode() + GeneratedCodeHelpers.hashString(Analytics.hashCombine(Boolean.hashCode(this.eventReportingEnabled) * 31, 31, this.userTrackingEnabled), 31, this.appForegroundUrl);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserEventConfig(eventReportingEnabled=");
        sb.append(this.eventReportingEnabled);
        sb.append(", userTrackingEnabled=");
        sb.append(this.userTrackingEnabled);
        sb.append(", appForegroundUrl=");
        sb.append(this.appForegroundUrl);
        sb.append(", appBackgroundUrl=");
        // Output reads UserEventConfig(eventReportingEnabled=true, userTrackingEnabled=false,
        // appForegroundUrl=..., appBackgroundUrl=...), with the last URL and the closing
        // parenthesis added by appendField.
        return ExceptionUtils.appendField(sb, this.appBackgroundUrl, ')');
    }
}
