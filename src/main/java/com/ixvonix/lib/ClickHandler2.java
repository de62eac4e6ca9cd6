/*
 * One click listener whose behaviour is chosen by kind, with target, payload and position captured
 * at construction and cast differently per branch. Kind 0 logs a guide-window click and dismisses
 * a reward dialog. Kind 1 opens the banner's current painting task in a way that depends on its
 * execution status. Every other kind opens a task's transfer URL in an external viewer. Activity
 * launches go through the two static helpers, which skip a null intent and hand the intent to an
 * ad-click detection hook before starting it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.LinkedHashSet;
import java.util.List;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, or any other value for the default; it also decides what
     * target and payload are cast to.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * Adapter position of the clicked item: logged as the badge value for kind 0, used to look up
     * the banner key for kind 1, and used to read the view type in the default branch.
     */
    public final int position;

    public ClickHandler2(final Object target, final Object payload, final int position, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        Uri uri = null;
        final Object payload = this.payload;
        final int position = this.position;
        final Object target = this.target;
        switch (this.kind) {
            case 0: {
                final AnalyticsLogger analytics = AnalyticsHub.analytics;
                final Bundle bundle = new Bundle();
                bundle.putInt("badge", position);
                AnalyticsLogger.logEvent(bundle, "Honor_GuideWindow_onClick");
                // Marks the reward window as shown in a static flag on LibraryTaskListFragment;
                // dismissAllowingStateLoss lets the dismissal go ahead even after the host's state
                // was saved.
                LibraryTaskListFragment.isRewardShown = true;
                ((RewardDialog2)target).dismissAllowingStateLoss();
                return;
            }
            case 1: {
                final PagerState pagerState = (PagerState)target;
                PaintingTaskBrief brief;
                // With no banner items nothing is opened or reported; otherwise the index wraps by
                // the item count, so currentIndex 7 over 3 items selects item 1.
                if (((List)pagerState.items).isEmpty()) {
                    brief = null;
                }
                else {
                    final Object items = pagerState.items;
                    brief = (PaintingTaskBrief)((List)items).get(pagerState.currentIndex % ((List)items).size());
                }
                if (brief != null) {
                    final BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter)payload;
                    final FragmentHolder holder = bannerPagerAdapter.getListener();
                    // Without a listener or a live activity no task is opened and no Image_onClick
                    // event is sent, but the banner click is still reported below.
                    if (holder != null) {
                        final int highlightedTabIndex = LibraryTaskListFragment.highlightedTabIndex;
                        final Fragment fragment = holder.fragment;
                        final FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // Finished tasks open a non-cancelable detail dialog, and only while
                            // the fragment is added, since the dialog is shown through its child
                            // fragment manager.
                            if (brief.getExecuteStatus() == ExecuteStatus.Done) {
                                final String id = brief.getId();
                                if (fragment.isAdded()) {
                                    final PaintingTaskDetailFragment dialog = PaintingTaskDetailFragment.newInstance(null, id);
                                    dialog.setCancelable(false);
                                    final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                    Checks.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                                    dialog.show(childFragmentManager, "task_detail_dialog");
                                }
                            }
                            else if (brief.getExecuteStatus() == ExecuteStatus.Processing) {
                                final String id2 = brief.getId();
                                final SessionTracker stats = StatsHolder.lockObject;
                                Checks.checkNotNullParameter(id2, "id");
                                // An id already in the shared processingIds set only gets a
                                // report, so a task listed there is not launched again.
                                if (((LinkedHashSet)stats.processingIds).contains(id2)) {
                                    Analytics.reportWithTag("Task ", id2, " is in processing.", "mL0");
                                }
                                else {
                                    final FragmentActivity activity2 = fragment.getActivity();
                                    if (activity2 != null) {
                                        if (brief.isJigsaw()) {
                                            brief.getJigsawIsLandscape();
                                            throw new RuntimeException("Should not be here");
                                        }
                                        // The launch uses the activity as context and "banner" as
                                        // the source passed to the intent factory.
                                        startActivityFromContext(activity2,
                                                PaintingTaskActivity.createIntent(activity2, brief, "banner"));
                                    }
                                }
                            }
                            else if (brief.isJigsaw()) {
                                final FragmentActivity activity3 = fragment.getActivity();
                                if (activity3 != null) {
                                    activity3.getSupportFragmentManager();
                                    throw new RuntimeException("Should not be here");
                                }
                            }
                            else {
                                // Tasks in any other status that are not jigsaws are started
                                // through the fragment itself.
                                startActivityFromFragment(fragment,
                                        PaintingTaskActivity.createIntent(activity, brief, "banner"));
                            }
                            final AnalyticsLogger analytics = AnalyticsHub.analytics;
                            // Sent after every branch that returns normally, whether or not a
                            // screen was actually opened.
                            Analytics.sendStringEvent("from", "banner", "Image_onClick");
                        }
                    }
                    // Reported whenever a brief exists, using the key for the position captured at
                    // construction.
                    BannerPagerAdapter.Companion.reportBannerClick(bannerPagerAdapter.getItemKey(position));
                }
                return;
            }
            // Any kind other than 0 or 1 treats target as a TaskListAdapter and payload as the
            // task brief.
            default: {
                final TaskListAdapter taskListAdapter = (TaskListAdapter)target;
                final PaintingTaskBrief jsonEntry = (PaintingTaskBrief)payload;
                try {
                    final Context context = taskListAdapter.getContext();
                    final String transferUrl = jsonEntry.getTransferUrl();
                    // A null transfer URL leaves uri null, so the VIEW intent is built with no
                    // data.
                    if (transferUrl != null) {
                        uri = Uri.parse(transferUrl);
                    }
                    final Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that
                    // is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityFromContext(context, intent);
                    // View types 17 and 18 log the same event, differing only in the type value
                    // category or tag; other view types log nothing.
                    if (taskListAdapter.getItemViewType(position) == 17) {
                        final AnalyticsLogger analytics = AnalyticsHub.analytics;
                        final Bundle bundle2 = new Bundle();
                        bundle2.putString("type", "category");
                        bundle2.putString("app", jsonEntry.getTransferUrl());
                        AnalyticsLogger.logEvent(bundle2, "AppTransfer_Entrance_onClick");
                    }
                    else if (taskListAdapter.getItemViewType(position) == 18) {
                        final AnalyticsLogger analytics = AnalyticsHub.analytics;
                        final Bundle bundle3 = new Bundle();
                        bundle3.putString("type", "tag");
                        bundle3.putString("app", jsonEntry.getTransferUrl());
                        AnalyticsLogger.logEvent(bundle3, "AppTransfer_Entrance_onClick");
                    }
                }
                catch (Exception ex) {
                    // Any failure while building or starting the intent, including no installed
                    // app able to handle it, ends in a short no-browser toast instead of
                    // propagating.
                    ToastCompat.makeText(taskListAdapter.getContext(), StringResources.toast_message_no_browser, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Starts an activity from any context: logs the call, does nothing for a null intent, and
     * hands the intent to the ad-click detection hook before starting it.
     */
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Same sequence as startActivityFromContext, but the activity is started through the fragment.
     */
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
