/*
 * Runs one of many unrelated callbacks through a single object: the constructor captures a case
 * number and two objects, and each call to invoke casts its argument and the captured objects to
 * the types that case needs. The case bodies cover Room-style inserts on an SQLiteConnection,
 * LiveData observers that update fragment views from a ResourceState2, click handlers,
 * unlock-result handlers and RxJava subscriptions that move paged lists to a background scheduler.
 * Case 3 builds a second dispatcher with case 4 for the badge it received. A caseId and its target
 * and extra must agree on types; a mismatch surfaces only as a ClassCastException inside invoke.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventType;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.model.VipCouponList;
import com.norsalix.art.view.RobotoTextView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.Unit;

// Shared callback; caseId selects which body runs for the captured target and extra.
public final class CaseDispatcher implements OnItemSelectedListener {
    /**
     * Selects the branch of invoke; cases 0 through 28 have their own bodies, and any other value,
     * such as 29 or -1, runs the default branch.
     */
    public final int caseId;
    /**
     * The main object a case acts on, read in invoke as owner, such as a DAO holder, a fragment, a
     * view or an activity, depending on caseId.
     */
    public final Object target;
    /**
     * The secondary object, read in invoke as context, such as the entity to insert, the list of
     * rows, the host activity or a fragment; a few cases leave it unused or accept null.
     */
    public final Object extra;

    /**
     * Stores the three values without checking them, so a wrong pairing of caseId with target or
     * extra is only found when invoke casts them.
     */
    public CaseDispatcher(int caseId, Object target, Object extra) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Casts the argument and the captured objects according to caseId and runs that case; most
     * cases return Unit.INSTANCE, while the single-row insert cases return whatever
     * insertAndReturnId returns, such as a row id.
     */
    @Override
    public final Object invoke(Object arg) {
        // Only case 17 sets this, and only when the image view's context is an Activity; it stays
        // null otherwise, which skips the image load there.
        Activity activity = null;
        Unit unit = Unit.INSTANCE;
        Object context = this.extra;
        Object owner = this.target;
        switch (this.caseId) {
            // Inserts every entity in the captured list through the achievement DAO on the
            // connection the caller supplies; the null check on the connection throws before any
            // insert runs.
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((AchievementDaoHolder) owner).dao.insertAll(connection, (Iterable) (List) context);
                return unit;
            }
            // Inserts a single AchievementInfo and hands the DAO's return value back to the caller
            // instead of Unit.
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return ((AchievementDaoHolder) owner).dao.insertAndReturnId(connection, (AchievementInfo) context);
            }
            // Inserts one BadgeInfo through the holder's lock field and returns what that insert
            // returns.
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return ((GiftDaoHolder) owner).lock.insertAndReturnId(connection, (BadgeInfo) context);
            }
            // Observer for a badge load; the status ordinal picks the branch, and the loading view
            // must already be set, otherwise the Kotlin uninitialized-property exception is
            // thrown.
            case 3: {
                ResourceState2 state = (ResourceState2) arg;
                int statusValue = state.status.ordinal();
                BadgeDetailFragment fragment = (BadgeDetailFragment) owner;
                // Ordinal 0 with a badge subscribes to the flag LiveData keyed by the captured
                // string; ordinal 0 without a badge and ordinal 1 only hide the loading view, and
                // ordinal 2 shows it.
                if (statusValue != 0) {
                    if (statusValue != 1) {
                        if (statusValue != 2) {
                            // Any ordinal other than 0, 1 or 2 throws, so adding a status value to
                            // the enum needs a branch here.
                            throw new com.facebook.bolts.h();
                        }
                        View loadingView = fragment.loadingView;
                        if (loadingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                            throw null;
                        }
                        loadingView.setVisibility(View.VISIBLE);
                    } else {
                        View loadingView = fragment.loadingView;
                        if (loadingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                            throw null;
                        }
                        loadingView.setVisibility(View.GONE);
                    }
                } else {
                    Badge badge = (Badge) state.data;
                    if (badge != null) {
                        LiveData liveData = FlagStore.getFlagLiveData((String) context);
                        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                        // The nested dispatcher runs case 4 with the badge as target and this
                        // fragment as extra, and observing through getViewLifecycleOwner stops
                        // updates once the fragment's view is destroyed.
                        CaseDispatcher observer = new CaseDispatcher(4, badge, fragment);
                        liveData.observe(lifecycleOwner, new ObserverWrapper(3, observer));
                    }
                    View loadingView = fragment.loadingView;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    loadingView.setVisibility(View.GONE);
                }
                return unit;
            }
            // Receives the BadgeInfo emitted by the flag LiveData set up in case 3; a null
            // BadgeInfo leaves the id list empty, so every task in the badge is disabled.
            case 4: {
                BadgeInfo badgeInfo = (BadgeInfo) arg;
                // Holds the ids of tasks that are in progress and those that are finished;
                // together they decide which tasks stay enabled.
                ArrayList badgeTaskIds = new ArrayList<>();
                if (badgeInfo != null) {
                    badgeTaskIds.addAll(badgeInfo.getInProgressTaskIds());
                    badgeTaskIds.addAll(badgeInfo.getFinishedTaskIds());
                }
                Badge badge = (Badge) owner;
                for (PaintingTaskBrief task : badge.getResList()) {
                    // A task keeps its enabled state only when it is opened and its id appears in
                    // either list; for example an opened task whose id is in neither list is
                    // disabled.
                    if (task.isOpened() && badgeTaskIds.contains(task.getId())) {
                        continue;
                    }
                    task.setEnable(false);
                }
                BadgeQuestAdapter2 flowController = ((BadgeDetailFragment) context).adapter;
                if (flowController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The adapter must already be set; it gets the same list whose items were just
                // changed in place.
                flowController.setItems(badge.getResList());
                return unit;
            }
            case 5: {
                // An unlock result code: 0 (rewarded) logs a granted unlock, 1 a declined one, and
                // other values log nothing. The task is bound either way.
                int i = (Integer) arg;
                ((TaskItemHolder) owner).launchTaskPage((PaintingTaskBrief) context);
                if (i == 0) {
                    AnalyticsHolder.analytics.logUnlockGranted("unlock");
                } else if (i == 1) {
                    AnalyticsHolder.analytics.logUnlockDeclined("unlock");
                }
                return unit;
            }
            // On a true result the coupon is removed from the shared coupon list and the coupons
            // are reloaded; false changes nothing.
            case 6: {
                if ((Boolean) arg) {
                    VipCouponList.Companion.getVipCouponList().remove((VipCoupon) owner);
                    ((CouponsFragment) context).loadCoupons();
                }
                return unit;
            }
            // Copies the text from the holder's text view to the clipboard, using the context of
            // the captured view to look up the clipboard service.
            case 7: {
                View clicked = (View) arg;
                Intrinsics.checkNotNullParameter(clicked, "it");
                ClipboardManager clipboard = (ClipboardManager) ((View) owner).getContext()
                        .getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText("", ((AppCompatTextView) ((TextViewHolder) context).textView).getText());
                // The clip is only set when the service lookup returned a manager, yet the
                // confirmation toast is shown in either case.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                ToastUtils.makeText(clicked.getContext(), "Copied successfully").show();
                return unit;
            }
            // Builds an observable from the paged list, subscribes on the io scheduler and hands
            // results to the captured observer together with the main-thread scheduler.
            case 8: {
                PagedList pagedDailyBadges = (PagedList) arg;
                TaskBriefLoader taskBriefLoader = new TaskBriefLoader(pagedDailyBadges, 0);
                SingleSubscriber subscriber = new ObservableMap(taskBriefLoader, 0).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                ConsumerObserver observer = (ConsumerObserver) context;
                try {
                    subscriber.subscribe(new SubscribeConsumer(observer, scheduler));
                    return unit;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    throw ExceptionUtils.wrap(t, "subscribeActual failed", t);
                }
            }
            // Click handler for the exhibition reward; every click is logged first, then the
            // selected state of the clicked view decides between a toast and a dialog.
            case 9: {
                View clicked = (View) arg;
                Intrinsics.checkNotNullParameter(clicked, "it");
                AnalyticsLogger.logEvent("Discover_Exhibition_RewardInfor_onClick");
                // When the view is not selected, the toast text depends on whether the saved
                // reward preference equals the value formatDateWithFlag returns; a missing
                // preference reads as an empty string.
                if (!clicked.isSelected()) {
                    boolean received = Intrinsics.areEqual(Prefs.getInstance().getString("prefGetExhibitionRewardDate", ""),
                            SvgParser.formatDateWithFlag(3, 0L));
                    View container = (FrameLayout) owner;
                    if (received) {
                        Context ctx = container.getContext();
                        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                        SnackbarUtils.makeToast(ctx, "Received", 0, 0).show();
                    } else {
                        Context ctx = container.getContext();
                        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                        SnackbarUtils.makeToast(ctx, "Complete Pictures To Win Prizes", 0, 0).show();
                    }
                } else {
                    // When selected, a ViewAction is posted to run on the view after 1000 ms, and
                    // the reward dialog is shown through the fragment's child fragment manager
                    // under a fixed tag.
                    clicked.postDelayed(new ViewAction(clicked, 2), 1000L);
                    RewardDialog2 dialog = new DiscoverRewardDialogFragment();
                    FragmentManager fragmentManager = ((androidx.fragment.app.Fragment) context).getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    dialog.show(fragmentManager, "DiscoverExhibitionRewardDialog");
                }
                return unit;
            }
            // Observer for the recommended event; a null item in the state changes nothing,
            // otherwise the tag image, title, banner, click listener and analytics are all set
            // from that item.
            case 10: {
                EventItem eventItem = (EventItem) ((ResourceState2) arg).data;
                if (eventItem != null) {
                    int type = eventItem.getType();
                    EventType cardType = EventType.CARD;
                    EventFragment fragment = (EventFragment) owner;
                    String eventType;
                    // Only the card type picks the card background and label; every other type,
                    // including badge events, uses the puzzle background and the label puzzle.
                    if (type == cardType.getType()) {
                        AppCompatImageView tagView = fragment.ivRecommendTag;
                        if (tagView != null) {
                            tagView.setImageResource(ResourceIds.bg_event_card);
                        }
                        eventType = "card";
                    } else {
                        AppCompatImageView tagView = fragment.ivRecommendTag;
                        if (tagView != null) {
                            tagView.setImageResource(ResourceIds.bg_event_puzzle);
                        }
                        eventType = "puzzle";
                    }
                    TextView titleView = fragment.tvRecommendTitle;
                    if (titleView != null) {
                        titleView.setText(eventItem.getName());
                    }
                    FragmentActivity hostActivity = (FragmentActivity) context;
                    if (ViewUtils2.isActivityAlive(hostActivity)) {
                        // The banner is only loaded while the host activity is alive, but the
                        // preview view must be initialized or the uninitialized-property exception
                        // is thrown.
                        RequestBuilder<Drawable> builder = Glide.with(hostActivity).load(eventItem.getBanner());
                        AppCompatImageView previewView = fragment.ivRecommendPreview;
                        if (previewView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recommendPreviewIV");
                            throw null;
                        }
                        builder.into(previewView);
                    }
                    // Each of the three known types fetches its own LiveData by event id, and only
                    // when the fragment's view model has been created.
                    int itemType = eventItem.getType();
                    if (itemType == cardType.getType()) {
                        if (fragment.eventPageViewModel != null) {
                            String id = eventItem.getId();
                            Intrinsics.checkNotNullParameter(id, "key");
                            PaintingTaskManager.getCardEventLiveData(id);
                        }
                    } else if (itemType == EventType.PUZZLE.getType()) {
                        if (fragment.eventPageViewModel != null) {
                            String id = eventItem.getId();
                            Intrinsics.checkNotNullParameter(id, "key");
                            PaintingTaskManager.getPuzzleEventLiveData(id);
                        }
                    } else if (itemType == EventType.BADGE.getType() && fragment.eventPageViewModel != null) {
                        String id = eventItem.getId();
                        Intrinsics.checkNotNullParameter(id, "key");
                        PaintingTaskManager.getActivityLiveData(id);
                    }
                    View clRecommendEventContainer = fragment.clRecommendEventContainer;
                    if (clRecommendEventContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clRecommendEventContainer");
                        throw null;
                    }
                    // The click listener gets the same type label that is logged below, so opening
                    // and analytics report one value.
                    clRecommendEventContainer.setOnClickListener(new ViewClickListener(fragment, eventItem, eventType, 3));
                    // The analytics bundle carries the event id, the fixed source recommend and
                    // the type label chosen above.
                    Bundle bundle = new Bundle();
                    bundle.putString("eventKey", eventItem.getId());
                    bundle.putString("from", "recommend");
                    bundle.putString("type", eventType);
                    AnalyticsLogger.logEvent(bundle, "EventPage_Event_onCreate");
                }
                return unit;
            }
            // Inserts every entity of the captured list through the converter field on the
            // connection supplied by the caller.
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((EventQueryDao) owner).converter.insertAll(connection, (Iterable) (List) context);
                return unit;
            }
            // Observer for the weekly reward flag; it enables or disables the weekly button and
            // picks its text from three string resources.
            case 12: {
                Boolean enabled = (Boolean) arg;
                FreeVipFragment fragment = (FreeVipFragment) owner;
                RecommendBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Passing a null Boolean throws here, before the button is touched.
                Intrinsics.checkNotNull(enabled);
                ((RobotoTextView) binding.tvWeeklyButton).setEnabled(enabled);
                Context activityContext = (FragmentActivity) context;
                // True shows the unfinished text; false shows received on a weekend and the
                // weekend-only text on other days, with the day taken from the current time
                // reported by SvgParser.
                if (enabled) {
                    RecommendBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = activityContext.getResources().getString(StringResources.unfinished);
                    ((RobotoTextView) binding2.tvWeeklyButton).setText(string);
                } else {
                    fragment.getViewModel();
                    if (WeekendChecker.isWeekend(SvgParser.getCurrentTimeMillis())) {
                        RecommendBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string = activityContext.getResources().getString(StringResources.received);
                        ((RobotoTextView) binding2.tvWeeklyButton).setText(string);
                    } else {
                        RecommendBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string = activityContext.getResources().getString(StringResources.only_weekend);
                        ((RobotoTextView) binding2.tvWeeklyButton).setText(string);
                    }
                }
                return unit;
            }
            // Inserts every Gift of the captured list through the second gift DAO holder.
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ((GiftDaoHolderB) owner).dao.insertAll(connection, (Iterable) (List) context);
                return unit;
            }
            // Inserts one Gift and returns the DAO's result to the caller.
            case 14: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return ((GiftDaoHolderB) owner).dao.insertAndReturnId(connection, (Gift) context);
            }
            // On an error, removes the captured runnable from the holder's handler so it no longer
            // runs.
            case 15: {
                Throwable error = (Throwable) arg;
                ((HandlerHolder) owner).handler.removeCallbacks((TaskRunnable2) context);
                return unit;
            }
            // Inserts one IabInfo and returns the DAO's result.
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return ((IabInfoDaoHolder) owner).dao.insertAndReturnId(connection, (IabInfo) context);
            }
            // Observer for a paged list of briefs; it fills the date holder from the first brief
            // whose date is not later than today and loads that brief's preview.
            case 17: {
                Iterable briefs = (PagedList) ((ResourceState2) arg).data;
                if (briefs != null) {
                    // First brief whose date is not after today.
                    PaintingTaskBrief todayBrief = null;
                    for (Object item : briefs) {
                        PaintingTaskBrief candidate = (PaintingTaskBrief) item;
                        String date = candidate.getDate();
                        // Today is formatted in the same zero-padded yyyy-MM-dd pattern as the
                        // brief dates, so a plain string comparison orders them by date; it is
                        // recomputed for each brief.
                        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                        Intrinsics.checkNotNullExpressionValue(today, "format(...)");
                        // A brief dated today or earlier matches; if every brief is dated later,
                        // nothing is shown and the holder keeps its old state.
                        if (date.compareTo(today) <= 0) {
                            todayBrief = candidate;
                            break;
                        }
                    }
                    if (todayBrief != null) {
                        TaskDateViewHolder holder = (TaskDateViewHolder) context;
                        // The date is split on hyphens; the second part is the month and the third
                        // the day, so a date that is not in year-month-day form fails here.
                        List parts = StringUtils.split(todayBrief.getDate(), new String[]{"-"}, 0, 6);
                        String monthPart = (String) parts.get(1);
                        String dayPart = (String) parts.get(2);
                        // The month part picks a name from the month array at index month minus
                        // one; for example a month part of 03 gives index 2.
                        String month = holder.itemView.getContext().getResources()
                                .getStringArray(ArrayIds.month)[Integer.parseInt(monthPart) - 1];
                        holder.monthText.setText(month);
                        holder.dayText.setText(dayPart);
                        String previewUrl = todayBrief.getPreview(false, false);
                        Intrinsics.checkNotNullParameter(previewUrl, "imgUrl");
                        AppCompatImageView imageView = holder.imageView;
                        Context viewContext = imageView.getContext();
                        // Glide needs an Activity here, so when the view context is not one the
                        // container becomes visible but no image is requested.
                        if (viewContext instanceof Activity) {
                            activity = (Activity) viewContext;
                        }
                        holder.container.setVisibility(View.VISIBLE);
                        // The container is shown before the image load, and a destroyed activity
                        // skips the load.
                        if (activity != null && ViewUtils2.isActivityAlive(activity)) {
                            Glide.with(activity).asBitmap().load(previewUrl).addListener(new ImageLoadListener(holder, 4)).into(imageView);
                            return unit;
                        }
                    }
                }
                return unit;
            }
            // Same result-code handling as case 5, but the brief is opened through the list
            // fragment; codes other than 0 and 1 open it without logging.
            case 18: {
                int i = (Integer) arg;
                ((PaintingTaskListFragment2) owner).openPaintingTask((PaintingTaskBrief) context);
                if (i == 0) {
                    AnalyticsHolder.analytics.logUnlockGranted("unlock");
                } else if (i == 1) {
                    AnalyticsHolder.analytics.logUnlockDeclined("unlock");
                }
                return unit;
            }
            // Writes one LuckyFlopCountInfo with a prepared statement on the supplied connection
            // instead of through a DAO insert method.
            case 19: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                LuckyFlopCountWriter writer = ((LuckyFlopDaoHolder) owner).writer;
                LuckyFlopCountInfo info = (LuckyFlopCountInfo) context;
                // INSERT OR IGNORE skips a row that breaks a constraint without an error, and
                // nullif(?, 0) sends a bound id of 0 as NULL.
                SQLiteStatement statement = connection.prepare("INSERT OR IGNORE INTO `lucky_flop_count_info` (`id`,`user_id`,`flipped_count`,`date`) VALUES (nullif(?, 0),?,?,?)");
                try {
                    writer.bind(statement, info);
                    statement.step();
                } catch (Throwable t) {
                    // When binding or stepping throws, the statement is closed with that throwable
                    // passed along and the original throwable is rethrown.
                    try {
                        throw t;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, t);
                    }
                }
                // Reached only when step succeeded, so the statement is closed exactly once on
                // each path.
                AutoCloseableKt.closeFinally(statement, null);
                return unit;
            }
            // Same subscription pattern as case 8, but the source is a TaggedCallback over the
            // paged list and the loader, with the same rethrow and wrapping of failures.
            case 20: {
                PagedList pagedBadges = (PagedList) arg;
                PaintingTaskListLoader loader = (PaintingTaskListLoader) owner;
                TaggedCallback taggedCallback = new TaggedCallback(13, pagedBadges, loader);
                SingleSubscriber singleSubscriber = new ObservableMap(taggedCallback, 0).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                SubscriberHolder observer = (SubscriberHolder) context;
                try {
                    singleSubscriber.subscribe(new SubscribeConsumer(observer, scheduler));
                    return unit;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    throw ExceptionUtils.wrap(t, "subscribeActual failed", t);
                }
            }
            // Stores the received brief on the activity, then shows a locally saved preview file
            // if one exists, or else a remote preview of the brief.
            case 21: {
                PaintingTaskBrief brief = (PaintingTaskBrief) arg;
                ModuleEventColorNextActivity nextActivity = (ModuleEventColorNextActivity) owner;
                nextActivity.paintingTask = brief;
                String previewPath = PaintingTask.Companion.getPreviewPath(nextActivity, (String) context);
                // A path whose file does not exist is treated like no path, which sends control to
                // the remote branch.
                if (!FileUtils.exists(previewPath)) {
                    previewPath = null;
                }
                if (previewPath != null && ViewUtils2.isActivityAlive(nextActivity)) {
                    // The local file is loaded without memory or disk caching, so a file rewritten
                    // at the same path is read again instead of served from cache.
                    RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(nextActivity)
                            .load(previewPath).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
                    AppCompatImageView previewImage = nextActivity.previewImage;
                    if (previewImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivPreview");
                        throw null;
                    }
                    builder.into(previewImage);
                } else {
                    PaintingTaskBrief paintingTaskBrief = nextActivity.paintingTask;
                    if (paintingTaskBrief != null && ViewUtils2.isActivityAlive(nextActivity)) {
                        // The remote preview is sized to 280 dp in height, converted to pixels and
                        // rounded.
                        int height = CoroutineScopes.roundToInt(DimenUtils.dpToPx(280.0F));
                        // Wallpaper tasks get a width of 0.5625 times the height and other tasks a
                        // square; for example a height of 560 px gives a wallpaper width of 315
                        // px.
                        int width = CoroutineScopes.roundToInt(height * (paintingTaskBrief.getTaskType() == PaintingTaskBrief.TASK_TYPE_WALLPAPER ? 0.5625F : 1.0F));
                        RequestBuilder<Drawable> builder = (RequestBuilder) Glide.with(nextActivity)
                                .load(paintingTaskBrief.getPreview(false, false)).override(width, height);
                        AppCompatImageView previewImage = nextActivity.previewImage;
                        if (previewImage == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivPreview");
                            throw null;
                        }
                        builder.into(previewImage);
                    }
                }
                return unit;
            }
            // Inserts one ModuleThemeInfo and returns the DAO's result.
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) arg;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return ((CountDaoHolder) owner).dao.insertAndReturnId(connection, (ModuleThemeInfo) context);
            }
            // Passes the result stored on the captured holder to the receiver; the Throwable
            // argument is not read.
            case 23: {
                Throwable error = (Throwable) arg;
                Object result = ((ResultHolder2) context).result;
                ((ResultReceiver2) owner).receive(result);
                return unit;
            }
            // Observer for the daily badge list; only a SUCCESS state with a non-null list sets up
            // the grid, submits the list and may open today's task.
            case 24: {
                ResourceState2 state = (ResourceState2) arg;
                if (state.status == LoadState.SUCCESS) {
                    PagedList pagedList = (PagedList) state.data;
                    if (pagedList != null) {
                        DailyBadgeFragment fragment = (DailyBadgeFragment) context;
                        // Tablets show 4 columns and other devices 2.
                        int spanCount = DeviceUtils.isTablet(fragment.getContext()) ? 4 : 2;
                        FragmentActivity hostActivity = (FragmentActivity) owner;
                        GridLayoutManager layoutManager = new GridLayoutManager(fragment.getContext(), spanCount);
                        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                        // A non-empty reference key whose unlock succeeded shows the success toast
                        // once; clearing the key stops the toast from showing again on the next
                        // emission.
                        if (fragment.referenceBadgeKey.length() > 0
                                && fragment.getTaskViewModel().isUnlockSuccess(fragment.referenceBadgeKey)) {
                            String string = hostActivity.getResources().getString(StringResources.unlock_badge_success_tips);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            SnackbarUtils.makeToast(hostActivity, string, 1, 0).show();
                            fragment.referenceBadgeKey = "";
                        }
                        // The span lookup depends on the fragment, and the binding must already be
                        // set or the uninitialized-property exception is thrown.
                        layoutManager.setSpanSizeLookup(new SpanSizeLookup2(fragment));
                        FragmentTaskBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding.rvPaintList).setLayoutManager(layoutManager);
                        TaskListAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.submitList(pagedList);
                        }
                        BaseBundle arguments = fragment.getArguments();
                        // The automatic open runs only when the arguments ask for it and the
                        // snapshot has items; the flag is removed afterwards so later emissions do
                        // not open a task again.
                        if ((arguments != null ? arguments.getBoolean("open_today_task", false) : false)
                                && !pagedList.snapshot().isEmpty()) {
                            TaskViewModel taskViewModel = (TaskViewModel) fragment.specialViewModel.getValue();
                            Iterable briefs = pagedList.snapshot();
                            ArrayList available = new ArrayList<>();
                            for (Object item : briefs) {
                                PaintingTaskBrief candidate = (PaintingTaskBrief) item;
                                // The daily time is in seconds and the current time in
                                // milliseconds, so it is multiplied by 1000; for example a daily
                                // time of 100 makes the brief available from 100000 ms on.
                                if (SvgParser.getCurrentTimeMillis() >= candidate.getDailyTime() * 1000) {
                                    available.add(item);
                                }
                            }
                            // First available brief that still needs to be opened.
                            PaintingTaskBrief destBrief = null;
                            for (Object item : available) {
                                PaintingTaskBrief candidate = (PaintingTaskBrief) item;
                                // Daily badge tasks are skipped when they are already light
                                // badges; other tasks are skipped when done or when their id is
                                // empty.
                                boolean skip = candidate.isDailyBadgeTask() ? candidate.isLightBadge()
                                        : candidate.getExecuteStatus() == ExecuteStatus.Done || candidate.getId().length() <= 0;
                                if (!skip) {
                                    destBrief = candidate;
                                    break;
                                }
                            }
                            // If no available brief qualifies, the first brief in the whole
                            // snapshot with a non-empty id is used, and a snapshot with no such
                            // brief throws NoSuchElementException.
                            if (destBrief == null) {
                                Iterator fallback = briefs.iterator();
                                do {
                                    if (!fallback.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    destBrief = (PaintingTaskBrief) fallback.next();
                                } while (destBrief.getId().length() <= 0);
                            }
                            // A daily badge task is only scrolled to, and only when its index is
                            // inside the adapter's item count; the scroll is posted to the list so
                            // it runs after the new layout manager and list are in place.
                            if (destBrief.isDailyBadgeTask()) {
                                int destIndex = pagedList.indexOf(destBrief);
                                TaskListAdapter adapter2 = fragment.adapter;
                                int itemCount = adapter2 != null ? adapter2.getItemCount() : 0;
                                if (destIndex >= 0 && destIndex < itemCount) {
                                    FragmentTaskBinding binding3 = fragment.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ScrollRunnable scrollRunnable = new ScrollRunnable(fragment, destIndex, 7);
                                    ((RecyclerView) binding3.rvPaintList).post(scrollRunnable);
                                }
                            } else if (Intrinsics.areEqual(DailyTabFragment.source, "push")) {
                                // For a push source, a daily badge that is still locked is
                                // redeemed when the stored points reach at least 300, with missing
                                // points counted as 0; for example 299 points shows the props
                                // dialog instead.
                                if (!destBrief.isUnlockDailyBadge()) {
                                    Long totalPoints = (Long) fragment.getRewardViewModel().points.getValue();
                                    // After a redeem, the reward state and the adapter's unlocked
                                    // ids are refreshed before the brief is opened.
                                    if ((totalPoints != null ? totalPoints.longValue() : 0L) >= 300L) {
                                        fragment.getRewardViewModel().redeem(hostActivity, destBrief.getId());
                                        fragment.getRewardViewModel().refreshState(hostActivity);
                                        DailyBadgeAdapter adapter3 = fragment.adapter;
                                        if (adapter3 != null) {
                                            adapter3.loadUnlockTaskIds();
                                        }
                                        fragment.handleBriefClick(destBrief);
                                    } else {
                                        fragment.showPumpkinPropsDialog(hostActivity);
                                    }
                                } else {
                                    fragment.handleBriefClick(destBrief);
                                }
                            } else {
                                fragment.handleBriefClick(destBrief);
                            }
                            Bundle arguments2 = fragment.getArguments();
                            if (arguments2 != null) {
                                arguments2.remove("open_today_task");
                            }
                        }
                        // The refresh indicator is stopped on every successful, non-null emission,
                        // whether or not a task was opened.
                        FragmentTaskBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) binding4.refreshLayout).setRefreshing(false);
                    }
                }
                return unit;
            }
            // Observer for the task list; every change is logged, and a null state is logged with
            // null parts and then ignored.
            case 25: {
                ResourceState2 resourceState = (ResourceState2) arg;
                LoadState status = resourceState != null ? resourceState.status : null;
                String message = resourceState != null ? resourceState.message : null;
                PagedList data = resourceState != null ? (PagedList) resourceState.data : null;
                Logger2.log("HI0", "onChange, status: " + status + ", message: " + message + ", data: " + data);
                if (resourceState != null) {
                    LoadState current = resourceState.status;
                    TaskListFragment fragment = (TaskListFragment) owner;
                    // LOADING makes the list visible, SUCCESS with data hands the list to a
                    // TaskListLoader run through FlagStore.schedule, and other statuses only log.
                    if (current == LoadState.LOADING) {
                        View taskListView = fragment.taskListView;
                        if (taskListView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                            throw null;
                        }
                        taskListView.setVisibility(View.VISIBLE);
                    } else if (current == LoadState.SUCCESS) {
                        PagedList ffl = (PagedList) resourceState.data;
                        if (ffl != null) {
                            FragmentActivity hostActivity = (FragmentActivity) context;
                            // The same paged list is passed twice to the loader, together with the
                            // fragment and the host activity.
                            FlagStore.schedule(new TaskListLoader(fragment, ffl, hostActivity, ffl));
                        }
                    }
                }
                return unit;
            }
            // Unlock result for a task list item; the task is opened for every code, and codes 0
            // and 1 also record the unlock under the brief's id before logging.
            case 26: {
                int i = (Integer) arg;
                TaskListFragment fragment = (TaskListFragment) owner;
                PaintingTaskBrief brief = (PaintingTaskBrief) context;
                TaskListFragment.openTask(fragment, brief);
                if (i == 0) {
                    fragment.onTaskUnlocked(brief.getId());
                    AnalyticsHolder.analytics.logUnlockGranted("unlock");
                } else if (i == 1) {
                    fragment.onTaskUnlocked(brief.getId());
                    AnalyticsHolder.analytics.logUnlockDeclined("unlock");
                }
                return unit;
            }
            // Builds the analytics bundle for opening the painting task page from the emitted task
            // info, which may be null.
            case 27: {
                TaskInfo stat = (TaskInfo) arg;
                String listKey = null;
                if (stat != null) {
                    listKey = stat.taskListKey;
                }
                Bundle bundle = new Bundle();
                // The category is added only when the info and its list key are present.
                if (listKey != null) {
                    bundle.putString("category", listKey);
                }
                String suffix = AnalyticsHub.cardNameSuffix;
                // The card name joins the captured string, an underscore and the shared suffix.
                bundle.putString("cardName", StringUtils.concat((String) owner, "_", suffix));
                String from = ((PaintingTaskActivity) context).from;
                // The activity's from field must be set before this runs, or the
                // uninitialized-property exception is thrown and nothing is logged.
                if (from == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("from");
                    throw null;
                }
                bundle.putString("from", from);
                AnalyticsLogger.logEvent(bundle, "PaintingTaskActivity_onCreate");
                return unit;
            }
            // Closing the banner starts the promotion screen with request code 101, logs the click
            // and hides the banner and the optional extra view.
            case 28: {
                View bannerView = (View) arg;
                PaintingTaskActivity taskActivity = (PaintingTaskActivity) owner;
                // Goes through the wrapper below, so a null intent starts nothing while the log
                // and the hiding still happen.
                safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(taskActivity,
                        AdHelper.createPromotionIntent$default(taskActivity, false, null, null, "close_banner_ad", 56), 101);
                AnalyticsLogger.logEvent("PaintingTaskActivity_BannerClose_onClick");
                // The extra view may be null and is only hidden when present.
                bannerView.setVisibility(View.GONE);
                View extraView = (View) context;
                if (extraView != null) {
                    extraView.setVisibility(View.GONE);
                }
                return unit;
            }
            // Close handler for the daily quest notice; it also runs for any caseId not listed
            // above.
            default: {
                View clicked = (View) arg;
                Intrinsics.checkNotNullParameter(clicked, "<unused var>");
                PaintingTaskListActivity listActivity = (PaintingTaskListActivity) owner;
                // The first-notice flag is set to false only when it is currently true, so a null
                // or false value is left unchanged.
                if (Intrinsics.areEqual(TaskStore.firstNotice().state.getValue(), Boolean.TRUE)) {
                    TaskStore.firstNotice().state.setValue(Boolean.FALSE);
                }
                // The captured view is animated with false, and the close click is logged.
                PaintingTaskListActivity.animateSlide((View) context, false);
                Analytics.logEvent("button", "close", "DailyQuest_Notification_onClick");
                return unit;
            }
        }
    }

    /**
     * Starts an activity for a result from a ComponentActivity through the SafeDK helpers: the
     * call is logged, the intent is passed to BrandSafetyUtils.detectAdClick and then started.
     */
    public static void safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(ComponentActivity componentActivity,
            Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // A null intent returns after the log line, so detection and the start are both skipped.
        if (intent == null) {
            return;
        }
        // Detection runs before the start, so it sees the intent even if starting the activity
        // then throws.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        componentActivity.startActivityForResult(intent, i);
    }
}
