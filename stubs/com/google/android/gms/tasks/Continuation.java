// Stand-in for Play services' com.google.android.gms.tasks.Continuation (play-services-tasks, not served here).
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
