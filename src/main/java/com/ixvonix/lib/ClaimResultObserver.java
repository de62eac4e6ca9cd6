package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.activity.ModuleEventFinishActivity;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * The claimed module event reward, back on the main thread: the screen counts as claimed (the
 * next touch closes it), the shown diamond count is refreshed and the claim logged.
 */
public final class ClaimResultObserver extends DisposableSingleObserver<Integer> {
    public final ModuleEventFinishActivity activity;

    public ClaimResultObserver(ModuleEventFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer total) {
        activity.claimed = true;
        UserAssetsManager.refresh(activity);
        Bundle bundle = new Bundle();
        bundle.putString("moduleId", activity.moduleId);
        bundle.putInt("diamond", activity.diamondCount);
        AnalyticsLogger.logEvent(bundle, "ModuleEvent_Finish_Claim");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.error("ClaimResultObserver", "claim failed: " + e.getMessage());
    }
}
