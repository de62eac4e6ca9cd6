package com.ixvonix.lib;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.norsalix.art.model.SaveGameBaseData;

import java.nio.charset.StandardCharsets;

/**
 * Writes the saved game: each kind of saved data (a "type_..." name of SaveGameBaseData) is kept
 * as its LoganSquare JSON in the signed-in account's snapshot of that kind
 * (AdStorageHolder.snapshotNameFor), where CacheMap.fetchSavedData reads it back.
 */
public final class SaveGameSync {
    private SaveGameSync() {
    }

    /**
     * Writes data as the type's snapshot; the emitter hears the data once the snapshot is committed,
     * or the failure. Without a saved-games client (no account signed in yet) it fails at once.
     */
    public static void save(Context context, String type, SaveGameBaseData data, ResultEmitter emitter) {
        String name = AdStorageHolder.snapshotNameFor(type);
        SnapshotsClient client = CacheMap.snapshotsClient;
        if (name == null || client == null) {
            emitter.onError(new IllegalStateException("save " + type + ", snapshotClient not inited"));
            return;
        }
        try {
            byte[] json = LoganSquare.serialize(data).getBytes(StandardCharsets.UTF_8);
            Logger2.log("hZ0", "save " + type);
            client.open(name, true, 3).continueWithTask(task -> {
                Snapshot snapshot = task.getResult().getData();
                snapshot.getSnapshotContents().writeBytes(json);
                return client.commitAndClose(snapshot, new SnapshotMetadataChange.Builder().build());
            }).addOnSuccessListener(snapshot -> emitter.onSuccess(data)).addOnFailureListener(emitter::onError);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /** Writes the device's own data of the type (nothing of it in the saved game is kept). */
    public static void uploadLocal(Context context, String type, ResultEmitter emitter) {
        Class<? extends SaveGameBaseData> dataClass = SaveGameBaseData.Companion.getClass(type);
        SaveGameBaseData data;
        try {
            data = dataClass.newInstance();
        } catch (Exception e) {
            emitter.onError(e);
            return;
        }
        data.mergeLocalData(context, true, false);
        save(context, type, data, emitter);
    }
}
