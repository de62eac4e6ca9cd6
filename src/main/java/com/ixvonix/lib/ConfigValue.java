/*
 * Immutable value made of a delta, a maximum allowed delay and a set of flags. Equality, hashing
 * and text all use these three fields.
 */
package com.ixvonix.lib;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue other = (ConfigValue) obj;
            // flags must be non-null, because both equals and hashCode call methods on it.
            if (this.delta == other.delta && this.maxAllowedDelay == other.maxAllowedDelay && this.flags.equals(other.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high and low 32 bits, then combined using
        // the multiplier 1000003. Equal values give equal hashes because equals compares the same
        // three fields.
        return ((((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003 ^ ((int) ((maxDelay >>> 32) ^ maxDelay))) * 1000003 ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
