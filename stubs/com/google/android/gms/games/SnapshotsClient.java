// Stand-in for Play Games' com.google.android.gms.games.SnapshotsClient (play-services-games, not
// served here): the saved games of the signed-in account, kept in memory for this process (there
// is no Play Games server). A snapshot opened by name holds what was last committed under it.
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public class SnapshotsClient {
    private final Map<String, byte[]> saved = new HashMap<>();

    SnapshotsClient() {
    }

    public Task<DataOrConflict<Snapshot>> open(String name, boolean createIfNotFound, int conflictPolicy) {
        byte[] bytes;
        synchronized (saved) {
            bytes = saved.get(name);
        }
        if (bytes == null && !createIfNotFound) {
            return Tasks.forException(new FileNotFoundException("snapshot " + name + " not found"));
        }
        Snapshot snapshot = new Snapshot(name);
        if (bytes != null) snapshot.getSnapshotContents().writeBytes(bytes);
        return Tasks.forResult(new DataOrConflict<>(snapshot));
    }

    public Task<Snapshot> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        synchronized (saved) {
            saved.put(snapshot.getUniqueName(), snapshot.getSnapshotContents().readFully());
        }
        return Tasks.forResult(snapshot);
    }

    public static class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }

        public boolean isConflict() {
            return false;
        }
    }
}
