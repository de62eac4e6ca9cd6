package com.norsalix.art.activity;

import android.os.Bundle;

import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.EventLogger;

/** The finish screen's interstitial (ad_finish_detail): its showing and its failure are logged. */
public final class TaskFinishedAdListener extends AdCallback {
    @Override
    public void onAdShown() {
        EventLogger.logEvent("TaskFinishedActivity_FinishAd_show");
    }

    @Override
    public void onAdFailed(String error) {
        Bundle bundle = new Bundle();
        bundle.putString("error", error);
        EventLogger.logEvent(bundle, "TaskFinishedActivity_FinishAd_fail");
    }
}
