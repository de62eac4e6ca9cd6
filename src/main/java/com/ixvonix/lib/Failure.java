/*
 * An abstract coroutine dispatcher element registered under Toaster.KEY. Subclasses supply
 * dispatchCore, and dispatch forwards to it. get and minusKey answer context lookups either by the
 * plain key or through a polymorphic DispatcherKey, whose safeCast decides whether this element
 * matches. limitedParallelism wraps the dispatcher in a LimitedDispatcher after validating the
 * requested parallelism.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public abstract class Failure extends CoroutineContextElement implements DeclaredMarker {
    public static final DispatcherKey Key = new DispatcherKey(Toaster.KEY, new RoomQueryFunction(7));

    public Failure() {
        super(Toaster.KEY);
    }

    public abstract void dispatchCore(CoroutineContext continuation2, Runnable runnable);

    public void dispatch(CoroutineContext continuation2, Runnable runnable) {
        dispatchCore(continuation2, runnable);
    }

    public boolean isDispatchNeeded(CoroutineContext continuation2) {
        // Only an UnconfinedDispatcher skips dispatching; every other subclass reports true.
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public final BaseHandler get(kotlin.coroutines.CoroutineContext.Key coroutineContextKey) {
        Intrinsics.checkNotNullParameter(coroutineContextKey, "key");
        if (coroutineContextKey instanceof DispatcherKey) {
            DispatcherKey dispatcherKey = (DispatcherKey) coroutineContextKey;
            kotlin.coroutines.CoroutineContext.Key key = getKey();
            Intrinsics.checkNotNullParameter(key, "key");
            // The lookup matches when the DispatcherKey is this element's key itself or wraps it
            // as its base key. Even then, a match returns null when safeCast rejects this element.
            if (key == dispatcherKey || dispatcherKey.baseKey == key) {
                BaseHandler baseHandler = (BaseHandler) dispatcherKey.safeCast.invoke(this);
                if (baseHandler instanceof BaseHandler) {
                    return baseHandler;
                }
                return null;
            }
            return null;
        } else if (Toaster.KEY == coroutineContextKey) {
            return this;
        } else {
            return null;
        }
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key coroutineContextKey) {
        Intrinsics.checkNotNullParameter(coroutineContextKey, "key");
        if (coroutineContextKey instanceof DispatcherKey) {
            DispatcherKey dispatcherKey = (DispatcherKey) coroutineContextKey;
            kotlin.coroutines.CoroutineContext.Key key = getKey();
            Intrinsics.checkNotNullParameter(key, "key");
            // Removal mirrors get: the element is dropped, leaving an empty context, only when the
            // same key match and cast succeed. Otherwise the context comes back unchanged.
            if ((key == dispatcherKey || dispatcherKey.baseKey == key) && ((BaseHandler) dispatcherKey.safeCast.invoke(this)) != null) {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }
            return this;
        } else if (Toaster.KEY == coroutineContextKey) {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        } else {
            return this;
        }
    }

    public Failure limitedParallelism(int i, String str) {
        // The parallelism is checked before the LimitedDispatcher is built, and the string is
        // passed through unchanged.
        AppContextHolder.checkParallelism(i);
        return new LimitedDispatcher(this, i, str);
    }

    @Override
    public String toString() {
        // Prints the simple class name and an identity hex from AppContextHolder, joined by "@".
        return getClass().getSimpleName() + "@" + AppContextHolder.INSTANCE.identityHex(this);
    }
}
