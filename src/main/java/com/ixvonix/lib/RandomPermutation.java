/*
 * Holds a permutation of 0..n-1 with its inverse and a Random source, and grows it by randomly
 * splicing in new entries.
 */
package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {

    public final int[] permutation;

    public final Random random;

    public final int[] inverse;

    public RandomPermutation() {
        this(new Random());
    }

    /**
     * Returns a new permutation of length n+count: new values 0..count-1, shuffled, go into random
     * gaps and old values shift up by count, e.g. [1,0] with count 1 and gap 1 gives [2,0,1]; this
     * object's Random advances.
     */
    public final RandomPermutation insert(int count) {
        int[] insertionPoints = new int[count];
        int[] insertedValues = new int[count];
        int sourceIndex = 0;
        for (int i = 0; i < count; i++) {
            insertionPoints[i] = this.random.nextInt(this.permutation.length + 1);
            // Inside-out Fisher-Yates shuffle building a random order of 0..count-1.
            int swapIndex = this.random.nextInt(i + 1);
            insertedValues[i] = insertedValues[swapIndex];
            insertedValues[swapIndex] = i;
        }
        Arrays.sort(insertionPoints);
        int length = this.permutation.length;
        int[] result = new int[count + length];
        int position = 0;
        int insertIndex = 0;
        while (true) {
            int total = this.permutation.length + count;
            if (position >= total) {
                return new RandomPermutation(result, new Random(this.random.nextLong()));
            }
            // A gap equal to sourceIndex is filled before that entry; equal gaps stack, and gap n
            // lands after every old entry.
            if (insertIndex >= count || sourceIndex != insertionPoints[insertIndex]) {
                int nextSource = sourceIndex + 1;
                int value = this.permutation[sourceIndex];
                result[position] = value;
                if (value >= 0) {
                    result[position] = result[position] + count;
                }
                sourceIndex = nextSource;
            } else {
                result[position] = insertedValues[insertIndex];
                insertIndex++;
            }
            position++;
        }
    }

    public RandomPermutation(Random random) {
        this(new int[0], random);
    }

    public RandomPermutation(int[] ints, Random random) {
        this.permutation = ints;
        this.random = random;
        int[] iArr = new int[ints.length];
        this.inverse = iArr;
        for (int i = 0; i < ints.length; i++) {
            // Values must be a permutation of 0..length-1: an out-of-range value throws
            // ArrayIndexOutOfBoundsException and duplicates leave inverse wrong; the array is kept
            // uncopied, so inverse holds only while it is unchanged.
            this.inverse[ints[i]] = i;
        }
    }
}
