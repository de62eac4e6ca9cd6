/*
 * Bundles five captured values and a mode so one object can serve as an AtomConsumer, a Play Games
 * task completion listener, or a task continuation. The constructor chosen fixes which field holds
 * what, and each entry point casts the fields to the types it expects. accept branches on mode,
 * while onComplete and then ignore mode and rely on the field layout of the snapshot constructor
 * and of the generic constructor respectively. onComplete serializes a save and commits it to a
 * snapshot, and then turns a Firebase installation ID and auth token into a remote config fetch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norsalix.art.model.SaveGameBaseData;
import com.verve.atom.sdk.rules.matchers.MlModelMatcher;
import com.verve.atom.sdk.utils.fi.AtomConsumer;
import com.verve.atom.sdk.zip.ArchiveDBHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class CallbackAdapter4 implements AtomConsumer, Continuation, OnCompleteListener {
    /**
     * Selects the accept branch: 0 goes to ArchiveDBHandler, and any other value goes to
     * MlModelMatcher.
     */
    public final int mode;
    public final Object data;
    public final Object image;
    public final Object description;
    public final Object extra;
    public final Object callback;

    /**
     * Layout read by onComplete: the save data, cover bitmap, description, extra tag and
     * completion callback, with mode 2.
     */
    public CallbackAdapter4(SaveGameBaseData data, Bitmap image, String description, String extra, SnapshotCallback callback) {
        this.mode = 2;
        this.data = data;
        this.image = image;
        this.description = description;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Layout for the MlModelMatcher branch of accept; parameter names differ from the fields they
     * fill, so extra gets the threshold callback, image the Context and callback the List.
     */
    public CallbackAdapter4(MlModelMatcher data, MlModelMatcher.PredictionThresholdCallback extra, Context image, String description, List callback) {
        this.mode = 3;
        this.data = data;
        this.extra = extra;
        this.image = image;
        this.description = description;
        this.callback = callback;
    }

    /**
     * Generic layout: obj2 goes to description, obj3 to extra and obj4 to image, which is the
     * order in which both the mode-0 accept branch and then read them.
     */
    public CallbackAdapter4(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.mode = i;
        this.data = obj;
        this.description = obj2;
        this.extra = obj3;
        this.image = obj4;
        this.callback = obj5;
    }

    @Override // com.verve.atom.sdk.utils.fi.AtomConsumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ArchiveDBHandler.b((ArchiveDBHandler) this.data, (String) this.description, (String) this.extra, (String) this.image, (AtomConsumer) this.callback, (String) obj);
                return;
            default:
                MlModelMatcher.b((MlModelMatcher) this.data, (MlModelMatcher.PredictionThresholdCallback) this.extra, (Context) this.image, (String) this.description, (List) this.callback, (List) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        SaveGameBaseData saveData = (SaveGameBaseData) this.data;
        Bitmap coverImage = (Bitmap) this.image;
        String description = (String) this.description;
        String extra = (String) this.extra;
        SnapshotCallback callback = (SnapshotCallback) this.callback;
        Intrinsics.checkNotNullParameter(task, "it");
        try {
            // getResult rethrows the task's failure, which the catch below logs and reports; a
            // conflict result yields no snapshot data, so nothing is written.
            SnapshotsClient.DataOrConflict result = (SnapshotsClient.DataOrConflict) task.getResult();
            Snapshot data = result != null ? (Snapshot) result.getData() : null;
            if (data != null) {
                SnapshotContents contents = data.getSnapshotContents();
                // The save is stored as LoganSquare JSON encoded with TextCharsets.DEFAULT, so
                // reading it back needs the same charset.
                String serialize = LoganSquare.serialize(saveData);
                Intrinsics.checkNotNullExpressionValue(serialize, "serialize(...)");
                byte[] bytes = serialize.getBytes(TextCharsets.DEFAULT);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                contents.writeBytes(bytes);
                SnapshotMetadataChange build = new SnapshotMetadataChange.Builder().setCoverImage(coverImage).setDescription(description).build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                // With no client set, the contents are written but never committed, and no
                // callback fires.
                SnapshotsClient client = CacheMap.snapshotsClient;
                if (client != null) {
                    Task commitTask = client.commitAndClose(data, build);
                    if (commitTask != null) {
                        // The commit outcome is reported through TaggedCallback, which receives
                        // the description, extra and caller callback, plus a failure listener
                        // keyed by description.
                        Task listenedTask = commitTask.addOnCompleteListener(new TaggedCallback(description, extra, callback));
                        if (listenedTask != null) {
                            listenedTask.addOnFailureListener(new com.facebook.m(description, 12));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.log("com.ixvonix.lib.Gw0", "writeSnapshot error " + e.getMessage());
            // Releases the open count kept under this description in CacheMap before the error is
            // reported.
            CacheMap.decrementOpenCount(description);
            PaintingTaskManager.reportNonFatal(e);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        FetchHandler handler = (FetchHandler) this.data;
        Task installationsTask = (Task) this.description;
        Task authTokenTask = (Task) this.extra;
        Date currentTime = (Date) this.image;
        HashMap customAttributes = (HashMap) this.callback;
        handler.getClass();
        // The installation ID is checked before the auth token, so when both tasks fail, the
        // reported error names the ID.
        if (!installationsTask.isSuccessful()) {
            task = Tasks.forException(new ResourceLoadException("Firebase Installations failed to get installation ID for fetch.", installationsTask.getException()));
        } else if (!authTokenTask.isSuccessful()) {
            task = Tasks.forException(new ResourceLoadException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException()));
        } else {
            // The incoming task argument is discarded; the result comes only from the two captured
            // tasks and the fetch.
            String installationId = (String) installationsTask.getResult();
            String token = ((InstallationToken) authTokenTask.getResult()).token;
            try {
                FetchResponse response = handler.fetch(installationId, token, currentTime, customAttributes);
                // A nonzero status returns the response as is; status 0 first stores the fetched
                // configs in fetchedCache and only then continues with a SwitchCallback holding
                // the response, run on the handler's executor.
                if (response.status != 0) {
                    task = Tasks.forResult(response);
                } else {
                    task = handler.fetchedCache.put(response.fetchedConfigs).onSuccessTask(handler.executor, new SwitchCallback(response, 25));
                }
            } catch (RemoteConfigException e) {
                task = Tasks.forException(e);
            }
        }
        return task;
    }
}
