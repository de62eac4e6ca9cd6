package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

/**
 * The user's diamonds ("prefDiamondCount"), as the library and the bonus screens hold them.
 */
public final class DiamondViewModel extends AndroidViewModel {
    /** The diamond count (Integer). */
    public final LiveData<Integer> diamondCount = UserAssetsManager.getAssetsLiveData();

    public DiamondViewModel(Application application) {
        super(application);
        UserAssetsManager.refresh(application);
    }

    /** Adds diamonds to the stored count and posts the new count. */
    public void addDiamonds(int count) {
        Application application = getApplication();
        Prefs.putInt(Prefs.getInt(application, "prefDiamondCount") + count, "prefDiamondCount", application);
        UserAssetsManager.refresh(application);
    }

    /**
     * Spends count diamonds when the stored count covers them and posts the new count; false,
     * with nothing spent, when it does not.
     */
    public boolean consume(int count) {
        Application application = getApplication();
        int stored = Prefs.getInt(application, "prefDiamondCount");
        if (stored < count) {
            return false;
        }
        Prefs.putInt(stored - count, "prefDiamondCount", application);
        UserAssetsManager.refresh(application);
        return true;
    }
}
