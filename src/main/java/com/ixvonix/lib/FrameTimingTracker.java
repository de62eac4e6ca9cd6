/*
 * Judges whether a stream of frame timestamps arrives at a steady rate. The first interval becomes
 * the reference. Each later interval that differs from it by more than 1,000,000 flags a slot in a
 * 15-slot ring indexed by frame number. isStable is true once more than 15 frames are in and no
 * slot is flagged. reset restarts the count, and the next two frames set a new start and a new
 * reference.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class FrameTimingTracker {
    private static final long MAX_STABLE_TIME_DIFFERENCE_NANOS = 1000000;
    public long frameCount;
    public long lastTimestamp;
    public int outlierCount;
    public final boolean[] outlierFlags = new boolean[15];
    public long referenceInterval;
    public long stableFrameCount;
    public long stableIntervalSum;
    public long startTime;

    public final boolean isStable() {
        long j = this.frameCount;
        return j > 15 && this.outlierCount == 0;
    }

    public final void recordFrame(long j) {
        long j2 = this.frameCount;
        if (j2 == 0) {
            this.startTime = j;
        } else if (j2 == 1) {
            long j3 = j - this.startTime;
            this.referenceInterval = j3;
            this.stableFrameCount = 1;
            this.stableIntervalSum = j3;
        } else {
            long j4 = j - this.lastTimestamp;
            int i2 = (int) (j2 % 15);
            // Example: with a reference of 16,666,667, an interval of 17,500,000 passes. An
            // interval of 18,000,000 differs by 1,333,333, so it flags its slot.
            boolean z = Math.abs(j4 - this.referenceInterval) <= MAX_STABLE_TIME_DIFFERENCE_NANOS;
            boolean[] zArr = this.outlierFlags;
            if (z) {
                this.stableFrameCount++;
                this.stableIntervalSum += j4;
                // A flagged slot clears when a later frame landing on it is stable, so
                // outlierCount always equals the number of flagged slots.
                if (zArr[i2]) {
                    zArr[i2] = false;
                    this.outlierCount--;
                }
            } else if (!zArr[i2]) {
                zArr[i2] = true;
                this.outlierCount++;
            }
        }
        this.frameCount++;
        this.lastTimestamp = j;
    }

    public final void reset() {
        this.frameCount = 0L;
        this.stableFrameCount = 0L;
        this.stableIntervalSum = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierFlags, false);
    }
}
