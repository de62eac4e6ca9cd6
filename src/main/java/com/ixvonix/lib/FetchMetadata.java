package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the remote-config client keeps its fetch settings and the time of its last fetch. */
public final class FetchMetadata {
    public final SharedPreferences prefs;

    public FetchMetadata(Context context) {
        this.prefs = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
    }
}
