/*
 * Pairs an integer level with a sticky flag and provides shared constants for common levels. ALL
 * is a lookup table covering levels 0 to 10. dominates() compares two strengths by level and uses
 * the flag to break ties.
 */
package com.ixvonix.lib;

public final class Strength {
    public static final Strength[] ALL;
    public static final Strength HIGH;
    public static final Strength LOW;
    public static final Strength MAX;
    public static final Strength MEDIUM;
    public static final Strength NONE;
    public static final Strength UNSET;
    public int level;
    public boolean sticky;

    static {
        NONE = new Strength(0, false);
        LOW = new Strength(2, false);
        MEDIUM = new Strength(4, false);
        HIGH = new Strength(6, false);
        MAX = new Strength(9, true);
        // Index i holds level i for indexes 0 to 9, reusing the named constants at 0, 2, 4, 6 and
        // 9. Indexes 10 and 11 both hold level 10, first non-sticky, then sticky.
        ALL = new Strength[] { Strength.NONE, new Strength(1, true), Strength.LOW, new Strength(3, true), Strength.MEDIUM, new Strength(5, true), Strength.HIGH, new Strength(7, true), new Strength(8, false), Strength.MAX, new Strength(10, false), new Strength(10, true) };
        // UNSET is built with the flag-first constructor at level 0, non-sticky. It matches NONE's
        // values but is a distinct object, so identity checks tell them apart.
        UNSET = new Strength(false, 0);
    }

    public Strength() {
        // The no-argument form starts at level 1 and is not sticky.
        this.level = 1;
    }

    public Strength(final int level, final boolean sticky) {
        this.level = level;
        this.sticky = sticky;
    }

    public Strength(final boolean sticky, final int level) {
        this.sticky = sticky;
        this.level = level;
    }

    public boolean dominates(final Strength strength) {
        final int level = strength.level;
        final int level2 = this.level;
        // Returns true when this level is lower, or when the levels are equal and this is
        // non-sticky or is the MAX instance. For example, LOW against MEDIUM gives true, and the
        // sticky level 3 against another 3 gives false. MAX against any level-9 strength gives
        // true.
        return level2 < level || ((!this.sticky || Strength.MAX == this) && level2 == level);
    }
}
