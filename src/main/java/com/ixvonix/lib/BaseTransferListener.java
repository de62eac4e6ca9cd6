/*
 * Forwards transfer lifecycle events (start, byte counts, end) to each registered listener,
 * casting each one to BandwidthMeter, which turns bytes and elapsed time into a bitrate estimate.
 * Calls must come in the order transferStart, then any number of addBytesTransferred, then
 * transferEnd. The dataSpec is stored at start and cleared at end, and each meter's streamCount
 * rises at start and falls at end. Only instances built with isNetwork true change meter state,
 * and every meter update runs under that meter's own lock.
 */
package com.ixvonix.lib;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Objects;

public abstract class BaseTransferListener implements TransferListener {
    /**
     * Gates every meter update; when false the loops still visit each listener but change nothing.
     */
    public final boolean trackBytes;
    public DataSpec dataSpec;
    /**
     * Only grows; listenerCount is kept equal to its size and bounds every loop.
     */
    public final ArrayList listeners;
    public int listenerCount;

    public BaseTransferListener(boolean isNetwork) {
        this.trackBytes = isNetwork;
        this.listeners = new ArrayList(1);
    }

    /**
     * Adds the chunk to each meter's sampleBytes, which transferEnd later folds into the totals.
     * With trackBytes true it reads dataSpec.flags, so a call before transferStart or after
     * transferEnd throws NullPointerException.
     */
    public final void addBytesTransferred(int bytesTransferred) {
        DataSpec dataSpec = this.dataSpec;
        int sdkInt = BuildVersion.SDK_INT;
        for (int i = 0; i < this.listenerCount; i++) {
            MeterListener meterListener = (MeterListener) this.listeners.get(i);
            boolean isNetwork = this.trackBytes;
            BandwidthMeter bandwidthMeter = (BandwidthMeter) meterListener;
            synchronized (bandwidthMeter) {
                DebugLog debugLog = BandwidthMeter.log;
                if ((isNetwork ? 1 : 0) != 0) {
                    int flags = dataSpec.flags;
                    bandwidthMeter.sampleBytes += ((long) bytesTransferred);
                }
            }
        }
    }

    @Override
    public final void addListener(MeterListener meterListener) {
        // Null is rejected and a listener already present is ignored, so each meter is updated
        // once per event.
        Objects.requireNonNull(meterListener);
        if (!this.listeners.contains(meterListener)) {
            this.listeners.add(meterListener);
            this.listenerCount++;
        }
    }

    public final void transferEnd() {
        DataSpec dataSpec = this.dataSpec;
        int sdkInt = BuildVersion.SDK_INT;
        for (int i = 0; i < this.listenerCount; i++) {
            MeterListener meterListener = (MeterListener) this.listeners.get(i);
            boolean isNetwork = this.trackBytes;
            BandwidthMeter bandwidthMeter = (BandwidthMeter) meterListener;
            synchronized (bandwidthMeter) {
                DebugLog debugLog = BandwidthMeter.log;
                if ((isNetwork ? 1 : 0) != 0) {
                    int flags = dataSpec.flags;
                    // Requires a matching earlier transferStart; streamCount must still be
                    // positive here.
                    Observable.checkState(bandwidthMeter.streamCount > 0);
                    bandwidthMeter.clock.getClass();
                    long nowMs = SystemClock.elapsedRealtime();
                    // Milliseconds since the current sample window opened, truncated to int.
                    int elapsedMs = (int) (nowMs - bandwidthMeter.sampleStartTime);
                    bandwidthMeter.elapsedTotal += (long) elapsedMs;
                    long totalBytes = bandwidthMeter.totalBytes;
                    long sampleBytes = bandwidthMeter.sampleBytes;
                    bandwidthMeter.totalBytes = totalBytes + sampleBytes;
                    // With zero elapsed time no sample is recorded, and sampleStartTime and
                    // sampleBytes are left as they are.
                    if (elapsedMs > 0) {
                        // The sample weight is sqrt(bytes) and the value is bits per second:
                        // 250000 bytes over 500 ms gives weight 500 and 250000*8000/500 =
                        // 4,000,000.
                        bandwidthMeter.slidingPercentile.addSample((int) Math.sqrt((double) sampleBytes), (((float) sampleBytes) * 8000.0f) / ((float) elapsedMs));
                        // The estimate is refreshed only once 2000 ms in total have elapsed or
                        // 524288 bytes in total have passed; before that, bitrateEstimate keeps
                        // its earlier value.
                        if (bandwidthMeter.elapsedTotal >= 2000 || bandwidthMeter.totalBytes >= 524288) {
                            bandwidthMeter.bitrateEstimate = (long) bandwidthMeter.slidingPercentile.getEstimate();
                        }
                        bandwidthMeter.notifySample(elapsedMs, bandwidthMeter.sampleBytes, bandwidthMeter.bitrateEstimate);
                        // Opens the next sample window at the same instant the last one closed.
                        bandwidthMeter.sampleStartTime = nowMs;
                        bandwidthMeter.sampleBytes = 0;
                    }
                    bandwidthMeter.streamCount--;
                }
            }
        }
        // Cleared so that byte reports need a new transferStart.
        this.dataSpec = null;
    }

    public final void checkListeners() {
        for (int i = 0; i < this.listenerCount; i++) {
            ((MeterListener) this.listeners.get(i)).getClass();
        }
    }

    public final void transferStart(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            MeterListener meterListener = (MeterListener) this.listeners.get(i);
            boolean isNetwork = this.trackBytes;
            BandwidthMeter bandwidthMeter = (BandwidthMeter) meterListener;
            synchronized (bandwidthMeter) {
                DebugLog debugLog = BandwidthMeter.log;
                if ((isNetwork ? 1 : 0) != 0) {
                    int flags = dataSpec.flags;
                    // Only the first of several overlapping streams opens the window, so
                    // concurrent transfers share one sample.
                    if (bandwidthMeter.streamCount == 0) {
                        bandwidthMeter.clock.getClass();
                        bandwidthMeter.sampleStartTime = SystemClock.elapsedRealtime();
                    }
                    bandwidthMeter.streamCount++;
                }
            }
        }
    }
}
