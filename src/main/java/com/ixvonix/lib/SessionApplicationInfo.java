/*
 * Value object describing the app and device for a session. It holds appId, device model, OS
 * version and Android app info. Equality compares those four fields. Hashing also folds in a fixed
 * constant and the production log environment, and the string form adds a fixed SDK version and
 * that log environment.
 */
package com.ixvonix.lib;

public final class SessionApplicationInfo {
    public final String appId;
    public final String deviceModel;
    public final String osVersion;
    public final AndroidAppInfo androidAppInfo;

    public SessionApplicationInfo(String appId, String deviceModel, String osVersion, AndroidAppInfo androidAppInfo) {
        // Only appId is null-checked, but equals and hashCode call methods on the other three
        // fields, so a null in any of them throws NullPointerException there.
        Checks.checkNotNullParameter(appId, "appId");
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionApplicationInfo)) {
            return false;
        }
        SessionApplicationInfo sessionApplicationInfo = (SessionApplicationInfo) obj;
        String str = sessionApplicationInfo.appId;
        // appId uses a null-tolerant comparison; the remaining fields use plain equals in order:
        // model, OS version, then app info.
        if (!Checks.areEqual(this.appId, str)) {
            return false;
        }
        if (this.deviceModel.equals(sessionApplicationInfo.deviceModel)) {
            return this.osVersion.equals(sessionApplicationInfo.osVersion) && this.androidAppInfo.equals(sessionApplicationInfo.androidAppInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        LogEnvironment logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD;
        // Combines the fields with multiplier 31: appId, then deviceModel, then the constant
        // 47594042, then osVersion, the log environment and androidAppInfo. The enum's hashCode is
        // identity-based, so the result is stable only within one process.
        return this.androidAppInfo.hashCode() + ((logEnvironment.hashCode() + GeneratedCodeHelpers.hashString((((this.deviceModel.hashCode() + (this.appId.hashCode() * 31)) * 31) + 47594042) * 31, 31, this.osVersion)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.appId;
        String str2 = this.deviceModel;
        String str3 = this.osVersion;
        LogEnvironment logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD;
        AndroidAppInfo androidAppInfo = this.androidAppInfo;
        StringBuilder sb = new StringBuilder("ApplicationInfo(appId=");
        sb.append(str);
        sb.append(", deviceModel=");
        sb.append(str2);
        sb.append(", sessionSdkVersion=");
        // The SDK version is a constant here, not a field, so it never affects equality.
        sb.append("2.0.4");
        sb.append(", osVersion=");
        sb.append(str3);
        sb.append(", logEnvironment=");
        sb.append(logEnvironment);
        sb.append(", androidAppInfo=");
        sb.append(androidAppInfo);
        sb.append(")");
        return sb.toString();
    }
}
