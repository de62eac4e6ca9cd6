/*
 * A single-method interface that transforms a RequestBuilder2, given a coroutine continuation.
 */
package com.ixvonix.lib;

public interface SuspendTransformer {
    Object transform(RequestBuilder2 requestBuilder2, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl2);
}
