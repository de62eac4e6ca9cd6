/*
 * Immutable value object for one logged event. It holds two timestamps, a code, a timezone offset,
 * compliance, network and experiment data, and a payload as bytes and as a JSON string. equals,
 * hashCode and toString cover all nine fields and treat the byte payload by content rather than by
 * reference.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class LogEvent extends BaseMarker2 {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * The array is stored as given, so a caller's writes to it change this event's equals and
     * hashCode results.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final ExperimentIds experimentIds;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseMarker2) {
            LogEvent that = (LogEvent) ((BaseMarker2) obj);
            // Nullable fields match when both are null or when equals() holds; sourceExtension is
            // compared by content with Arrays.equals.
            return this.eventTimeMs == that.eventTimeMs && ((this.eventCode != null ? this.eventCode.equals(that.eventCode) : that.eventCode == null) && ((this.complianceData != null ? this.complianceData.equals(that.complianceData) : that.complianceData == null) && this.eventUptimeMs == that.eventUptimeMs && Arrays.equals(this.sourceExtension, (obj instanceof LogEvent ? ((LogEvent) ((BaseMarker2) obj)).sourceExtension : that.sourceExtension)) && ((this.sourceExtensionJsonProto3 != null ? this.sourceExtensionJsonProto3.equals(that.sourceExtensionJsonProto3) : that.sourceExtensionJsonProto3 == null) && this.timezoneOffsetSeconds == that.timezoneOffsetSeconds && ((this.networkConnectionInfo != null ? this.networkConnectionInfo.equals(that.networkConnectionInfo) : that.networkConnectionInfo == null) && (this.experimentIds != null ? this.experimentIds.equals(that.experimentIds) : that.experimentIds == null)))));
        }
        return false;
    }

    public int hashCode() {
        int result;
        int result2;
        int result3 = 0;
        // Starts with 1000003 XOR the folded eventTimeMs, then for each later field multiplies by
        // 1000003 and XORs in that field's hash, with null giving 0. A long folds as (v >>> 32) ^
        // v cut to int, so v = 2^32 + 1 gives 1 ^ (2^32 + 1) = 2^32, which becomes 0.
        int i = ((((this.eventCode != null ? this.eventCode.hashCode() : 0) ^ ((((int) ((this.eventTimeMs >>> 32) ^ this.eventTimeMs)) ^ 1000003) * 1000003)) * 1000003 ^ (this.complianceData != null ? this.complianceData.hashCode() : 0)) * 1000003) ^ ((int) ((this.eventUptimeMs >>> 32) ^ this.eventUptimeMs));
        // Arrays.hashCode hashes the bytes by content, which matches Arrays.equals in equals; a
        // null array hashes to 0.
        int withExtension = i * 1000003 ^ Arrays.hashCode(this.sourceExtension);
        int i2 = withExtension * 1000003;
        if (this.sourceExtensionJsonProto3 == null) {
            result = 0;
        } else {
            result = this.sourceExtensionJsonProto3.hashCode();
        }
        int i3 = ((i2 ^ result) * 1000003) ^ ((int) ((this.timezoneOffsetSeconds >>> 32) ^ this.timezoneOffsetSeconds));
        int i4 = i3 * 1000003;
        if (this.networkConnectionInfo == null) {
            result2 = 0;
        } else {
            result2 = this.networkConnectionInfo.hashCode();
        }
        int i5 = (i4 ^ result2) * 1000003;
        if (this.experimentIds != null) {
            result3 = this.experimentIds.hashCode();
        }
        return i5 ^ result3;
    }

    public String toString() {
        // Arrays.toString prints the payload bytes, or null when the array is null.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
