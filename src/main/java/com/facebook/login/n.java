package com.facebook.login;

import android.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ixvonix.lib.BadgeLoader;
import com.ixvonix.lib.ConfigCache;
import com.ixvonix.lib.RealtimeConfigClient;
import com.norsalix.art.model.Badge;
import com.norsalix.art.activity.CrashListActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * The app's small callbacks that the shrinker merged under this name, picked by kind:
 * 10 is the badge loader's step on the io thread after a badge arrived (it becomes the loader's
 * badge and goes on to the subscriber);
 * 17 is the config cache's step after a snapshot was written (it becomes the cached one);
 * 22 is the remote config realtime client's step once a connection attempt ended (the client
 * tries again when its backoff allows);
 * 23 is a tap on an entry of the crash list (the crash file's text is shown).
 * Other kinds are not written yet and throw.
 */
public final class n implements SuccessContinuation, Continuation, OnItemClickListener, Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public n(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 10: {
                Badge badge = (Badge) first;
                ((BadgeLoader) second).badge = badge;
                return badge;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 22:
                ((RealtimeConfigClient) first).scheduleRetry();
                return null;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public Task then(Object unused) {
        switch (kind) {
            case 17: {
                ConfigCache cache = (ConfigCache) first;
                Object snapshot = second;
                synchronized (cache) {
                    cache.pendingTask = Tasks.forResult(snapshot);
                }
                return Tasks.forResult(snapshot);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 23: {
                CrashListActivity activity = (CrashListActivity) second;
                String name = (String) adapter.getData().get(position);
                File file = new File(new File(activity.getFilesDir(), "crash"), name);
                String text;
                try {
                    text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    text = String.valueOf(e.getMessage());
                }
                new AlertDialog.Builder(activity).setTitle(name).setMessage(text).show();
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
