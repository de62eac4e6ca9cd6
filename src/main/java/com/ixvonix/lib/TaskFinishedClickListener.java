package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.activity.TaskFinishedActivity;

/**
 * The finish screen's buttons, one listener per button: 0 Continue, 1 and 2 the download icon and
 * label (the picture saved to the gallery), 3 the share-video icon, 4 and 5 the share icon and
 * label, 6 the watermark's close button (the watermark goes for a watched rewarded ad). Each click
 * is logged under the page's name with the button's name.
 */
public final class TaskFinishedClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskFinishedActivity activity;

    public TaskFinishedClickListener(int kind, TaskFinishedActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                log("continue");
                activity.onContinueClicked();
                break;
            case 1:
            case 2:
                log("download");
                activity.saveImage();
                break;
            case 3:
                log("share_video");
                activity.requestAndGenerateVideo();
                break;
            case 4:
            case 5:
                log("share");
                activity.shareImage();
                break;
            case 6:
                EventLogger.logEvent("WaterMark_CloseButton_click");
                com.norsalix.art.ad.AdManager.INSTANCE.showRewarded(activity, "watermark",
                        AdPlacements.get(AdPlacements.LOCATION_REWARD), new WatermarkRewardListener(activity));
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    private void log(String button) {
        Bundle bundle = new Bundle();
        bundle.putString("button", button);
        EventLogger.logEvent(bundle, activity.getPageName() + "_onClick");
    }

    /** Hides the watermark once the rewarded ad has paid out. */
    static final class WatermarkRewardListener extends AdCallback {
        private final TaskFinishedActivity activity;

        WatermarkRewardListener(TaskFinishedActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRewarded(int amount, String type) {
            EventLogger.logEvent("WaterMark_Removed");
            activity.getWatermarkImage().setVisibility(View.GONE);
        }
    }
}
