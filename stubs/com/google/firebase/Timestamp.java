// Stands in for Firebase's Timestamp (Firebase can't be had): a point in time as seconds since the
// epoch and nanoseconds within the second.
package com.google.firebase;

public final class Timestamp {
    public final long seconds;
    public final int nanoseconds;

    public Timestamp(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }
}
