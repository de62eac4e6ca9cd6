package com.ixvonix.lib;

import android.content.Context;

/** The download client's temporary storage: the directory its unfinished files go to. */
public final class TempStorage {
    public final Context context;
    public final String storage;
    public final int kind;

    public TempStorage(Context context, String storage, int kind) {
        this.context = context;
        this.storage = storage;
        this.kind = kind;
    }
}
