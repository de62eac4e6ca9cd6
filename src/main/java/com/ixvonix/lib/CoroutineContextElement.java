/*
 * Base coroutine context element that stores only its key and hands fold, get, minusKey and plus
 * to the matching Logger2 static helpers, passing itself as the element. The key is checked
 * non-null and fixed at construction.
 */
package com.ixvonix.lib;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineContextElement implements BaseHandler {
   @NotNull
   private final Key key;

   public CoroutineContextElement(Key key) {
      Checks.checkNotNullParameter(key, "key");
      this.key = key;
   }

   @Override
   public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return (R) Logger2.fold(this, initial, operation);
   }

   @Override
   @Nullable
   public <E extends CoroutineContext.Element> E get(@NotNull Key<E> contextKey) {
      return (E) Logger2.get(this, contextKey);
   }

   @Override
   @NotNull
   public Key getKey() {
      // Returns the construction-time key, which is how this element is identified within a
      // coroutine context.
      return this.key;
   }

   @Override
   @NotNull
   public CoroutineContext minusKey(@NotNull Key contextKey) {
      return Logger2.minusKey(this, contextKey);
   }

   @Override
   @NotNull
   public CoroutineContext plus(@NotNull CoroutineContext context) {
      return Logger2.plus(this, context);
   }
}
