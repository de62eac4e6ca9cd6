/*
 * Keeps a window of weighted float samples whose total weight is at most maxWeight once addSample
 * returns, and answers a weighted median. addSample sorts with indexComparator, appends a sample
 * with a rising sequence number and trims weight from the front, while getMedian sorts the same
 * list with weightComparator. sortState records which order the list is in, so a sort runs only
 * when switching between the two calls. Up to five removed sample objects are kept in pool for
 * reuse.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collections;

public final class WeightedPercentileTracker {
    public static final KindComparator indexComparator = new KindComparator(2);
    public static final KindComparator weightComparator = new KindComparator(3);
    public int freeCount;
    public final int maxWeight;
    public final ArrayList samples = new ArrayList();
    public int sequence;
    /**
     * -1 before any sort, 1 after indexComparator, 0 after weightComparator.
     */
    public int sortState;
    public final Dimensions[] pool = new Dimensions[5];
    public int totalWeight;

    public WeightedPercentileTracker(int maxWeight) {
        this.sortState = -1;
        this.maxWeight = maxWeight;
    }

    public void addSample(int weight, float value) {
        int currentState = this.sortState;
        ArrayList arrayList = this.samples;
        if (currentState != 1) {
            Collections.sort(arrayList, indexComparator);
            this.sortState = 1;
        }
        int free = this.freeCount;
        Dimensions[] dimensionsArr = this.pool;
        Dimensions dimensions;
        if (free > 0) {
            this.freeCount = free - 1;
            dimensions = dimensionsArr[free - 1];
        } else {
            dimensions = new Dimensions();
        }
        int nextIndex = this.sequence;
        this.sequence = nextIndex + 1;
        dimensions.index = nextIndex;
        dimensions.weight = weight;
        dimensions.value = value;
        arrayList.add(dimensions);
        this.totalWeight += weight;
        while (true) {
            int total = this.totalWeight;
            int max = this.maxWeight;
            if (total <= max) {
                return;
            }
            // Example: maxWeight 10 with weights 4 and 5 at the front; adding 6 makes 15 and an
            // excess of 5, so the 4 is dropped (total 11), then the 5 is cut to 4, leaving 10.
            int excess = total - max;
            Dimensions oldest = (Dimensions) arrayList.get(0);
            int oldestWeight = oldest.weight;
            if (oldestWeight <= excess) {
                this.totalWeight -= oldestWeight;
                arrayList.remove(0);
                int freeSlots = this.freeCount;
                if (freeSlots < 5) {
                    this.freeCount = freeSlots + 1;
                    dimensionsArr[freeSlots] = oldest;
                }
            } else {
                oldest.weight = oldestWeight - excess;
                this.totalWeight -= excess;
            }
        }
    }

    public float getMedian() {
        int currentState = this.sortState;
        ArrayList arrayList = this.samples;
        if (currentState != 0) {
            Collections.sort(arrayList, weightComparator);
            this.sortState = 0;
        }
        int cumulativeWeight = 0;
        // Example: weights 2, 5 and 3 in sorted order give a half of 5; the running sum reaches 7
        // at the second sample, whose value is returned. An empty list skips the loop and gives
        // NaN.
        float halfWeight = 0.5f * this.totalWeight;
        for (int index = 0; index < arrayList.size(); index++) {
            Dimensions dimensions = (Dimensions) arrayList.get(index);
            cumulativeWeight += dimensions.weight;
            if (cumulativeWeight >= halfWeight) {
                return dimensions.value;
            }
        }
        return arrayList.isEmpty() ? Float.NaN : ((Dimensions) ApiUtils.getFromEnd(1, arrayList)).value;
    }
}
