/*
 * Chains comparators so that the first one that tells two objects apart decides their order.
 * Equality, hashing and the printed form all follow the comparator array.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends Ordering implements Serializable {
  public final Comparator[] comparators;

  public CompoundComparator(ResultOrdering ordering1, ResultOrdering ordering2) {
    this.comparators = new Comparator[] {ordering1, ordering2};
  }

  @Override
  public final int compare(Object left, Object right) {
    // Tries each comparator in array order, so a later one only breaks ties left by earlier ones:
    // if the first returns 0 and the second returns -1, the result is -1.
    for (int i = 0; i < this.comparators.length; i++) {
      int result = this.comparators[i].compare(left, right);
      if (result != 0) {
        return result;
      }
    }

    // Every comparator tied, or the array was empty, so the two objects rank as equal.
    return 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }

    if (object instanceof CompoundComparator) {
      CompoundComparator other = (CompoundComparator) object;
      // Two compounds are equal only when they hold equal comparators in the same order.
      return Arrays.equals(this.comparators, other.comparators);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(this.comparators);
  }

  @Override
  public final String toString() {
    return StringHelpers.appendTwo(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
  }

  private static final long serialVersionUID = 0;
}
