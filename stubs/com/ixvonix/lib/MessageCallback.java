// Stand-in for Firebase Sessions' connection to its sessions service (the SDK can't be had), under the
// name the app's merged code gives it: client is the lifecycle client that queues the messages. The
// sessions service is never bound on this machine, so nothing connects and the queue is never sent.
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class MessageCallback implements ServiceConnection {
    public final Object client;

    public MessageCallback(Object client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
