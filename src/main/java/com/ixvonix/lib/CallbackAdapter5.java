/*
 * Adapts one owner object to many callback interfaces: each method casts the owner to the type it
 * needs and forwards the call, or runs a short job on it. Where two or more targets share one
 * method signature, the kind set at construction chooses the branch; methods without a switch
 * ignore kind. Of the larger jobs, execute runs four database tasks against an event store, and
 * onDefaultDisplayChanged derives vsync timing from the display refresh rate.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.Display;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ThemeInfo;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.core.webview.WebView;
import com.verve.atom.sdk.utils.fi.AtomConsumer;
import com.yandex.mobile.ads.impl.ah2;
import com.yandex.mobile.ads.impl.bh2;

import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledFuture;

import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel;
import net.pubnative.lite.sdk.provider.TopicProvider;
import net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class CallbackAdapter5 implements CompletableAction, SwipeRefreshLayout.OnRefreshListener, DownloadListener, TopicProvider.Callback, Predicate, IUnityAdsTokenListener, GuardedWork, EventListener.Factory, CloseButtonListener, NonNullConsumer, LazyValue, OnCompleteListener, OnApplyWindowInsetsListener, com.dravivan.sdk.video.exo.util.q, com.my.target.z0.a, bh2, com.dravivan.sdk.video.exo.extractor.d, AtomConsumer, Function, com.my.target.k1 {
   /**
    * Chooses the branch in every method that switches on it; the owner must be of the type that
    * branch casts to, or the call fails with ClassCastException.
    */
   public final int kind;
   public final Object owner;

   public CallbackAdapter5(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   public long a(long position) {
      return ((com.dravivan.sdk.video.exo.extractor.b0)this.owner).a(position);
   }

   public void accept(Object value) {
      switch(this.kind) {
      // Kind 13 puts each VAST result on a blocking queue; any other kind passes the value as a
      // String to a static method of the owner's class.
      case 13:
         ((BlockingQueue)this.owner).add((VastResult)value);
         break;
      default:
         com.verve.atom.sdk.b.a((com.verve.atom.sdk.b)this.owner, (String)value);
      }

   }

   public Object apply(Object input) {
      switch(this.kind) {
      // Kind 27 and all other kinds each pass the owner and the input to a different static
      // helper, and the helper's return value replaces the input.
      case 27:
         input = com.applovin.impl.sdk.ad.b.z((com.applovin.impl.sdk.ad.b)this.owner, (com.applovin.impl.v4)input);
         break;
      default:
         input = com.applovin.impl.b7.n1((com.applovin.impl.b7)this.owner, (com.applovin.impl.v4)input);
      }

      return input;
   }

   public void onRefresh() {
      ThemeDetailActivity activity = (ThemeDetailActivity)this.owner;
      // The loading flag is set before refreshTasks is called, and the refresh is then logged
      // under a fixed event name.
      activity.isLoading = true;
      activity.refreshTasks();
      AnalyticsHub.analytics.logEvent("NoData_Refresh_onCreate");
   }

   /**
    * Copies the task's animated GIF into the public Downloads directory as the task id plus
    * ".gif", logs the elapsed milliseconds and completes the emitter. Without a task brief, the
    * emitter gets a NullPointerException and nothing is copied. An IOException from the copy
    * propagates to the caller and leaves the emitter uncompleted.
    */
   public void saveGifToDownloads(CompletionEmitter emitter) throws IOException {
      long startTime = System.currentTimeMillis();
      TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity)this.owner;
      PaintingTaskBrief taskBrief = activity.taskBrief;
      if(taskBrief != null) {
         String animGif = PaintingTask.Companion.getAnimGif(activity, taskBrief.getId());
         File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
         // The true flag overwrites any existing file of the same name; 8192 is the copy buffer
         // size in bytes.
         kotlin.io.FilesKt.copyTo(new File(animGif), new File(downloadsDir, StateUtil.concat(taskBrief.getId(), ".gif")), true, 8192);
         StringHelpers.logWithLong(System.currentTimeMillis() - startTime, "downloadGif take ", " ms", "TaskFinishedWithRecommendListActivity");
         emitter.onComplete();
      } else {
         emitter.onError(new NullPointerException("paintingTask is Null"));
      }

   }

   public EventListener create(Call call) {
      // Every call gets the same owner listener, whatever the Call.
      return (EventListener)this.owner;
   }

   public void onDefaultDisplayChanged(Display display) {
      switch(this.kind) {
      case 14:
         LegacyFrameReleaseHelper legacyHelper = (LegacyFrameReleaseHelper)this.owner;
         if(display != null) {
            // The period is 1e9 ns divided by the refresh rate, truncated to long; the offset is
            // 80% of it in integer math, multiplying before dividing.
            legacyHelper.vsyncDurationNs = (long)(1E09 / display.getRefreshRate());
            legacyHelper.vsyncOffsetNs = legacyHelper.vsyncDurationNs * 80L / 100L;
         } else {
            androidx.media3.common.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Long.MIN_VALUE + 1 is media3's C.TIME_UNSET, so both values are marked as unknown
            // when no display can be queried.
            legacyHelper.vsyncDurationNs = -9223372036854775807L;
            legacyHelper.vsyncOffsetNs = -9223372036854775807L;
         }
         break;
      default:
         // media3's own helper: its vsync fields are private, written under their names.
         VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper)this.owner;
         if(display != null) {
            // Same calculation as the legacy branch, e.g. 60 Hz gives 16,666,666 and 13,333,332.
            long vsyncDurationNs = (long)(1E09 / display.getRefreshRate());
            HiddenMembers.setField(helper, "vsyncDurationNs", vsyncDurationNs);
            HiddenMembers.setField(helper, "vsyncOffsetNs", vsyncDurationNs * 80L / 100L);
         } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            HiddenMembers.setField(helper, "vsyncDurationNs", -9223372036854775807L);
            HiddenMembers.setField(helper, "vsyncOffsetNs", -9223372036854775807L);
         }
      }

   }

   /**
    * Each case runs its database work in one transaction that is committed only if the body
    * returns normally; an exception skips setTransactionSuccessful, so endTransaction rolls the
    * work back.
    */
   public Object execute() {
      Object target = this.owner;
      switch(this.kind) {
      case 6: {
         SqliteEventStore store = (SqliteEventStore)target;
         // The slots: first the app's name, second the time window, third the dropped-event
         // groups, fourth the storage metrics.
         SlotHolder builder = new SlotHolder();
         // The slots start empty. The TaskRequest given to readCursor receives the store, the map
         // and this builder, and readCursor's result is returned as the metrics.
         builder.second = null;
         builder.third = new ArrayList<>();
         builder.fourth = null;
         builder.first = "";
         HashMap map = new HashMap<>();
         SQLiteDatabase database = store.database();
         database.beginTransaction();
         ClientMetrics metrics;
         try {
            metrics = (ClientMetrics)SqliteEventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TaskRequest(store, map, builder, 19));
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         return metrics;
      }
      case 7: {
         // Records and deletes events older than the configured maximum age
         SqliteEventStore store = (SqliteEventStore)target;
         // Rows older than now minus maxAgeMs have expired. For example, now 10,000,000 ms and
         // maxAgeMs 3,600,000 give a cutoff of 6,400,000, so a row stamped 6,399,999 is dropped.
         long cutoff = store.clock.getTime() - store.config.maxAgeMs;
         SQLiteDatabase database = store.database();
         database.beginTransaction();
         int deleted;
         try {
            String[] args = {String.valueOf(cutoff)};
            // The counts are read per transport before the delete, so each transport's dropped
            // total is recorded as MESSAGE_TOO_OLD; after the delete this query would find no
            // rows.
            Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
            try {
               while(cursor.moveToNext()) {
                  int count = cursor.getInt(0);
                  String transportName = cursor.getString(1);
                  store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
               }
            } finally {
               // The cursor is closed in finally, so an exception from recordDropped does not
               // leave it open.
               cursor.close();
            }
            // Uses the same condition and argument as the count query, so the rows counted above
            // are the rows removed here.
            deleted = database.delete("events", "timestamp_ms < ?", args);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         return deleted;
      }
      case 8: {
         SqliteEventStore store = ((EventUploader)target).eventStore;
         SQLiteDatabase database = store.database();
         database.beginTransaction();
         try {
            // Both statements share one transaction, so the dropped-event table is cleared only if
            // the upload timestamp is written too.
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         return null;
      }
      default: {
         EventRescheduler rescheduler = (EventRescheduler)target;
         SQLiteDatabase database = ((SqliteEventStore)rescheduler.eventStore).database();
         database.beginTransaction();
         List contexts;
         try {
            // Selects each context, once only, that still has at least one stored event.
            contexts = (List)SqliteEventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new RowMapper(28));
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         // Scheduling runs after the transaction has ended; each context is passed to the
         // scheduler with 1 and false.
         for (TransportTarget context : (List<TransportTarget>)contexts) {
            rescheduler.scheduler.schedule(context, 1, false);
         }
         return null;
      }
      }
   }

   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      return WebView.a((WebView)this.owner, view, insets);
   }

   public Object get() {
      return VideoPlayerActivity.a((VideoPlayerActivity)this.owner);
   }

   public void onThemeSelected(ResultEmitter result) {
      result.onSuccess((ThemeInfo)this.owner);
   }

   public void onCloseButtonVisible() {
      // Kind 11 notifies the interstitial view model, and any other kind notifies the rewarded
      // view model.
      switch(this.kind) {
      case 11:
         VastInterstitialViewModel.d((VastInterstitialViewModel)this.owner);
         break;
      default:
         VastRewardedViewModel.d((VastRewardedViewModel)this.owner);
      }

   }

   /**
    * Kind 17 passes the owner Intent to To1.complete. Kind 19 calls trySetResult(null) on the
    * owner's completion. Any other kind cancels the scheduled future without interrupting it if it
    * is already running.
    */
   public void onComplete(Task task) {
      switch(this.kind) {
      case 17:
         To1.complete((Intent)this.owner);
         break;
      case 19:
         ((IntentTask)this.owner).completion.trySetResult(null);
         break;
      default:
         ((ScheduledFuture)this.owner).cancel(false);
      }

   }

   public void onResult(List topics) {
      TopicManager.a((TopicManager)this.owner, topics);
   }

   public void onUnityAdsTokenReady(String token) {
      // onSuccess never receives null: a missing token is sent as an empty string.
      if(token == null) {
         token = "";
      }

      ((SignalCallbacks)this.owner).onSuccess(token);
   }

   public boolean test(Object value) {
      boolean matches;
      // Kind 4 checks ad markup against the owner's id through UbCache; any other kind checks a
      // tracking entry through VastEventTracker.
      switch(this.kind) {
      case 4:
         matches = UbCache.b((UbId)this.owner, (AdMarkup)value);
         break;
      default:
         matches = VastEventTracker.b((VastEventTracker)this.owner, (Tracking)value);
      }

      return matches;
   }

   public ah2 getYandexAd() {
      return com.yandex.mobile.ads.impl.ax.E((com.yandex.mobile.ads.impl.ax)this.owner);
   }

   public void a() {
      ((com.my.target.a1)this.owner).a();
   }

   public void a(Object value) {
      // Kind 22 passes the owner and the value to a static helper; any other kind calls a on the
      // owner with the value.
      switch(this.kind) {
      case 22:
         com.dravivan.sdk.video.exo.a0.a((com.dravivan.sdk.video.exo.i1)this.owner, (com.dravivan.sdk.video.exo.z1)value);
         break;
      default:
         ((com.my.target.b8)this.owner).a((com.my.target.x5)value);
      }

   }
}
