/*
 * Implements a linked coroutine context in which each pair holds one element above a left context,
 * so a chain of pairs ends in a lone element or another context. get walks the chain in a loop,
 * fold visits left before element, and minusKey rebuilds only the pairs above the removed element.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context of two or more elements: element added on top of left. Lookups try element
 * first and then walk down left.
 */
public final class ContextPair implements CoroutineContext {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    public ContextPair(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        ContextPair current = this;
        // A loop rather than recursion keeps a long chain from deepening the stack; the last left
        // that is not a pair answers the lookup itself.
        while (true) {
            E found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = current.left;
            if (next instanceof ContextPair) {
                current = (ContextPair) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Left is folded first, so elements come oldest first: a pair of b on top of a prints as
        // [a, b].
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // When nothing below changed, the same instance is returned; a left emptied by the removal
        // collapses the pair to its lone element.
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new ContextPair(element, newLeft);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public String toString() {
        String joined = fold("", (acc, e) -> acc.isEmpty() ? e.toString() : acc + ", " + e);
        return "[" + joined + "]";
    }
}
