/*
 * Immutable value holder for five session settings, each a boxed type that may be null. Equality,
 * hashing and the text form compare and print all five fields in declaration order, so two
 * instances with the same field values are interchangeable as map keys or in comparisons.
 */
package com.ixvonix.lib;

public final class SessionConfigs {
    /**
     * Any field may be null; equals, hashCode and toString each handle a null in every field.
     */
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        super();
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SessionConfigs)) {
            return false;
        } else {
            SessionConfigs other = (SessionConfigs) o;
            // Fields are compared in declaration order, and the first difference returns false
            // without checking the rest.
            if (!RuntimeChecks.areEqual(this.sessionEnabled, other.sessionEnabled)) {
                return false;
            } else if (!RuntimeChecks.areEqual(this.sessionSamplingRate, other.sessionSamplingRate)) {
                return false;
            }
            else if (!RuntimeChecks.areEqual(this.sessionRestartTimeout, other.sessionRestartTimeout)) {
                return false;
            }
            else if (!RuntimeChecks.areEqual(this.cacheDuration, other.cacheDuration)) {
                return false;
            }
            else {
                return RuntimeChecks.areEqual(this.cacheUpdatedTime, other.cacheUpdatedTime);
            }
        }
    }

    @Override
    public int hashCode() {
        Boolean enabled = this.sessionEnabled;
        int cacheUpdatedTimeHash = 0;
        int enabledHash;
        // A null field contributes 0 to the hash, like every other field below.
        if (enabled == null) {
            enabledHash = 0;
        } else {
            enabledHash = enabled.hashCode();
        }

        Double samplingRate = this.sessionSamplingRate;
        int samplingRateHash;
        if (samplingRate == null) {
            samplingRateHash = 0;
        } else {
            samplingRateHash = samplingRate.hashCode();
        }

        Integer intValue = this.sessionRestartTimeout;
        int restartTimeoutHash;
        if (intValue == null) {
            restartTimeoutHash = 0;
        } else {
            restartTimeoutHash = intValue.hashCode();
        }

        intValue = this.cacheDuration;
        int cacheDurationHash;
        if (intValue == null) {
            cacheDurationHash = 0;
        } else {
            cacheDurationHash = intValue.hashCode();
        }

        Long updatedTime = this.cacheUpdatedTime;
        if (updatedTime != null) {
            cacheUpdatedTimeHash = updatedTime.hashCode();
        }

        // Each field's hash is folded in with a factor of 31, wrapping on int overflow. With all
        // fields null the result is 0; with only sessionEnabled = true, Boolean.TRUE hashes to
        // 1231 and the result is 1231 * 31^4 = 1231 * 923521 = 1136854351.
        return (((enabledHash * 31 + samplingRateHash) * 31 + restartTimeoutHash) * 31 + cacheDurationHash) * 31 + cacheUpdatedTimeHash;
    }

    @Override
    public String toString() {
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
