package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

/** Continuations of token tasks: TOKEN_RESULT turns an Instance ID result into its token. */
public final class TokenContinuations {
    public static final Continuation<InstanceIdResult, String> TOKEN_RESULT = new Continuation<InstanceIdResult, String>() {
        @Override
        public String then(Task<InstanceIdResult> task) {
            return task.getResult().getToken();
        }
    };

    private TokenContinuations() {
    }
}
