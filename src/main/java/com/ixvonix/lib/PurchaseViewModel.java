package com.ixvonix.lib;

import android.app.Application;
import android.text.TextUtils;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * Buys a set of pictures with diamonds: the locked ones of (task id, diamond price) pairs, at full
 * price or (for a subscriber) at half. state gives each purchase's result: true bought, false too
 * few diamonds (nothing spent).
 */
public final class PurchaseViewModel extends AndroidViewModel {
    public final Lazy state = LazyKt.lazy(MutableLiveData::new);

    public PurchaseViewModel(Application application) {
        super(application);
    }

    public final void buyTasks(List<Pair> taskCosts, List<UnlockTaskInfo> unlocked, boolean halfPrice) {
        int total = 0;
        ArrayList<String> locked = new ArrayList<>();
        for (Pair taskCost : taskCosts) {
            String taskId = (String) taskCost.getFirst();
            boolean isUnlocked = false;
            for (UnlockTaskInfo info : unlocked) {
                if (TextUtils.equals(info.id, taskId)) {
                    isUnlocked = true;
                    break;
                }
            }
            if (!isUnlocked) {
                total += ((Number) taskCost.getSecond()).intValue();
                locked.add(taskId);
            }
        }
        if (locked.isEmpty()) {
            return;
        }
        int price = halfPrice ? total / 2 : total;
        Application application = getApplication();
        int stored = Prefs.getInt(application, "prefDiamondCount");
        MutableLiveData result = (MutableLiveData) state.getValue();
        if (stored < price) {
            result.setValue(Boolean.FALSE);
            return;
        }
        Prefs.putInt(stored - price, "prefDiamondCount", application);
        UserAssetsManager.refresh(application);
        // The pictures are stored as unlocked by diamonds off the main thread; the screens' unlock
        // lists follow the table.
        ArrayList<UnlockTaskInfo> rows = new ArrayList<>();
        for (String taskId : locked) {
            rows.add(new UnlockTaskInfo(taskId, "diamond"));
        }
        UnlockTaskDao dao = DaoProvider.get().unlockTaskDao();
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> DBUtil.performBlocking(dao.db, false, true, connection -> {
            dao.insertAdapter.insertAll(connection, rows);
            return null;
        }));
        result.setValue(Boolean.TRUE);
    }
}
