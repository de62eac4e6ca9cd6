/*
 * Runs one of many small behaviours through a single one-argument function, picked by the selector
 * stored with a target object. invoke() casts the target and the argument to the types the chosen
 * branch expects. The branches cover click and back-press handlers that finish activities or
 * dismiss dialogs, observers that fill badge lists, a calendar count and a theme screen, Room work
 * on resource_status rows, a flip counter and the open helper, a deep-link channel recorder, and
 * string rendering for collections, map entries and Kotlin type projections. Both fields are
 * final, so each instance keeps one behaviour for its whole life. Any Throwable from a branch
 * leaves invoke() unchanged through rethrowUnchecked, checked exceptions included.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renlarix.sdk.RenlaRixImpl;
import com.renlarix.sdk.exception.Either;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.AchievementDetailActivity;
import com.norsalix.art.activity.CrashListActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.QuestionnaireActivity;
import com.norsalix.art.activity.TaskFinishGreetActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.Owner;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.Theme;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// One-argument function whose behaviour is picked by the selector value.
public final class DispatchFunction implements Function1 {
  /**
   * Chooses which branch invoke() runs. The constructor taking a producer (a Function0) always sets it to 21;
   * the other constructor stores any value, and anything outside 0 to 28 falls to the default
   * branch.
   */
  public final int selector;
  /**
   * The object the chosen branch acts on. Each branch casts it to its own type, so a target of the
   * wrong type is only caught when invoke() runs, as a ClassCastException, and not when the object
   * is built.
   */
  public final Object target;

  /**
   * This form always builds branch 21. The cast makes construction itself fail unless the producer
   * is a Kotlin lambda.
   */
  public DispatchFunction(Function0 producer) {
    this.selector = 21;
    // The producer is stored as the Lambda itself, and branch 21 casts it back to Function0 before
    // calling it.
    this.target = (Lambda) producer;
  }

  /**
   * Branches that act only by side effect return Unit.INSTANCE. Branches 0, 1 and 25 return a
   * String, 15 returns a Boolean and 17 returns the collected rows. The forwarding branches return
   * whatever the forwarded call returns.
   */
  @Override
  public final Object invoke(Object p1) {
    // The try spans the whole switch so that checked exceptions, such as those from Callable.call
    // in branch 20, escape through rethrowUnchecked without invoke() having to declare them.
    try {
      Unit inst = Unit.INSTANCE;
      Object thisObj = this.target;
      switch (this.selector) {
        case 0:
          // Renders one element for a collection's text form. The comparison is by identity, so
          // only the very same collection prints as "(this Collection)", which stops endless
          // recursion when a list contains itself. An equal but distinct collection is printed
          // normally.
          return p1 == (java.util.Collection) thisObj ? "(this Collection)" : String.valueOf(p1);
        case 1: {
          // Renders one map entry as key=value. A key or value that is the map itself, by
          // identity, is replaced by "(this Map)". For example, the entry (1, "a") gives "1=a",
          // and an entry whose value is the map gives "1=(this Map)".
          Map.Entry entry = (Map.Entry) p1;
          KotlinChecks.requireNonNullParam(entry, "it");
          Map thisMap = (Map) thisObj;
          StringBuilder buffer = new StringBuilder();
          Object key = entry.getKey();
          StringBuilder temp = buffer.append(key == thisMap ? "(this Map)" : String.valueOf(key)).append('=');
          Object value = entry.getValue();
          return temp.append(value != thisMap ? String.valueOf(value) : "(this Map)").toString();
        }
        case 2: {
          // The view argument is only null-checked. The click closes the achievement screen.
          View it10 = (View) p1;
          KotlinChecks.requireNonNullParam(it10, "it");
          ((AchievementDetailActivity) thisObj).finish();
          return inst;
        }
        case 3: {
          // Keeps only the badges that are not completed, in their original order. For example, 5
          // badges with 2 completed leave 3 to show, while 5 badges all completed leave none, so
          // the empty view is shown instead of the list.
          List completedList = (List) p1;
          KotlinChecks.requireNonNull(completedList);
          Iterable stat = (Iterable) completedList;
          ArrayList target1 = new ArrayList<>();
          for (Object item : stat) {
            if (!((BadgeInfo) item).isCompleted()) {
              target1.add(item);
            }
          }
          int count1 = target1.size();
          BadgeListFragment fragment = (BadgeListFragment) thisObj;
          if (count1 == 0) {
            View loadingView = fragment.loadingView;
            if (loadingView == null) {
              // throwUninitialized is expected to throw. If it ever returned, throw null would
              // still end this path, as a NullPointerException.
              KotlinChecks.throwUninitialized("loadingView");
              throw null;
            }
            loadingView.setVisibility(View.GONE);
            View rvList = fragment.recyclerView;
            if (rvList == null) {
              KotlinChecks.throwUninitialized("recyclerView");
              throw null;
            }
            rvList.setVisibility(View.GONE);
            View noDataView = fragment.noDataView;
            if (noDataView == null) {
              KotlinChecks.throwUninitialized("noDataView");
              throw null;
            }
            noDataView.setVisibility(View.VISIBLE);
          } else {
            View loadingView = fragment.loadingView;
            if (loadingView == null) {
              KotlinChecks.throwUninitialized("loadingView");
              throw null;
            }
            loadingView.setVisibility(View.GONE);
            // The loading view is hidden before showList() is called. The adapter's items are then
            // replaced wholesale and the list is redrawn in full.
            fragment.showList();
            BadgeListAdapter badgeAdapter = fragment.adapter;
            if (badgeAdapter == null) {
              KotlinChecks.throwUninitialized("adapter");
              throw null;
            }
            badgeAdapter.items = target1;
            badgeAdapter.notifyDataSetChanged();
          }
          // Runs after either view path, even with nothing kept, in which case the loop does
          // nothing. Each pass requires badgeInfoViewModel to be set, then passes the kept badge's
          // id to the static BadgeListViewModel.loadBadge.
          for (Object item : target1) {
            if (fragment.badgeInfoViewModel == null) {
              KotlinChecks.throwUninitialized("badgeInfoViewModel");
              throw null;
            }
            BadgeListViewModel.loadBadge(((BadgeInfo) item).id);
          }
          return inst;
        }
        case 4: {
          // The mirror of branch 3. It keeps only the completed badges and orders them with the
          // ComparatorFactory(1) comparator, and it starts no per-badge loads afterwards.
          List completedList = (List) p1;
          KotlinChecks.requireNonNull(completedList);
          Iterable source = (Iterable) completedList;
          ArrayList filtered = new ArrayList<>();
          for (Object item : source) {
            if (((BadgeInfo) item).isCompleted()) {
              filtered.add(item);
            }
          }
          List re1 = kotlin.collections.CollectionsKt.sortedWith(filtered, new ComparatorFactory(1));
          int size = re1.size();
          BadgeQuestCollectedFragment holder1 = (BadgeQuestCollectedFragment) thisObj;
          // The emptiness test uses the sorted list. sortedWith returns a new list of the same
          // size, so it matches the filtered count.
          if (size == 0) {
            View loadingView = holder1.loadingView;
            if (loadingView == null) {
              KotlinChecks.throwUninitialized("loadingView");
              throw null;
            }
            loadingView.setVisibility(View.GONE);
            View rvList = holder1.rvList;
            if (rvList == null) {
              KotlinChecks.throwUninitialized("rvList");
              throw null;
            }
            rvList.setVisibility(View.GONE);
            View noDataView = holder1.noDataView;
            if (noDataView == null) {
              KotlinChecks.throwUninitialized("noDataView");
              throw null;
            }
            noDataView.setVisibility(View.VISIBLE);
          } else {
            View loadingView = holder1.loadingView;
            if (loadingView == null) {
              KotlinChecks.throwUninitialized("loadingView");
              throw null;
            }
            loadingView.setVisibility(View.GONE);
            holder1.showList();
            BadgeQuestAdapter adapter = holder1.adapter;
            if (adapter == null) {
              KotlinChecks.throwUninitialized("adapter");
              throw null;
            }
            adapter.items = re1;
            adapter.notifyDataSetChanged();
          }
          return inst;
        }
        case 5: {
          // Handles the bonus dialog's close button. The event is logged on every close; only the
          // first close, while the preference still holds its default of true, also opens a
          // subpage.
          View view = (View) p1;
          KotlinChecks.requireNonNullParam(view, "it");
          Analytics.logEvent("button", "close", "Bonus_ClaimDialog_onClick");
          BonusRewardDialog bonusRewardDialog = (BonusRewardDialog) thisObj;
          if (Prefs.getBoolean("preFirstCloseBonusRewardDialog", true)) {
            // The flag is cleared before the subpage is launched. If the launch throws, later
            // closes still take the plain dismiss path.
            Prefs.putBoolean("preFirstCloseBonusRewardDialog", false);
            Context context = view.getContext();
            KotlinChecks.requireNonNullExpr(context, "getContext(...)");
            // The intent is started from the dialog while its host activity is still alive. Only
            // afterwards are the dialog dismissed and the host finished, so the new screen takes
            // the host's place.
            safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(bonusRewardDialog,
                SvgParser.createSubpageIntent(context, LibraryTaskData.EMPTY, null, null, 12));
            bonusRewardDialog.dismissAllowingStateLoss();
            Activity hostActivity = bonusRewardDialog.getActivity();
            if (hostActivity != null) {
              hostActivity.finish();
            }
          } else {
            bonusRewardDialog.dismissAllowingStateLoss();
          }
          return inst;
        }
        case 6: {
          // Does nothing unless a result arrived with SUCCESS status. A null result, a null status
          // or any other status skips the whole update.
          LoadResult result13 = (LoadResult) p1;
          if ((result13 != null ? result13.status : null) == LoadState.SUCCESS) {
            PaintingTaskBriefList loadedState = (PaintingTaskBriefList) result13.data;
            int completedSum = 0;
            if (loadedState != null) {
              List<PaintingTaskBrief> displayList = loadedState.getDisplayList();
              if (displayList != null && !displayList.isEmpty()) {
                for (PaintingTaskBrief item : displayList) {
                  // Counts the display items whose date differs from the empty string. For
                  // example, dates "d1", "" and "d2" give 2. If the count wraps past
                  // Integer.MAX_VALUE it turns negative and throwCountOverflow is reached.
                  if (!KotlinChecks.areEqual(item.getDate(), "") && ++completedSum < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                  }
                }
              }
            }
            CalendarBottomSheetDialog calendar = (CalendarBottomSheetDialog) thisObj;
            // The count goes into the string resource as text. The formatted result is then parsed
            // as HTML in legacy mode, so markup in the resource is shown styled.
            String desc = calendar.getResources()
                .getString(StringResources.daily_bottom_calendar_completed_count_tips, String.valueOf(completedSum));
            KotlinChecks.requireNonNull(desc);
            Spanned spanned = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY);
            KotlinChecks.requireNonNullExpr(spanned, "fromHtml(...)");
            TextView textView = calendar.badgeCountView;
            // badgeCountView may be null, for example before the view exists. In that case the count is
            // computed but not shown.
            if (textView != null) {
              textView.setText(spanned);
            }
          }
          return inst;
        }
        case 7:
          KotlinChecks.requireNonNullParam((View) p1, "it");
          ((RewardDialog2) thisObj).dismissAllowingStateLoss();
          return inst;
        case 8: {
          View it7 = (View) p1;
          KotlinChecks.requireNonNullParam(it7, "it");
          ((CrashListActivity) thisObj).finish();
          return inst;
        }
        case 9:
          KotlinChecks.requireNonNullParam((View) p1, "it");
          ((DiscoverRewardDialogFragment) thisObj).dismissAllowingStateLoss();
          return inst;
        case 10:
          ((Integer) p1).intValue();
          ((DataHolder) thisObj).data.getClass();
          return inst;
        case 11: {
          // The connection is only null-checked. The work runs through Room's blocking helper in a
          // write transaction, as isReadOnly is false and inTransaction is true.
          KotlinChecks.requireNonNullParam((SQLiteConnection) p1, "<unused var>");
          LuckyFlopDaoHolder holder = (LuckyFlopDaoHolder) thisObj;
          LuckyFlopCountInfo currentCount = LuckyFlopDaoHelper.queryCount(holder);
          RoomDatabase database = holder.db;
          if (currentCount == null) {
            // No record yet: a new one starts with flippedCount 1 and the date string from
            // formatDateWithFlag, and is written by CaseDispatcher branch 19 together with the
            // holder.
            String todayCopy = SvgParser.formatDateWithFlag(3, 0L);
            LuckyFlopCountInfo newCount = new LuckyFlopCountInfo("", 1, todayCopy, 1);
            DBUtil.performBlocking(database, false, true, new CaseDispatcher(19, holder, newCount)::invoke);
          } else {
            // A record exists: its flippedCount goes up by one, for example 4 becomes 5, and the
            // new count is written with the fresh date string. The int result of the transaction
            // is discarded.
            int newFlippedCount = currentCount.flippedCount + 1;
            String todayCopy = SvgParser.formatDateWithFlag(3, 0L);
            ((Number) DBUtil.performBlocking(database, false, true,
                new ResourceTaskTransaction(newFlippedCount, "", todayCopy))).intValue();
          }
          return inst;
        }
        case 12:
          // The target and the Either argument are handed to a static method of RenlaRixImpl, and
          // its result is returned unchanged.
          return RenlaRixImpl.a((RenlaRixImpl) thisObj, (Either) p1);
        case 13: {
          // Handles a deep link. The "key" query parameter is read after the channel update and
          // may be null; it is then reported, stored and tagged below.
          Uri it6 = (Uri) p1;
          KotlinChecks.requireNonNullParam(it6, "targetUri");
          PaintingApplication thisApp = (PaintingApplication) thisObj;
          KotlinChecks.requireNonNullParam(thisApp, "context");
          // The channel is written, backed up and the library's channel-filtered list reloaded
          // only when it is not already "fb".
          // Repeated deep links therefore do not trigger repeated backups.
          if (!KotlinChecks.areEqual(Prefs.getString(thisApp, "pref_install_channel"), "fb")) {
            Prefs.putString(thisApp, "pref_install_channel", "fb");
            PreferenceHelper.notifyChanged(thisApp, "type_shared_preference");
            ((LibraryTaskListResource) TaskListResources.mainResource.getValue()).refreshTaskList(thisApp, true, false);
          }
          String listKey = it6.getQueryParameter("key");
          // The report is sent only while pref_reported_channel is absent, and the flag is written
          // after the event. It therefore fires once for as long as the preference persists, and
          // again only if the event call throws first.
          if (!Prefs.contains(thisApp, "pref_reported_channel")) {
            Bundle param = new Bundle();
            param.putString("from", "facebook");
            param.putString("channel", "fb");
            // The category may be null here, because the key is put into the bundle before any
            // null check.
            param.putString("category", listKey);
            AnalyticsLogger.logEvent(param, "Deeplink_Info_Report");
            Prefs.putBoolean(thisApp, "pref_reported_channel", true);
          }
          if (listKey != null) {
            // Where the key ends up depends on the API level. Below 26 it goes through Prefs, and
            // from 26 on into the "misc_prefs" file with an asynchronous apply(). Code that reads
            // fb_list_key must look in the matching store.
            if (Build.VERSION.SDK_INT < 26) {
              Prefs.putString("fb_list_key", listKey);
            } else {
              SharedPreferences shared = thisApp.getApplicationContext().getSharedPreferences("misc_prefs", 0);
              KotlinChecks.requireNonNullExpr(shared, "getSharedPreferences(...)");
              SharedPreferences.Editor editor = shared.edit();
              editor.putString("fb_list_key", listKey);
              editor.apply();
            }
          }
          // Both FirebaseAnalytics calls run on every deep link, unlike the once-only report
          // above. The first carries the channel in a bundle and the second an empty bundle.
          FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(thisApp);
          Bundle bundleParam = new Bundle();
          bundleParam.putString("c", "fb");
          analytics.b(bundleParam, "CHANNEL");
          FirebaseAnalytics.getInstance(thisApp).b(new Bundle(), "CHANNEL_fb");
          return inst;
        }
        case 14: {
          View it5 = (View) p1;
          KotlinChecks.requireNonNullParam(it5, "it");
          // The back button logs first and then goes through the OnBackPressedDispatcher rather
          // than calling finish(), so any back callbacks the activity registered still run.
          AnalyticsLogger.logEvent("PaintingTaskActivity_Back");
          ((PaintingTaskActivity) thisObj).getOnBackPressedDispatcher().onBackPressed();
          return inst;
        }
        case 15: {
          // Used as a predicate. It is true when the selection's key equals the target key under
          // the null-safe areEqual, so two null keys also match.
          ItemSelection it4 = (ItemSelection) p1;
          KotlinChecks.requireNonNullParam(it4, "it");
          return KotlinChecks.areEqual(it4.key, (SelectionKey) thisObj);
        }
        case 16: {
          View it3 = (View) p1;
          KotlinChecks.requireNonNullParam(it3, "it");
          ((QuestionnaireActivity) thisObj).finish();
          return inst;
        }
        case 17: {
          // Reads every resource_status row, newest collect_time first, through the connection
          // Room passes in. An empty table gives an empty list.
          ResourceStateDao dao = (ResourceStateDao) thisObj;
          SQLiteConnection _connection = (SQLiteConnection) p1;
          KotlinChecks.requireNonNullParam(_connection, "_connection");
          SQLiteStatement _stmtMine = _connection.prepare("SELECT * FROM resource_status ORDER BY collect_time DESC");
          try {
            // Each column index is resolved once, before the row loop. getColumnIndexOrThrow
            // throws if the table lacks any named column, for example after a schema change, so
            // this list must stay in step with the table.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "id");
            int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "title");
            int _cursorIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "preview");
            int _cursorIndexOfPreviewClean = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "previewClean");
            int _cursorIndexOfPreviewSquared = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "previewSquare");
            int _cursorIndexOfPreviewFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "previewFinish");
            int _cursorIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "finish");
            int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "url");
            int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "status");
            int _cursorIndexOfParentThemeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "parent_theme_id");
            int _cursorIndexOfIfCollect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "is_collect");
            int _cursorIndexOfCollectTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "collect_time");
            int _cursorIndexOfSubScript = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "sub_script");
            int _cursorIndexOfSubNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "sub_new");
            int _cursorIndexOfTaskType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "task_type");
            int _cursorIndexOfPreviewAnimation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "preview_animation");
            int _cursorIndexOfShowGray = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "show_gray");
            int _cursorIndexOfUnitPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "unit_price");
            int _cursorIndexOfMusic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "music");
            int _cursorIndexOfRemoveWatermark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "remove_watermark");
            int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "created_at");
            int _cursorIndexOfLikes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "likes");
            int _cursorIndexOfOwner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "owner");
            int _cursorIndexOfUgcReported = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "ugc_reported");
            int _cursorIndexOfUgcLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "ugc_liked");
            int _cursorIndexOfUgcOwn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "ugc_own");
            int _cursorIndexOfBlind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "blind");
            int _cursorIndexOfAnimUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "anim_url");
            int _cursorIndexOfDesignerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "designer_name");
            int _cursorIndexOfBlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "block");
            int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "date");
            int _cursorIndexOfPreviewSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "preview_sound");
            int _cursorIndexOfFinishSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmtMine, "finish_sound");
            final Collection _result = new ArrayList();
            // Columns that can be null are checked with isNull before reading. The id, title,
            // preview and date text columns and all numeric columns are read directly, without a
            // null check.
            while (_stmtMine.step()) {
              final ResourceState _item;
              final String _tmpId;
              _tmpId = _stmtMine.getText(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _stmtMine.getText(_cursorIndexOfTitle);
              final String _tmpPreview;
              _tmpPreview = _stmtMine.getText(_cursorIndexOfPreview);
              final String _tmpPreviewClean;
              if (_stmtMine.isNull(_cursorIndexOfPreviewClean)) {
                _tmpPreviewClean = null;
              } else {
                _tmpPreviewClean = _stmtMine.getText(_cursorIndexOfPreviewClean);
              }
              final String _tmpPreviewSquared;
              if (_stmtMine.isNull(_cursorIndexOfPreviewSquared)) {
                _tmpPreviewSquared = null;
              } else {
                _tmpPreviewSquared = _stmtMine.getText(_cursorIndexOfPreviewSquared);
              }
              final String _tmpPreviewFinish;
              if (_stmtMine.isNull(_cursorIndexOfPreviewFinish)) {
                _tmpPreviewFinish = null;
              } else {
                _tmpPreviewFinish = _stmtMine.getText(_cursorIndexOfPreviewFinish);
              }
              final String _tmpFinish;
              if (_stmtMine.isNull(_cursorIndexOfFinish)) {
                _tmpFinish = null;
              } else {
                _tmpFinish = _stmtMine.getText(_cursorIndexOfFinish);
              }
              final String _tmpUrl;
              if (_stmtMine.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _stmtMine.getText(_cursorIndexOfUrl);
              }
              final String _tmpStatus;
              if (_stmtMine.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _stmtMine.getText(_cursorIndexOfStatus);
              }
              final String _tmpParentThemeId;
              if (_stmtMine.isNull(_cursorIndexOfParentThemeId)) {
                _tmpParentThemeId = null;
              } else {
                _tmpParentThemeId = _stmtMine.getText(_cursorIndexOfParentThemeId);
              }
              final Long _tmpIfCollect;
              if (_stmtMine.isNull(_cursorIndexOfIfCollect)) {
                _tmpIfCollect = null;
              } else {
                _tmpIfCollect = _stmtMine.getLong(_cursorIndexOfIfCollect);
              }
              final Long _tmpCollectTime;
              if (_stmtMine.isNull(_cursorIndexOfCollectTime)) {
                _tmpCollectTime = null;
              } else {
                _tmpCollectTime = _stmtMine.getLong(_cursorIndexOfCollectTime);
              }
              final int _tmpSubScript;
              // Integer columns are read as long and cast down to int, so a value outside int
              // range keeps only its low 32 bits. For example, 4294967301 becomes 5.
              _tmpSubScript = (int) (_stmtMine.getLong(_cursorIndexOfSubScript));
              final int _tmpSubNew;
              _tmpSubNew = (int) (_stmtMine.getLong(_cursorIndexOfSubNew));
              final int _tmpTaskType;
              _tmpTaskType = (int) (_stmtMine.getLong(_cursorIndexOfTaskType));
              final String _tmpPreviewAnimation;
              if (_stmtMine.isNull(_cursorIndexOfPreviewAnimation)) {
                _tmpPreviewAnimation = null;
              } else {
                _tmpPreviewAnimation = _stmtMine.getText(_cursorIndexOfPreviewAnimation);
              }
              final int _tmpShowGray;
              _tmpShowGray = (int) (_stmtMine.getLong(_cursorIndexOfShowGray));
              final int _tmpUnitPrice;
              _tmpUnitPrice = (int) (_stmtMine.getLong(_cursorIndexOfUnitPrice));
              final String _tmpMusic;
              if (_stmtMine.isNull(_cursorIndexOfMusic)) {
                _tmpMusic = null;
              } else {
                _tmpMusic = _stmtMine.getText(_cursorIndexOfMusic);
              }
              final boolean _tmpRemoveWatermark;
              final int _tmp;
              _tmp = (int) (_stmtMine.getLong(_cursorIndexOfRemoveWatermark));
              // Stored flags are mapped so that 0 is false and any other value, for example 2, is
              // true. The same rule applies to the three ugc flags below.
              _tmpRemoveWatermark = _tmp != 0;
              final long _tmpCreatedAt;
              _tmpCreatedAt = _stmtMine.getLong(_cursorIndexOfCreatedAt);
              final int _tmpLikes;
              _tmpLikes = (int) (_stmtMine.getLong(_cursorIndexOfLikes));
              final String _tmp_1;
              if (_stmtMine.isNull(_cursorIndexOfOwner)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmtMine.getText(_cursorIndexOfOwner);
              }
              final Owner _tmpOwner;
              // The converter is fetched from the dao, but the owner text is parsed through the
              // static AppConfig.parseOwner. A null owner column passes null into it.
              final AppConfig converter = dao.converters;
              _tmpOwner = AppConfig.parseOwner(_tmp_1);
              final boolean _tmpUgcReported;
              final int _tmp_2;
              _tmp_2 = (int) (_stmtMine.getLong(_cursorIndexOfUgcReported));
              _tmpUgcReported = _tmp_2 != 0;
              final boolean _tmpUgcLiked;
              final int _tmp_3;
              _tmp_3 = (int) (_stmtMine.getLong(_cursorIndexOfUgcLiked));
              _tmpUgcLiked = _tmp_3 != 0;
              final boolean _tmpUgcOwn;
              final int _tmp_4;
              _tmp_4 = (int) (_stmtMine.getLong(_cursorIndexOfUgcOwn));
              _tmpUgcOwn = _tmp_4 != 0;
              final int _tmpBlind;
              _tmpBlind = (int) (_stmtMine.getLong(_cursorIndexOfBlind));
              final String _tmpAnimUrl;
              if (_stmtMine.isNull(_cursorIndexOfAnimUrl)) {
                _tmpAnimUrl = null;
              } else {
                _tmpAnimUrl = _stmtMine.getText(_cursorIndexOfAnimUrl);
              }
              final String _tmpDesignerName;
              if (_stmtMine.isNull(_cursorIndexOfDesignerName)) {
                _tmpDesignerName = null;
              } else {
                _tmpDesignerName = _stmtMine.getText(_cursorIndexOfDesignerName);
              }
              final int _tmpBlock;
              _tmpBlock = (int) (_stmtMine.getLong(_cursorIndexOfBlock));
              final String _tmpDate;
              _tmpDate = _stmtMine.getText(_cursorIndexOfDate);
              final String _tmpPreviewSound;
              if (_stmtMine.isNull(_cursorIndexOfPreviewSound)) {
                _tmpPreviewSound = null;
              } else {
                _tmpPreviewSound = _stmtMine.getText(_cursorIndexOfPreviewSound);
              }
              final String _tmpFinishSound;
              if (_stmtMine.isNull(_cursorIndexOfFinishSound)) {
                _tmpFinishSound = null;
              } else {
                _tmpFinishSound = _stmtMine.getText(_cursorIndexOfFinishSound);
              }
              // The values are passed in the order of ResourceState's constructor parameters,
              // which differs from a plain column order in places. Both sides must change together
              // when a column is added.
              _item = new ResourceState(_tmpId,_tmpTitle,_tmpPreview,_tmpPreviewClean,_tmpPreviewSquared,_tmpPreviewFinish,_tmpFinish,_tmpUrl,_tmpStatus,_tmpParentThemeId,_tmpIfCollect,_tmpCollectTime,_tmpSubScript,_tmpSubNew,_tmpTaskType,_tmpPreviewAnimation,_tmpShowGray,_tmpUnitPrice,_tmpMusic,_tmpRemoveWatermark,_tmpCreatedAt,_tmpLikes,_tmpOwner,_tmpUgcReported,_tmpUgcLiked,_tmpUgcOwn,_tmpBlind,_tmpAnimUrl,_tmpDesignerName,_tmpBlock,_tmpDate,_tmpPreviewSound,_tmpFinishSound);
              _result.add(_item);
            }
            return _result;
          } finally {
            // The finally closes the statement whether the loop ends normally or a column read or
            // row mapping throws.
            _stmtMine.close();
          }
        }
        case 18: {
          SupportSQLiteDatabase db = (SupportSQLiteDatabase) p1;
          KotlinChecks.requireNonNullParam(db, "db");
          // Room's own open callback: the opened database goes into RoomConnectionManager's
          // private supportDatabase (Room keeps it private, so it is set by reflection).
          HiddenMembers.setField((RoomConnectionManager) thisObj, "supportDatabase", db);
          return inst;
        }
        case 19: {
          DatabaseConfiguration config = (DatabaseConfiguration) p1;
          KotlinChecks.requireNonNullParam(config, "config");
          // A new open helper made from the configuration (createOpenHelper is not public, so it
          // is called by reflection).
          return HiddenMembers.call((RoomDatabase) thisObj, "createOpenHelper", config);
        }
        case 20:
          // The connection is only null-checked. The Callable held by the DispatchingCallable
          // target is run, and any checked exception it throws leaves through the catch block
          // below.
          KotlinChecks.requireNonNullParam((SQLiteConnection) p1, "it");
          return ((Callable) ((DispatchingCallable) thisObj).target).call();
        case 21:
          KotlinChecks.requireNonNullParam(p1, "it");
          // Branch used by the producer constructor. It forwards to the producer and ignores the
          // argument apart from its null check.
          return ((Function0) (Lambda) thisObj).invoke();
        case 22: {
          // Runs as a registered back-press callback. The callback object it receives is only
          // null-checked.
          KotlinChecks.requireNonNullParam((OnBackPressedCallback) p1, "$this$addCallback");
          TaskFinishGreetActivity activity2 = (TaskFinishGreetActivity) thisObj;
          PaintingTaskViewModel modelView = activity2.viewModel;
          if (modelView == null) {
            KotlinChecks.throwUninitialized("viewModel");
            throw null;
          }
          // The view model lets go of the task before the activity finishes (as the painting
          // screen's back press does).
          modelView.clear();
          activity2.finish();
          return inst;
        }
        case 23: {
          // The Boolean is unboxed before the callback is looked up, so a null value throws even
          // when no callback is set. A set callback receives the boxed value unchanged.
          Boolean adReady = (Boolean) p1;
          adReady.booleanValue();
          Function1 callback = ((TaskPagerAdapter) thisObj).callback;
          if (callback != null) {
            callback.invoke(adReady);
          }
          return inst;
        }
        case 24: {
          // Runs when the theme arrives. It stores the theme on the activity, fills the title,
          // description and duration, and then rebuilds the rewards. Every view and view model it
          // touches must already be set, or throwUninitialized throws.
          Theme it2 = (Theme) p1;
          KotlinChecks.requireNonNullParam(it2, "it");
          ThemeDetailActivity activity = (ThemeDetailActivity) thisObj;
          activity.themeInfo = it2;
          TextView tvTitle = activity.tvTitle;
          if (tvTitle == null) {
            KotlinChecks.throwUninitialized("tvTitle");
            throw null;
          }
          tvTitle.setText(it2.getTitle());
          TextView tvDescription = activity.tvDescription;
          if (tvDescription == null) {
            KotlinChecks.throwUninitialized("tvDescription");
            throw null;
          }
          tvDescription.setText(it2.getDescription());
          TextView tvDuration = activity.tvDuration;
          if (tvDuration == null) {
            KotlinChecks.throwUninitialized("tvDuration");
            throw null;
          }
          tvDuration.setText(it2.getDisplayDuration());
          BillingViewModel billingViewModel = activity.taskViewModel;
          if (billingViewModel == null) {
            KotlinChecks.throwUninitialized("mBillingViewModel");
            throw null;
          }
          boolean isPremium = billingViewModel.isPremium();
          AdTicketViewModel adTicketViewModel = activity.adTicketViewModel;
          if (adTicketViewModel == null) {
            KotlinChecks.throwUninitialized("adTicketViewModel");
            throw null;
          }
          Boolean value = (Boolean) adTicketViewModel.ticketLiveData.getValue();
          // A ticket LiveData that has not been given a value yet counts as false.
          boolean bl = value != null ? value.booleanValue() : false;
          CardEventInfo cardEventInfo = CardEventInfo.Companion.getActivateEvent();
          // The first two flags are inverted. For example, a premium user who holds an ad ticket
          // calls getRewardList(false, false, ...), and with no active card event the third flag
          // is false.
          activity.rewards = it2.getRewardList(!isPremium, !bl, cardEventInfo != null ? cardEventInfo.isEnableCollecting() : false);
          activity.updateRewards(activity.rewards, activity.allTasksDone);
          // The banner load is skipped once the activity is no longer alive, because Glide refuses
          // to start a load for a destroyed activity.
          if (ActivityUtils.isAlive(activity)) {
            Glide.with(activity).asBitmap()
                    .load(it2.getBannerImage())
                    .into(new ImageSaveTarget(activity, 1));
          }
          return inst;
        }
        case 25: {
          KTypeProjection it = (KTypeProjection) p1;
          KotlinChecks.requireNonNullParam(it, "it");
          String rendered;
          // A null variance is a star projection and renders as "*". Otherwise the type text is
          // built first and then given its variance prefix.
          if (it.getVariance() == null) {
            rendered = "*";
          } else {
            KType type = it.getType();
            SimpleKType simpleType = null;
            if (type instanceof SimpleKType) {
              simpleType = (SimpleKType) type;
            }
            // asString(true) is preferred for SimpleKType. Any other KType, or a null string from
            // asString, falls back to the type's own toString.
            if (simpleType == null || (rendered = simpleType.asString(true)) == null) {
              rendered = String.valueOf(it.getType());
            }
            KVariance variance = it.getVariance();
            int mapped;
            if (variance == null) {
              mapped = -1;
            } else {
              mapped = VarianceMappings.$EnumSwitchMapping$0[variance.ordinal()];
            }
            // 1 = invariant, 2 = in, 3 = out
            if (mapped != 1) {
              if (mapped != 2) {
                // Any mapped value other than 1, 2 or 3, including the -1 kept for a null
                // variance, throws. For example, an out projection of a type rendered as T gives
                // "out T".
                if (mapped != 3) {
                  throw new com.facebook.bolts.h();
                }
                rendered = "out ".concat(rendered);
              } else {
                rendered = "in ".concat(rendered);
              }
            }
          }
          return rendered;
        }
        case 26:
          KotlinChecks.requireNonNullParam((View) p1, "it");
          ((AppCompatTextView) ((TextViewHolder) thisObj).textView).performClick();
          return inst;
        case 27:
          return com.ironsource.sdk.controller.v.k((com.ironsource.sdk.controller.v) thisObj, (com.ironsource.vh) p1);
        case 28: {
          SuspendContinuation continuation = (SuspendContinuation) p1;
          com.moloco.sdk.acm.db.i dbTarget = (com.moloco.sdk.acm.db.i) thisObj;
          return com.moloco.sdk.internal.publisher.F.g(dbTarget, continuation);
        }
        default: {
          com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d arg = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d) p1;
          KotlinChecks.requireNonNullParam(arg, "button");
          ((com.moloco.sdk.internal.publisher.Q) thisObj).s.a(arg);
          return inst;
        }
      }
    } catch (Throwable throwable1) {
      throw rethrowUnchecked(throwable1);
    }
  }

  /**
   * The selector is not checked here. A value outside 0 to 28 runs the default branch, and the
   * target's type is only checked when invoke() casts it.
   */
  public DispatchFunction(Object o, int selector) {
    this.selector = selector;
    this.target = o;
  }

  /**
   * Wraps Fragment.startActivity. The call is logged every time, a null intent returns without
   * starting anything, and a non-null intent is passed to BrandSafetyUtils.detectAdClick before it
   * is started.
   */
  public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
    fragment.startActivity(intent);
  }

  /**
   * The unchecked cast to the erased type variable T lets any Throwable, checked ones included, be
   * thrown without a throws clause at the call site. The method never returns normally. Its
   * RuntimeException return type lets callers write throw rethrowUnchecked(t), so the compiler
   * treats that path as ending.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
