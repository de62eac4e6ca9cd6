/*
 * Receives either the save-game base data or the exception that stopped it.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.SaveGameBaseData;

public interface SaveGameCallback {
    void onSuccess(SaveGameBaseData saveGameBaseData);

    void onError(Exception error);
}
