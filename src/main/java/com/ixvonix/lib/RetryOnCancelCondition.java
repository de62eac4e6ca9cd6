/*
 * Predicate that decides whether a failed request is retried, given the retry context, the request
 * builder and the failure cause.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function3;

public final class RetryOnCancelCondition extends KotlinLambda implements Function3 {
    public final boolean $retryOnCancellation;

    public RetryOnCancelCondition(boolean z) {
        super(3);
        this.$retryOnCancellation = z;
    }

    @Override // com.ixvonix.lib.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyHolder2 retryOnExceptionIf = (EmptyHolder2) obj;
        RequestBuilder2 requestBuilder2 = (RequestBuilder2) obj2;
        Throwable cause = (Throwable) obj3;
        NullChecks.requireNotNullParameter(retryOnExceptionIf, "$this$retryOnExceptionIf");
        NullChecks.requireNotNullParameter(requestBuilder2, "<anonymous parameter 0>");
        NullChecks.requireNotNullParameter(cause, "cause");
        RetryState retryState = HttpRetrySupport.state;
        Throwable toRawException = ThrowableUtils.toRawException(cause);
        // The unwrapped cause picks the rule. For ResponseIOException, WrappedConnectException or
        // RequestTimeoutException, the constructor flag is returned, so a timeout with false is
        // not retried. Any other failure is retried unless the original cause itself is a
        // CancellationException, so an IllegalStateException gives true.
        return (toRawException instanceof ResponseIOException) || (toRawException instanceof WrappedConnectException) || (toRawException instanceof RequestTimeoutException) ? this.$retryOnCancellation : !(cause instanceof CancellationException);
    }
}
