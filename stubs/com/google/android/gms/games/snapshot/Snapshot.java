// Stand-in for Play Games' com.google.android.gms.games.snapshot.Snapshot (play-services-games, not served here).
package com.google.android.gms.games.snapshot;

public class Snapshot {
    private final String uniqueName;
    private final SnapshotContents contents = new SnapshotContents();

    /**
     * Play Games' Snapshot is an interface; no constructor.
     */
    public Snapshot(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }
}
