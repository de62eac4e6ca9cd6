/*
 * Click handler for a news item. The action type fixed at construction picks one of eight
 * reactions, and each reaction reaches the news fragment through the adapter's presenter. Every
 * branch ignores items whose id is "invalid_id"; otherwise it runs its action and then logs
 * "Newspage_post_onClick" with the item id. The actions are: claim a time-limited reward via a
 * dialog; close an event; open a painting task or its detail dialog; view a URL; a badge click
 * that only logs; a promotion screen; and two subpage lists. Activities start through three static
 * helpers that log the call and check for an ad click first.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.NewsReward;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public final class NewsItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 select specific reactions; any other value opens the general subpage list.
     */
    public final int actionType;

    public final NewsInfo newsInfo;

    /**
     * Supplies the presenter, whose fragment provides the activity, the dialogs and the shared
     * state.
     */
    public final NewsAdapter host;

    public NewsItemClickListener(NewsInfo newsInfo, NewsAdapter host, int actionType) {
        this.actionType = actionType;
        this.newsInfo = newsInfo;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            // Reward claim. When the fragment has no activity nothing is shown, but the click is
            // still logged below.
            case 0: {
                NewsAdapter viewModel = this.host;
                NewsInfo news = this.newsInfo;
                if (!dq0.c(news.getId(), "invalid_id")) {
                    NewsAdapterListener newsPresenter = (NewsAdapterListener) viewModel.presenter;
                    newsPresenter.getClass();
                    NewsFragment newsFragment = newsPresenter.newsFragment;
                    FragmentActivity activity = newsFragment.getActivity();
                    if (activity != null) {
                        NewsReward reward = news.getReward();
                        boolean z = false;
                        // A reward already marked as claimed only produces a tip toast.
                        if (reward != null && reward.isAlreadyGet()) {
                            z = true;
                        }
                        if (z) {
                            int toastState = ToastUtils.state;
                            SnackbarUtils.makeToastFromResId(activity, StringResources.news_reward_already_get_tips, 0).show();
                        } else {
                            newsFragment.getViewModel();
                            long date = news.getDate();
                            // The claim window is one day, measured in seconds against the current
                            // time in seconds. For example, a date of 1000000 allows claims up to
                            // a current time of 1086400; at 1086401 the invalid-reward tip is
                            // shown instead.
                            if (System.currentTimeMillis() / 1000 - date <= 86400) {
                                NewsReward reward2 = news.getReward();
                                if (reward2 != null) {
                                    // The reward is marked as claimed before any dialog opens, so
                                    // a second click reaches the already-claimed tip.
                                    reward2.setAlreadyGet(true);
                                }
                                // The id is added to the adapter's id list only if it is absent,
                                // which keeps the list free of duplicates.
                                NewsAdapter newsViewModel = newsFragment.newsAdapter;
                                if (newsViewModel != null) {
                                    String id = news.getId();
                                    dq0.j(id, "id");
                                    kotlin.Lazy lazyValue2 = newsViewModel.lazyIds;
                                    if (!((ArrayList) lazyValue2.getValue()).contains(id)) {
                                        ((ArrayList) lazyValue2.getValue()).add(id);
                                    }
                                }
                                NewsReward reward3 = news.getReward();
                                if (reward3 != null) {
                                    // Types 0, 1 and 3 open the same dialog with the type and the
                                    // reward value as count. Type 2 also passes the active card
                                    // event's id as newsId, or an empty string when there is none.
                                    // Any other type opens no dialog.
                                    final int type = reward3.getType();
                                    if (type != 0) {
                                        if (type != 1) {
                                            if (type != 2) {
                                                if (type == 3) {
                                                    int value = reward3.getValue();
                                                    RewardDialogFragment2 rewardDialogFragment2 = new RewardDialogFragment2();
                                                    // A non-cancelable dialog is not dismissed by the
                                                    // back button or by touches outside it.
                                                    rewardDialogFragment2.setCancelable(false);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("type", type);
                                                    bundle.putInt("count", value);
                                                    rewardDialogFragment2.setArguments(bundle);
                                                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                                    dq0.i(supportFragmentManager, "getSupportFragmentManager(...)");
                                                    // Every reward dialog is shown under the tag
                                                    // "news_page".
                                                    rewardDialogFragment2.show(supportFragmentManager, "news_page");
                                                }
                                            } else {
                                                CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                                                String str;
                                                // An empty string stands in when there is no active
                                                // event or when its id is null.
                                                if (activateEvent == null || (str = activateEvent.getId()) == null) {
                                                    str = "";
                                                }
                                                int value2 = reward3.getValue();
                                                RewardDialogFragment2 rewardDialogFragment22 = new RewardDialogFragment2();
                                                rewardDialogFragment22.setCancelable(false);
                                                Bundle bundle2 = new Bundle();
                                                bundle2.putInt("type", type);
                                                bundle2.putString("newsId", str);
                                                bundle2.putInt("count", value2);
                                                rewardDialogFragment22.setArguments(bundle2);
                                                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                                                dq0.i(supportFragmentManager2, "getSupportFragmentManager(...)");
                                                rewardDialogFragment22.show(supportFragmentManager2, "news_page");
                                            }
                                        } else {
                                            int value3 = reward3.getValue();
                                            RewardDialogFragment2 rewardDialogFragment23 = new RewardDialogFragment2();
                                            rewardDialogFragment23.setCancelable(false);
                                            Bundle bundle3 = new Bundle();
                                            bundle3.putInt("type", type);
                                            bundle3.putInt("count", value3);
                                            rewardDialogFragment23.setArguments(bundle3);
                                            FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                                            dq0.i(supportFragmentManager3, "getSupportFragmentManager(...)");
                                            rewardDialogFragment23.show(supportFragmentManager3, "news_page");
                                        }
                                    } else {
                                        int value4 = reward3.getValue();
                                        RewardDialogFragment2 rewardDialogFragment24 = new RewardDialogFragment2();
                                        rewardDialogFragment24.setCancelable(false);
                                        Bundle bundle4 = new Bundle();
                                        bundle4.putInt("type", type);
                                        bundle4.putInt("count", value4);
                                        rewardDialogFragment24.setArguments(bundle4);
                                        FragmentManager supportFragmentManager4 = activity.getSupportFragmentManager();
                                        dq0.i(supportFragmentManager4, "getSupportFragmentManager(...)");
                                        rewardDialogFragment24.show(supportFragmentManager4, "news_page");
                                    }
                                }
                            } else {
                                // The claim window has passed, so only the invalid-reward toast is
                                // shown and the reward stays unclaimed.
                                int toastState = ToastUtils.state;
                                SnackbarUtils.makeToastFromResId(activity, StringResources.invalid_reward_tips, 0).show();
                            }
                        }
                    }
                    // Logging happens whether or not the fragment had an activity.
                    AnalyticsLogger analytics = AnalyticsHub.analytics;
                    Bundle postBundle = new Bundle();
                    postBundle.putString("PostKey", news.getId());
                    EventLogger.logEvent(postBundle, "Newspage_post_onClick");
                    return;
                }
                return;
            }
            // Close-event action: handleCloseEvent receives only the activity, then a toast
            // confirms. The reference key is read and passed to dq0.j.
            case 1: {
                NewsAdapter viewModel3 = this.host;
                NewsInfo news2 = this.newsInfo;
                if (!dq0.c(news2.getId(), "invalid_id")) {
                    NewsAdapterListener presenter = viewModel3.presenter;
                    String referenceKey = news2.getReferenceKey();
                    NewsAdapterListener newsPresenter2 = (NewsAdapterListener) presenter;
                    newsPresenter2.getClass();
                    dq0.j(referenceKey, "eventId");
                    FragmentActivity activity3 = newsPresenter2.newsFragment.getActivity();
                    if (activity3 != null) {
                        AppConfig appConfig = RemoteConfigManager.Companion.getContextHolder();
                        AppConfig.handleCloseEvent(activity3);
                        int toastState = ToastUtils.state;
                        SnackbarUtils.makeToastFromResId(activity3, StringResources.news_reward_close_event_tips, 0).show();
                    }
                    AnalyticsLogger analytics = AnalyticsHub.analytics;
                    Bundle postBundle = new Bundle();
                    postBundle.putString("PostKey", news2.getId());
                    EventLogger.logEvent(postBundle, "Newspage_post_onClick");
                    return;
                }
                return;
            }
            // Painting-task action; an item without a task brief only logs the click.
            case 2: {
                NewsAdapter viewModel4 = this.host;
                NewsInfo news3 = this.newsInfo;
                if (!dq0.c(news3.getId(), "invalid_id")) {
                    PaintingTaskBrief paintingTaskBrief = news3.getPaintingTaskBrief();
                    if (paintingTaskBrief != null) {
                        NewsAdapterListener newsPresenter3 = (NewsAdapterListener) viewModel4.presenter;
                        newsPresenter3.getClass();
                        ExecuteStatus executeStatus = paintingTaskBrief.getExecuteStatus();
                        ExecuteStatus executeStatus2 = ExecuteStatus.Done;
                        NewsFragment newsFragment2 = newsPresenter3.newsFragment;
                        // Finished tasks open the detail dialog by id, and unfinished ones open
                        // the painting screen. In both cases an id already in the fragment's
                        // seenIds is only reported as in processing, so the same task is not
                        // opened twice.
                        if (executeStatus == executeStatus2) {
                            String id2 = paintingTaskBrief.getId();
                            if (newsFragment2.seenIds.contains(id2)) {
                                Analytics.reportWithTag("Task ", id2, " is in processing.", "vF0");
                            } else {
                                FragmentActivity activity4 = newsFragment2.getActivity();
                                if (activity4 != null) {
                                    // The detail dialog is created with a null first argument and
                                    // the task id, made non-cancelable and shown under
                                    // "task_detail_dialog".
                                    PaintingTaskDetailFragment createTaskDetailDialog = PaintingTaskDetailFragment.newInstance(null, id2);
                                    createTaskDetailDialog.setCancelable(false);
                                    FragmentManager supportFragmentManager5 = activity4.getSupportFragmentManager();
                                    dq0.i(supportFragmentManager5, "getSupportFragmentManager(...)");
                                    createTaskDetailDialog.show(supportFragmentManager5, "task_detail_dialog");
                                }
                            }
                        } else {
                            FragmentActivity activity5 = newsFragment2.getActivity();
                            if (activity5 != null) {
                                String id3 = paintingTaskBrief.getId();
                                if (newsFragment2.seenIds.contains(id3)) {
                                    Analytics.reportWithTag("Task ", id3, " is in processing.", "NewsFragment");
                                } else {
                                    // Jigsaw tasks throw a RuntimeException here, so unfinished
                                    // jigsaw tasks must not reach this branch.
                                    if (paintingTaskBrief.isJigsaw()) {
                                        String id4 = paintingTaskBrief.getId();
                                        paintingTaskBrief.getJigsawIsLandscape();
                                        dq0.j(id4, "id");
                                        throw new RuntimeException("Should not be here");
                                    }
                                    int defaultInt = PaintingTaskActivity.DEFAULT_INT;
                                    // The painting screen intent is built with the source
                                    // "module_detail" and tagged from=news_page before starting
                                    // from the fragment.
                                    Intent createTaskIntent = PaintingTaskActivity.createIntent(activity5, paintingTaskBrief, "module_detail");
                                    createTaskIntent.putExtra("from", "news_page");
                                    startActivityFromFragment(newsFragment2, createTaskIntent);
                                }
                            }
                        }
                    }
                    AnalyticsLogger analytics = AnalyticsHub.analytics;
                    Bundle postBundle = new Bundle();
                    postBundle.putString("PostKey", news3.getId());
                    EventLogger.logEvent(postBundle, "Newspage_post_onClick");
                    return;
                }
                return;
            }
            // Opens the item's URL with an ACTION_VIEW intent. If no app can handle it, the
            // ActivityNotFoundException raised by startActivity is caught and a no-browser toast
            // is shown instead.
            case 3: {
                NewsAdapter viewModel5 = this.host;
                NewsInfo news4 = this.newsInfo;
                if (!dq0.c(news4.getId(), "invalid_id")) {
                    NewsAdapterListener presenter2 = viewModel5.presenter;
                    String url = news4.getUrl();
                    NewsAdapterListener newsPresenter4 = (NewsAdapterListener) presenter2;
                    newsPresenter4.getClass();
                    dq0.j(url, "url");
                    NewsFragment newsFragment3 = newsPresenter4.newsFragment;
                    FragmentActivity activity6 = newsFragment3.getActivity();
                    if (activity6 != null) {
                        newsFragment3.getViewModel();
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            startActivityFromActivity(activity6, intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            int toastState = ToastUtils.state;
                            SnackbarUtils.makeToastFromResId(activity6, StringResources.toast_message_no_browser, 0).show();
                        }
                    }
                    AnalyticsLogger analytics = AnalyticsHub.analytics;
                    Bundle postBundle = new Bundle();
                    postBundle.putString("PostKey", news4.getId());
                    EventLogger.logEvent(postBundle, "Newspage_post_onClick");
                    return;
                }
                return;
            }
            // Badge action: the reference key goes to dq0.j and the click is logged; no screen is
            // opened.
            case 4: {
                NewsAdapter viewModel6 = this.host;
                NewsInfo news5 = this.newsInfo;
                if (!dq0.c(news5.getId(), "invalid_id")) {
                    NewsAdapterListener presenter3 = viewModel6.presenter;
                    String referenceKey3 = news5.getReferenceKey();
                    ((NewsAdapterListener) presenter3).getClass();
                    dq0.j(referenceKey3, "badgeId");
                    AnalyticsLogger analytics = AnalyticsHub.analytics;
                    Bundle postBundle = new Bundle();
                    postBundle.putString("PostKey", news5.getId());
                    EventLogger.logEvent(postBundle, "Newspage_post_onClick");
                    return;
                }
                return;
            }
            // Opens the promotion screen built by AdHelper with the entry source "news_page",
            // started from the fragment when it has an activity.
            case 5: {
                NewsAdapter viewModel7 = this.host;
                NewsInfo news6 = this.newsInfo;
                if (!dq0.c(news6.getId(), "invalid_id")) {
                    NewsFragment newsFragment4 = ((NewsAdapterListener) viewModel7.presenter).newsFragment;
                    FragmentActivity activity7 = newsFragment4.getActivity();
                    if (activity7 != null) {
                        startActivityFromFragment(newsFragment4,
                                AdHelper.createPromotionIntent$default(activity7, false, null, null, "news_page", 56));
                    }
                    AnalyticsLogger analytics = AnalyticsHub.analytics;
                    Bundle postBundle = new Bundle();
                    postBundle.putString("PostKey", news6.getId());
                    EventLogger.logEvent(postBundle, "Newspage_post_onClick");
                    return;
                }
                return;
            }
            // Opens the subpage for the item's reference key, started from the activity rather
            // than the fragment.
            case 6: {
                NewsAdapter viewModel8 = this.host;
                NewsInfo news7 = this.newsInfo;
                if (!dq0.c(news7.getId(), "invalid_id")) {
                    NewsAdapterListener presenter4 = viewModel8.presenter;
                    String referenceKey2 = news7.getReferenceKey();
                    NewsAdapterListener newsPresenter5 = (NewsAdapterListener) presenter4;
                    newsPresenter5.getClass();
                    dq0.j(referenceKey2, "key");
                    FragmentActivity activity8 = newsPresenter5.newsFragment.getActivity();
                    if (activity8 != null) {
                        int defaultInt = PaintingTaskListActivity.DEFAULT_INT;
                        startActivityFromContext(activity8,
                                SvgParser.createSubpageIntent(activity8, referenceKey2, null, null, 12));
                    }
                    AnalyticsLogger analytics = AnalyticsHub.analytics;
                    Bundle postBundle = new Bundle();
                    postBundle.putString("PostKey", news7.getId());
                    EventLogger.logEvent(postBundle, "Newspage_post_onClick");
                    return;
                }
                return;
            }
            // Opens the subpage list without a key. This branch calls requireContext, which throws
            // if the fragment is not attached, and has no activity check like the others.
            default: {
                NewsAdapter viewModel9 = this.host;
                NewsInfo news8 = this.newsInfo;
                if (!dq0.c(news8.getId(), "invalid_id")) {
                    NewsAdapterListener newsPresenter6 = (NewsAdapterListener) viewModel9.presenter;
                    newsPresenter6.getClass();
                    int defaultInt = PaintingTaskListActivity.DEFAULT_INT;
                    Fragment newsFragment5 = newsPresenter6.newsFragment;
                    Context context = newsFragment5.requireContext();
                    dq0.i(context, "requireContext(...)");
                    startActivityFromFragment(newsFragment5, SvgParser.createSubpageIntent(context, null, null, null, 14));
                    AnalyticsLogger analytics = AnalyticsHub.analytics;
                    Bundle postBundle = new Bundle();
                    postBundle.putString("PostKey", news8.getId());
                    EventLogger.logEvent(postBundle, "Newspage_post_onClick");
                    return;
                }
                return;
            }
        }
    }

    /**
     * Logs the call and returns silently on a null intent. It then passes the intent and a fixed
     * package string to the ad-click detector, and starts it. Any ActivityNotFoundException
     * reaches the caller.
     */
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivity(intent);
    }

    /**
     * Same sequence as the activity helper, but it starts the intent from a plain Context.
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
     * Same sequence again, starting the intent from the fragment, which must be attached to a
     * host.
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
