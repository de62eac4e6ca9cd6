package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.List;

/**
 * The unlocked tasks that a screen shows its cards by (an unlocked task shows no price): the rows
 * of the unlock table, published again whenever an unlock is stored.
 */
public final class SharedStateViewModel extends ViewModel {
    private LiveData<List<UnlockTaskInfo>> state;

    public final LiveData<List<UnlockTaskInfo>> getState() {
        if (state == null) {
            state = DaoProvider.get().unlockTaskDao().getAllLive();
        }
        return state;
    }
}
