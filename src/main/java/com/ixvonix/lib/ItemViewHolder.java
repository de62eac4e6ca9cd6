/*
 * Packs many unrelated small roles into one class: the int kind picks the role, and each
 * constructor gives the four Object slots source, target, extra and holder their own meaning. The
 * roles include a tag-keyed view-pool registry, a serial task queue that chains Tasks on one
 * executor, and per-period media event forwarding that rebuilds its two dispatchers when the
 * window or period changes. Others are an ad-load guard that lets only the first success or
 * failure report, rounded-rectangle indicator drawing with reused Paint and RectF objects,
 * select-option binding, string de-duplication, cached permission checks and task-unlock dialog
 * callbacks. Only the media-event, root-view and unlock methods switch on kind. Every other method
 * casts the slots directly, so callers must use only the methods that match the constructor that
 * built the instance.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.viewbinding.ViewBinding;

import com.amazon.aps.shared.metrics.model.ApsMetricsCustomEventInfo;
import com.amazon.aps.shared.metrics.model.ApsMetricsCustomModel;
import com.amazon.aps.shared.metrics.model.ApsMetricsDataModel;
import com.amazon.aps.shared.metrics.model.ApsMetricsEvent;
import com.amazon.aps.shared.metrics.model.ApsMetricsTahoeDataModel;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.AppLovinUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.norsalix.art.activity.HideNavigationBarActivity;
import com.norsalix.art.activity.fragment.UnlockDialog;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.KProperty;

import org.json.JSONObject;

/**
 * Shared holder whose behaviour is selected by {@link #kind}; the four object slots
 * carry different data for each kind.
 */
public final class ItemViewHolder implements AdLoaderListener, LoadDispatcher, ViewHost, InitializeListener, AnalyticsListener2, AnalyticsEventLogger, MediaLoadEventListener, VariableCallback, UnlockDialog.Listener, ViewBinding, MaxAdListener, ShapeDrawer {
    /**
     * Lazily created by getInstance as a kind 0 instance whose holder is an empty ArrayDeque; it
     * stays null until that first call.
     */
    public static ItemViewHolder instance;
    /**
     * A static lock, so setBitmapForKey calls on every instance serialize on this one object, not
     * per instance.
     */
    public static final Object instanceLock;

    /**
     * Set once by the constructor. The switch methods treat 8 as the composite media source, 11 as
     * the daily-list unlock flow, 12 as a CardView root and 13 as a ConstraintLayout root; any
     * other value takes the default branch.
     */
    public final int kind;
    /**
     * The four slots hold different types per kind; for kind 3, for example, source is the metrics
     * sink, target the pool config, extra the view creator and holder the ArrayMap of pools.
     */
    public Object source;
    public Object target;
    public Object extra;
    public Object holder;

    static {
        instanceLock = new Object();
    }

    /**
     * Sets only kind and leaves every slot null; the permission checks read a null slot as not yet
     * checked, and addUniqueValue reads it as no value seen.
     */
    public ItemViewHolder(int i) {
        this.kind = i;
    }

    /**
     * Kind 1 image-asset role: source is the asset folder with a trailing slash, so "images"
     * becomes "images/", while "images/", "" and null stay unchanged.
     */
    public ItemViewHolder(Drawable.Callback callback, String str, BitmapDecoder lc, HashMap map) {
        this.kind = 1;
        this.source = str;
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            this.source = str.concat("/");
        }
        // Without a host View there is no Context; the given map and decoder are then dropped and
        // holder becomes a fresh empty map, so later key lookups find nothing.
        if (!(callback instanceof View)) {
            com.airbnb.lottie.utils.Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.holder = new HashMap<>();
            this.target = null;
            return;
        }
        // target keeps the host view's Context, and holder keeps the caller's map itself.
        this.target = ((View) callback).getContext();
        this.holder = map;
        this.extra = lc;
    }

    /**
     * Kind 0 instance with only an empty ArrayDeque in holder; this is the shape getInstance hands
     * out.
     */
    public ItemViewHolder() {
        this.kind = 0;
        this.source = null;
        this.target = null;
        this.extra = null;
        this.holder = new ArrayDeque<>();
    }

    /**
     * Kind 4 banner request: the slots keep the adapter, server bundle, AppLovin size and display
     * size until onInitializeSuccess reads them after SDK start-up.
     */
    public ItemViewHolder(AppLovinBannerAdapter f, Bundle c, AppLovinAdSize d, AdSize e) {
        this.kind = 4;
        this.holder = f;
        this.source = c;
        this.target = d;
        this.extra = e;
    }

    /**
     * Kind 3 view-pool registry: holder maps tag to ViewPool and is also the lock that bindView,
     * setLabel and findView hold while touching the map.
     */
    public ItemViewHolder(MetricsSink c, ViewPoolConfig d, ViewCreator e) {
        this.kind = 3;
        Checks.checkNotNullParameter(e, "viewCreator");
        this.source = c;
        this.target = d;
        this.extra = e;
        this.holder = new ArrayMap(0);
    }

    /**
     * Kind 8: both dispatchers start at window 0 with no period id; updateTrackStateSafe replaces
     * them on the first event whose mapped window or period differs.
     */
    public ItemViewHolder(CompositeMediaSource f, Object c) {
        this.kind = 8;
        this.holder = f;
        this.target = new MediaEventDispatcher(f.eventDispatcher.listeners, 0, null);
        this.extra = new MediaEventDispatcher(f.drmEventDispatcher.listeners, 0, null);
        this.source = c;
    }

    /**
     * Kind 15 keeps four collaborators in the slots; only the container adapter is checked for
     * null here.
     */
    public ItemViewHolder(BadgeClickCallback c, CustomContainerAdapter d, ContainerExtensions e, BaseTrackMarker f) {
        this.kind = 15;
        Checks.checkNotNullParameter(d, "divCustomContainerViewAdapter");
        this.source = c;
        this.target = d;
        this.extra = e;
        this.holder = f;
    }

    /**
     * Kind 6 analytics bridge: extra is a private lock object, source receives logged events and
     * target is the time unit for the 500-unit wait; holder holds a latch only while
     * logAnalyticsEvent runs.
     */
    public ItemViewHolder(CallbackAdapter c, TimeUnit d) {
        this.kind = 6;
        this.extra = new Object();
        this.source = c;
        this.target = d;
    }

    /**
     * Kind 9: source is an insertion-ordered set, and that same set reference is passed into the
     * RealtimeConnection kept in target; extra keeps the Context and holder the scheduler.
     */
    public ItemViewHolder(final FirebaseApp hb, final Marker8 qb, final FetchHandler emptyResultReporter, final ConfigCache cq, final Context e, final MetadataClient channelCreatedNotifier, final ScheduledExecutorService f) {
        this.kind = 9;
        final LinkedHashSet set = new LinkedHashSet<>();
        this.source = set;
        this.target = new RealtimeConnection(hb, qb, emptyResultReporter, cq, e, set, channelCreatedNotifier, f);
        this.extra = e;
        this.holder = f;
    }

    /**
     * Kind 29 indicator drawer: target is the fill paint, extra a stroke-style paint for borders
     * and holder a RectF that drawSegment overwrites on every call.
     */
    public ItemViewHolder(IndicatorStyle c) {
        this.kind = 29;
        Checks.checkNotNullParameter(c, "params");
        this.source = c;
        this.target = new Paint();
        final Paint object = new Paint();
        object.setStyle(Paint.Style.STROKE);
        this.extra = object;
        this.holder = new RectF();
    }

    /**
     * Kind 20 keeps the visibility listeners and action handler, which must be non-null, plus an
     * empty ArrayMap in holder.
     */
    public ItemViewHolder(ArrayList c, ActionDispatcher d, UrlActionHandler e) {
        this.kind = 20;
        Checks.checkNotNullParameter(c, "visibilityListeners");
        Checks.checkNotNullParameter(d, "divActionHandler");
        this.source = c;
        this.target = d;
        this.extra = e;
        this.holder = new ArrayMap(0);
    }

    /**
     * Kind 22; only the function provider in extra is checked for null.
     */
    public ItemViewHolder(ParameterList c, DispatchingCallback d, ItemClickListener e, ItemClickListener f) {
        this.kind = 22;
        Checks.checkNotNullParameter(e, "functionProvider");
        this.source = c;
        this.target = d;
        this.extra = e;
        this.holder = f;
    }

    /**
     * Kind 19 keeps callback, scheduler, registry and executor in the slots.
     */
    public ItemViewHolder(BadgeClickCallback c, TaskScheduler d, ActionHost lc, NodeRegistry e, ExecutorService f) {
        this.kind = 19;
        this.source = c;
        this.target = d;
        this.extra = e;
        this.holder = f;
    }

    /**
     * Kind 21 uses only target, which holds the Closeable.
     */
    public ItemViewHolder(Closeable closeable) {
        this.kind = 21;
        this.target = (Closeable) closeable;
    }

    /**
     * General constructor: the caller chooses the kind and what each slot holds.
     */
    public ItemViewHolder(Object source, Object target, Object extra, Object holder, int i) {
        this.kind = i;
        this.source = source;
        this.target = target;
        this.extra = extra;
        this.holder = holder;
    }

    /**
     * Kind 25 keeps a Context, a View and its parent ViewGroup.
     */
    public ItemViewHolder(Context c, View d, ViewGroup e) {
        this.kind = 25;
        this.source = c;
        this.target = d;
        this.extra = e;
    }

    /**
     * Kind 24 starts from the owner's current dispatchers directly; updateTrackState swaps in new
     * ones once an event's window or period differs.
     */
    public ItemViewHolder(SourceListOwner f, MediaSourceHolder c) {
        this.kind = 24;
        this.holder = f;
        this.target = (MediaEventDispatcher) f.mediaEventDispatcher;
        this.extra = (MediaEventDispatcher) f.drmEventDispatcher;
        this.source = c;
    }

    /**
     * Kind 10 serial queue: target starts as an already-completed Task, so the first enqueued job
     * can start at once, and the QueueInitRunnable is submitted to the executor during
     * construction.
     */
    public ItemViewHolder(ExecutorService c) {
        this.kind = 10;
        this.target = Tasks.forResult(null);
        this.extra = new Object();
        this.holder = new ThreadLocal();
        this.source = c;
        c.execute(new QueueInitRunnable(this, 5));
    }

    /**
     * Same slot layout as the general constructor; the unlock flows read their fragment,
     * presenter, brief and activity from slots filled this way.
     */
    public ItemViewHolder(Object obj, Object obj2, Object obj3, Object obj4, FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
        this.extra = obj3;
        this.holder = obj4;
    }

    /**
     * Kind 27: target keeps the caller's flag array, while extra and holder get fresh boolean
     * arrays with one entry per value of the journal entry.
     */
    public ItemViewHolder(JournalEntry c, boolean[] d) {
        this.kind = 27;
        this.source = c;
        this.target = d;
        int b = c.valueCount;
        this.extra = new boolean[b];
        this.holder = new boolean[b];
    }

    /**
     * Copies the node's column span and row span onto the view's SpanLayoutParams; a view with
     * other layout params is left untouched. A missing expression means a span of 1, and a layout
     * pass is requested only when a span actually changes.
     */
    public static void applySpans(View view, TreeNode hh, NodeContext m) {
        DataBindingExpression j = hh.getColumnSpan();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        SpanLayoutParams gp;
        if (layoutParams instanceof SpanLayoutParams) {
            gp = (SpanLayoutParams)layoutParams;
        }
        else {
            gp = null;
        }
        SpanLayoutParams lc;
        if (gp != null) {
            long longValue;
            long longValue2;
            int n;
            if (j != null) {
                longValue = ((Number) j.resolveValue(m)).longValue();
                // Clamp the long value into the int range.
                longValue2 = (longValue >> 31);
                // A shift by 31 yields 0 or -1 only when the value fits in an int; for example
                // 5,000,000,000 >> 31 is 2, so the span becomes Integer.MAX_VALUE.
                if (longValue2 != 0L && longValue2 != -1L) {
                    if (longValue > 0L) {
                        n = Integer.MAX_VALUE;
                    }
                    else {
                        n = Integer.MIN_VALUE;
                    }
                }
                else {
                    n = (int)longValue;
                }
            }
            else {
                n = 1;
            }
            // Comparing first avoids a requestLayout when the resolved span matches the current
            // one.
            if (gp.getColumnSpan() != n) {
                KProperty property = SpanLayoutParams.properties[0];
                Number number = n;
                PositiveNumberDelegate delegate = gp.columnSpanDelegate;
                Checks.checkNotNullParameter(property, "property");
                // Writes the delegate's value directly: positive spans are kept, and zero or
                // negative ones such as Integer.MIN_VALUE are replaced by the delegate's fallback.
                delegate.value = number.doubleValue() <= 0.0 ? (Number) delegate.fallback : number;
                view.requestLayout();
            }
        }
        // The row span repeats the same resolve, clamp and fallback steps, using the second
        // delegated property.
        j = hh.getRowSpan();
        layoutParams = view.getLayoutParams();
        if (layoutParams instanceof SpanLayoutParams) {
            lc = (SpanLayoutParams)layoutParams;
        }
        else {
            lc = null;
        }
        if (lc != null) {
            int n;
            if (j != null) {
                long longValue = ((Number) j.resolveValue(m)).longValue();
                // For example, a resolved -3 gives -1 after the shift, so it fits an int and stays
                // -3; the delegate then stores its fallback instead.
                long longValue2 = (longValue >> 31);
                if (longValue2 != 0L && longValue2 != -1L) {
                    if (longValue > 0L) {
                        n = Integer.MAX_VALUE;
                    }
                    else {
                        n = Integer.MIN_VALUE;
                    }
                }
                else {
                    n = (int)longValue;
                }
            }
            else {
                n = 1;
            }
            if (lc.getRowSpan() != n) {
                KProperty property = SpanLayoutParams.properties[1];
                Number number = n;
                PositiveNumberDelegate delegate = lc.rowSpanDelegate;
                Checks.checkNotNullParameter(property, "property");
                delegate.value = number.doubleValue() <= 0.0 ? (Number) delegate.fallback : number;
                view.requestLayout();
            }
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public synchronized static ItemViewHolder getInstance() {
        if (instance == null) {
            instance = new ItemViewHolder();
        }
        return instance;
    }

    /**
     * Family and numeric weight are optional (null when absent); the named weight is required.
     * The one typeface provider serves every family; a numeric weight wins over the named one.
     */
    public void applyTypeface(SelectView m, SelectSpec lc, NodeContext m2) {
        DataBindingExpression l = lc.fontFamily;
        final String s = (l != null) ? ((String)l.resolveValue(m2)) : null;
        final FontWeight fontWeight = (FontWeight)lc.fontWeight.resolveValue(m2);
        final DataBindingExpression object = lc.fontWeightValue;
        Long n;
        if (object != null) {
            n = (Long)object.resolveValue(m2);
        }
        else {
            n = null;
        }
        // A numeric weight is passed on as an Integer, or as null when there is none, before being
        // combined with the named weight into a style that the provider in target resolves.
        m.setTypeface(UrlUtils.resolveTypeface(UrlUtils.toTypefaceStyle(fontWeight, n != null ? n.intValue() : null), (TypefaceProvider) this.target));
    }

    /**
     * Returns null when source is null. Otherwise source, target and the JSON in extra are nested
     * into the custom event model, which is wrapped with holder and source; a RuntimeException
     * during the build is logged and also gives null.
     */
    public JSONObject buildMetricsJson() {
        if (this.source == null) {
            return null;
        }
        try {
            return new ApsMetricsTahoeDataModel((String)this.holder, (String)this.source, new ApsMetricsDataModel(new ApsMetricsEvent(new ApsMetricsCustomModel(new ApsMetricsCustomEventInfo((String)this.source, (String)this.target, (JSONObject)this.extra)))).toJsonObject()).toJsonObject();
        }
        catch (RuntimeException thr) {
            MetricsLogger.log(1, 1, "Error builing the custom metrics object from builder", thr);
            return null;
        }
    }

    /**
     * Checks the permission once and caches the Boolean in extra, where 0 is the granted result;
     * later calls reuse the cached answer whatever Context they pass.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if ((Boolean) this.extra == null) {
            this.extra = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        // Level 3 is Log.DEBUG, so the missing-permission hint is printed only when debug logging
        // is enabled for that tag.
        if (!(Boolean)this.extra && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean)this.extra;
    }

    /**
     * Same cache-once pattern as the network check, but the wake-lock answer lives in target.
     */
    public boolean hasWakeLockPermission(Context context) {
        if ((Boolean) this.target == null) {
            this.target = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean)this.target && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean)this.target;
    }

    /**
     * Returns true when s was seen before. The first two distinct values are kept in source and
     * extra, and a HashSet is only built for a third; for example "a" and "b" give false, "a"
     * gives true, "c" gives false and a second "c" gives true.
     */
    public boolean addUniqueValue(String s) {
        String s2 = (String)this.source;
        if (s2 == null) {
            this.source = s;
            return false;
        }
        if (s.equals(s2)) {
            return true;
        }
        String s3 = (String)this.extra;
        if (s3 == null) {
            this.extra = s;
            return false;
        }
        if (s.equals(s3)) {
            return true;
        }
        // The new set is seeded with both stored values, so earlier values are still recognised as
        // duplicates.
        if ((HashSet) this.holder == null) {
            HashSet<String> set = new HashSet<>(16);
            this.holder = set;
            set.add((String) this.source);
            ((HashSet<String>) this.holder).add((String) this.extra);
        }
        return !((HashSet<String>) this.holder).add(s);
    }

    /**
     * Kind 24 mapping from a child source to the outer list. An event with a period id is kept
     * only when one of the holder's period ids has the same windowSequenceNumber, and that id is
     * then tagged with the holder's uid; otherwise false is returned and the event is dropped.
     */
    public boolean updateTrackState(final int n, MediaPeriodId b) {
        final MediaSourceHolder c = (MediaSourceHolder) this.source;
        MediaPeriodId a = null;
        if (b != null) {
            for (int i = 0; i < c.periodIds.size(); ++i) {
                if (((MediaPeriodId) c.periodIds.get(i)).windowSequenceNumber == b.windowSequenceNumber) {
                    a = b.copyWithPeriodUid(Pair.create(c.uid, b.periodUid));
                    break;
                }
            }
            if (a == null) {
                return false;
            }
        }
        // Child windows are offset by the holder's first index; for example, child window 2 with
        // firstWindowIndex 5 reports as window 7.
        final int n2 = n + c.firstWindowIndex;
        MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.target;
        final int a2 = dispatcher.windowIndex;
        SourceListOwner owner = (SourceListOwner) this.holder;
        // A dispatcher is rebuilt only when the window index or period id changes, so repeated
        // events for the same period reuse it.
        if (a2 != n2 || !MediaType2.areEqual(dispatcher.periodId, a)) {
            MediaEventDispatcher g = (MediaEventDispatcher) owner.mediaEventDispatcher;
            this.target = new MediaEventDispatcher(g.listeners, n2, a);
        }
        dispatcher = (MediaEventDispatcher) this.extra;
        if (dispatcher.windowIndex != n2 || !MediaType2.areEqual(dispatcher.periodId, a)) {
            MediaEventDispatcher h = (MediaEventDispatcher) owner.drmEventDispatcher;
            this.extra = new MediaEventDispatcher(h.listeners, n2, a);
        }
        return true;
    }

    /**
     * Kind 8 variant that lets the composite source map the period id and window index; a null
     * mapped period drops the event by returning false.
     */
    public boolean updateTrackStateSafe(final int n, MediaPeriodId r) {
        CompositeMediaSource mh;
        Object s;
        MediaPeriodId r2;

        mh = (CompositeMediaSource) this.holder;
        s = this.source;
        r2 = null;
        if (r != null) {
            r2 = mh.mapPeriodId(s, r);
            if (r2 == null) {
                return false;
            }
        }
        int t = mh.mapWindowIndex(s, n);
        MediaEventDispatcher d = (MediaEventDispatcher) this.target;
        if (d.windowIndex != t || !MediaType2.areEqual(d.periodId, r2)) {
            this.target = new MediaEventDispatcher(mh.eventDispatcher.listeners, t, r2);
        }

        MediaEventDispatcher e = (MediaEventDispatcher) this.extra;
        if (e.windowIndex != t || !MediaType2.areEqual(e.periodId, r2)) {
            this.extra = new MediaEventDispatcher(mh.drmEventDispatcher.listeners, t, r2);
        }
        return true;
    }

    /**
     * Maps both ends of the range through the composite source. The same object comes back when
     * neither time changes, and a copy with only the two times replaced is built otherwise.
     */
    public MediaLoadData mapTimeRange(MediaLoadData xa0) {
        CompositeMediaSource mh = (CompositeMediaSource) this.holder;
        Object s = this.source;
        long d = xa0.mediaStartTimeMs;
        long t2 = mh.mapMediaTime(s, d);
        long e = xa0.mediaEndTimeMs;
        long t3 = mh.mapMediaTime(s, e);
        return (t2 == d && t3 == e) ? xa0 : new MediaLoadData(xa0.dataType, xa0.trackType, xa0.trackFormat, xa0.trackSelectionReason, xa0.trackSelectionData, t2, t3);
    }

    /**
     * The key must already be in the asset map held in holder; the bitmap is set on that asset
     * under the shared static lock.
     */
    public void setBitmapForKey(final String s, final Bitmap d) {
        synchronized (ItemViewHolder.instanceLock) {
            ((com.airbnb.lottie.LottieImageAsset) ((HashMap)this.holder).get(s)).setBitmap(d);
        }
    }

    /**
     * Appends work to the queue under the lock in extra. The callable runs after the previous tail
     * finishes, whatever its outcome, and the new tail maps to null so a failing job does not stop
     * later ones; the caller gets the task carrying the callable's own result.
     */
    public Task enqueueTask(final Callable callable) {
        synchronized (this.extra) {
            final Task continueWith = ((Task) this.target).continueWith((ExecutorService) this.source, (Continuation) task -> callable.call());
            this.target = continueWith.continueWith((ExecutorService) this.source, (Continuation) task -> null);
            return continueWith;
        }
    }

    /**
     * For a callable that returns a Task: continueWithTask also waits for that inner Task, so the
     * next queued job starts only after it completes.
     */
    public Task enqueueChainedTask(final Callable callable) {
        synchronized (this.extra) {
            final Task continueWithTask = ((Task) this.target).continueWithTask((ExecutorService) this.source, (Continuation) task -> callable.call());
            this.target = continueWithTask.continueWith((ExecutorService) this.source, (Continuation) task -> null);
            return continueWithTask;
        }
    }

    /**
     * Success and onFail share one DoneFlag, so only the first of them acts. Cancelling the timer
     * stops a late timeout from reporting again. The state is logged only when
     * AdStorageHolder.store is set.
     */
    @Override
    public void onLoaded(Object object, AdType2 i) {
        final DoneFlag flag = (DoneFlag)this.extra;
        if (flag.done) {
            return;
        }
        flag.done = true;
        final AdSpaceConfig adSpaceConfig = (AdSpaceConfig)this.source;
        final CountDownTimer timer = adSpaceConfig.timer;
        if (timer != null) {
            timer.cancel();
        }
        final AdCallback adCallback = (AdCallback)this.holder;
        if (adCallback != null) {
            adCallback.onLoaded(object);
        }
        if (AdStorageHolder.store != null) {
            KeyValueStore.logSpaceState(2, adSpaceConfig.name, null);
        }
    }

    @Override
    public void onUpstreamDiscarded(final int n, final MediaPeriodId mediaPeriodId, final MediaLoadData xa0) {
        // Kind 8 maps the period, window and time range through the composite source; other kinds
        // map only the period and window and forward the load data unchanged.
        switch (this.kind) {
            case 8:
                if (this.updateTrackStateSafe(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).upstreamDiscarded(this.mapTimeRange(xa0));
                }
                return;
            default:
                if (this.updateTrackState(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).upstreamDiscarded(xa0);
                }
                return;
        }
    }

    @Override
    public void onDownstreamFormatChanged(final int n, final MediaPeriodId mediaPeriodId, final MediaLoadData xa0) {
        // Same mapping rule as onUpstreamDiscarded, applied to a downstream format change.
        switch (this.kind) {
            case 8:
                if (this.updateTrackStateSafe(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).downstreamFormatChanged(this.mapTimeRange(xa0));
                }
                return;
            default:
                if (this.updateTrackState(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).downstreamFormatChanged(xa0);
                }
                return;
        }
    }

    @Override
    public void onLoadStarted(final int n, final MediaPeriodId mediaPeriodId, final LoadEventInfo k, final MediaLoadData xa0) {
        // Same mapping rule; the load info is forwarded as is and only the media data's times may
        // be remapped.
        switch (this.kind) {
            case 8:
                if (this.updateTrackStateSafe(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).loadStarted(k, this.mapTimeRange(xa0));
                }
                return;
            default:
                if (this.updateTrackState(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).loadStarted(k, xa0);
                }
                return;
        }
    }

    /**
     * The active shape must be a RoundedRectShape. The fill is drawn first, then a border only
     * when both stroke colour and stroke width are non-zero.
     */
    @Override
    public void drawBackground(final Canvas canvas, final RectF rectF) {
        Checks.checkNotNullParameter(canvas, "canvas");
        final IndicatorShape shape = ((IndicatorStyle) this.source).activeShape;
        final RoundedRectShape roundedRectIndicatorShape = (RoundedRectShape) shape;
        ((Paint)this.target).setColor(shape.getColor());
        final RoundedRectSize itemSize = roundedRectIndicatorShape.size;
        // The one corner radius is used for both the x and y radii, for the fill and for the
        // border.
        final float g = itemSize.cornerRadius;
        canvas.drawRoundRect(rectF, g, g, (Paint)this.target);
        // A shape without a stroke colour or width draws no border.
        final int g2 = roundedRectIndicatorShape.strokeColor != null ? roundedRectIndicatorShape.strokeColor : 0;
        if (g2 != 0) {
            final float f = roundedRectIndicatorShape.strokeWidth != null ? roundedRectIndicatorShape.strokeWidth : 0.0f;
            if (f != 0.0f) {
                final Paint paint = (Paint)this.extra;
                paint.setColor(g2);
                paint.setStrokeWidth(f);
                final float g3 = itemSize.cornerRadius;
                canvas.drawRoundRect(rectF, g3, g3, paint);
            }
        }
    }

    @Override
    public void selectOptionByValue(final Object o) {
        // Keeps the options whose value matches s in the select's context. No match records an
        // error, notifies observers and clears the text; several matches record an error but the
        // first one is still used.
        final String s = (String)o;
        final NodeContext m = (NodeContext) this.holder;
        final java.util.Iterator iterator = kotlin.sequences.SequencesKt.filter(ListUtils2.asSequence((Iterable) ((SelectSpec) this.source).options), new com.facebook.login.t(9, (Object) m, (Object) s)).iterator();
        final ErrorCollector viewOwner = (ErrorCollector) this.extra;
        CharSequence text;
        if (!iterator.hasNext()) {
            final Throwable t = new Throwable("No option found with value = \"" + s + '"');
            viewOwner.errors.add(t);
            viewOwner.notifyObservers();
            text = "";
        } else {
            final SelectOption option = (SelectOption) iterator.next();
            if (iterator.hasNext()) {
                final Throwable t2 = new Throwable(StringConcat.concat("Multiple options found with value = \"", s, "\", selecting first one"));
                viewOwner.errors.add(t2);
                viewOwner.notifyObservers();
            }
            final DataBindingExpression b = option.text;
            // Shows the option's text expression when it has one, otherwise its value expression,
            // both resolved against the context in holder.
            text = (CharSequence) (b == null ? option.value : b).resolveValue(m);
        }
        ((SelectView)this.target).setText(text);
    }

    @Override
    public void bindView(final String s, final ViewProvider viewSupplier, final int n) {
        // Registers a pool only for a new tag; a second bind with the same tag is ignored, so the
        // first provider and pool size stay.
        synchronized ((ArrayMap) this.holder) {
            if (!((ArrayMap)this.holder).containsKey(s)) {
                ((ArrayMap)this.holder).put(s, new ViewPool(s, (MetricsSink) this.source, (ViewPoolConfig) this.target, viewSupplier, (ViewCreator) this.extra, n));
            }
        }
    }

    @Override
    public void onLoadCompleted(final int n, final MediaPeriodId mediaPeriodId, final LoadEventInfo k, final MediaLoadData xa0) {
        switch (this.kind) {
            case 8:
                if (this.updateTrackStateSafe(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).loadCompleted(k, this.mapTimeRange(xa0));
                }
                return;
            default:
                if (this.updateTrackState(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).loadCompleted(k, xa0);
                }
                return;
        }
    }

    @Override
    public View getRoot() {
        // Kind 12 roots in a CardView; kind 13 and every other kind cast source to a
        // ConstraintLayout.
        switch (this.kind) {
            default: {
                return (View)((ConstraintLayout) this.source);
            }
            case 12: {
                return (View)((CardView) this.source);
            }
            case 13: {
                return (View)((ConstraintLayout) this.source);
            }
        }
    }

    @Override
    public void setLabel(final int i, final String s) {
        // Changes the pool size of an already-registered tag; an unknown tag throws
        // NoSuchElementException.
        synchronized ((ArrayMap) this.holder) {
            final ViewPool viewPool = (ViewPool) ((ArrayMap)this.holder).get(s);
            if (viewPool != null) {
                viewPool.poolSize = i;
                return;
            }
            throw new NoSuchElementException("Factory is not registered");
        }
    }

    @Override
    public boolean isAdLoaded(final boolean b) {
        // Kind 11 with b set asks the ad cache for a ready unlock ad, and only while the
        // device-list flag is clear and an activity exists; without b it asks the presenter
        // whether a reward ad can show. The default kind checks the native helper when b is set
        // and the banner helper otherwise.
        switch (this.kind) {
            case 11: {
                final TaskUnlockPresenter d = (TaskUnlockPresenter) this.target;
                boolean loaded;
                if (b) {
                    final FragmentActivity activity = d.fragment.getActivity();
                    loaded = false;
                    if (activity != null && !DeviceLists.checked) {
                        loaded = AdCache.hasReadyAd(activity, PaintingTaskListFragment.adLocationUnlockKeys);
                    }
                }
                else {
                    loaded = d.canShowRewardAd();
                }
                return loaded;
            }
            default: {
                final TaskClickPresenter c = (TaskClickPresenter) this.source;
                return b ? c.fragment.getNativeAdHelper().isLoaded() : c.fragment.getAdBannerHelper().isLoaded();
            }
        }
    }

    @Override
    public void dispatch(final AdType2 i, final AdCallback adEventDispatcher) {
        // The timeout timer starts before the load request, so onLoaded or onFail can cancel it.
        // With a null ad type the timer still starts but nothing is loaded.
        final AdSpaceConfig adSpaceConfig = (AdSpaceConfig)this.source;
        final CountDownTimer timer = adSpaceConfig.timer;
        if (timer != null) {
            timer.start();
        }
        if (i != null) {
            i.load((Context)this.target, adEventDispatcher);
        }
    }

    @Override
    public void loadAd(final boolean b) {
        // The default kind shows the native ad when b is set and the banner otherwise, each only
        // while the fragment has an activity. Kind 11 runs the unlock ad chain when b is set and
        // the flag is clear, and shows the unlock prompt otherwise.
        switch (this.kind) {
            default: {
                final TaskClickPresenter taskClickPresenter = (TaskClickPresenter)this.source;
                if (b) {
                    final PaintingTaskListFragment d = taskClickPresenter.fragment;
                    final FragmentActivity activity = d.getActivity();
                    if (activity != null) {
                        final AdResultCallback l0 = new AdResultCallback(0);
                        d.getNativeAdHelper().show(activity, l0);
                    }
                }
                else {
                    final PaintingTaskListFragment d2 = taskClickPresenter.fragment;
                    final FragmentActivity activity2 = d2.getActivity();
                    if (activity2 != null) {
                        final AdResultCallback l2 = new AdResultCallback(1);
                        d2.getAdBannerHelper().show(activity2, l2);
                    }
                }
                return;
            }
            case 11: {
                final DailyListFragment c = (DailyListFragment)this.source;
                if (b) {
                    final FragmentActivity activity3 = c.getActivity();
                    if (activity3 != null && !DeviceLists.checked) {
                        AdCache.runAdChain("unlock", activity3, PaintingTaskListFragment.adLocationUnlockKeys);
                    }
                }
                else {
                    c.showUnlockPrompt();
                }
                return;
            }
        }
    }

    @Override
    public View findView(final String s) {
        // The lookup runs under the map lock, but acquire runs after the lock is released, so
        // other threads can register or look up tags meanwhile; an unknown tag throws
        // NoSuchElementException.
        Checks.checkNotNullParameter(s, "tag");
        final ViewPool viewPool;
        synchronized ((ArrayMap) this.holder) {
            viewPool = (ViewPool) ((ArrayMap)this.holder).get(s);
            if (viewPool == null) {
                throw new NoSuchElementException("Factory is not registered");
            }
        }
        return viewPool.acquire();
    }

    /**
     * Passes the updater straight to the select view held in target.
     */
    @Override
    public void setValueUpdater2(final kotlin.jvm.functions.Function1 valueUpdater) {
        ((SelectView) this.target).setValueUpdater(valueUpdater);
    }

    @Override
    public void onLoadCanceled(final int n, final MediaPeriodId mediaPeriodId, final LoadEventInfo k, final MediaLoadData xa0) {
        switch (this.kind) {
            case 8:
                if (this.updateTrackStateSafe(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).loadCanceled(k, this.mapTimeRange(xa0));
                }
                return;
            default:
                if (this.updateTrackState(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).loadCanceled(k, xa0);
                }
                return;
        }
    }

    @Override
    public void onUnlockAll() {
        // Both branches act only while the fragment is attached and start the promotion screen
        // with request code 102. The default kind reads the brief from target and the activity
        // from holder, while kind 11 reads the brief from holder and the activity from extra.
        switch (this.kind) {
            default: {
                final PaintingTaskListFragment e = (PaintingTaskListFragment)this.extra;
                if (e.isAdded()) {
                    e.setPendingBrief((PaintingTaskBrief) this.target);
                    safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(e, AdHelper.createPromotionIntent$default((FragmentActivity)this.holder, false, null, null, "unlock_all", 56), 102);
                }
                return;
            }
            case 11: {
                final DailyListFragment c = (DailyListFragment) this.source;
                if (c.isAdded()) {
                    c.pendingBrief = (PaintingTaskBrief) this.holder;
                    safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(c, AdHelper.createPromotionIntent$default((FragmentActivity) this.extra, false, null, null, "unlock_all", 56), 102);
                }
                return;
            }
        }
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
        // Only checks its argument for null; clicks cause no further action.
        Checks.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        Checks.checkNotNullParameter(maxAd, "ad");
        Checks.checkNotNullParameter(maxError, "error");
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        Checks.checkNotNullParameter(maxAd, "ad");
        // The activity comes through a Reference that may be null or already cleared; only a
        // HideNavigationBarActivity gets addAdView.
        final Reference e = ((MaxAdUnitEntry)this.target).activityRef;
        Activity o;
        if (e != null) {
            o = (Activity)e.get();
        }
        else {
            o = null;
        }
        final boolean b = o instanceof HideNavigationBarActivity;
        HideNavigationBarActivity hideNavigationBarActivity;
        if (b) {
            hideNavigationBarActivity = (HideNavigationBarActivity)o;
        }
        else {
            hideNavigationBarActivity = null;
        }
        if (hideNavigationBarActivity != null) {
            hideNavigationBarActivity.addAdView();
        }
        // The callback is told both that the ad was shown and that an impression happened, in that
        // order, at display time.
        final AdCallback adCallback = (AdCallback)this.source;
        if (adCallback != null) {
            adCallback.onShown();
        }
        if (adCallback != null) {
            adCallback.onImpression();
        }
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Removes the ad view, reports the close, then detaches the unit from the interstitial's
        // activity and starts the next load before clearing the stored activity reference.
        Checks.checkNotNullParameter(maxAd, "ad");
        final MaxAdUnitEntry maxAdUnitEntry = (MaxAdUnitEntry)this.target;
        final Reference e = maxAdUnitEntry.activityRef;
        Activity o;
        if (e != null) {
            o = (Activity)e.get();
        }
        else {
            o = null;
        }
        HideNavigationBarActivity hideNavigationBarActivity;
        if (o instanceof HideNavigationBarActivity) {
            hideNavigationBarActivity = (HideNavigationBarActivity)o;
        }
        else {
            hideNavigationBarActivity = null;
        }
        if (hideNavigationBarActivity != null) {
            hideNavigationBarActivity.removeAdView();
        }
        final AdCallback adCallback = (AdCallback)this.source;
        if (adCallback != null) {
            adCallback.onClosed();
        }
        final MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd)this.holder;
        final Activity activity = maxInterstitialAd.getActivity();
        Checks.checkNotNullExpressionValue(activity, "getActivity(...)");
        maxAdUnitEntry.detach(activity);
        final Activity activity2 = maxInterstitialAd.getActivity();
        Checks.checkNotNullExpressionValue(activity2, "getActivity(...)");
        maxAdUnitEntry.reload(activity2);
        maxAdUnitEntry.activityRef = null;
    }

    @Override
    public void onAdLoadFailed(final String s, final MaxError maxError) {
        // Reports the failure message first, then asks the unit to retry using the Context kept in
        // extra.
        Checks.checkNotNullParameter(s, "adUnitId");
        Checks.checkNotNullParameter(maxError, "error");
        final AdCallback adCallback = (AdCallback)this.source;
        if (adCallback != null) {
            adCallback.onFailed(maxError.getMessage());
        }
        final String message = maxError.getMessage();
        ((MaxAdUnitEntry)this.target).retryLoad((Context) this.extra, message, adCallback);
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        Checks.checkNotNullParameter(maxAd, "maxAd");
        // Records the revenue in the static per-unit map, keyed by the unit id, before updating
        // the entry and notifying the callback.
        MaxAdUnitEntry.revenueByUnit.put(((MaxAdUnitEntry)this.target).adId, maxAd.getRevenue());
        ((MaxAdUnitEntry)this.target).updateRevenue(maxAd.getRevenue());
        final AdCallback adCallback = (AdCallback)this.source;
        if (adCallback != null) {
            adCallback.onLoaded(maxAd);
        }
    }

    @Override
    public void onEvent(final String s, final Bundle bundle) {
        // Counts down only for the event name "_ae" and only while logAnalyticsEvent has a latch
        // in holder; at other times the call does nothing.
        final CountDownLatch countDownLatch = (CountDownLatch)this.holder;
        if (countDownLatch != null && "_ae".equals(s)) {
            countDownLatch.countDown();
        }
    }

    @Override
    public void onFail() {
        // Mirror of onLoaded: the shared DoneFlag lets only the first outcome act, the timer is
        // cancelled, and the state is logged with code 3 and the failure text, where a load uses
        // code 2.
        final DoneFlag flag = (DoneFlag)this.extra;
        if (flag.done) {
            return;
        }
        flag.done = true;
        final AdSpaceConfig adSpaceConfig = (AdSpaceConfig)this.source;
        final CountDownTimer timer = adSpaceConfig.timer;
        if (timer != null) {
            timer.cancel();
        }
        final AdCallback adCallback = (AdCallback)this.holder;
        if (adCallback != null) {
            adCallback.onFailed("no ad loaded");
        }
        if (AdStorageHolder.store != null) {
            KeyValueStore.logSpaceState(3, adSpaceConfig.name, "no ad loaded");
        }
    }

    @Override
    public void onInitializeSuccess() {
        // Runs after SDK start-up: it resolves the SDK and the zone from the server bundle, then
        // wraps the ad view in a FrameLayout sized to the requested AdSize in pixels.
        final AppLovinBannerAdapter adapter = (AppLovinBannerAdapter)this.holder;
        adapter.sdk = adapter.sdkProvider.getSdk(adapter.context);
        adapter.zoneId = AppLovinUtils.retrieveZoneId((Bundle) this.source);
        final AppLovinAdSize appLovinAdSize = (AppLovinAdSize) this.target;
        Log.d("h6", "Requesting banner of size " + appLovinAdSize + " for zone: " + adapter.zoneId);
        final AppLovinSdk c = adapter.sdk;
        final Context d = adapter.context;
        adapter.adSizeMapper.getClass();
        final AdSize adSize = (AdSize) this.extra;
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adSize.getWidthInPixels(d), adSize.getHeightInPixels(d));
        final FrameLayout frameLayout = new FrameLayout(d);
        frameLayout.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        // The adapter becomes the display, click and view-event listener before any load starts,
        // so the first callbacks reach it.
        adapter.adViewHolder = new ItemClickHandler2(c, appLovinAdSize, frameLayout, d);
        ((AppLovinAdView)adapter.adViewHolder.adView).setAdDisplayListener(adapter);
        ((AppLovinAdView)adapter.adViewHolder.adView).setAdClickListener(adapter);
        ((AppLovinAdView)adapter.adViewHolder.adView).setAdViewEventListener(adapter);
        // A non-empty zone id loads by zone; otherwise the ad is requested by size alone.
        if (!TextUtils.isEmpty(adapter.zoneId)) {
            adapter.sdk.getAdService().loadNextAdForZoneId(adapter.zoneId, adapter);
        }
        else {
            adapter.sdk.getAdService().loadNextAd(appLovinAdSize, adapter);
        }
    }

    @Override
    public void showAd(final boolean b) {
        // Kind 11 with b set shows the unlock ad with callback mode 0, but only while the flag is
        // clear. Without b and with the flag clear it shows the reward unlock; without b and with
        // the flag set it shows the unlock ad with callback mode 1. The default kind passes the
        // brief and b to the presenter.
        switch (this.kind) {
            case 11: {
                final PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) this.holder;
                final FragmentActivity fragmentActivity = (FragmentActivity) this.extra;
                final DailyListFragment dailyListFragment = (DailyListFragment) this.source;
                final TaskUnlockPresenter taskUnlockPresenter = (TaskUnlockPresenter) this.target;
                if (b) {
                    if (!DeviceLists.checked) {
                        AdCache.showAd(fragmentActivity, "unlock", PaintingTaskListFragment.adLocationUnlockKeys, new UnlockCallback(dailyListFragment, fragmentActivity, taskUnlockPresenter, paintingTaskBrief, 0));
                    }
                }
                else if (!DeviceLists.checked) {
                    taskUnlockPresenter.showRewardUnlock(fragmentActivity, paintingTaskBrief);
                }
                else {
                    AdCache.showAd(fragmentActivity, "unlock", PaintingTaskListFragment.adLocationUnlockKeys, new UnlockCallback(dailyListFragment, fragmentActivity, taskUnlockPresenter, paintingTaskBrief, 1));
                }
                return;
            }
            default: {
                final PaintingTaskBrief brief = (PaintingTaskBrief) this.target;
                ((TaskClickPresenter) this.source).onBriefChanged(brief, b);
                return;
            }
        }
    }

    @Override
    public void drawSegment(final Canvas canvas, final float n, final float n2, final Object urlUtils, final int color, final float strokeWidth, final int n3) {
        // Builds a rectangle centred on (n, n2), rounding each edge up, then shrinks it by half
        // the stroke so the border stays inside. For example, centre (10, 10), size 7 by 4 and
        // stroke 2 give left 7 then 8, top 8 then 9, right 14 then 13, and bottom 12 then 11.
        Checks.checkNotNullParameter(canvas, "canvas");
        Checks.checkNotNullParameter(urlUtils, "itemSize");
        final RoundedRectSize rectangleShape = (RoundedRectSize) urlUtils;
        ((Paint) this.target).setColor(color);
        final RectF rectF = (RectF) this.holder;
        rectF.left = (float)Math.ceil(n - rectangleShape.width / 2.0f);
        rectF.top = (float)Math.ceil(n2 - rectangleShape.height / 2.0f);
        rectF.right = (float)Math.ceil(rectangleShape.width / 2.0f + n);
        rectF.bottom = (float)Math.ceil(rectangleShape.height / 2.0f + n2);
        if (strokeWidth > 0.0f) {
            rectF.left += strokeWidth / 2.0f;
            rectF.top += strokeWidth / 2.0f;
            rectF.right -= strokeWidth / 2.0f;
            rectF.bottom -= strokeWidth / 2.0f;
        }
        canvas.drawRoundRect(rectF, rectangleShape.cornerRadius, rectangleShape.cornerRadius, (Paint) this.target);
        // The border uses the stroke paint and is drawn only when both its colour and its width
        // are non-zero, on the same inset rectangle as the fill.
        if (n3 != 0 && strokeWidth != 0.0f) {
            ((Paint)this.extra).setColor(n3);
            ((Paint)this.extra).setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rectF, rectangleShape.cornerRadius, rectangleShape.cornerRadius, (Paint)this.extra);
        }
    }

    @Override
    public boolean onPay() {
        // Returns whether a ad ticket was used, and an uninitialised view model throws. The
        // default kind marks the brief unlocked and logs the source: animation tasks first, then
        // the "ugc upload" key, then the special-card fallback.
        switch (this.kind) {
            default: {
                final AdTicketViewModel adViewModel = ((PaintingTaskListFragment) this.extra).getMAdTicketViewModel();
                if (adViewModel == null) {
                    Checks.throwUninitializedPropertyAccessException("adTicketViewModel");
                    throw null;
                }
                final boolean c = adViewModel.tryUseTicket();
                if (c) {
                    final TaskClickPresenter c2 = (TaskClickPresenter) this.source;
                    final PaintingTaskBrief d = (PaintingTaskBrief) this.target;
                    c2.onBriefChanged(d, true);
                    final String source;
                    if (d.isAnimTask()) {
                        source = "ad_unlock_anim";
                    }
                    else if (Checks.areEqual(c2.fragment.getLastTaskKey(), "ugc upload")) {
                        source = "ad_unlock_ugc";
                    }
                    else {
                        source = "ad_special_card";
                    }
                    EventLogger.logEvent(source);
                }
                return c;
            }
            case 11: {
                // Kind 11 uses the fragment's shared view model; on success it adds the task id to
                // a stored string set when an activity is available, then logs the brief's unlock
                // type.
                final AdTicketViewModel adTicketViewModel = ((DailyListFragment)this.source).sharedViewModel;
                if (adTicketViewModel == null) {
                    Checks.throwUninitializedPropertyAccessException("adTicketViewModel");
                    throw null;
                }
                final boolean c = adTicketViewModel.tryUseTicket();
                if (c) {
                    final PaintingTaskBrief f = (PaintingTaskBrief) this.holder;
                    final String id = f.getId();
                    final TaskUnlockPresenter d = (TaskUnlockPresenter) this.target;
                    d.getClass();
                    Checks.checkNotNullParameter(id, "taskId");
                    final FragmentActivity activity = d.fragment.getActivity();
                    if (activity != null) {
                        final HashSet stringSet2 = Prefs.getStringSet(activity, "prefTaskIdSetShownEnterAd");
                        stringSet2.add(id);
                        Prefs.putStringSet(activity, "prefTaskIdSetShownEnterAd", stringSet2);
                        EventTracker2.record(activity, "type_shared_preference");
                    }
                    EventLogger.logEvent(TaskUnlockPresenter.unlockTypeFor(f));
                }
                return c;
            }
        }
    }

    @Override
    public void onUnlocked() {
        // The default kind opens the task through the presenter; kind 11 opens the detail for the
        // brief kept in holder.
        switch (this.kind) {
            default: {
                final TaskClickPresenter source = (TaskClickPresenter) this.source;
                final PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) this.target;
                TaskClickPresenter.openTask(source, paintingTaskBrief);
                return;
            }
            case 11: {
                final PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) this.holder;
                ((TaskUnlockPresenter) this.target).openDetail(paintingTaskBrief2);
                return;
            }
        }
    }

    @Override
    public void onAlreadyUnlocked() {
        // Same routing as onUnlocked, for briefs that were unlocked before.
        switch (this.kind) {
            default: {
                final TaskClickPresenter a = (TaskClickPresenter) this.source;
                final PaintingTaskBrief b = (PaintingTaskBrief) this.target;
                TaskClickPresenter.openTask(a, b);
                return;
            }
            case 11: {
                final PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) this.holder;
                ((TaskUnlockPresenter) this.target).openDetail(paintingTaskBrief);
                return;
            }
        }
    }

    @Override
    public void logAnalyticsEvent(final Bundle bundle) {
        // Holding the lock in extra, the latch is created before the event is logged, so an
        // onEvent callback that arrives during logEvent still counts down. The wait lasts at most
        // 500 units of target's time unit, and holder is cleared afterwards so later callbacks do
        // nothing.
        synchronized (this.extra) {
            Log.d("FirebaseCrashlytics", "Logging event _ae to Firebase Analytics with params " + bundle);
            this.holder = new CountDownLatch(1);
            ((CallbackAdapter) this.source).logEvent(bundle);
            Log.d("FirebaseCrashlytics", "Awaiting app exception callback from Analytics...");
            try {
                if (((CountDownLatch)this.holder).await(500L, (TimeUnit) this.target)) {
                    Log.d("FirebaseCrashlytics", "App exception callback received from Analytics listener.");
                }
                else {
                    Log.w("FirebaseCrashlytics", "Timeout exceeded while awaiting app exception callback from Analytics listener.", (Throwable) null);
                }
            }
            catch (InterruptedException ex) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            this.holder = null;
        }
    }

    @Override
    public void onLoadError(final int n, final MediaPeriodId mediaPeriodId, final LoadEventInfo k, final MediaLoadData xa0, final IOException ex, final boolean b) {
        // Same mapping rule as the other media events; the IOException and the cancelled flag are
        // forwarded unchanged.
        switch (this.kind) {
            case 8:
                if (this.updateTrackStateSafe(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).loadError(k, this.mapTimeRange(xa0), ex, b);
                }
                return;
            default:
                if (this.updateTrackState(n, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.target).loadError(k, xa0, ex, b);
                }
                return;
        }
    }

    /**
     * Logs the call and returns without starting anything when the intent is null; otherwise it
     * runs the ad-click check on the intent before starting the activity for a result.
     */
    public static void safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(Fragment parent, Intent p0, int p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (p0 == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(p0, "com.airbnb.lottie");
        parent.startActivityForResult(p0, p1);
    }
}
