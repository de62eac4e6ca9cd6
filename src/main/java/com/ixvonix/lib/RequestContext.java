package com.ixvonix.lib;

/**
 * A request with its method, URL, body and headers, tied to a coroutine scope.
 */
public interface RequestContext extends HeadersProvider, CoroutineScope {
    @Override
    Continuation2 getCoroutineContext();

    pk0 getMethod();

    ql1 getUrl();

    Xp getBody();
}
