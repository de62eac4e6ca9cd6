/*
 * Builds an explicit intent that names HintsStoreActivity; callers start it themselves, as nothing
 * here launches it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.HintsStoreActivity;

/**
 * Opens the hints store.
 */
public final class HintsStore {
    private HintsStore() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, HintsStoreActivity.class);
    }
}
