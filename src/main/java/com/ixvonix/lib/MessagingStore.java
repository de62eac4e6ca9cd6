package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Cloud messaging's token store: the preferences the registration tokens are kept in, one entry
 * per app, scope and sender.
 */
public final class MessagingStore {
    public final SharedPreferences prefs;

    public MessagingStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }
}
