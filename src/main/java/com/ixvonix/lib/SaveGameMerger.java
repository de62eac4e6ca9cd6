/*
 * Runs the merge step for one piece of save data. The data object is tested against a fixed series
 * of save-data types, and for each type it is an instance of, that type's mergeLocalData is called
 * with the context and the two flags. The execute type is merged only when the tag is
 * "type_execute". After the merges, SaveGameSync.save receives the context, tag, data and result
 * emitter, whether or not any type matched.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.SaveGameAchievementData;
import com.norsalix.art.model.SaveGameAdTicketData;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameDeviceInfo;
import com.norsalix.art.model.SaveGameDiamondData;
import com.norsalix.art.model.SaveGameExecuteData;
import com.norsalix.art.model.SaveGameGiftData;
import com.norsalix.art.model.SaveGameHintData;
import com.norsalix.art.model.SaveGameMyWorkData;
import com.norsalix.art.model.SaveGameResourceData;
import com.norsalix.art.model.SaveGameSettingsData;
import com.norsalix.art.model.SaveGameSharedPreferenceData;
import com.norsalix.art.model.SaveGameUnlockTaskData;

/**
 * Merges downloaded save data into local data, then saves it: the one-value source of a sync of
 * online data (AdLoader); the emitter hears the data once saved.
 */
public final class SaveGameMerger implements TaskListSource {
    public final Context context;
    /**
     * forceMerge and keepLocal are passed unchanged to every mergeLocalData call, with keepLocal
     * second and forceMerge third.
     */
    public final boolean forceMerge;
    public final boolean keepLocal;
    public final SaveGameBaseData saveData;
    /**
     * The tag is logged, gates the execute merge and is handed on to SaveGameSync.save.
     */
    public final String tag;

    public SaveGameMerger(Context context, String tag, SaveGameBaseData saveData, boolean keepLocal, boolean forceMerge) {
        this.context = context;
        this.tag = tag;
        this.saveData = saveData;
        this.keepLocal = keepLocal;
        this.forceMerge = forceMerge;
    }

    @Override
    public final void loadTaskList(ResultEmitter value) {
        String str = this.tag;
        DebugLog.log("hZ0", "merge " + str);
        SaveGameBaseData saveGameBaseData = this.saveData;
        // Each step casts only after an instanceof check and skips on null. A null saveData, or
        // one matching no type, therefore reaches save without any merge.
        SaveGameDeviceInfo saveGameDeviceInfo = (SaveGameDeviceInfo) (!(saveGameBaseData instanceof SaveGameDeviceInfo) ? null : saveGameBaseData);
        Context context = this.context;
        boolean z = this.keepLocal;
        boolean z2 = this.forceMerge;
        if (saveGameDeviceInfo != null) {
            saveGameDeviceInfo.mergeLocalData(context, z, z2);
        }
        SaveGameHintData saveGameHintData = (SaveGameHintData) (!(saveGameBaseData instanceof SaveGameHintData) ? null : saveGameBaseData);
        if (saveGameHintData != null) {
            saveGameHintData.mergeLocalData(context, z, z2);
        }
        SaveGameDiamondData saveGameDiamondData = (SaveGameDiamondData) (!(saveGameBaseData instanceof SaveGameDiamondData) ? null : saveGameBaseData);
        if (saveGameDiamondData != null) {
            saveGameDiamondData.mergeLocalData(context, z, z2);
        }
        SaveGameAdTicketData saveGameAdTicketData = (SaveGameAdTicketData) (!(saveGameBaseData instanceof SaveGameAdTicketData) ? null : saveGameBaseData);
        if (saveGameAdTicketData != null) {
            saveGameAdTicketData.mergeLocalData(context, z, z2);
        }
        SaveGameSettingsData saveGameSettingsData = (SaveGameSettingsData) (!(saveGameBaseData instanceof SaveGameSettingsData) ? null : saveGameBaseData);
        if (saveGameSettingsData != null) {
            saveGameSettingsData.mergeLocalData(context, z, z2);
        }
        SaveGameAchievementData saveGameAchievementData = (SaveGameAchievementData) (!(saveGameBaseData instanceof SaveGameAchievementData) ? null : saveGameBaseData);
        if (saveGameAchievementData != null) {
            saveGameAchievementData.mergeLocalData(context, z, z2);
        }
        SaveGameMyWorkData saveGameMyWorkData = (SaveGameMyWorkData) (!(saveGameBaseData instanceof SaveGameMyWorkData) ? null : saveGameBaseData);
        if (saveGameMyWorkData != null) {
            saveGameMyWorkData.mergeLocalData(context, z, z2);
        }
        SaveGameResourceData saveGameResourceData = (SaveGameResourceData) (!(saveGameBaseData instanceof SaveGameResourceData) ? null : saveGameBaseData);
        if (saveGameResourceData != null) {
            saveGameResourceData.mergeLocalData(context, z, z2);
        }
        // Example: with the tag "type_gift", a SaveGameExecuteData object skips this merge, while
        // the same object under "type_execute" is merged here.
        if (NullChecks.areEqual(str, "type_execute")) {
            SaveGameExecuteData saveGameExecuteData = (SaveGameExecuteData) (!(saveGameBaseData instanceof SaveGameExecuteData) ? null : saveGameBaseData);
            if (saveGameExecuteData != null) {
                saveGameExecuteData.mergeLocalData(context, z, z2);
            }
        }
        // The checks are independent, so an object implementing several of these types is merged
        // once per type, in the order written.
        SaveGameGiftData saveGameGiftData = (SaveGameGiftData) (!(saveGameBaseData instanceof SaveGameGiftData) ? null : saveGameBaseData);
        if (saveGameGiftData != null) {
            saveGameGiftData.mergeLocalData(context, z, z2);
        }
        SaveGameSharedPreferenceData saveGameSharedPreferenceData = (SaveGameSharedPreferenceData) (!(saveGameBaseData instanceof SaveGameSharedPreferenceData) ? null : saveGameBaseData);
        if (saveGameSharedPreferenceData != null) {
            saveGameSharedPreferenceData.mergeLocalData(context, z, z2);
        }
        SaveGameUnlockTaskData saveGameUnlockTaskData = (SaveGameUnlockTaskData) (!(saveGameBaseData instanceof SaveGameUnlockTaskData) ? null : saveGameBaseData);
        if (saveGameUnlockTaskData != null) {
            saveGameUnlockTaskData.mergeLocalData(context, z, z2);
        }
        // Save runs last so that it sees the data after every applicable merge.
        SaveGameSync.save(context, str, saveGameBaseData, value);
    }
}
