package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.norsalix.art.activity.DialogStylePromotionActivity;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.activity.HintsStoreActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the screens, chosen by kind; the value that an observer or listener passes in is
 * the argument. Library screen (PaintingTaskListActivity):
 * 0 a page of the library was shown: the daily tab's "new" label is brought up to date;
 * 1 the refresh state: loading shown while true;
 * 2 the ad ticket count, 3 the hint count: whether either reward is on;
 * 4 billing connected, 5 a purchase waiting for confirmation: the free VIP tab's red dot;
 * 6 the account state: the sign-in check restarts;
 * 7, 8 the first and second daily quest notices: shown when due;
 * 9 consent settled: ads are started once;
 * 11 the final address of a campaign link: opened as the screen's new intent.
 * Feedback screen: 27, the reward notice has ended: nothing is left to do. Hint store: 19, the
 * reward notice has ended: it is hidden.
 * Dialog-style promotion: 17, its top title is laid out: the shadow behind it lines up with it.
 */
public final class ActivityCallback implements Function0<Unit>, Function1<Object, Unit>, Runnable {
    public final Object host;
    public final int kind;

    public ActivityCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return invoke(null);
    }

    @Override
    public void run() {
        invoke(null);
    }

    /** The callback run for an activity (the value it is handed). */
    public void onActivity(Activity activity) {
        invoke(activity);
    }

    @Override
    public Unit invoke(Object value) {
        if (host instanceof HintsStoreActivity) {
            ((HintsStoreActivity) host).rewardNotifyView.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        if (host instanceof FeedbackActivity) {
            return Unit.INSTANCE;
        }
        if (host instanceof DialogStylePromotionActivity) {
            new TopTitleRunnable((Activity) host, kind).run();
            return Unit.INSTANCE;
        }
        final PaintingTaskListActivity activity = (PaintingTaskListActivity) host;
        switch (kind) {
            case 0:
                activity.updateNewLabel(activity.getSelectedTab() == TabInfo.TAB_INFO_NEW_DAILY);
                break;
            case 1:
                if (Boolean.TRUE.equals(value)) {
                    activity.showLoading();
                } else {
                    activity.hideLoading();
                }
                break;
            case 2:
                activity.setAdTicketFlag(value instanceof Number && ((Number) value).intValue() > 0);
                activity.setAdOn(Boolean.TRUE.equals(activity.getAdTicketFlag()) || Boolean.TRUE.equals(activity.getHintFlag()));
                break;
            case 3:
                activity.setHintFlag(value instanceof Number && ((Number) value).intValue() > 0);
                activity.setAdOn(Boolean.TRUE.equals(activity.getAdTicketFlag()) || Boolean.TRUE.equals(activity.getHintFlag()));
                break;
            case 4:
            case 5:
                activity.updateFreeVipRedDot(Boolean.TRUE.equals(value));
                break;
            case 6:
                activity.startScheduleToCheckLogInAccount();
                break;
            case 7:
                if (Boolean.TRUE.equals(value)) {
                    activity.showDailyQuestNotice(ResourceIds.img_daily_quest_hint_1, "prefDailyQuestNoticeShownDate");
                }
                break;
            case 8:
                if (Boolean.TRUE.equals(value)) {
                    activity.showDailyQuestNotice(ResourceIds.img_daily_quest_hint_2, "prefDailyQuestSecondNoticeShownDate");
                }
                break;
            case 9:
                if (!activity.getInitAdsStarted().getAndSet(true)) {
                    AppUtils.initAds(activity.getApplicationContext());
                }
                break;
            case 11:
                if (value instanceof String) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) value));
                    new Handler(Looper.getMainLooper()).post(() -> activity.handleIntent(intent));
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
