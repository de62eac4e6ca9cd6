/*
 * Request interface combining headers and a coroutine scope, exposing its method, URL and body.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public interface RequestContext extends HeadersProvider, CoroutineScope {
    @Override
    CoroutineContext getCoroutineContext();

    pk0 getMethod();

    ql1 getUrl();

    Xp getBody();
}
