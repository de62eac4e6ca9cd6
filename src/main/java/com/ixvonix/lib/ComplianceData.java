/*
 * Value object wrapping a PrivacyContext. Equality, hashing and toString all treat the product-id
 * origin as the fixed EVENT_OVERRIDE constant, so the privacy context is the only per-instance
 * state.
 */
package com.ixvonix.lib;

public final class ComplianceData extends ComplianceInfo {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        this.privacyContext = privacyContext;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComplianceInfo)) {
            return false;
        }
        ComplianceInfo info = (ComplianceInfo) obj;
        if (this.privacyContext.equals(((ComplianceData) info).privacyContext)) {
            ProductIdOrigin origin = ProductIdOrigin.EVENT_OVERRIDE;
            ((ComplianceData) info).getClass();
            if (origin.equals(origin)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes in the AutoValue style. For a context hash h, the result is ((h ^ 1000003) *
        // 1000003) ^ the hash of EVENT_OVERRIDE, with int overflow wrapping.
        return (((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode());
    }

    @Override
    public final String toString() {
        // The origin printed here is always the constant, not a stored field.
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }
}
