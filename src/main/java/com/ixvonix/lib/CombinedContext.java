package com.ixvonix.lib;

import java.io.Serializable;

/**
 * Serialized form of a context: a flat array of its elements.
 */
public final class CombinedContext implements Serializable {
   private static final long serialVersionUID = 0L;
   public final Continuation2[] elements;

   public CombinedContext(Continuation2[] elements) {
      this.elements = elements;
   }

   // Rebuilds the context on deserialization by adding every element to the empty one
   private final Object readResolve() {
      // Folding onto the empty context means an empty array resolves to the empty context itself.
      Continuation2 result = EmptyContext.INSTANCE;
      Continuation2[] elements = this.elements;
      for (Continuation2 element : elements) {
         result = result.plus(element);
      }

      return result;
   }
}
