/*
 * Value key made of a target, a name that may be null, and an integer mode. Instances with equal
 * fields compare equal and hash alike, so the key can index hash-based maps.
 */
package com.ixvonix.lib;

public final class CacheKey extends AbstractPlaceholder3 {

    public final CacheTarget target;

    public final String name;

    public final int mode;

    public CacheKey(CacheTarget target, String name, int mode) {
        this.target = target;
        this.name = name;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        return this.target.equals(cacheKey.target) && Intrinsics.c(this.name, cacheKey.name) && this.mode == cacheKey.mode;
    }

    @Override
    public int hashCode() {
        int result = this.target.hashCode() * 31;
        String currentName = this.name;
        // A null name adds 0. For a target hash of 1 and a null name, the result is (31 + 0) * 31
        // = 961 plus the hash of mode.
        return StateUtil.hashOf(this.mode) + ((result + (currentName == null ? 0 : currentName.hashCode())) * 31);
    }
}
