package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.PaintingApplication;

/** The user's diamonds, as stored in "prefDiamondCount", for the screens that show them. */
public final class UserAssetsManager {
    private static final MutableLiveData<Integer> assets = new MutableLiveData<>();

    private UserAssetsManager() {
    }

    /** The diamond count; read from the settings on first use. */
    public static LiveData<Integer> getAssetsLiveData() {
        if (assets.getValue() == null && PaintingApplication.appContext != null) {
            refresh(PaintingApplication.appContext);
        }
        return assets;
    }

    /** Reads the stored count again and posts it. */
    public static void refresh(Context context) {
        assets.postValue(Prefs.getInt(context, "prefDiamondCount"));
    }
}
