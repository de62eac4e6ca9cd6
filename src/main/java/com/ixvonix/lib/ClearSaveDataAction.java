/*
 * Wipes locally stored save-game data as an Action. Hint and diamond data are cleared only when
 * their flags are true. Settings, achievements, works, resources, execute, gift, shared-preference
 * and unlock-task data are cleared on every run. All clearing runs synchronously on the calling
 * thread.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.SaveGameAchievementData;
import com.norsalix.art.model.SaveGameDiamondData;
import com.norsalix.art.model.SaveGameExecuteData;
import com.norsalix.art.model.SaveGameGiftData;
import com.norsalix.art.model.SaveGameHintData;
import com.norsalix.art.model.SaveGameMyWorkData;
import com.norsalix.art.model.SaveGameResourceData;
import com.norsalix.art.model.SaveGameSettingsData;
import com.norsalix.art.model.SaveGameSharedPreferenceData;
import com.norsalix.art.model.SaveGameUnlockTaskData;

public final class ClearSaveDataAction implements Action {

    public final Context context;
    public final boolean clearHints;
    public final boolean clearDiamonds;

    public ClearSaveDataAction(Context context, boolean clearHints, boolean clearDiamonds) {
        this.context = context;
        this.clearHints = clearHints;
        this.clearDiamonds = clearDiamonds;
    }

    @Override public final void execute(Callback callback) {
        if (clearHints) {
            // 清除道具
            SaveGameHintData.Companion.clearLocalData(context);
        }

        if (clearDiamonds) {
            // 清除钻石
            SaveGameDiamondData.Companion.clearLocalData(context);
        }

        // These eight clears run whatever the flags are.
        SaveGameSettingsData.Companion.clearLocalData(context);
        SaveGameAchievementData.Companion.clearLocalData(context);
        // 清除我的作品
        SaveGameMyWorkData.Companion.clearLocalData(context);
        SaveGameResourceData.Companion.clearLocalData(context);
        SaveGameExecuteData.Companion.clearLocalData(context);
        SaveGameGiftData.Companion.clearLocalData(context);
        SaveGameSharedPreferenceData.Companion.clearLocalData(context);
        SaveGameUnlockTaskData.Companion.clearLocalData(context);
        // The callback fires only after every clear call has returned. An exception from any clear
        // stops the rest, and the callback never fires.
        callback.onComplete();
    }
}
