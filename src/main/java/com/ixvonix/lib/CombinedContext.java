/*
 * Serializable form of a coroutine context, stored as an element array; readResolve returns a
 * rebuilt context in its place, so deserialization never hands this class to callers.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;

public final class CombinedContext implements Serializable {
   private static final long serialVersionUID = 0L;
   public final CoroutineContext[] elements;

   public CombinedContext(CoroutineContext[] elements) {
      this.elements = elements;
   }

   // Rebuilds the context on deserialization by adding every element to the empty one
   private final Object readResolve() {
      // Starting from the empty context means an empty array deserializes to EmptyCoroutineContext
      // itself.
      CoroutineContext result = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
      CoroutineContext[] elements = this.elements;
      for (CoroutineContext element : elements) {
         result = result.plus(element);
      }

      return result;
   }
}
