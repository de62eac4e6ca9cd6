package com.ixvonix.lib;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Context element that keeps its key and passes fold, get, minus and plus to shared helpers.
 */
public abstract class CoroutineContextElement implements BaseHandler {
   @NotNull
   private final CoroutineContextKey key;

   public CoroutineContextElement(CoroutineContextKey key) {
      Checks.checkNotNullParameter(key, "key");
      this.key = key;
   }

   @Override
   public <R> R fold(R initial, @NotNull Function2Type operation) {
      // The cast is unchecked; the caller's type parameter decides what the result is taken to be.
      return (R) Logger2.fold(this, initial, operation);
   }

   @Override
   @Nullable
   public <E extends BaseHandler> E get(@NotNull CoroutineContextKey contextKey) {
      return (E) Logger2.get(this, contextKey);
   }

   @Override
   @NotNull
   public CoroutineContextKey getKey() {
      return this.key;
   }

   @Override
   @NotNull
   public Continuation2 minusKey(@NotNull CoroutineContextKey contextKey) {
      return Logger2.minusKey(this, contextKey);
   }

   @Override
   @NotNull
   public Continuation2 plus(@NotNull Continuation2 context) {
      return Logger2.plus(this, context);
   }
}
