// Stand-in for Firebase Remote Config's realtime connection step (the SDK can't be had), under the name the
// app's merged code gives it: once the installation id and token tasks are done it would open the stream;
// there is no config server here, so the connection fails.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConnectionContinuation implements Continuation {
    public final RealtimeConfigClient client;
    public final Task idTask;
    public final Task tokenTask;
    public final int kind;

    public ConnectionContinuation(RealtimeConfigClient client, Task idTask, Task tokenTask, int kind) {
        this.client = client;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return Tasks.forException(new IllegalStateException("no Remote Config server here"));
    }
}
