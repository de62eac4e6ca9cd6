// Stand-in for Firebase Installations (the SDK can't be had), under the name the app's merged code gives
// it: this app installation's id and auth token. No Firebase backend is reached here, so both tasks fail.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class InstallationSource {
    public Task getIdTask() {
        return Tasks.forException(new IllegalStateException("no Firebase Installations here"));
    }

    public Task getTokenTask() {
        return Tasks.forException(new IllegalStateException("no Firebase Installations here"));
    }
}
