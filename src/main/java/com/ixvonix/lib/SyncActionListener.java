package com.ixvonix.lib;

/**
 * Hears the choices of the saved-game sync prompt: upload this device's progress now, or turn
 * syncing on or off.
 */
public interface SyncActionListener {
    void onUpload();

    void onSyncEnabled();

    void onSyncDisabled();
}
