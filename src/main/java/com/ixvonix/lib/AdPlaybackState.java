/*
 * Stores ad playback data as parallel per-slot arrays of states, URIs and durations, plus timing,
 * count and server-side flags. The constructor keeps the caller's arrays, and withAdUri builds a
 * new instance around copied or resized arrays instead of writing into this one.
 * getNextAdIndexToPlay scans the state array forward for a playable slot. equals and hashCode both
 * cover every field, and compare arrays by content.
 */
package com.ixvonix.lib;

import androidx.media3.common.util.Assertions;
import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackState implements Bundleable2 {
    public static final TypedDispatcher EMPTY = new TypedDispatcher(9);
    public final int adGroupCount;
    public final long[] adDurationsUs;
    public final int[] adStates;
    public final Uri[] adUris;
    public final long contentResumeOffsetUs;
    public final int removedCount;
    public final boolean serverSideInserted;
    public final long timeUs;

    public AdPlaybackState(long timeUs, int adGroupCount, int removedCount, int[] adStates, Uri[] adUris, long[] adDurationsUs, long contentResumeOffsetUs, boolean serverSideInserted) {
        // Only states and URIs must match in length; the length of adDurationsUs is not checked,
        // so withAdUri resizes it separately.
        Assertions.checkArgument(adStates.length == adUris.length);
        this.timeUs = timeUs;
        this.adGroupCount = adGroupCount;
        this.removedCount = removedCount;
        this.adStates = adStates;
        this.adUris = adUris;
        this.adDurationsUs = adDurationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.serverSideInserted = serverSideInserted;
    }

    /**
     * Never shrinks: the result length is max(newLength, original length), and only the added tail
     * is filled. For example, length 2 and newLength 4 gives indices 2 and 3 set to
     * -9223372036854775807L, while newLength 1 returns a plain copy of length 2.
     */
    public static long[] copyDurationsWithLength(long[] durationsUs, int newLength) {
        int originalLength = durationsUs.length;
        int newLength2 = Math.max(newLength, originalLength);
        long[] copy = Arrays.copyOf(durationsUs, newLength2);
        Arrays.fill(copy, originalLength, newLength2, -9223372036854775807L);
        return copy;
    }

    /**
     * Starts one past the argument and skips every slot whose state is neither 0 nor 1. With
     * states [2, 3, 0] and argument -1, it checks 0 and 1, then stops at 2. If no slot matches, it
     * returns adStates.length. When serverSideInserted is set, it returns argument + 1 without
     * looking at any state.
     */
    public final int getNextAdIndexToPlay(int adGroupIndex) {
        int index = adGroupIndex + 1;
        while (true) {
            int[] iArr = this.adStates;
            if (index < iArr.length && !this.serverSideInserted) {
                if (iArr[index] == 0 || iArr[index] == 1) {
                    break;
                }
                index++;
            } else {
                return index;
            }
        }
        return index;
    }

    public final AdPlaybackState withAdUri(int adGroupIndex, int adIndexInAdGroup) {
        int i = this.adGroupCount;
        // An adGroupCount of -1 removes the upper bound on the slot index.
        Assertions.checkArgument(i == -1 || adIndexInAdGroup < i);
        int[] oldStates = this.adStates;
        int newLength = adIndexInAdGroup + 1;
        int oldStatesLength = oldStates.length;
        int newLength2 = Math.max(newLength, oldStatesLength);
        // The state array grows to cover the target slot and new slots start at 0. For example,
        // length 2 with index 4 gives length 5.
        int[] copyOf = Arrays.copyOf(oldStates, newLength2);
        Arrays.fill(copyOf, oldStatesLength, newLength2, 0);
        int i2 = copyOf[adIndexInAdGroup];
        // The existing slot must be 0, 1, or already hold the value being written.
        Assertions.checkArgument(i2 == 0 || i2 == 1 || i2 == adGroupIndex);
        long[] jArr = this.adDurationsUs;
        // Durations and URIs are padded only when their length differs from the new state array;
        // otherwise the new instance shares those arrays with this one.
        if (jArr.length != copyOf.length) {
            jArr = copyDurationsWithLength(jArr, copyOf.length);
        }
        long[] copyOf2 = jArr;
        Uri[] uriArr = this.adUris;
        if (uriArr.length != copyOf.length) {
            uriArr = Arrays.copyOf(uriArr, copyOf.length);
        }
        Uri[] copyOf3 = uriArr;
        // The write goes into the fresh state copy, so this instance's states stay unchanged.
        copyOf[adIndexInAdGroup] = adGroupIndex;
        return new AdPlaybackState(this.timeUs, this.adGroupCount, this.removedCount, copyOf, copyOf3, copyOf2, this.contentResumeOffsetUs, this.serverSideInserted);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        // Arrays are compared element by element, so equal contents match even when the arrays are
        // different objects.
        return this.timeUs == adPlaybackState.timeUs && this.adGroupCount == adPlaybackState.adGroupCount && this.removedCount == adPlaybackState.removedCount && Arrays.equals(this.adUris, adPlaybackState.adUris) && Arrays.equals(this.adStates, adPlaybackState.adStates) && Arrays.equals(this.adDurationsUs, adPlaybackState.adDurationsUs) && this.contentResumeOffsetUs == adPlaybackState.contentResumeOffsetUs && this.serverSideInserted == adPlaybackState.serverSideInserted;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same fields as equals, mixed with multiplier 31. Each long is folded as its
        // high 32 bits XOR its low 32 bits.
        int i = ((this.adGroupCount * 31) + this.removedCount) * 31;
        long timeUs = this.timeUs;
        int hashCode = (Arrays.hashCode(this.adDurationsUs) + KotlinCastUtils.addArrayHash(((((int) (timeUs ^ (timeUs >>> 32))) + i) * 31 + Arrays.hashCode(this.adUris)) * 31, 31, this.adStates)) * 31;
        long resumeOffset = this.contentResumeOffsetUs;
        return ((hashCode + ((int) (resumeOffset ^ (resumeOffset >>> 32)))) * 31) + (this.serverSideInserted ? 1 : 0);
    }
}
