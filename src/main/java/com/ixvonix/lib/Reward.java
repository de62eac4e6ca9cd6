/*
 * Value wrapper around one Merchandise; equality, hash code and string form all derive from that
 * single field.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

public final class Reward {
    public final Merchandise merchandise;

    public Reward(Merchandise merchandise) {
        this.merchandise = merchandise;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reward)) {
            return false;
        }
        Reward reward = (Reward) obj;
        if (!Checks.areEqual(this.merchandise, reward.merchandise)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on merchandise directly, so a Reward built with null merchandise throws
        // NullPointerException here.
        return this.merchandise.hashCode();
    }

    @Override
    public final String toString() {
        return "Reward(merchandise=" + this.merchandise + ")";
    }
}
