/*
 * A multipurpose holder with two untyped slots, source and target, and a kind number set by
 * whichever constructor built it. Each interface method and helper casts the slots to the types
 * that the matching constructor stored. A method therefore works only on an instance built for it,
 * and on any other instance it fails with a ClassCastException or a null dereference. Several
 * methods switch on kind to choose between two behaviours that share one interface, such as the
 * badge-list and single-badge network callbacks or the crash-report continuations. Static state is
 * limited to a lazily created singleton and a messaging registrar, and the registrar is guarded by
 * its own lock.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.BadgeData;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.request.ResultData;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.common.util.concurrent.MoreExecutors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.coroutines.Continuation;

public final class ContextHolder implements ParsingEnvironment, Callback, JsonContext, SuccessContinuation, Collector, DataSourceFactory, ListUpdateCallback, ImageLoader, CodecAdapterFactory {

    // The log store with no session: nothing is kept, so clearing it does nothing.
    public static final LogBuffer defaultHelper = () -> { };
    /**
     * Created lazily by getInstance with kind 0 and both slots null, so both permission caches
     * below start empty on it.
     */
    public static ContextHolder sharedInstance;

    /**
     * Shared by every bindToService call; it is created on first use while holding instanceLock
     * and reused afterwards.
     */
    public static MessagingRegistrar registrar;
    public static final Object instanceLock = new Object();

    /**
     * The meaning of source and target depends on kind, e.g. kind 20 keeps the FileChannel in
     * source and the FileLock in target.
     */
    public Object source;
    public int kind;
    public Object target;

    /**
     * Kind 7 leaves target null, so focus$div_release does nothing until a back-click listener is
     * stored there.
     */
    public ContextHolder(BackKeyRecyclerView recycler) {
        this.kind = 7;
        this.source = recycler;
    }

    /**
     * The char argument only selects this overload; both slots stay null.
     */
    public ContextHolder(char marker, int kind) {
        this.kind = kind;
    }

    public ContextHolder(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * Opens or creates "generatefid.lock" in the app files directory and blocks in channel.lock()
     * until it holds an exclusive lock that other processes also respect. On success it returns a
     * kind 20 holder that must later be passed through releaseLock. On any failure it logs,
     * releases whatever was acquired, and returns null, so callers must handle null.
     */
    public static ContextHolder createFileLock(Context context) {
        FileLock lock = null;
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            return new ContextHolder(20, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException err) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", err);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException unused) {
                }
            }
            // A failure to close is swallowed as well; every failure path returns null.
            if (channel == null) {
                return null;
            }
            try {
                channel.close();
                return null;
            } catch (IOException unused2) {
                return null;
            }
        }
    }

    /**
     * Strips newlines and the public-key and certificate BEGIN/END marker lines, then
     * Base64-decodes with flag 2 (NO_WRAP) and wraps the bytes in a stream. Input that is not
     * valid Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public static ByteArrayInputStream decodePem(String data) {
        String cleaned = data.replace("\\s+", "").replace("\n", "").replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "").replace("-----BEGIN CERTIFICATE-----", "").replace("-----END CERTIFICATE-----", "");
        return new ByteArrayInputStream(Base64.decode(cleaned, 2));
    }

    /**
     * Synchronized so that concurrent first calls create just one instance.
     */
    public static synchronized ContextHolder getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ContextHolder((char) 0, 0);
            sharedInstance.source = null;
            sharedInstance.target = null;
        }
        return sharedInstance;
    }

    /**
     * Valid only on a kind 20 holder from createFileLock. The lock is released before the channel
     * is closed, and both steps share one try block, so if release throws, the close is skipped
     * and the error is only logged.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.target).release();
            ((FileChannel) this.source).close();
        } catch (IOException err) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", err);
        }
    }

    /**
     * Kind 29: source wraps the given loader and target is a one-element list of URL handlers that
     * resolveAssetUrl walks before every load.
     */
    public ContextHolder(com.yandex.mobile.ads.impl.g20 providedImageLoader) {
        this.kind = 29;
        dq0.j(providedImageLoader, "providedImageLoader");
        this.source = new ProvidedImageLoader(providedImageLoader);
        this.target = dq0.listOf(new AssetUrlHandler());
    }

    /**
     * Acts only when a back-click listener is set and the recycler has window focus. It makes the
     * view focusable, then requests focus if the view is shown. If the view is hidden but still
     * holds focus, focus moves to the root view with direction 33 (View.FOCUS_UP).
     */
    public void focus$div_release() {
        if (((OnBackClickListener) this.target) != null) {
            View view = (BackKeyRecyclerView) this.source;
            if (view.hasWindowFocus()) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                if (view.isShown()) {
                    view.requestFocus();
                } else if (view.hasFocus()) {
                    View root = view.getRootView();
                    if (root != null) {
                        root.requestFocus(33);
                    }
                }
            }
        }
    }

    /**
     * Content changes are ignored; only insert, remove and move update the adapter's item list and
     * visibility.
     */
    @Override
    public void onChanged(int position, int count, Object payload) {
    }

    /**
     * Copies the newly inserted items from the source list into adapter.items at the same
     * positions, and evaluates each item's visibility expression against its resolver. srcIndex is
     * clamped so that an overrunning range takes the last count items of the source. For example,
     * with source size 5, position 4 and count 2, srcIndex becomes 3, so source[3] and source[4]
     * fill positions 4 and 5.
     */
    @Override
    public void onInserted(int position, int count) {
        ArrayList srcList = (ArrayList) this.source;
        int srcIndex = position;
        if (srcIndex + count > srcList.size()) {
            srcIndex = srcList.size() - count;
        }
        for (int i = 0; i < count; i++) {
            ItemViewTypeAdapter adapter = (ItemViewTypeAdapter) this.target;
            adapter.items.add(position + i, srcList.get(srcIndex + i));
            // The item is read back from the adapter list so that visibility is evaluated on the
            // instance that was just stored.
            NodeBinding item = (NodeBinding) adapter.items.get(position + i);
            BaseSource adExecutor = item.item;
            adapter.setItemVisibility(position + i, (VisibilityMode) adExecutor.content().getVisibility().evaluate(item.resolver));
        }
    }

    /**
     * Removes count items by deleting at the same position repeatedly, because each removal shifts
     * the next item down; position 2 with count 3 drops the original items 2, 3 and 4. Each item
     * is marked GONE before it leaves the list.
     */
    @Override
    public void onRemoved(int position, int count) {
        for (int i = 0; i < count; i++) {
            ((ItemViewTypeAdapter) this.target).setItemVisibility(position, VisibilityMode.GONE);
            ((ItemViewTypeAdapter) this.target).items.remove(position);
        }
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Kind 22 passes a Long target to the wrapping collector, and every other kind passes a
        // Set. Any result other than COROUTINE_SUSPENDED becomes Unit.
        switch (kind) {
            case 22: {
                Object result = ((Collector) this.source).collect(new FlowCollector2(collector, (Long) this.target, 0), continuation);
                return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? kotlin.Unit.INSTANCE : result;
            }
            default: {
                Object result = ((Collector) this.source).collect(new FlowCollector2(collector, (Set) this.target, 1), continuation);
                return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? kotlin.Unit.INSTANCE : result;
            }
        }
    }

    /**
     * Kind 24: each call builds a new DefaultDataSource over the application context, with the
     * upstream source coming from the SampleHolder in target.
     */
    @Override
    public androidx.media3.datasource.DataSource createDataSource() {
        return new androidx.media3.datasource.DefaultDataSource((Context) this.source, ((SampleHolder) this.target).createDataSource());
    }

    /**
     * A move is treated as a removal followed by an insertion, so the moved item is re-read from
     * the source list at toPosition and its visibility is re-evaluated.
     */
    @Override
    public void onMoved(int fromPosition, int toPosition) {
        onRemoved(fromPosition, 1);
        onInserted(toPosition, 1);
    }

    /**
     * On a kind 12 holder this returns the KeyedStore created by the byte constructor.
     */
    @Override
    public TemplateProvider getTemplates() {
        return (TemplateProvider) this.source;
    }

    /**
     * source holds the marker file name and target holds the FileStore. getClass() throws
     * NullPointerException if the store is missing, before any file work starts. createNewFile
     * leaves an existing marker in place and returns false, and that result is ignored.
     */
    public void createMarkerFile() {
        String name = (String) this.source;
        try {
            FileStore fileStore = (FileStore) this.target;
            fileStore.getClass();
            new File(fileStore.directory, name).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(name), e);
        }
    }

    /**
     * Kind 2 starts with the session-less log store, which keeps nothing.
     */
    public ContextHolder(FileStore fileStore) {
        this.kind = 2;
        this.source = fileStore;
        this.target = defaultHelper;
    }

    /**
     * The URL is first passed through resolveAssetUrl, so asset URLs reach the wrapped loader as
     * file URLs.
     */
    @Override
    public ImageLoadHandle loadImage(String imageUrl, ImageLoadCallback callback) {
        dq0.j(imageUrl, "imageUrl");
        return ((ImageLoader) this.source).loadImage(resolveAssetUrl(imageUrl), callback);
    }

    @Override
    public ImageLoadHandle loadImageBytes(String imageUrl, ImageLoadCallback callback) {
        dq0.j(imageUrl, "imageUrl");
        return ((ImageLoader) this.source).loadImageBytes(resolveAssetUrl(imageUrl), callback);
    }

    /**
     * On a kind 12 holder this is ErrorLogger.DEFAULT.
     */
    @Override
    public ErrorLogger getLogger() {
        return (ErrorLogger) this.target;
    }

    /**
     * Kind 6: creates the codec by name, wraps it with one handler thread from each supplier, then
     * configures and starts it. The trace brackets only creation and wrapping. On any exception
     * the adapter is released if it was built, since it then owns the codec; otherwise the bare
     * codec is released. The exception is then rethrown.
     */
    @Override
    public AsyncCodecAdapter createCodec(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration request) throws IOException {
        String codecName = request.codecInfo.name;
        AsyncCodecAdapter adapter = null;
        MediaCodec codec = null;
        try {
            UrlUtils.beginTrace("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            adapter = new AsyncCodecAdapter(codec, (HandlerThread) ((AdapterSupplier) this.source).get(), (HandlerThread) ((AdapterSupplier) this.target).get());
            UrlUtils.endTrace();
            AsyncCodecAdapter.configureAndStart(adapter, request.mediaFormat, request.surface, request.crypto);
            return adapter;
        } catch (Exception err) {
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw err;
        }
    }

    /**
     * The two suppliers provide the first and second HandlerThread passed to every
     * AsyncCodecAdapter that createCodec builds.
     */
    public ContextHolder(int maxImages) {
        this.kind = 6;
        this.source = new AdapterSupplier(maxImages, 1);
        this.target = new AdapterSupplier(maxImages, 3);
    }

    /**
     * Kind 8 serves the badge-list loader and every other kind serves the single-badge loader.
     * Both post an ERROR state carrying the throwable's message, which may be null.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 8:
                dq0.j(call, "call");
                dq0.j(t, "t");
                Logger2.logWarningWithThrowable("Sb", "refreshBadgeList.onFailure", t);
                ((BadgeDataLoader) this.source).badgeData.setValue(new ResourceState2(LoadState.ERROR, null, t.getMessage()));
                return;
            default:
                dq0.j(call, "call");
                dq0.j(t, "t");
                Logger2.logWarningWithThrowable("Ic", "refreshBadge.onFailure", t);
                ((BadgeLoader) this.source).badgeLiveData.setValue(new ResourceState2(LoadState.ERROR, null, t.getMessage()));
                return;
        }
    }

    /**
     * Kind 8 handles a badge list and every other kind handles a single badge. In both, mapping
     * runs on the io scheduler and the result is delivered on the main thread to the
     * AdEventHandler in target.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 8:
                dq0.j(call, "call");
                dq0.j(response, "response");
                ResultData requestResult = (ResultData) response.body();
                // For the list, a null body is only logged and no state is posted, unlike the
                // single-badge branch below.
                if (requestResult == null) {
                    Logger2.logDebug("Sb", "Null request response");
                    return;
                } else {
                    Logger2.logDebug("Sb", "requestResult.data=" + requestResult.data);
                    BadgeList badgeList = (BadgeList) requestResult.data;
                    Log.d("Sb", badgeList.toString());
                    ((BadgeDataLoader) this.source).getClass();
                    BadgeMapper mapper = new BadgeMapper(badgeList, 18);
                    io.reactivex.Single pipeline = io.reactivex.Single.fromCallable(mapper).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    AdEventHandler handler = (AdEventHandler) this.target;
                    try {
                        // A NullPointerException from subscribe is rethrown unchanged; any other
                        // throwable is wrapped with the "subscribeActual failed" message.
                        pipeline.observeOn(scheduler).subscribe(handler);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionUtils.wrap(e, "subscribeActual failed", e);
                    }
                    return;
                }
            default:
                dq0.j(call, "call");
                dq0.j(response, "response");
                ResultData resultData = (ResultData) response.body();
                // A null body posts an ERROR state. A body whose data or badge is null posts
                // nothing and starts no work.
                if (resultData == null) {
                    Logger2.logDebug("Ic", "Null request response");
                    ((BadgeLoader) this.source).badgeLiveData.setValue(new ResourceState2(LoadState.ERROR, null, "Null request response"));
                } else {
                    Logger2.logDebug("Ic", "requestResult.data=" + resultData.data);
                    BadgeData badgeData = (BadgeData) resultData.data;
                    Badge badge = null;
                    if (badgeData != null) {
                        badge = badgeData.getBadge();
                    }
                    if (badge != null) {
                        ((BadgeLoader) this.source).getClass();
                        io.reactivex.Single observable = io.reactivex.Single.fromCallable(new com.facebook.login.n(10, badge, (BadgeLoader) this.source)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        AdEventHandler handler = (AdEventHandler) this.target;
                        try {
                            observable.observeOn(scheduler).subscribe(handler);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ExceptionUtils.wrap(e, "subscribeActual failed", e);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Walks up the view parents until a DivHolder whose div has exactly one animator with this
     * id. Duplicate ids count as no match, so the search continues at the parent. Reaching a
     * DivView reports an error; running out of parents returns null silently.
     */
    public AnimatorHandle findAnimator(View view, String id) {
        AnimatorHandle retval;
        if (view instanceof DivHolder) {
            List animators;
            TreeNode oldDiv = ((DivHolder) view).getDiv();
            if (oldDiv != null) {
                animators = oldDiv.getAnimators();
            } else {
                animators = null;
            }
            if (animators != null) {
                Iterable candidates = animators;
                ArrayList matches = new ArrayList();
                Iterator it = candidates.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    AnimatorHandle handle = (AnimatorHandle) element;
                    // Matching is by exact id equality on each animator's model.
                    if (dq0.c(handle.getModel().getId(), id)) {
                        matches.add(element);
                    }
                }
                // only a single unambiguous match counts
                if (!matches.isEmpty() && matches.size() <= 1) {
                    retval = (AnimatorHandle) ListUtils2.single(matches);
                } else {
                    retval = null;
                }
            } else {
                retval = null;
            }
            if (retval == null) {
                ViewParent viewParent = view.getParent();
                View parentView = viewParent instanceof View ? (View) viewParent : null;
                if (parentView == null) {
                    return null;
                }
                return findAnimator(parentView, id);
            }
        } else if (view instanceof DivView) {
            // The error is reported against the DivView held in source, not the view where the
            // walk stopped.
            RuntimeException error = new RuntimeException("Unable to find animator with id '" + id + '\'');
            AdHelper.reportError((DivView) this.source, error);
            return null;
        } else {
            ViewParent viewParent2 = view.getParent();
            View parentView2 = viewParent2 instanceof View ? (View) viewParent2 : null;
            if (parentView2 == null) {
                return null;
            }
            return findAnimator(parentView2, id);
        }
        return retval;
    }

    /**
     * Kind 25: the constructor lookup runs while holding the AtomicBoolean in target, so only one
     * thread resolves it at a time. A ClassNotFoundException sets the flag, and every later call
     * then returns null without retrying. Any other lookup failure throws each time and leaves the
     * flag clear. The instance is created outside the lock.
     */
    public androidx.media3.extractor.Extractor newExtractorInstance(Object... constructorParams) {
        Constructor constructor;
        synchronized (((AtomicBoolean) this.target)) {
            if (((AtomicBoolean) this.target).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((MediaSwitchDispatcher) this.source).getConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.target).set(true);
                    constructor = null;
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (androidx.media3.extractor.Extractor) constructor.newInstance(constructorParams);
        } catch (Exception e3) {
            throw new IllegalStateException("Unexpected error creating extractor", e3);
        }
    }

    /**
     * Kind 16 (crash time): null settings give a completed null task; otherwise the returned task
     * finishes when both the pending reports and the executor send have finished. Kind 17
     * (startup) starts both sends, marks reportsSent, and returns an already completed task
     * without waiting. Any other kind submits a ReportState carrying the Boolean argument to the
     * background worker.
     */
    @Override
    public Task then(Object arg) {
        switch (this.kind) {
            case 16:
                AppSettings appSettings = (AppSettings) arg;
                if (appSettings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", (Throwable) null);
                    return Tasks.forResult((Object) null);
                }
                return Tasks.whenAll(ReportTasks.sendPendingReports(((ReportController) this.target).reportTasks), ((ReportController) this.target).reportTasks.reportSender.sendReports((ExecutorService) this.source, null));
            case 17:
                AppSettings appSettings2 = (AppSettings) arg;
                if (appSettings2 == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable) null);
                    return Tasks.forResult((Object) null);
                }
                ReportState reportState = (ReportState) this.target;
                // The report state's owner is another ContextHolder whose target holds the
                // ReportTasks.
                ReportTasks.sendPendingReports((ReportTasks) ((ContextHolder) reportState.owner).target);
                ContextHolder owner = (ContextHolder) reportState.owner;
                ((ReportTasks) owner.target).reportSender.sendReports((ExecutorService) this.source, null);
                ((ReportTasks) owner.target).reportsSent.trySetResult((Object) null);
                return Tasks.forResult((Object) null);
            default:
                return ((ReportTasks) this.target).backgroundWorker.submitTask(new ReportState(0, this, (Boolean) arg));
        }
    }

    public String resolveAssetUrl(String srcUrl) {
        List items = (List) this.target;
        String result = srcUrl;
        for (Object item : items) {
            item.getClass();
            dq0.j(result, "imageUrl");
            if (JsonParseUtils.startsWith(result, "divkit-asset", false)) {
                result = "file:///android_asset/divkit/".concat(kotlin.text.StringsKt.removePrefix(result, "divkit-asset://"));
                continue;
            }
        }
        return result;
    }

    /**
     * The permission check runs once and its result is cached in target. While the permission is
     * missing, every call logs at DEBUG (3) when that level is enabled.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if (((Boolean) this.target) == null) {
            this.target = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!(Boolean) this.target && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.target).booleanValue();
    }

    /**
     * Same as the network check, but cached in source, so one instance can hold both answers side
     * by side.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.source) == null) {
            this.source = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!(Boolean) this.source && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.source).booleanValue();
    }

    /**
     * Events without a "name" extra are ignored. A missing params bundle is replaced by an empty
     * one. Params whose "_o" origin is "clx" go to the listener in source and all others go to the
     * one in target; a null listener drops the event.
     */
    public void onAnalyticsEvent(int origin, Bundle extras) {
        String msg = "Analytics listener received message. ID: " + origin + ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", msg, (Throwable) null);
        }
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            String string = params.getString("_o");
            AnalyticsListener2 analyticsListener = null;
            if ("clx".equals(string)) {
                analyticsListener = (ItemViewHolder) this.source;
            } else {
                analyticsListener = (ConsumerObserver) this.target;
            }
            if (analyticsListener != null) {
                analyticsListener.onEvent(name, params);
            }
        }
    }

    /**
     * Note the swapped order: the transport goes into target and the context into source.
     */
    public ContextHolder(Object transport, Object context, boolean isEncrypted, int kind2) {
        this.kind = kind2;
        this.target = transport;
        this.source = context;
    }

    /**
     * Moves a Base64 "gcm.rawData64" extra into a decoded byte-array "rawData" extra (flag 0,
     * DEFAULT) before dispatch, so downstream code sees only the decoded form. target must be an
     * Executor, as set by the (Context, int) constructor's default branch.
     */
    public Task handleIntent(Intent intent) {
        String encodedData = intent.getStringExtra("gcm.rawData64");
        if (encodedData != null) {
            intent.putExtra("rawData", Base64.decode(encodedData, 0));
            intent.removeExtra("gcm.rawData64");
        }
        boolean preOApp = PlatformVersion.isAtLeastO() && ((Context) this.source).getApplicationInfo().targetSdkVersion >= 26;
        // Tests the intent's FLAG_RECEIVER_FOREGROUND bit.
        boolean fromInstantApp = (intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) != 0;
        // Intents are handed to the executor task unless the app runs on O+ with target 26+ and
        // FLAG_RECEIVER_FOREGROUND is clear; only that remaining case binds to the service.
        if (!preOApp || fromInstantApp) {
            // The callable runs on the target executor first; its continuation then receives the
            // foreground flag, context and intent.
            return Tasks.call((Executor) this.target, new CallableTask(3, (Context) this.source, intent)).continueWithTask(((Executor) this.target), new ContinuationTask(fromInstantApp, (Context) this.source, intent));
        }
        return bindToService((Context) this.source, intent, fromInstantApp);
    }

    /**
     * Kind 27: target is an insertion-ordered map, and source is the DivView that findAnimator
     * reports errors to.
     */
    public ContextHolder(DivView divView) {
        this.kind = 27;
        dq0.j(divView, "divView");
        this.source = divView;
        this.target = new LinkedHashMap();
        new Handler(Looper.getMainLooper());
    }

    /**
     * Lazily creates the shared registrar under instanceLock, then sends the intent through it.
     */
    public static Task bindToService(Context context, Intent intent, boolean fromInstantApp) {
        MessagingRegistrar instance;
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        synchronized (instanceLock) {
            if (registrar == null) {
                registrar = new MessagingRegistrar(context);
            }
            instance = registrar;
        }
        // When FLAG_RECEIVER_FOREGROUND is set, the intent is sent without waiting and -1 is
        // returned at once; otherwise the send task's continuation is returned.
        if (fromInstantApp) {
            // With the wake-lock permission, one static reference-counted wake lock is created on
            // first use. The lock is acquired only if the intent is not already marked wakeful,
            // and the intent is then marked so that it is not acquired twice for the same intent.
            if (ItemViewHolder.getInstance().hasWakeLockPermission(context)) {
                synchronized (To1.b) {
                    if (To1.c == null) {
                        To1.c = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
                        To1.c.setReferenceCounted(true);
                    }
                    boolean wakefulIntent = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!wakefulIntent) {
                        To1.c.acquire(To1.a);
                    }
                    instance.send(intent).addOnCompleteListener(new CallbackAdapter5(intent, 17));
                }
            } else {
                instance.send(intent);
            }
            // The foreground path reports -1 immediately and does not wait for the send result.
            return Tasks.forResult(-1);
        }
        return instance.send(intent).continueWith(MoreExecutors.directExecutor(), new TaskContinuation(10));
    }

    /**
     * Kind 26 detects the development platform. A nonzero id for the unity_version string resource
     * means Unity, with the version kept in target. Otherwise, an asset "flutter_assets/NOTICES.Z"
     * that opens means Flutter, with target null. Failing both, source and target stay null. An
     * IOException from opening the asset just means not Flutter.
     */
    public ContextHolder(UnityContext unityContext) {
        this.kind = 26;
        Context context = unityContext.context;
        int resourceId = PictureQueries.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (resourceId != 0) {
            this.source = "Unity";
            String version = context.getResources().getString(resourceId);
            this.target = version;
            String value = kotlin.jvm.internal.Intrinsics.stringPlus("Unity Editor version is: ", version);
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", value, (Throwable) null);
                return;
            }
            return;
        }
        if (context.getAssets() != null) {
            try {
                InputStream is = context.getAssets().open("flutter_assets/NOTICES.Z");
                if (is != null) {
                    is.close();
                }
                this.source = "Flutter";
                this.target = null;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", (Throwable) null);
                    return;
                }
                return;
            } catch (IOException e) {
            }
        }
        this.source = null;
        this.target = null;
    }

    /**
     * Reads the whole raw resource as UTF-8 text, one char at a time. A missing resource returns
     * null. A read error is logged and whatever was read so far is returned, possibly an empty
     * string. The reader is closed by try-with-resources in every case.
     */
    public String readCertificateResource(int certResId) {
        InputStream resourceStream;
        try {
            resourceStream = ((Context) this.source).getResources().openRawResource(certResId);
        } catch (Resources.NotFoundException e) {
            Log.e("CertLoader", "resource not found, certResId=" + certResId, e);
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        try {
            try (Reader reader = new BufferedReader(new InputStreamReader(resourceStream, StandardCharsets.UTF_8))) {
                while (true) {
                    int c = reader.read();
                    if (c == -1) {
                        break;
                    }
                    stringBuilder.append((char) c);
                }
            }
        } catch (IOException e) {
            Log.e("CertLoader", "", e);
        }
        return stringBuilder.toString();
    }

    /**
     * Kind 21 keeps the crypto info together with a pattern built with 0 and 0, held ready in
     * target.
     */
    public ContextHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 21;
        this.source = cryptoInfo;
        this.target = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Mode 24 stores the application context rather than the given one, plus a SampleHolder for
     * createDataSource. Any other mode keeps the given context and a direct executor, which is
     * what handleIntent expects to find in target.
     */
    public ContextHolder(Context context, int mode) {
        this.kind = mode;
        switch (mode) {
            case 24:
                SampleHolder holder = new SampleHolder(4);
                this.source = context.getApplicationContext();
                this.target = holder;
                break;
            default:
                this.source = context;
                this.target = MoreExecutors.directExecutor();
                break;
        }
    }

    /**
     * Kind 16 serves then(): reports go into target and the send executor into source.
     */
    public ContextHolder(ReportController reports, ExecutorService executor, String reason) {
        this.kind = 16;
        this.target = reports;
        this.source = executor;
    }

    /**
     * Starts from the no-op store, cleared. A non-null session id replaces it with a writer on
     * that session's "userlog" file, while a null id keeps the no-op store.
     */
    public ContextHolder(FileStore store, String sessionId) {
        this(store);
        LogBuffer buffer = defaultHelper;
        buffer.clear();
        this.target = buffer;
        if (sessionId != null) {
            File rolloverFile = store.getSessionFile(sessionId, "userlog");
            this.target = new FileLogWriter(rolloverFile);
        }
    }

    /**
     * Kind 25: the flag in target starts false, so the first newExtractorInstance call attempts
     * the constructor lookup.
     */
    public ContextHolder(MediaSwitchDispatcher dispatcher) {
        this.kind = 25;
        this.source = dispatcher;
        this.target = new AtomicBoolean(false);
    }

    /**
     * Kind 5: the ad view is created and added to the container at once, and the container is kept
     * in target.
     */
    public ContextHolder(AppLovinSdk sdk, AppLovinAdSize size, FrameLayout container, Context context) {
        this.kind = 5;
        this.source = new AppLovinAdView(sdk, size, context);
        this.target = container;
        container.addView((AppLovinAdView) this.source);
    }

    /**
     * Kind 12 is a parsing environment with no templates and the default error logger; every other
     * kind holds two empty Rects.
     */
    public ContextHolder(byte used, int optionalInt) {
        this.kind = optionalInt;
        switch (optionalInt) {
            case 12:
                this.source = new KeyedStore(new java.util.HashMap());
                this.target = ErrorLogger.DEFAULT;
                break;
            default:
                this.source = new Rect();
                this.target = new Rect();
                break;
        }
    }
}
