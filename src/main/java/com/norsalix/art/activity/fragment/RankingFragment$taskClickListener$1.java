/*
 * Handles taps, long presses, highlight changes and ad-gated opening of painting tasks in the
 * ranking list, acting as the task listener for the drawing view. Every method works through the
 * one RankingFragment it holds: it reads the fragment's views, model and current ranking key, and
 * writes its unlock timer and loading state. A view or model field that has not been set yet makes
 * the method throw instead of continuing. Opening a task with an ad first checks a persisted set
 * of task ids that already showed the enter ad. It then either shows a ready ad, or starts loading
 * one and runs a countdown timer while the fragment shows its loading state.
 */
package com.norsalix.art.activity.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomTrackingLiveData;

import com.ixvonix.lib.AdConfig2;
import com.ixvonix.lib.AdPlacement;
import com.ixvonix.lib.AdPlacements;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BooleanHolder;
import com.ixvonix.lib.EventLogger;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.DisplayUtils;
import com.ixvonix.lib.FilllayDrawView;
import kotlin.jvm.functions.Function1;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.MathUtils;
import com.ixvonix.lib.PaintingTaskListModel;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.PreferenceHelper;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.StatsHolder;
import com.ixvonix.lib.RewardAdCache;
import com.ixvonix.lib.RewardAdLoader;
import com.ixvonix.lib.TaskClickObserver;
import com.ixvonix.lib.TaskQueries;
import kotlin.Unit;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.ad.AdManager;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;

import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankingFragment$taskClickListener$1 implements FilllayDrawView.TaskListener {

    /**
     * Owning fragment whose fields every method reads or writes, so this listener must not outlive
     * the fragment's views.
     */
    public final RankingFragment fragment;

    public RankingFragment$taskClickListener$1(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskShown(@NotNull PaintingTaskBrief paintingTaskBrief) {

    }

    @Override
    public void updateHighlight(boolean z, @Nullable View view, @Nullable View view2) {
        // Each of the three views must already be set on the fragment, or an
        // uninitialized-property exception is thrown before any highlighting happens.
        RecyclerView rvRankingContent = fragment.rvRankingContent;
        if (rvRankingContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvRankingContent");
            throw null;
        }
        View notHighlightArea = fragment.notHighlightArea;
        if (notHighlightArea == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notHighlightArea");
            throw null;
        }
        ViewGroup longClickContainer = fragment.longClickContainer;
        if (longClickContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
            throw null;
        }
        TaskPreviewDialog.updateHighlight(z, view, view2, rvRankingContent, notHighlightArea, longClickContainer);
        // After the views are updated, the same flag goes to the fragment's visibility callback;
        // with no callback set, only the views change.
        Function1<? super Boolean, Unit> visibilityListener = fragment.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.invoke(z);
        }
    }

    @Override
    public void forwardTouch(float x, float y) {
        // Only a PaintingTaskListActivity host plays the collect animation; under any other host,
        // or none, the touch is dropped.
        FragmentActivity activity = fragment.getActivity();
        PaintingTaskListActivity activity1 = null;
        if (activity instanceof PaintingTaskListActivity) {
            activity1 = (PaintingTaskListActivity) activity;
        }
        if (activity1 != null) {
            activity1.playCollectAnimation(x, y);
        }
    }

    @Override
    public void showLongClickPopup(@NotNull int[] lp_location, @NotNull PaintingTaskBrief showItem, int index, boolean z, @NotNull Bitmap bitmap, boolean z3) {
        try {
            int[] popupLocation = new int[2];
            // The popup sits 25 dp (converted to pixels and rounded) to the right of the
            // long-pressed item, at the same y.
            popupLocation[0] = lp_location[0] + MathUtils.roundToInt(DisplayUtils.dpToPx(25.0F));
            popupLocation[1] = lp_location[1];
            TaskPreviewDialog.showPreview(popupLocation, showItem, index, z, bitmap, z3, fragment.taskClickListener, new RankingFragment$taskClickListener$1$taskLongClick$1(this), fragment.getParentFragmentManager(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onListReady() {

    }

    @Override
    public void onTaskSelected(@NotNull PaintingTaskBrief task, boolean isPreSelected) {
        Intrinsics.checkNotNullParameter(task, "task");
        PaintingTaskListModel model = fragment.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        PaintingTaskManager manager = StatsHolder.lruCache;
        // Only pre-selected tasks are marked as opened, tagged with the ranking currently shown.
        if (isPreSelected) {
            String rankingKey = fragment.getCurrentRankingKey();
            model = fragment.model;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            PaintingTaskListSupportKt.markTaskOpened(model, task.getId(), rankingKey, 0, false);
        }
    }

    @Override
    public void onItemTap(@NotNull Point point, @NotNull PaintingTaskBrief paintingTaskBrief) {
        FilllayDrawView.TaskListener.Defaults.handleItemTap(paintingTaskBrief, point);
    }

    @Override
    public void onImageClick(final int index, @NotNull final PaintingTaskBrief task) {
        Intrinsics.checkNotNullParameter(task, "task");
        final FragmentActivity activity = fragment.getActivity();
        // With no attached activity the click is ignored entirely, including both analytics
        // events.
        if (activity == null) {
            return;
        }
        PaintingTaskListModel model = fragment.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        String id = task.getId();
        Intrinsics.checkNotNullParameter(id, "id");
        RoomTrackingLiveData data = TaskQueries.observeTask(id);
        RankingFragment fragment = this.fragment;
        // Observing with the activity as lifecycle owner stops updates once that activity is
        // destroyed; the observer gets the task, activity, this listener and the fragment.
        data.observe(activity, new TaskClickObserver(data, activity, task, this, fragment));

        Bundle bundle = new Bundle();
        this.fragment.getClass();
        bundle.putString("from", "ranking");
        EventLogger.logEvent(bundle, "Image_onClick");

        Bundle bundle2 = new Bundle();
        // The second event ties the click to the ranking name and the task id so clicks can be
        // grouped per ranking.
        bundle2.putString("rankingName", fragment.getCurrentRankingKey());
        bundle2.putString("cardName", task.getId());
        EventLogger.logEvent(bundle2, "Ranking_Image_onClick");

    }

    /**
     * Animated tasks map to "ad_unlock_anim"; every other task maps to "ad_special_card".
     */
    public final String getAdUnlockType(PaintingTaskBrief paintingTaskBrief) {
        if (paintingTaskBrief.isAnimTask()) {
            return "ad_unlock_anim";
        }
        return "ad_special_card";
    }

    @Override
    public void onUnlockClick(final int index, @NotNull final PaintingTaskBrief paintingTaskBrief) {
    }

    @Override
    public void onListScrolled() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onHeaderClick() {

    }

    @Override
    public void onFooterClick() {

    }

    /**
     * Returns false without an activity. When "unlock" is a reward placement, readiness comes from
     * the reward cache; otherwise the unlock location's placement list is checked.
     */
    public final boolean canShowUnlockAd() {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return false;
        }
        return AdManager.isRewardPlacement("unlock") ? RewardAdCache.isReady("unlock")
                : AdManager.isAdReady(activity, AdPlacements.get(AdPlacements.LOCATION_UNLOCK));
    }

    /**
     * False without an activity, or when the enter-ad flag is off and z is false. Otherwise the
     * result is whether the id is in the persisted shown set.
     */
    public final boolean isShownEnterAd(@NotNull String key, boolean z) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return false;
        }
        boolean trackingEnabled = FeatureFlags.enterAdEnabled;
        if (!trackingEnabled && !z) {
            return false;
        }
        HashSet shownTaskIds = Prefs.getStringSet(activity, "prefTaskIdSetShownEnterAd");

        return shownTaskIds.contains(key);
    }

    public final void showUnlockDialog(@NotNull Activity activity, @NotNull PaintingTaskBrief paintingTaskBrief) {
        BooleanHolder result = new BooleanHolder();
        RankingFragment fragment = this.fragment;
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        RankingFragment$taskClickListener$1$dispatchTaskClick$callback$1 listener = new RankingFragment$taskClickListener$1$dispatchTaskClick$callback$1(fragment, fragmentActivity, result,
                this, paintingTaskBrief);
        // On the ready path the listener is attached before show, so the ad's callbacks reach the
        // unlock callback built above.
        if (RewardAdCache.isReady("unlock")) {
            RewardAdCache.setListener(listener, "unlock");
            RewardAdLoader.show("unlock", false, 6);
            EventLogger.logEvent("RewardVideo_SpecialCard_show");
        } else {
            // On the not-ready path a load starts and the same listener is attached, so a later
            // show reports to it. The timer ticks every 700 ms (7000 / 10) while the fragment
            // shows its loading state.
            RewardAdLoader.load(activity, "unlock", false, 12);
            RewardAdCache.setListener(listener, "unlock");
            // Timer waits for the reward ad to finish loading.
            long interval = 7000L / 10;
            fragment.unlockTimer = new RankingFragment$taskClickListener$1$unlockTimer$1(fragment, fragmentActivity, interval);
            CountDownTimer timer = fragment.unlockTimer;
            if (timer != null) {
                timer.start();
            }
            fragment.setLoading(true);
        }
    }

    /**
     * Opens the task at index 0 with no source.
     */
    public static void openTask(RankingFragment$taskClickListener$1 listener, PaintingTaskBrief brief) {
        listener.fragment.startNationalSecond(0, brief, null);
    }

    /**
     * Returns whatever AdManager.showAd reports. The callback keeps the fragment, task, source and
     * index so the task can be opened once the ad finishes.
     */
    public final boolean showNewCardAd(int index, PaintingTaskBrief brief, String source) {
        List<AdPlacement> ads = AdPlacements.get(AdPlacements.LOCATION_UNLOCK);
        NewCardAdCallback callback = new NewCardAdCallback(fragment, brief, source, index);
        return AdManager.showAd(fragment, ads, callback);
    }

    /**
     * Decision order: if the config flag is off or this task already showed the enter ad, the task
     * opens at once. Otherwise, with an activity, a ready ad is shown; with no ready ad, a load
     * starts with a timer.
     */
    public final void openTaskWithAd(int index, PaintingTaskBrief brief, String source) {
        if (AdConfig2.enabled && !isShownEnterAd(brief.getId(), false)) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String id = brief.getId();
                AdManager adManager = AdManager.INSTANCE;
                List<AdPlacement> ads = AdPlacements.get(AdPlacements.LOCATION_UNLOCK);
                if (AdManager.isAdReady(activity, ads)) {
                    // If showAd returns false here, nothing opens and the task is not marked.
                    if (showNewCardAd(index, brief, source)) {
                        AnalyticsLogger.logEvent("ad_new_card");
                        // Marked only after the ad was actually shown, so a failed show leaves the
                        // task eligible next time.
                        markShownEnterAd(id, false);
                    }
                } else {
                    // Ads are requested under the "unlock_new" key; the timer below keeps the id,
                    // index and source to continue once loading ends.
                    AdManager.loadAds(adManager, activity, "unlock_new", ads);
                    // Timer waits for the new card ad to finish loading.
                    long interval = 7000L / 10;
                    fragment.unlockTimer = new NewCardAdTimer(fragment, activity, this, brief, source, index, id, interval);
                    CountDownTimer timer = fragment.unlockTimer;
                    if (timer != null) {
                        timer.start();
                    }
                    fragment.setLoading(true);
                }
            }
        } else {
            fragment.startNationalSecond(index, brief, source);
        }
    }

    /**
     * Writes only when the enter-ad flag is on, z is true, or the remote-config unlock-ad test is
     * enabled.
     */
    public final void markShownEnterAd(@NotNull String taskId, boolean z) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (!FeatureFlags.enterAdEnabled && !z) {
            if (!FirebaseRemoteConfigManager.Companion.getInstance(activity).isUnlockAdRewardTestEnabled()) {
                return;
            }
        }
        // Read-modify-write of the stored set; adding an id already present leaves it unchanged,
        // but the set is still saved and the change notice still sent.
        HashSet shownTaskIds = Prefs.getStringSet(activity, "prefTaskIdSetShownEnterAd");
        shownTaskIds.add(taskId);
        Prefs.putStringSet(activity, "prefTaskIdSetShownEnterAd", shownTaskIds);
        PreferenceHelper.notifyChanged(activity, "type_shared_preference");
    }

}
