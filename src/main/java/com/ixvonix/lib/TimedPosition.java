/*
 * An immutable pair of a timeUs value and a position with value equality. ZERO is a shared
 * instance with both fields at 0.
 */
package com.ixvonix.lib;

public final class TimedPosition {
    public static final TimedPosition ZERO = new TimedPosition(0L, 0L);

    public final long timeUs;
    public final long position;

    public TimedPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimedPosition that = (TimedPosition) o;
        return timeUs == that.timeUs && position == that.position;
    }

    @Override
    public int hashCode() {
        // Each long is truncated to its low 32 bits before mixing. For example, timeUs 2 and
        // position 5 give 2*31+5 = 67, and values that differ only above bit 31 hash the same.
        return (((int) timeUs) * 31) + ((int) position);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[timeUs=");
        sb.append(timeUs);
        sb.append(", position=");
        sb.append(position);
        sb.append("]");
        return sb.toString();
    }
}
