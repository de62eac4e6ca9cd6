package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * An id of this installation, made once at random and kept in misc_prefs ("prefDeviceUuid"),
 * that support mails carry.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getUuid(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
        String uuid = prefs.getString("prefDeviceUuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("prefDeviceUuid", uuid).apply();
        }
        return uuid;
    }
}
