/*
 * Routes a view click to one of thirty branches, chosen by an integer code fixed at construction,
 * so one listener class serves dialogs, list adapters, calendar pages, settings items and screen
 * buttons. Each branch casts the two stored arguments to the types it expects. It then opens a
 * screen, changes a preference or view state, or forwards to a callback, and usually records an
 * analytics event. Screen launches go through three static helpers at the end, which log the call,
 * pass the intent to the brand-safety check and skip a null intent before starting it. Nothing is
 * kept between clicks except what branches write into the objects they are given.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.paintColor.calendarview.weiget.CalendarView;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.activity.LogInActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;

import java.lang.ref.Reference;
import java.util.Calendar;
import java.util.HashSet;

/**
 * The listener holds no mutable state of its own, since all three fields are final and are only
 * read on each click. A code with no matching case, for example 29 or -1, falls to the default
 * branch, which treats arg0 as a puzzle event holder.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handler below runs.
    public final int action;
    /**
     * Usually the owner of the click: a dialog, view holder, adapter, fragment or activity. Its
     * runtime type must match what the chosen action casts it to, or the click throws
     * ClassCastException.
     */
    public final Object arg0;
    /**
     * Usually the clicked item or a context, such as a badge, event, task brief, string key or
     * activity, cast per action just like arg0.
     */
    public final Object arg1;

    /**
     * Arguments are kept as given and cast only in onClick, so a wrong type surfaces only when the
     * view is clicked.
     */
    public ClickDispatcher(int i, Object arg0, Object arg1) {
        this.action = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void onClick(View it) {
        // Each branch ends with return, so exactly one handler runs per click and no case falls
        // through.
        switch (this.action) {
            case 0:
                {
                    // arg0 is the dialog whose holder pair carries the owning dialog first and the
                    // app string second; that string is what AppLauncher.openApp receives along
                    // with the owner's activity.
                    AppTransferDialog transferDialog = (AppTransferDialog) this.arg0;
                    kotlin.Pair holder = (kotlin.Pair) transferDialog.holder;
                    AppTransferDialog ownerDialog = (AppTransferDialog) holder.getFirst();
                    AppLauncher.openApp((FragmentActivity) ownerDialog.activity, (String) holder.getSecond());
                    boolean debug = BuildFlags.debug;
                    // After the launch the owner's dialog is dismissed if present, and the
                    // listener's owner drops its transferDialog reference so it no longer holds
                    // the dialog.
                    Dialog dialog = (Dialog) ownerDialog.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    TransferDialogListener listener = (TransferDialogListener) ownerDialog.listener;
                    if (listener != null) {
                        listener.owner.transferDialog = null;
                    }
                    // The event records the dialog's type and arg1; arg1 can differ from the
                    // string passed to openApp, which comes from the holder pair.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", (String) transferDialog.type);
                    bundle.putString("app", (String) this.arg1);
                    Analytics.logEvent(bundle, "AppTransfer_Dialog_onClick");
                    return;
                }
            case 1:
                {
                    BadgeViewHolder badgeHolder = (BadgeViewHolder) this.arg0;
                    BadgeInfo badge = (BadgeInfo) this.arg1;
                    ItemClickHandler2 clickHandler = badgeHolder.clickHandler;
                    // The detail dialog opens only when the holder has a click handler, but the
                    // analytics event at the end is logged either way.
                    if (clickHandler != null) {
                        BadgeDetailFragment dialog = BadgeDetailFragment.newInstance(badge, false);
                        BadgeListFragment fragment = (BadgeListFragment) clickHandler.fragment;
                        // AdEventHandler with code 21 wraps the list fragment as the dialog's
                        // owner listener, so the fragment hears back from the detail dialog.
                        dialog.ownerListener = new AdEventHandler(fragment, 21);
                        FragmentManager supportFragmentManager = ((FragmentActivity) clickHandler.activity)
                                .getSupportFragmentManager();
                        // The tag "badge_quest_detail" identifies the dialog in the activity's
                        // fragment manager.
                        dialog.show(supportFragmentManager, "badge_quest_detail");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("badgeKey", badge.id);
                    Analytics.logEvent(bundle, "BadgeListPage_Badge_onClick");
                    return;
                }
            case 2:
                {
                    // Builds a subpage intent for the empty tab key, with arg1 as the launching
                    // activity.
                    String tabKey = LibraryTaskData.EMPTY;
                    Intent intent = SvgParser.createSubpageIntent((FragmentActivity) this.arg1, tabKey, null, null, 12);
                    BadgeListFragment fragment = (BadgeListFragment) this.arg0;
                    // The badge quest activity is finished after the launch, but only when both
                    // the quest callback and its owner's finish action exist; otherwise the new
                    // screen opens on top of it.
                    safedkFragmentStartActivity(fragment, intent);
                    BadgeQuestCallback questCallback = fragment.questCallback;
                    if (questCallback != null) {
                        AdEventHandler finishAction = questCallback.owner.finishAction;
                        if (finishAction != null) {
                            ((BadgeQuestActivity) finishAction.target).finish();
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Same flow as action 2, except that the owner is the collected-badges
                    // fragment, which keeps its own questCallback.
                    String tabKey = LibraryTaskData.EMPTY;
                    Intent intent = SvgParser.createSubpageIntent((FragmentActivity) this.arg1, tabKey, null, null, 12);
                    BadgeQuestCollectedFragment fragment = (BadgeQuestCollectedFragment) this.arg0;
                    safedkFragmentStartActivity(fragment, intent);
                    BadgeQuestCallback questCallback = fragment.questCallback;
                    if (questCallback != null) {
                        AdEventHandler finishAction = questCallback.owner.finishAction;
                        if (finishAction != null) {
                            ((BadgeQuestActivity) finishAction.target).finish();
                        }
                    }
                    return;
                }
            case 4:
                {
                    // Logged before the check, so a tap that cannot page forward is still
                    // recorded.
                    Analytics.logEvent("button", "Page", "Daily_Calendar_GuideDialog_onClick");
                    CalendarBottomSheetDialog calendarHolder = (CalendarBottomSheetDialog) this.arg0;
                    // Calendar field 2 is MONTH and 1 is YEAR, so the pager advances when the next
                    // month is not past the calendar's month or the shown year is before the
                    // calendar's year. Example: currentMonth 3 with calendar month 5 gives 4 <= 5,
                    // and the pager moves one page with animation. currentMonth 5 in the
                    // calendar's year gives 6 > 5, and nothing moves.
                    int nextMonth = calendarHolder.currentMonth + 1;
                    Calendar calendar = calendarHolder.calendar;
                    if (nextMonth <= calendar.get(2) || calendarHolder.currentYear < calendar.get(1)) {
                        ViewPager pager = (CalendarView) this.arg1;
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    }
                    return;
                }
            case 5:
                {
                    // Nothing is opened or logged when the adapter has no listener.
                    EventFragment.CardClickListener eventClickHandler = ((EventListAdapter) this.arg0).listener;
                    if (eventClickHandler != null) {
                        EventItem item = (EventItem) this.arg1;
                        EventFragment eventFragment = eventClickHandler.fragment;
                        eventFragment.onEventClicked(item, "event");
                        // With the new event UI, a history-specific event is logged before the
                        // common event click event.
                        if (eventFragment.newEventUi) {
                            Bundle historyBundle = new Bundle();
                            historyBundle.putString("eventName", item.getId());
                            Analytics.logEvent(historyBundle, "EventPage_Historyevent_onClick");
                        }
                        // Type "card" and from "history" tell this apart from the latest card
                        // (action 9) and the puzzle history card (default branch), which share the
                        // event name.
                        Bundle bundle = new Bundle();
                        bundle.putString("eventKey", item.getId());
                        bundle.putString("type", "card");
                        bundle.putString("from", "history");
                        Analytics.logEvent(bundle, "EventPage_Event_onClick");
                    }
                    return;
                }
            case 6:
                {
                    // The row title decides the destination. An exact, case-sensitive match with
                    // "Themes" opens the theme module screen, and any other title opens a task
                    // list for arg1.
                    ItemViewHolder2 titleHolder = (ItemViewHolder2) this.arg0;
                    ItemClickHandler2 holder = titleHolder.holder;
                    String text = titleHolder.titleView.getText().toString();
                    String str = (String) this.arg1;
                    boolean isThemes = text.equals("Themes");
                    FragmentActivity context = (FragmentActivity) holder.activity;
                    CategoryFragment fragment = (CategoryFragment) holder.fragment;
                    if (isThemes) {
                        // A Module is built from arg1 and the fixed title, and its getters supply
                        // the four module extras, so the extras hold what Module reports rather
                        // than the raw arguments.
                        com.norsalix.art.model.Module module = new com.norsalix.art.model.Module(str, "Themes", 1, null,
                                kotlin.collections.CollectionsKt.emptyList());
                        Intent intent = new Intent(context, ModuleThemeActivity.class);
                        intent.putExtra("extra_module_type", module.getModuleType());
                        intent.putExtra("extra_module_key", module.getId());
                        intent.putExtra("extra_module_title", module.getTitle());
                        intent.putExtra("extra_module_image", module.getModuleImage());
                        safedkFragmentStartActivity(fragment, intent);
                    } else {
                        // The task list intent also carries the row title as extra_title.
                        safedkFragmentStartActivity(fragment, TaskListFactory.createListIntent(context, str).putExtra("extra_title", text));
                    }
                    return;
                }
            case 7:
                {
                    // Forwards the brief to the holder's callbacks; a holder without callbacks
                    // ignores the click.
                    TaskItemCallbacks taskItemCallbacks = ((PaintingTaskViewHolder) this.arg0).callbacks;
                    if (taskItemCallbacks != null) {
                        taskItemCallbacks.onBriefSelected((PaintingTaskBrief) this.arg1);
                    }
                    return;
                }
            case 8:
                {
                    boolean debug = BuildFlags.debug;
                    // Uses the same holder as action 7, but reports a hint use with 0 as the first
                    // argument.
                    TaskItemCallbacks taskItemCallbacks = ((PaintingTaskViewHolder) this.arg0).callbacks;
                    if (taskItemCallbacks != null) {
                        taskItemCallbacks.onHintUsed(0, (PaintingTaskBrief) this.arg1);
                    }
                    return;
                }
            case 9:
                {
                    // Unlike action 5 and the default branch, this one is given the fragment
                    // directly, so it always opens the event and logs it with from "latest".
                    EventFragment eventFragment = (EventFragment) this.arg0;
                    EventItem item = (EventItem) this.arg1;
                    eventFragment.onEventClicked(item, "event");
                    Bundle bundle = new Bundle();
                    bundle.putString("eventKey", item.getId());
                    bundle.putString("type", "card");
                    bundle.putString("from", "latest");
                    Analytics.logEvent(bundle, "EventPage_Event_onClick");
                    return;
                }
            case 10:
                {
                    SettingsAnimEffectItem item;
                    // The clicked view itself is the setting, so any other view type makes the
                    // click a no-op.
                    if (it instanceof SettingsAnimEffectItem) {
                        item = (SettingsAnimEffectItem) it;
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        SettingsDialogFragment holder = (SettingsDialogFragment) this.arg0;
                        // The group marks the tapped item selected, and the stored flag is that
                        // item's own animEffect value.
                        holder.effectGroup.select((SettingsAnimEffectItem) it);
                        boolean animEffect = item.getAnimEffect();
                        Context context = (Context) this.arg1;
                        // Below API 26 the flag goes through Prefs. From API 26 it is written
                        // straight into the private misc_prefs file with apply, which updates
                        // memory at once and writes to disk in the background.
                        if (Build.VERSION.SDK_INT < 26) {
                            Prefs.putBoolean("prefAnimEffectThumbnail", animEffect);
                        } else {
                            SharedPreferences sharedPreferences = context.getApplicationContext()
                                    .getSharedPreferences("misc_prefs", 0);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("prefAnimEffectThumbnail", animEffect);
                            editor.apply();
                        }
                        // settingsChanged is raised after every handled tap, even when the tapped
                        // item was already selected.
                        holder.settingsChanged = true;
                        Bundle bundle = new Bundle();
                        // The event reads the item again and logs "on" or "off".
                        bundle.putString("type", item.getAnimEffect() ? "on" : "off");
                        Analytics.logEvent(bundle, "SettingsPaintAnimEffect_onClick");
                    }
                    return;
                }
            case 11:
                {
                    SettingsHighlightAreaItem item;
                    if (it instanceof SettingsHighlightAreaItem) {
                        item = (SettingsHighlightAreaItem) it;
                    } else {
                        item = null;
                    }
                    SettingsDialogFragment highlightHolder = (SettingsDialogFragment) this.arg0;
                    if (item != null) {
                        Context context = (Context) this.arg1;
                        // The colour event is logged only when the tapped pattern differs from the
                        // stored one. Tapping the current choice logs nothing but still reselects
                        // and rewrites it.
                        if (PrefUtils.getInt(context, "prefHighlightAreaPattern") != item.getHighlightPattern()) {
                            int highlightPattern = item.getHighlightPattern();
                            // Pattern 1 maps to "grey", 4 to "pink", 5 to "grey mosaic", and any
                            // other value, for example 2, to "blue".
                            String name = highlightPattern != 1
                                    ? highlightPattern != 4 ? highlightPattern != 5 ? "blue" : "grey mosaic" : "pink"
                                    : "grey";
                            Analytics.logEvent(BundleKt.bundleOf(new kotlin.Pair("button", name)),
                                    "Highlight_Color_onClick");
                        }
                        highlightHolder.highlightGroup.select((SettingsHighlightAreaItem) it);
                        // The pattern is saved after the group selection, under the same key read
                        // above.
                        PrefUtils.putInt(item.getHighlightPattern(), "prefHighlightAreaPattern", context);
                    }
                    // Unlike action 10, the changed flag is raised even when the clicked view is
                    // not a highlight item.
                    highlightHolder.settingsChanged = true;
                    return;
                }
            case 12:
                ImageAdContentView.b((ImageAdContentView) this.arg0, (View.OnClickListener) this.arg1, it);
                return;
            case 13:
                {
                    // The cancel event is logged before dismissal. dismissAllowingStateLoss lets
                    // the dismissal go through after the host has saved its state, where a plain
                    // dismiss would throw.
                    Bundle bundle = new Bundle();
                    bundle.putString("themeName", (String) this.arg1);
                    bundle.putString("button", "cancel");
                    Analytics.logEvent(bundle, "Theme_GuideDialog_onCreate");
                    ((ThemeGuideDialog) this.arg0).dismissAllowingStateLoss();
                    return;
                }
            case 14:
                {
                    MyWorksFragment fragment = (MyWorksFragment) this.arg0;
                    // Clicks are ignored while a sync is running.
                    if (!"SYNCING".equals(LoginManager.syncState)) {
                        boolean debug = BuildFlags.debug;
                        // CacheMap.mode picks the request code. 0 starts the login screen for
                        // result 9002, 1 starts it for result 9000, and any other value starts
                        // nothing but still logs the button event.
                        int loginType = CacheMap.mode;
                        FragmentActivity activity = (FragmentActivity) this.arg1;
                        if (loginType == 0) {
                            safedkFragmentStartActivityForResult(fragment,
                                    new Intent(activity, LogInActivity.class), 9002);
                        } else if (loginType == 1) {
                            safedkFragmentStartActivityForResult(fragment,
                                    new Intent(activity, LogInActivity.class), 9000);
                        }
                        Analytics.logEvent("Login_MyWorkButton_onClick");
                    }
                    return;
                }
            case 15:
                {
                    // The state is set to LOGGING_OUT before logout starts, so readers of the
                    // login state see the change at once.
                    FragmentActivity activity = (FragmentActivity) this.arg0;
                    LoginManager.setState(activity, "LOGGING_OUT");
                    LogoutDialogFragment dialog = (LogoutDialogFragment) this.arg1;
                    // ItemClickListener with code 22 wraps the dialog as the callback handed to
                    // logout.
                    LoginManager.logout(activity, new ItemClickListener(dialog, 22));
                    // The dialog is dismissed right after logout is started, without waiting for
                    // it to finish.
                    dialog.dismissAllowingStateLoss();
                    Bundle bundle = BundleFactory.create("btn", "confirm");
                    BaseBundle arguments = dialog.getArguments();
                    String from;
                    // "from" falls back to "" when the dialog has no arguments or no extra_from
                    // entry, so the event always carries the key.
                    if (arguments == null || (from = arguments.getString("extra_from")) == null) {
                        from = "";
                    }
                    bundle.putString("from", from);
                    Analytics.logEvent(bundle, "Logout_Window_onClick");
                    return;
                }
            case 16:
                {
                    ModuleDetailActivity activity = (ModuleDetailActivity) this.arg0;
                    String url = (String) this.arg1;
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // A null url leaves the intent without data instead of passing null to
                        // Uri.parse.
                        intent.setData(url != null ? Uri.parse(url) : null);
                        safedkContextStartActivity(activity, intent);
                    } catch (ActivityNotFoundException e) {
                        // When no activity can handle the view intent, startActivity throws
                        // ActivityNotFoundException, and a short toast is shown instead.
                        ToastCompat.makeText(activity, StringResources.toast_message_no_browser, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            case 17:
                {
                    SubscriberHolder clickHandler = ((ModuleThemeAdapter) this.arg0).listener;
                    if (clickHandler != null) {
                        PaintingTaskBrief brief = (PaintingTaskBrief) this.arg1;
                        ModuleThemeActivity activity = (ModuleThemeActivity) clickHandler.owner;
                        // The module key comes from the hosting activity's intent, with the
                        // literal "Null" as fallback, so later calls always get a non-null string.
                        String moduleKey = activity.getIntent().getStringExtra("extra_module_key");
                        if (moduleKey == null) {
                            moduleKey = "Null";
                        }
                        // Three paths start the module detail intent directly: ads off, no ad due,
                        // or an ad due but not loaded. Only a due, loaded ad is shown instead,
                        // with TaskWrapper code 4 carrying the activity, key and brief as its
                        // callback.
                        if (AdConfig2.enabled) {
                            AdSpaceConfig adSpace = activity.adManager;
                            // When needToShowAd answers yes, the should-show event is logged
                            // whether or not an ad is loaded.
                            if (adSpace.frequency.needToShowAd(true)) {
                                AnalyticsLogger.logAdEvent(AnalyticsHub.analytics, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD,
                                        false, null, null, 12);
                                if (adSpace.isLoaded()) {
                                    adSpace.show(activity, new TaskWrapper(activity, moduleKey, brief, 4));
                                } else {
                                    // extra_module_type defaults to -1 when the hosting intent
                                    // lacks it.
                                    safedkContextStartActivity(activity,
                                            SnackbarUtils.Companion.createModuleDetailIntent(activity,
                                                    activity.getIntent().getIntExtra("extra_module_type", -1),
                                                    moduleKey, brief));
                                }
                            } else {
                                safedkContextStartActivity(activity,
                                        SnackbarUtils.Companion.createModuleDetailIntent(activity,
                                                activity.getIntent().getIntExtra("extra_module_type", -1), moduleKey,
                                                brief));
                            }
                        } else {
                            safedkContextStartActivity(activity,
                                    SnackbarUtils.Companion.createModuleDetailIntent(activity,
                                            activity.getIntent().getIntExtra("extra_module_type", -1), moduleKey,
                                            brief));
                        }
                        // The theme event is logged on every path, but only when the adapter has a
                        // listener.
                        Bundle bundle = new Bundle();
                        bundle.putString("themeName", brief.getId());
                        Analytics.logEvent(bundle, "Explorer_Theme_onClick");
                    }
                    return;
                }
            case 18:
                {
                    // The month view's parent is cast to CalendarView, so this branch needs the
                    // month view placed directly inside a calendar view.
                    CalendarMonthView dayViewHolder = (CalendarMonthView) this.arg0;
                    CalendarView calendarView = (CalendarView) dayViewHolder.getParent();
                    DateChooseListener listener = calendarView.getSingleChooseListener();
                    CalendarDay day = (CalendarDay) this.arg1;
                    // A disabled day only logs the Date event; it is not selected, and lastView
                    // keeps its old value.
                    if (CalendarUtils.isDisabled(day)) {
                        Analytics.logEvent("button", "Date", "Daily_Calendar_GuideDialog_onClick");
                    } else {
                        // dateParts[2] is the day value passed to setLastClickDay.
                        int selectDay = day.dateParts[2];
                        // monthState 1 selects in place, 0 moves the pager back one page and 2
                        // moves it forward one page; any other value only updates lastView.
                        int monthState = day.monthState;
                        if (monthState == 1) {
                            // With selectMode 1, a tap with monthState 1 changes nothing except
                            // lastView.
                            if (dayViewHolder.config.selectMode != 1) {
                                calendarView.setLastClickDay(selectDay);
                                View lastView = dayViewHolder.lastView;
                                if (lastView != null) {
                                    // The previously tapped view is redrawn in state 0 before the
                                    // new one gets state 1, so only one day shows as selected.
                                    dayViewHolder.updateDayView(day, lastView, 0, true);
                                }
                                dayViewHolder.updateDayView(day, it, 1, true);
                                if (listener != null) {
                                    ((CalendarGuideListener) listener).onDateSelected(day);
                                }
                            }
                        } else if (monthState == 0) {
                            if (dayViewHolder.config.allowLastClick) {
                                calendarView.setLastClickDay(selectDay);
                            }
                            // currentPosition is updated before setCurrentItem, and at position 0
                            // there is no move, so the pager stays on the first page.
                            int previousPos = calendarView.currentPosition;
                            if (previousPos > 0) {
                                calendarView.setCurrentItem(calendarView.currentPosition = previousPos - 1, false);
                            }
                            if (listener != null) {
                                ((CalendarGuideListener) listener).onDateSelected(day);
                            }
                        } else if (monthState == 2) {
                            if (dayViewHolder.config.allowLastClick) {
                                calendarView.setLastClickDay(selectDay);
                            }
                            int nextPos = calendarView.currentPosition;
                            // Forward moves stop at the last page. With pageCount 12, position 11
                            // stays put while position 10 moves to 11.
                            if (nextPos < calendarView.pageCount - 1) {
                                calendarView.setCurrentItem(calendarView.currentPosition = nextPos + 1, false);
                            }
                            if (listener != null) {
                                ((CalendarGuideListener) listener).onDateSelected(day);
                            }
                        }
                        // Every enabled tap records the tapped view, even one that changed
                        // nothing, so the next in-month tap resets that view.
                        dayViewHolder.lastView = it;
                    }
                    return;
                }
            case 19:
                com.inmobi.media.N7.a((com.inmobi.media.N7) this.arg0, (com.inmobi.media.m7) this.arg1, it);
                return;
            case 20:
                {
                    // Tapping the tab already shown refreshes the fragment in the content
                    // container, if it supports refresh. Tapping another tab switches to it and
                    // logs an event built from its key, so a key of abc gives "Tababc_onClick".
                    PaintingTaskListActivity activity = (PaintingTaskListActivity) this.arg0;
                    TabInfo currentTab = activity.getSelectedTab();
                    TabInfo tab = (TabInfo) this.arg1;
                    // Tabs are compared by identity, so this listener must hold the same TabInfo
                    // object the activity reports as selected.
                    if (currentTab == tab) {
                        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(ViewIds2.content);
                        RefreshableFragment refreshable;
                        if (fragment instanceof RefreshableFragment) {
                            refreshable = (RefreshableFragment) fragment;
                        } else {
                            refreshable = null;
                        }
                        if (refreshable != null) {
                            refreshable.refresh();
                        }
                    } else {
                        PaintingTaskListActivity.selectTab(activity, tab, null, true);
                        if (activity.getSelectedTab() == TabInfo.TAB_INFO_NEW_DAILY) {
                            boolean debug = BuildFlags.debug;
                        }
                        Analytics.logEvent("Tab" + tab.key + "_onClick");
                    }
                    return;
                }
            case 21:
                {
                    // The context comes from the tracked current activity, then ContextProvider,
                    // then the application context; the same lookup is repeated for the write.
                    Reference activityRef = ActivityTracker.currentActivity;
                    Context context;
                    if (activityRef == null || (context = (Context) activityRef.get()) == null) {
                        context = ContextProvider.get();
                        if (context == null) {
                            context = PaintingApplication.appContext;
                        }
                    }
                    // The set is read, arg1 is added (a repeated key leaves the HashSet
                    // unchanged), and the whole set is written back under the same key.
                    HashSet cancelList = PrefUtils.getStringSet(context, "prefTransferCancelList");
                    cancelList.add((String) this.arg1);
                    Reference activityRef1 = ActivityTracker.currentActivity;
                    Context context1;
                    if (activityRef1 == null || (context1 = (Context) activityRef1.get()) == null) {
                        context1 = ContextProvider.get();
                        if (context1 == null) {
                            context1 = PaintingApplication.appContext;
                        }
                    }
                    PrefUtils.putStringSet(context1, "prefTransferCancelList", cancelList);
                    // onUndo runs only after the cancel list has been saved.
                    TaskItemCallbacks listener = ((TransferViewHolder) this.arg0).callbacks;
                    if (listener != null) {
                        listener.onUndo();
                    }
                    return;
                }
            case 22:
                {
                    // The store intent is started for result 101 from the library fragment, so the
                    // outcome returns to that fragment under that code.
                    Intent intent = PromotionHelper.createStoreIntent((FragmentActivity) this.arg1, false);
                    safedkFragmentStartActivityForResult((LibraryTaskListFragment) this.arg0, intent, 101);
                    Analytics.logEvent("library_store_onClick");
                    return;
                }
            case 23:
                {
                    // The colour button event is logged first, so it is recorded even when the
                    // dialog has no target.
                    Bundle bundle = new Bundle();
                    bundle.putString("push_id", (String) this.arg1);
                    Analytics.logEvent(bundle, "Push_Window_ColorButton_onClick");
                    PushDialog pushDialog = (PushDialog) this.arg0;
                    PushTarget target = pushDialog.target;
                    if (target != null) {
                        LibraryFragment libraryFragment = (LibraryFragment) target.fragment;
                        // The task opens only while the library fragment is attached; a detached
                        // fragment skips both the open and the image event.
                        if (libraryFragment.isAdded()) {
                            LibraryFragment.openTask(libraryFragment, (String) target.taskId);
                            Bundle imageBundle = new Bundle();
                            imageBundle.putString("from", "push");
                            Analytics.logEvent(imageBundle, "Image_onClick");
                        }
                    }
                    // The dialog is dismissed on every path.
                    pushDialog.dismissAllowingStateLoss();
                    return;
                }
            case 24:
                {
                    ActivityContext host = ((VipCouponAdapter) this.arg0).listener;
                    VipCoupon vipCoupon = (VipCoupon) this.arg1;
                    if (host != null) {
                        FragmentActivity activity = host.activity;
                        BillingViewModel billingViewModel = (BillingViewModel) new ViewModelProvider(activity)
                                .get(BillingViewModel.class);
                        // A subscribed user gets a short toast and no purchase; the observer and
                        // purchase flow run only otherwise.
                        if (billingViewModel.isSubscribed()) {
                            ToastCompat.makeText(activity, StringResources.toast_message_already_subscribe, 0).show();
                        } else {
                            Fragment fragment = host.callbacks;
                            // The result observer is tied to the fragment's view lifecycle, so
                            // LiveData stops delivering once that view is destroyed.
                            // CaseDispatcher code 6 receives the coupon and the fragment.
                            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                            CaseDispatcher callback = new CaseDispatcher(6, vipCoupon, fragment);
                            ObserverAdapter observer = new ObserverAdapter(4, callback);
                            billingViewModel.subscriptionResult.observe(viewLifecycleOwner, observer);
                            // Coupon type selects the product: 0 gives the yearly, 1 the monthly
                            // and 2 the weekly discount id. Any other type yields null, and no
                            // purchase starts.
                            int couponType = vipCoupon.getCouponType();
                            String productId;
                            if (couponType != 0) {
                                if (couponType != 1) {
                                    if (couponType != 2) {
                                        productId = null;
                                    } else {
                                        productId = "1.99usd_week_discount";
                                    }
                                } else {
                                    productId = "3.99usd_month_discount";
                                }
                            } else {
                                productId = "8.99usd_year_discount";
                            }
                            if (productId != null) {
                                // "subs" marks the product as a subscription for the billing call.
                                BillingViewModel.startPurchase(billingViewModel, activity, productId, "subs", null, 56);
                            }
                        }
                    }
                    // The event is logged even without a host, and its type label follows the same
                    // mapping as the product, with "" for an unknown type.
                    Bundle bundle = new Bundle();
                    int couponType = vipCoupon.getCouponType();
                    bundle.putString("type",
                            couponType != 0 ? couponType != 1 ? couponType != 2 ? "" : "week" : "month" : "year");
                    Analytics.logEvent(bundle, "RemainingVIP_onClick");
                    return;
                }
            case 25:
                {
                    PaintingTaskCallbacks listener = ((GroupIdAdapter) this.arg0).selectionListener;
                    if (listener != null) {
                        GroupItem item = (GroupItem) this.arg1;
                        PaintingTaskActivity activity = listener.activity;
                        // Taps are ignored while the painting screen locks input.
                        if (!activity.isInputLocked()) {
                            PaintingTask task = activity.paintingTask;
                            int group = item.id;
                            // Work happens only when no task is loaded or the tapped group differs
                            // from the activated one; tapping the active group again does nothing.
                            if (task == null || group != task.getActivatedGroup()) {
                                PaintingTask currentTask = activity.paintingTask;
                                if (currentTask != null) {
                                    currentTask.setActivatedGroup(group);
                                }
                                View taskView = activity.taskView;
                                // The task view is invalidated and the palette refreshed after the
                                // group changes, so both redraw with the new group.
                                taskView.invalidate();
                                activity.refreshPalette();
                                View guideView = activity.guideView;
                                // The long-press guide shows only
                                // when no guide view is visible and it has not been shown before.
                                // It is not cancelable, so it must be closed from within.
                                if (guideView == null || guideView.getVisibility() != View.VISIBLE) {
                                    SharedPreferences sharedPreferences = activity.getApplicationContext()
                                            .getSharedPreferences("misc_prefs", 0);
                                    if (!sharedPreferences.getBoolean("prefLongPressGuideShown", false)) {
                                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                        LongPressGuideDialog guideDialog = new LongPressGuideDialog();
                                        guideDialog.setCancelable(false);
                                        guideDialog.show(supportFragmentManager, "long_press_guide_dialog");
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 26:
                {
                    // The close event records the module type from arg1 before the activity
                    // finishes.
                    kotlin.Pair[] pairs = new kotlin.Pair[2];
                    pairs[0] = new kotlin.Pair("button", "Close");
                    String type = (String) this.arg1;
                    pairs[1] = new kotlin.Pair("type", type);
                    Analytics.logEvent(BundleKt.bundleOf(pairs), "Theme_Module_UI_onClick");
                    ((SelectThemeActivity) this.arg0).finish();
                    return;
                }
            case 27:
                {
                    Analytics.logEvent("button", "share greeting cards", "ShareCard_Page_onClick");
                    ShareCardDialogFragment sharePage = (ShareCardDialogFragment) this.arg0;
                    View cardView = sharePage.cardView;
                    FragmentActivity activity = (FragmentActivity) this.arg1;
                    // The share work is posted to the card view. DeferredRunnable code 0 therefore
                    // runs on the UI thread after messages already queued, including any pending
                    // layout of the card.
                    cardView.post(new DeferredRunnable(0, sharePage, activity));
                    return;
                }
            case 28:
                {
                    boolean adsEnabled = AdConfig2.enabled;
                    PaintingTaskDetailFragment fragment = (PaintingTaskDetailFragment) this.arg0;
                    // continueTask runs directly when ads are off, no ad is due, or a due ad is
                    // not loaded. Only a due, loaded ad is shown, with AdCompleteCallback code 1
                    // on the fragment as its handler.
                    if (!adsEnabled) {
                        fragment.continueTask();
                    } else if (fragment.interstitialAd.frequency.needToShowAd(true)) {
                        AnalyticsLogger.logAdEvent(AnalyticsHub.analytics, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false,
                                null, null, 12);
                        // The should-show events are logged whether or not the ad is loaded; the
                        // displayed event is logged only when it is.
                        Analytics.logEvent("MyWork_Continue_AdShouldShow");
                        AdSpaceConfig adSpace = fragment.interstitialAd;
                        if (adSpace.isLoaded()) {
                            Analytics.logEvent("MyWork_Continue_onAdDisplayed");
                            AdCompleteCallback callback = new AdCompleteCallback(fragment, 1);
                            adSpace.show((FragmentActivity) this.arg1, callback);
                        } else {
                            fragment.continueTask();
                        }
                    } else {
                        fragment.continueTask();
                    }
                    // The event name is built from the fragment's window tag, so a tag of X gives
                    // "MyWorksX_onClick".
                    Analytics.logEvent("button", "continue",
                            StringUtils.concat("MyWorks", fragment.getWindowTag(), "_onClick"));
                    return;
                }
            default:
                {
                    // Same flow as action 5, but the source is a puzzle event holder and the
                    // logged type is "puzzle".
                    EventFragment.CardClickListener eventClickHandler = ((PuzzleEventHolder) this.arg0).listener;
                    if (eventClickHandler != null) {
                        EventItem item = (EventItem) this.arg1;
                        EventFragment eventFragment = eventClickHandler.fragment;
                        eventFragment.onEventClicked(item, "event");
                        if (eventFragment.newEventUi) {
                            Bundle historyBundle = new Bundle();
                            historyBundle.putString("eventName", item.getId());
                            Analytics.logEvent(historyBundle, "EventPage_Historyevent_onClick");
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("eventKey", item.getId());
                        bundle.putString("type", "puzzle");
                        bundle.putString("from", "history");
                        Analytics.logEvent(bundle, "EventPage_Event_onClick");
                    }
                    return;
                }
        }
    }

    /**
     * Takes arguments in another order: value becomes arg1 and target becomes arg0, with the
     * action code last.
     */
    public ClickDispatcher(String value, Object target, int i) {
        this.action = i;
        this.arg1 = value;
        this.arg0 = target;
    }

    // Logs the call and reports the intent to SafeDK before starting it; a null intent is ignored.
    public static void safedkContextStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Same sequence as the context helper, but the activity is started for a result, so the
     * outcome returns to this fragment under requestCode.
     */
    public static void safedkFragmentStartActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant of the context helper; Fragment.startActivity throws when the fragment is
     * not attached to an activity.
     */
    public static void safedkFragmentStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
