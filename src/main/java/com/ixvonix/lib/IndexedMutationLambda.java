/*
 * One-argument function with two behaviours, fixed by the constructor that built it. Variant 0
 * applies an index-based mutation to a JSON array. If the index is out of range, it reports an
 * error to the holder view and returns the array unchanged. Variant 1 replaces the string at index
 * in a list and pushes the whole list back to a view.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

import org.json.JSONArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedMutationLambda extends Lambda implements Function1 {

  public final int variant;
  public final int index;
  public final Object first;
  public final Object second;

  /**
   * Builds variant 0. first holds the view that receives errors, and second holds the mutation
   * name used in the message.
   */
  public IndexedMutationLambda(int index, Div2View holder, String mutationName) {
    super(1);
    this.variant = 0;
    this.index = index;
    this.first = holder;
    this.second = mutationName;
  }

  @Override
  public final Object invoke(Object input) {
    switch (variant) {
      case 0: {
        JSONArray array0 = (JSONArray) input;
        Intrinsics.checkNotNullParameter(array0, "array");
        int v1 = array0.length();
        int index = this.index;
        // Valid indexes run from 0 to length minus 1. For example, index 5 on a 3-element array is
        // rejected, and the report carries the index, the mutation name and the length 3.
        if (index < 0 || index >= v1) {
          AdHelper.reportError(
              (Div2View) this.first,
              new IndexOutOfBoundsException(
                  TextBuilders.wrapNumber(index, "Index out of bound (", ") for mutation ").append(
                  (String) this.second).append(" (").append(v1).append(')').toString()));
        } else {
          // On success, the returned array is the result of mutate, which may be a different
          // object from the input.
          array0 = JsonArrayUtils.mutate(array0, new IndexMutation(index));
        }
        return array0;
      }
      default: {
        String v3 = (String) input;
        Intrinsics.checkNotNullParameter(v3, "it");
        ArrayList items = (ArrayList) this.first;
        // The index must already lie inside the list, because ArrayList.set throws
        // IndexOutOfBoundsException otherwise.
        items.set(this.index, v3);
        ((ItemsView) this.second).setItems(items);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Builds variant 1. first holds the list to edit, and second holds the view that receives it.
   */
  public IndexedMutationLambda(ArrayList items, int index, ItemsView view) {
    super(1);
    this.variant = 1;
    this.first = items;
    this.index = index;
    this.second = view;
  }
}
