/*
 * Lets one small immutable object serve as a callback for many unrelated interfaces: an ad loader,
 * media and VAST consumers, SQLite batch loading, image preloading, task-list shaping, platform
 * info, sign-in and snapshot tasks, paid-ad logging and list clicks. The int kind picks which
 * branch a shared interface method runs, and target and payload hold the two captured values, cast
 * on each call to whatever that branch expects. Some methods switch on kind, some ignore it and
 * always forward to the captured objects, and one switches on a field of payload instead. The
 * creator has to pair a kind with the interface method that will be called and with captured
 * values of matching types, because the casts fail with ClassCastException on a wrong pairing.
 * Nothing is changed after construction, so one instance can be handed to any caller that expects
 * one of its interfaces.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.room.util.DBUtil;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.gson.Gson;
import com.dravivan.sdk.InitConfiguration;
import com.dravivan.sdk.core.InitCallback;
import com.dravivan.sdk.core.InitImp;
import com.dravivan.sdk.utils.device.DeviceUtil;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemSignInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SignStatusEnum;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.TagResource;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.view.PaintingTaskView;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.api.SDKConfigAPiClient;

/**
 * Each interface below is served by one or more kind values. Methods without a switch treat every
 * instance alike, so only instances built for that interface should reach them.
 */
public final class TaggedCallback
        implements
        Consumer,
        SDKConfigAPiClient.AtomConfigListener,
        NonNullConsumer,
        DeviceUtil.OnInitDeviceListener,
        TaskListSource,
        ExecutableTask,
        OnCompleteListener,
        OnPaidEventListener,
        AnimFrameDecoder,
        MolocoBidTokenListener,
        MolocoInitializationListener,
        com.my.target.l.b,
        Completer,
        Processor,
        Continuation,
        DatabaseFunction,
        OnItemClickListener,
        FileAcceptor {
    /**
     * Selects the branch inside methods that switch on it. The values tested here are 0, 2, 4, 6,
     * 8, 9, 11, 13, 16, 20, 24, 25 and 26, the String constructor sets 7, and any other value
     * falls to each switch's default branch.
     */
    public final int kind;
    /**
     * First captured value. Its runtime type depends on kind and on the method called, for example
     * an SqliteEventStore in apply or an ad unit string in onPaidEvent.
     */
    public final Object target;
    /**
     * Second captured value. It is cast in the same way as target, so its type must match what the
     * branch for this kind reads.
     */
    public final Object payload;

    /**
     * Stores the three values unchecked. A type mismatch only shows up later, as a
     * ClassCastException when the chosen branch casts target or payload.
     */
    public TaggedCallback(int n, Object obj, Object obj2) {
        this.kind = n;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Kind 16 calls the instance method on the NativeAdLoader held in target. Every other kind
     * calls the static method on NativeBannerAdLoader with target as its first argument. Both
     * paths cast payload to l and t to n7 and pass callback through unchanged.
     */
    @Override
    public void a(com.my.target.t t, com.my.target.m callback) {
        switch (this.kind) {
            case 16:
                ((NativeAdLoader) this.target).a((com.my.target.l) this.payload, (com.my.target.n7) t, callback);
                break;
            default:
                NativeBannerAdLoader.a((NativeBannerAdLoader) this.target,
                        (com.my.target.l) this.payload,
                        (com.my.target.n7) t,
                        callback);
                break;
        }
    }

    /**
     * Routes the accepted value by kind: 0 takes an HLS interstitials listener, 2 takes a parse
     * result, 11 takes a media source listener, and any other kind hands the value to the helper
     * along with the two consumers held in target and payload.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                HlsInterstitialsAdsLoader.Listener listener = (HlsInterstitialsAdsLoader.Listener) obj;
                HlsInterstitialsAdsLoader.c(
                        (AdsMediaSource) this.target, (AdPlaybackState) this.payload, listener);
                break;
            case 2:
                ParseResult parseResult = (ParseResult) obj;
                IconParser.f((Icon.Builder) this.target, (List) this.payload, parseResult);
                break;
            case 11:
                // windowIndex and mediaPeriodId are read from the dispatcher in target at the time
                // of the call, and the MediaLoadData comes from payload.
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
                mediaSourceEventListener.onDownstreamFormatChanged(
                        ((MediaSourceEventListener.EventDispatcher) this.target).windowIndex,
                        ((MediaSourceEventListener.EventDispatcher) this.target).mediaPeriodId,
                        (MediaLoadData) this.payload);
                break;
            default:
                // Both captured consumers are passed together with the value, so this instance
                // acts as a pairing of the two.
                NonNullConsumerUtils.a((NonNullConsumer) this.target, (NonNullConsumer) this.payload, obj);
                break;
        }
    }

    /**
     * Loads one upload batch inside the given database. It first reads up to maxBatchSize events
     * for the context's own priority, then fills any room left from the other priorities in enum
     * order, then reads all their metadata in a single query and attaches it to each event. The
     * returned list keeps the load order.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        SqliteEventStore store = (SqliteEventStore) this.target;
        StoreConfig config = store.config;
        int batchSize = config.maxBatchSize;
        TransportTarget eventContext = (TransportTarget) this.payload;
        ArrayList events = store.loadEvents(sQLiteDatabase, eventContext, batchSize);
        // Fills the batch in priority order. With maxBatchSize 100 and 70 events for the own
        // priority, the first other priority may add up to 30. If it returns all 30, the next pass
        // computes 0 and the loop ends.
        for (EventPriority priority : EventPriority.values()) {
            // The context's own priority is skipped because its events were loaded above.
            if (priority != eventContext.priority) {
                // The room left is recomputed on every pass, so each load asks only for what still
                // fits.
                int size = config.maxBatchSize - events.size();
                if (size <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(sQLiteDatabase, eventContext.withPriority(priority), size));
            }
        }
        // Maps each event id to the set of metadata entries read for it, so rows for one event are
        // gathered before any event is rebuilt.
        HashMap hashMap = new HashMap();
        // Builds the WHERE clause from the loaded ids. For ids 4, 7 and 9 it reads "event_id IN
        // (4,7,9)", with commas only between entries.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i2 = 0; i2 < events.size(); i2++) {
            sb.append(((PersistedEvent) events.get(i2)).id);
            if (i2 < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        String sb2 = sb.toString();
        // One query covers every event in the batch instead of one query per event. The columns
        // come back in the order event_id, name, value, which the indexes 0, 1 and 2 below rely
        // on.
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb2, null, null, null, null);
        // The cursor is closed in the finally block, so it is released even if reading a row
        // throws.
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // The first row for an id creates its set, and later rows for that id add to the
                // same set.
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        // A ListIterator lets each event be replaced in place with set, so batch order is kept
        // without building a second list.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent storedEvent = (PersistedEvent) listIterator.next();
            // Events with no metadata rows stay in the list as they were loaded.
            if (!hashMap.containsKey(storedEvent.id)) {
                continue;
            } else {
                // Stored events are rebuilt through a builder rather than changed, so each one
                // with metadata gets a new record holding every name and value pair.
                StoredEventBuilder builder = storedEvent.event.toBuilder();
                long id = storedEvent.id;
                Iterator it = ((Set) hashMap.get(id)).iterator();
                while (it.hasNext()) {
                    MetadataEntry entry = (MetadataEntry) it.next();
                    builder.addMetadata(entry.name, entry.value);
                }
                StoredEvent record = builder.build();
                // The replacement keeps the original id and target and swaps only the event
                // record.
                listIterator.set(new PersistedEvent(id, storedEvent.target, record));
            }
        }
        return events;
    }

    @Override
    public Bitmap decodeAnimFrame(AnimFrame frame) {
        PaintingTask.Companion companion = PaintingTask.Companion;
        Context context = ((PaintingTaskView) this.target).getContext();
        // getContext is checked for null before it is used to resolve the folder.
        Checks.checkNotNullValue(context, "getContext(...)");
        String animImagesFolder = companion.getAnimImagesFolder(context, (String) this.payload);
        return BitmapFactory.decodeFile(animImagesFolder + frame.fileName);
    }

    @Override
    public void execute(CompletionEmitter callback) throws IOException {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 26:
                List<String> list = (List<String>) target;
                // The latch starts at the URL count. Each URL hands exactly one Boolean to its own
                // callback object, which is given the latch and the shared flag, and await below
                // returns once the count reaches zero.
                CountDownLatch countDownLatch = new CountDownLatch(list.size());
                ResultCheck allLoaded = new ResultCheck();
                // The shared result starts as success and is read only after every URL has
                // reported.
                allLoaded.allOk = true;
                for (String str : list) {
                    DispatchedLambda callbackLambda = new DispatchedLambda(6, allLoaded, countDownLatch);
                    Context context = (Context) payload;
                    Checks.checkNotNullParam(context, "context");
                    // A null or blank URL reports success right away, and an invalid context
                    // reports failure without loading. Otherwise Glide preloads the URL from cache
                    // only, with all disk caching, and its listener reports the result.
                    if (str == null || StringUtils.isBlank(str)) {
                        callbackLambda.invoke(Boolean.TRUE);
                    } else if (!Closer.isContextValid(context)) {
                        callbackLambda.invoke(Boolean.FALSE);
                    } else {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(str).onlyRetrieveFromCache(true)).addListener(new PreloadListener(callbackLambda, 10)).diskCacheStrategy(DiskCacheStrategy.ALL)).preload();
                    }
                }
                try {
                    // Blocks until every URL has reported.
                    countDownLatch.await();
                    if (allLoaded.allOk) {
                        callback.onComplete();
                    } else {
                        // A failed preload is reported as a plain Throwable with no message or
                        // cause.
                        callback.onError(new Throwable());
                    }
                    return;
                } catch (InterruptedException e) {
                    // An interrupt while waiting is passed to the callback instead of being
                    // thrown.
                    callback.onError(e);
                    return;
                }
            default:
                // The start time is taken before the copy so the log shows how long the whole
                // operation took.
                long currentTimeMillis = System.currentTimeMillis();
                PaintingTask paintingTask = ((PaintingTaskDetailFragment) target)
                        .task;
                // With no task on the fragment, the method returns without calling onComplete or
                // onError.
                if (paintingTask != null) {
                    String id = paintingTask.getId();
                    PaintingTask.Companion companion = PaintingTask.Companion;
                    // The source is the task's GIF path resolved through the activity in payload.
                    String animGif = companion.getAnimGif((FragmentActivity) payload, id);
                    File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // Copies to "<id>.gif" in Downloads, overwriting any existing file, with an
                    // 8192-byte buffer. Kotlin's copyTo throws if the source is missing, and that
                    // exception leaves execute before onComplete is called.
                    kotlin.io.FilesKt.copyTo(
                            new File(animGif),
                            new File(publicDir, StateUtil.concat(paintingTask.getId(), ".gif")), true, 8192);
                    // Elapsed time in milliseconds since the start, logged before completion is
                    // signalled.
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    StringHelpers.logWithLong(currentTimeMillis2, "downloadGif take ", " ms", "oc1");
                    callback.onComplete();
                    return;
                }
                return;
        }
    }

    @Override
    public void accept2(File file) {
        SlaveTask slave = (SlaveTask) this.target;
        // Both the captured slave and the delivered file must be non-null, or the check throws
        // before anything is assigned.
        Checks.checkNotNullParam(slave, "$slave");
        Checks.checkNotNullParam(file, "file");
        slave.source = (FileSource) this.payload;
        slave.file = file;
        Runnable runnable = slave.pendingAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Passes the same supplier to both captured completers, first the one in target and then the
     * one in payload. If the first throws, the second is not called.
     */
    @Override
    public void onResult(ValueSupplier valueSupplier) {
        ((Completer) this.target).onResult(valueSupplier);
        ((Completer) this.payload).onResult(valueSupplier);
    }

    /**
     * Returns a name and value pair whose name is the string in target. The value is chosen by the
     * kind field of the VersionProvider in payload, not by this object's kind: 16 gives
     * targetSdkVersion, 17 gives minSdkVersion, 18 gives a device form label, and any other value
     * gives the installer package run through the registrar helper.
     */
    @Override
    public Object process(ComponentContainer container) {
        String str;
        // The context is looked up from the component container on every call.
        Context context = (Context) container.get(Context.class);
        switch (((VersionProvider) this.payload).kind) {
            case 16: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A missing ApplicationInfo yields an empty string rather than an error.
                str = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                return new VersionInfo((String) this.target, str);
            }
            case 17: {
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                str = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                return new VersionInfo((String) this.target, str);
            }
            case 18: {
                // The feature checks run in order and the first match wins: tv, then watch, then
                // auto, then embedded. The embedded check is made only on API level 26 or higher,
                // and a device matching none of them gets an empty string.
                int sdkInt = Build.VERSION.SDK_INT;
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    str = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    str = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    str = "auto";
                } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    str = "embedded";
                } else {
                    str = "";
                }
                return new VersionInfo((String) this.target, str);
            }
            default: {
                // When the package manager reports no installer, the value is an empty string and
                // the helper is not called.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                str = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                return new VersionInfo((String) this.target, str);
            }
        }
    }

    /**
     * Produces a task list or result for the emitter, chosen by kind. 4 shapes the library list,
     * 13 decorates a paged list with progress, 20 reads the bundled list, 24 builds search
     * recommendations, 25 checks the server data date, and any other kind builds a similar-tasks
     * result. Failures are reported through the emitter, except exceptions thrown directly, such
     * as IOException from the asset read.
     */
    @Override
    public void loadTaskList(ResultEmitter emitter) throws IOException {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            // Filters the list by install channel, drops repeated keys and remembers the first
            // key, all on the calling thread.
            case 4: {
                List<LibraryTaskData> list = (List) target;
                // A null or empty list is reported as an error and nothing is stored.
                if (list == null || list.isEmpty()) {
                    ExceptionUtils.emitError("list is empty", emitter);
                } else {
                    Logger2.log("LibraryTaskListResource", "organizeTaskList list " + list.size());
                    Iterable list2 = (Iterable) list;
                    ArrayList filteredList = new ArrayList();
                    for (Object o1 : list2) {
                        // The install channel is read from preferences for each item, with an
                        // empty string as the default.
                        if (((LibraryTaskData) o1).isInChannel(Prefs.getPreferences().getString("pref_install_channel", ""))) {
                            filteredList.add(o1);
                        }
                    }
                    Iterable filterList = (Iterable) filteredList;
                    // The next loop copies every item unchanged. Its only other effect is to
                    // dereference payload, which throws a NullPointerException if payload is null.
                    Collection arrayList = new ArrayList();
                    for (Object o2 : filterList) {
                        ((LibraryTaskListResource) payload).getClass();
                        arrayList.add(o2);
                    }
                    Iterable listValue = (Iterable) arrayList;
                    Collection arrayList2 = new ArrayList();
                    // HashSet.add returns false for a key already seen, so only the first item
                    // with each key is kept. Keys A, B, A become A, B.
                    HashSet seen = new HashSet();
                    for (Object o3 : listValue) {
                        if (seen.add(((LibraryTaskData) o3).getKey())) {
                            arrayList2.add(o3);
                        }
                    }
                    String xValue = null;
                    // The first key is taken from the unfiltered list, so it can name an item that
                    // the channel filter removed.
                    LibraryTaskData libraryTaskData2 = (LibraryTaskData) ListHelpers.firstOrNull(list);
                    if (libraryTaskData2 != null) {
                        xValue = libraryTaskData2.getKey();
                    }
                    // The key is saved to the static field and to preferences only when it is
                    // non-null and not blank, so an earlier saved key stays in place otherwise.
                    if (xValue != null && !StringUtils.isBlank(xValue)) {
                        LibraryTaskData libraryTaskData3 = (LibraryTaskData) ListHelpers.firstOrNull(list);
                        if (libraryTaskData3 != null) {
                            xValue = libraryTaskData3.getKey();
                        } else {
                            xValue = null;
                        }
                        LibraryTaskListResource.firstTaskListKey = xValue;
                        Checks.checkNotNull(xValue);
                        Prefs.putString("prefFirstTaskListKey", xValue);
                    }
                    Logger2.log("LibraryTaskListResource", "organizeTaskList result " + arrayList2.size());
                    // The emitted list is the filtered and deduplicated one, in its original
                    // order.
                    emitter.onSuccess(arrayList2);
                }
                return;
            }
            // Attaches each task's stored progress to the paged list and, for list types 1 and 2,
            // a count of completed tasks in its theme.
            case 13: {
                FlagStore flagStore = FlagStore.INSTANCE;
                List executes = FlagStore.getExecuteStates();
                Iterable storedList = (Iterable) executes;
                // Execute states are deduplicated by id and the first state for an id wins, so a
                // later state for the same id is never used.
                HashSet seen2 = new HashSet();
                ArrayList unique = new ArrayList();
                for (Object o : storedList) {
                    if (seen2.add(((ExecuteState) o).id)) {
                        unique.add(o);
                    }
                }
                // The jigsaw state list is always empty, so its loop below never runs and the
                // jigsaw branch always ends with status None.
                List storedJigsaws = Collections.emptyList();
                Checks.checkNotNullValue(storedJigsaws, "emptyList(...)");
                Iterable jigsawList = (Iterable) storedJigsaws;
                HashSet seenJigsaw = new HashSet();
                ArrayList uniqueJigsaw = new ArrayList();
                for (Object o : jigsawList) {
                    if (seenJigsaw.add(((ExecuteState) o).id)) {
                        uniqueJigsaw.add(o);
                    }
                }
                PagedList tasks = (PagedList) target;
                if (tasks != null) {
                    for (PaintingTaskBrief task : (PagedList<PaintingTaskBrief>) tasks) {
                        ExecuteState executeState = null;
                        ExecuteStatus status = null;
                        long execEndTime = 0;
                        int progress = 0;
                        if (!task.isJigsaw()) {
                            Iterator iterator = unique.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Object next = iterator.next();
                                // A linear search of the unique states, stopping at the first
                                // whose id equals the task id.
                                if (Checks.areEqual(((ExecuteState) next).id, task.getId())) {
                                    executeState = (ExecuteState) next;
                                    break;
                                }
                            }
                            if (executeState != null) {
                                // valueOf throws IllegalArgumentException if the stored status
                                // string is not the exact name of an ExecuteStatus constant.
                                status = ExecuteStatus.valueOf(executeState.status);
                                execEndTime = executeState.updatedTime;
                                if (status == ExecuteStatus.Processing && executeState.executedRegions.length() > 0) {
                                    // Progress counts the comma-separated executed regions against
                                    // sectionCount. Regions "3,7,12" with 40 sections give 300 /
                                    // 40 = 7 percent.
                                    List appliedList = StringUtils.split(executeState.executedRegions, new String[]{","}, 0, 6);
                                    // When there are more regions than sections, or sectionCount
                                    // is zero, progress stays 0 and the division is never reached.
                                    if (executeState.sectionCount > 0 && appliedList.size() <= executeState.sectionCount) {
                                        progress = (appliedList.size() * 100) / executeState.sectionCount;
                                        // Integer division can give 0 for a started task. With 1
                                        // region of 200 sections, 100 / 200 is 0, so it is raised
                                        // to 1 and a started task always shows some progress.
                                        if (progress == 0) {
                                            progress = 1;
                                        }
                                    }

                                } else {
                                    progress = 0;
                                }
                            } else {
                                // A task with no stored state is shown as not started, with no
                                // update time.
                                progress = 0;
                                execEndTime = 0;
                                status = ExecuteStatus.None;
                            }
                        } else {
                            Iterator iterator = uniqueJigsaw.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                } else {
                                    Object next = iterator.next();
                                    if (Checks.areEqual(((ExecuteState) next).id, task.getId())) {
                                        throw new RuntimeException("Should not be here");
                                    }
                                }
                            }
                            status = ExecuteStatus.None;
                            progress = 0;
                            execEndTime = 0;
                        }
                        // The jigsaw fields are reset on every task, whichever branch ran.
                        task.setJigsawPiecesResId(0);
                        task.setJigsawIsRotate(false);
                        task.setJigsawIsLandscape(false);
                        task.setExecuteStatus(status);
                        task.setLastUpdateTime(execEndTime);
                        task.setPercentage(progress);
                        int i2 = ((PaintingTaskListLoader) payload).listType;
                        // Only list types 1 and 2 count completions, and each of them runs a
                        // blocking Room query on the calling thread for every task.
                        if (i2 == 1 || i2 == 2) {
                            String themeId = task.getId();
                            Checks.checkNotNullParam(themeId, "taskListKey");
                            FlagStore flagStore2 = FlagStore.INSTANCE;
                            CountDaoHolder countDaoHolder = DaoProvider.lock.getDatabase().getCacheDao();
                            countDaoHolder.getClass();
                            RoomDbQuery query = new RoomDbQuery(themeId, 8);
                            // performBlocking runs the query on the captured database and waits
                            // for its result.
                            ModuleThemeInfo moduleThemeInfo = (ModuleThemeInfo) DBUtil.performBlocking(countDaoHolder.database, true, true, query);
                            ArrayList taskIds = moduleThemeInfo == null ? null : moduleThemeInfo.splitTaskIds();
                            // With no theme row or no task ids, the completed count is 0.
                            if (taskIds == null || taskIds.isEmpty()) {
                                task.setCompleteCount(0);
                            } else {
                                List execStates = FlagStore.getStatesByStatus(ExecuteStatus.Done);
                                Iterable iterable2 = (Iterable) execStates;
                                ArrayList taskIds2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
                                for (Object o : iterable2) {
                                    taskIds2.add(((ExecuteState) o).id);
                                }
                                // progress is reused as the counter. Each pair of theme id and
                                // done id that match adds 1, so theme ids a, b, c against done ids
                                // b, c give 2.
                                progress = 0;
                                for (Object id : taskIds) {
                                    for (Object idState : taskIds2) {
                                        if (Checks.areEqual((String) idState, (String) id)) {
                                            progress++;
                                        }
                                    }
                                }
                                task.setCompleteCount(progress);
                            }
                        }
                    }
                }
                // A null or empty paged list is reported as an error even after decoration.
                if (tasks != null && !tasks.isEmpty()) {
                    emitter.onSuccess(tasks);
                } else {
                    ExceptionUtils.emitError("list is empty", emitter);
                }
                return;
            }
            // Reads the bundled task list from assets, parses it with Gson, and marks which tasks
            // appear in the id set held in payload.
            case 20: {
                FragmentActivity fragmentActivity = (FragmentActivity) target;
                InputStream open = fragmentActivity.getAssets().open("task_list_KPfOWLlVH2.json");
                Checks.checkNotNullValue(open, "open(...)");
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                // The stream is decoded as UTF-8 through an 8192-character buffer.
                InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
                BufferedReader it = new BufferedReader(inputStreamReader, 8192);
                String json;
                // The reader is closed whether reading succeeds or throws, and the original error
                // is rethrown after the close.
                try {
                    json = PictureQueries.readText(it);
                } catch (Throwable t) {
                    Closer.closeFinally(it, t);
                    throw t;
                }
                Closer.closeFinally(it, null);
                Gson gson = new Gson();
                List<PaintingTaskBrief> result = gson.fromJson(json, PaintingTaskBriefList.class).getFullList();
                for (PaintingTaskBrief item : result) {
                    // Every item gets an explicit flag, 1 when its id is in the set and 0
                    // otherwise, so no earlier value survives.
                    if (((Set) payload).contains(item.getId())) {
                        item.setCollect(1);
                    } else {
                        item.setCollect(0);
                    }
                }
                emitter.onSuccess(result);
                return;
            }
            // Applies stored states to the search list, then rebuilds the recommendation list from
            // hits and recommendations while leaving out tasks already done or in progress.
            case 24: {
                FlagStore uncheckedStore = FlagStore.INSTANCE;
                List storedList = FlagStore.getExecuteStates();
                SearchResult result = (SearchResult) payload;
                Iterator iterator = result.getSearchList().iterator();
                ((SearchViewModel) target).getClass();
                // The stored states are applied to the search list before the recommendation list
                // is rebuilt.
                SearchViewModel.applyStates((List<ExecuteState>) storedList, iterator);
                // Used twice: only the first 5 hit tags are read, and each tag adds at most 5
                // randomly chosen tasks.
                int function = 5;
                ArrayList compressed = new ArrayList();
                List serverList = FlagStore.getExecuteStates();
                Iterable storedExecs = (Iterable) serverList;
                Collection arrayList = new ArrayList();
                for (Object o : storedExecs) {
                    ExecuteState executeState = (ExecuteState) o;
                    // Only states with status exactly "Done" or "Processing" go into the exclusion
                    // list.
                    if (Checks.areEqual(executeState.status, "Done")
                            || Checks.areEqual(executeState.status, "Processing")) {
                        arrayList.add(o);
                    }
                }
                Iterable execs = (Iterable) arrayList;
                Collection arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(execs, 10));
                for (Object o4 : execs) {
                    arrayList2.add(((ExecuteState) o4).id);
                }
                List<String> relatedIds = (List<String>) arrayList2;
                for (TagResource tag : (List<TagResource>) kotlin.collections.CollectionsKt.take((Iterable) result.getHitList(), function)) {
                    Iterable tasks3 = (Iterable) tag.getData();
                    Collection arrayList4 = new ArrayList();
                    for (Object o : tasks3) {
                        PaintingTaskBrief taskData = (PaintingTaskBrief) o;
                        // A candidate is dropped if it is done or in progress, or if its id is
                        // already in the result. The id list of the result is rebuilt for each
                        // candidate.
                        if (!relatedIds.contains(taskData.getId())) {
                            Iterable prevCompress = (Iterable) compressed;
                            Collection arrayList5 = new ArrayList(CollectionUtils.sizeOrDefault(prevCompress, 10));
                            for (Object o2 : prevCompress) {
                                arrayList5.add(((PaintingTaskBrief) o2).getId());
                            }
                            String id4 = taskData.getId();
                            if (!arrayList5.contains(id4)) {
                                arrayList4.add(o);
                            }
                        }
                    }
                    // Shuffling before taking 5 means repeated calls can pick different tasks from
                    // the same tag.
                    compressed.addAll(kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.shuffled((Iterable) arrayList4), function));
                }
                Iterable recList = (Iterable) result.getRecList();
                Collection arrayList6 = new ArrayList();
                for (Object o : recList) {
                    PaintingTaskBrief taskData2 = (PaintingTaskBrief) o;
                    if (!relatedIds.contains(taskData2.getId())) {
                        Iterable prevCompress2 = (Iterable) compressed;
                        Collection arrayList7 = new ArrayList(CollectionUtils.sizeOrDefault(prevCompress2, 10));
                        for (Object o5 : prevCompress2) {
                            arrayList7.add(((PaintingTaskBrief) o5).getId());
                        }
                        String id6 = taskData2.getId();
                        if (!arrayList7.contains(id6)) {
                            arrayList6.add(o);
                        }
                    }
                }
                List<PaintingTaskBrief> newRec = (List<PaintingTaskBrief>) arrayList6;
                // Tags add at most 5 × 5 = 25 tasks, so at least 25 slots remain. With 18 from
                // tags, up to 32 recommendations fill the list to 50.
                int i = 50 - compressed.size();
                compressed.addAll(kotlin.collections.CollectionsKt.take(newRec, i));
                result.setRecList(compressed);
                // States are applied again because the recommendation list now holds different
                // tasks.
                SearchViewModel.applyStates((List<ExecuteState>) storedList, result.getRecList().iterator());
                emitter.onSuccess(result);
                return;
            }
            // Compares the server data's date with today's local date, when enabled, and passes
            // the data on either way.
            case 25: {
                QueryClickListener testServerActivity = (QueryClickListener) target;
                testServerActivity.getClass();
                // The check runs unless the preference has been set to false, since its default is
                // true.
                boolean isEquals = Prefs.getBoolean("prefCheckServerData", true);
                if (isEquals) {
                    ServerData data = (ServerData) payload;
                    kotlin.Triple serverDate = data.getDate();
                    Calendar instance = Calendar.getInstance();
                    // Calendar field 1 is YEAR, 2 is MONTH, counted from 0 so 1 is added, and 5 is
                    // DAY_OF_MONTH, giving the same year, month and day order as the server
                    // triple.
                    int year = instance.get(1);
                    int month = instance.get(2) + 1;
                    int day = instance.get(5);
                    MutableLiveData liveData = (MutableLiveData) testServerActivity.isDataCurrent;
                    boolean j = ((Number) serverDate.getFirst()).intValue() == year && ((Number) serverDate.getSecond()).intValue() == month && ((Number) serverDate.getThird()).intValue() == day;
                    // postValue is used so the flag can be set from a background thread. It is
                    // true only when all three parts match.
                    liveData.postValue(j);
                    emitter.onSuccess(data);
                } else {
                    // With the check turned off, payload is emitted without being read and the
                    // live data is left unchanged.
                    emitter.onSuccess(payload);
                }
                return;
            }
            // Builds a similar-tasks list from the hit tags and recommendations, leaving out a set
            // of ids chosen by mode, then adds stored progress and stores the list on the result.
            default: {
                SimilarResource result = (SimilarResource) target;
                // An empty resource is reported as an error and the result is left unchanged.
                if (result.isEmpty()) {
                    ExceptionUtils.emitError("list is empty", emitter);
                } else {
                    ArrayList<PaintingTaskBrief> compressed = new ArrayList<>();
                    int a = ((SimilarEntry) payload).mode;
                    List excluded;
                    // Modes 0 and 1 exclude tasks done or in progress, mode 2 also excludes the
                    // fixed id list, and any other mode excludes nothing.
                    if (a != 0 && a != 1) {
                        if (a != 2) {
                            excluded = EmptyListHolder.LIST;
                        } else {
                            ArrayList mergeList = new ArrayList();
                            FlagStore flagStore = FlagStore.INSTANCE;
                            List storedExecs = FlagStore.getExecuteStates();
                            Iterable executeList = (Iterable) storedExecs;
                            Collection arrayList = new ArrayList();
                            for (Object o : executeList) {
                                ExecuteState executeState = (ExecuteState) o;
                                if (Checks.areEqual(executeState.status, "Done")
                                        || Checks.areEqual(executeState.status, "Processing")) {
                                    arrayList.add(o);
                                }
                            }
                            Iterable fillerList = (Iterable) arrayList;
                            Collection arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(fillerList, 10));
                            for (Object o2 : fillerList) {
                                arrayList2.add(((ExecuteState) o2).id);
                            }
                            mergeList.addAll((List) arrayList2);
                            FlagStore flagStore2 = FlagStore.INSTANCE;
                            mergeList.addAll(ExcludedTaskIds.ids);
                            excluded = mergeList;
                        }
                    } else {
                        List storedExecs2 = FlagStore.getExecuteStates();
                        Iterable executeList2 = (Iterable) storedExecs2;
                        Collection arrayList = new ArrayList();
                        for (Object o : executeList2) {
                            ExecuteState executeState = (ExecuteState) o;
                            if (Checks.areEqual(executeState.status, "Done")
                                    || Checks.areEqual(executeState.status, "Processing")) {
                                arrayList.add(o);
                            }
                        }
                        Iterable doneExecuteList = (Iterable) arrayList;
                        Collection arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(doneExecuteList, 10));
                        for (Object o2 : doneExecuteList) {
                            arrayList2.add(((ExecuteState) o2).id);
                        }
                        excluded = (List) arrayList2;
                    }
                    // Like the search case, only the first 5 tags are read, and each adds at most
                    // 5 shuffled tasks not excluded and not already in the list.
                    for (TagResource tag : (List<TagResource>) SimilarEntry.take((Iterable) result.getHitList(), 5)) {
                        Iterable tasks2 = (Iterable) tag.getData();
                        Collection arrayList4 = new ArrayList();
                        for (Object t : tasks2) {
                            PaintingTaskBrief taskData = (PaintingTaskBrief) t;
                            if (!excluded.contains(taskData.getId())) {
                                Iterable prevCompress = (Iterable) compressed;
                                Collection arrayList5 = new ArrayList(CollectionUtils.sizeOrDefault(prevCompress, 10));
                                for (Object o : prevCompress) {
                                    arrayList5.add(((PaintingTaskBrief) o).getId());
                                }
                                String id3 = taskData.getId();
                                if (!arrayList5.contains(id3)) {
                                    arrayList4.add(t);
                                }
                            }
                        }
                        compressed.addAll(SimilarEntry.take(kotlin.collections.CollectionsKt.shuffled((Iterable) arrayList4), 5));
                    }
                    Iterable recList = (Iterable) result.getRecList();
                    Collection arrayList6 = new ArrayList();
                    for (Object o7 : recList) {
                        PaintingTaskBrief taskData2 = (PaintingTaskBrief) o7;
                        if (!excluded.contains(taskData2.getId())) {
                            Iterable prevCompress2 = (Iterable) compressed;
                            Collection arrayList7 = new ArrayList(CollectionUtils.sizeOrDefault(prevCompress2, 10));
                            for (Object o3 : prevCompress2) {
                                arrayList7.add(((PaintingTaskBrief) o3).getId());
                            }
                            String id5 = taskData2.getId();
                            if (!arrayList7.contains(id5)) {
                                arrayList6.add(o7);
                            }
                        }
                    }
                    List<PaintingTaskBrief> newRec = (List<PaintingTaskBrief>) arrayList6;
                    // At most 25 tasks come from tags, so this is at least 25, and recommendations
                    // fill the list up to 50.
                    int remaining = 50 - compressed.size();
                    compressed.addAll(SimilarEntry.take(newRec, remaining));
                    FlagStore uncheckedStore = FlagStore.INSTANCE;
                    List storedList = FlagStore.getExecuteStates();
                    Iterable storedExecs3 = (Iterable) storedList;
                    // The same decoration as the paged-list case, except that no completed counts
                    // are added. Stored states are deduplicated with the first state for each id
                    // kept.
                    HashSet seen = new HashSet();
                    ArrayList unique = new ArrayList();
                    for (Object o : storedExecs3) {
                        if (seen.add(((ExecuteState) o).id)) {
                            unique.add(o);
                        }
                    }
                    // The jigsaw list is always empty here as well, so jigsaw tasks always end
                    // with status None.
                    List storedJigsaws = Collections.emptyList();
                    Checks.checkNotNullValue(storedJigsaws, "emptyList(...)");
                    Iterable jigsawList = (Iterable) storedJigsaws;
                    HashSet seenJigsaw = new HashSet();
                    ArrayList uniqueJigsaw = new ArrayList();
                    for (Object o : jigsawList) {
                        if (seenJigsaw.add(((ExecuteState) o).id)) {
                            uniqueJigsaw.add(o);
                        }
                    }
                    for (PaintingTaskBrief task : compressed) {
                        ExecuteState executeState = null;
                        ExecuteStatus status = null;
                        long execEndTime = 0;
                        int progress = 0;
                        if (!task.isJigsaw()) {
                            Iterator iterator = unique.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Object next = iterator.next();
                                ExecuteState even = (ExecuteState) next;
                                if (Checks.areEqual(even.id, task.getId())) {
                                    executeState = even;
                                    break;
                                }
                            }
                            if (executeState != null) {
                                status = ExecuteStatus.valueOf(executeState.status);
                                execEndTime = executeState.updatedTime;
                                if (status == ExecuteStatus.Processing && executeState.executedRegions.length() > 0) {
                                    List appliedList = StringUtils.split(executeState.executedRegions, new String[]{","}, 0, 6);
                                    if (executeState.sectionCount > 0 && appliedList.size() <= executeState.sectionCount) {
                                        // Same rule as before: 5 regions of 20 sections give 25
                                        // percent, and a non-zero region count that rounds to 0 is
                                        // raised to 1.
                                        progress = (appliedList.size() * 100) / executeState.sectionCount;
                                        if (progress == 0) {
                                            progress = 1;
                                        }
                                    }

                                } else {
                                    progress = 0;
                                }
                            } else {
                                progress = 0;
                                execEndTime = 0;
                                status = ExecuteStatus.None;
                            }
                        } else {
                            Iterator iterator = uniqueJigsaw.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                } else {
                                    Object next = iterator.next();
                                    if (Checks.areEqual(((ExecuteState) next).id, task.getId())) {
                                        throw new RuntimeException("Should not be here");
                                    }
                                }
                            }
                            progress = 0;
                            status = ExecuteStatus.None;
                            execEndTime = 0;
                        }
                        task.setJigsawPiecesResId(0);
                        task.setJigsawIsRotate(false);
                        task.setJigsawIsLandscape(false);
                        task.setExecuteStatus(status);
                        task.setLastUpdateTime(execEndTime);
                        task.setPercentage(progress);
                    }
                    // The decorated list replaces the result's list before the result is emitted.
                    result.setList(compressed);
                    emitter.onSuccess(result);
                }
                return;
            }
        }
    }

    @Override
    public void onAtomValueFetched(Boolean bool) {
        // Forwards the fetched flag to the library helper together with the application and the
        // initialisation listener held in target and payload.
        HyBid.a((Application) this.target, (HyBid.InitialisationListener) this.payload, bool);
    }

    @Override
    public void onBidTokenResult(String str, MolocoAdError.ErrorType errorType) {
        // Ignores kind and forwards the token and error type to the adapter's helper along with
        // the listener in payload.
        MolocoMediationAdapter.h(
                (MolocoMediationAdapter) this.target, (MaxSignalCollectionListener) this.payload, str, errorType);
    }

    @Override
    public void onComplete() {
        // Ignores kind and forwards to the init helper with the configuration in target and the
        // callback in payload.
        InitImp.a((InitConfiguration) this.target, (InitCallback) this.payload);
    }

    @Override
    public void onComplete(Task task) {
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.kind) {
            case 6:
                Checks.checkNotNullParam(task, "task");
                SilentSignInCallback snapshotListener = (SilentSignInCallback) obj;
                // The listener hears onReady after any successful task and onFailure otherwise.
                if (task.isSuccessful()) {
                    Logger2.log("com.ixvonix.lib.Gw0", "createSnapshotClient");
                    // Only on success, so the result is read without the ApiException rethrow.
                    GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) task.getResult();
                    // A successful task with a null account still reaches onReady, but the shared
                    // snapshots client is left as it was.
                    if (googleSignInAccount != null) {
                        // The client is stored in a static field, so every caller afterwards reads
                        // the one built here from the context in target.
                        CacheMap.snapshotsClient = Games.getSnapshotsClient((Context) obj2, googleSignInAccount);
                    }
                    snapshotListener.onReady();
                } else {
                    snapshotListener.onFailure();
                }
                break;
            default:
                // The log line holds both captured strings and the task's success flag.
                Checks.checkNotNullParam(task, "it");
                String str = (String) obj2;
                boolean isSuccessful = task.isSuccessful();
                StringBuilder sb = new StringBuilder("writeSnapshot, ");
                sb.append(str);
                sb.append(" ");
                sb.append((String) obj);
                sb.append(", isSuccessful ");
                sb.append(isSuccessful);
                Logger2.log("com.ixvonix.lib.Gw0", sb.toString());
                // The count for the key in target is decremented whether or not the write
                // succeeded, so each finished write gives back its count.
                CacheMap.decrementOpenCount(str);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter exhibitionAdapter, View view, int i) {
        Checks.checkNotNullParam(exhibitionAdapter, "adapter");
        Checks.checkNotNullParam(view, "view");
        CheckInAdapter checkInAdapter = (CheckInAdapter) this.target;
        ItemSignInfo signInfo = (ItemSignInfo) checkInAdapter.items.get(i);
        Bundle bundle = new Bundle();
        int dayIndex = signInfo.getDayIndex();
        // The day index is sent as text, so day 3 is logged as "Day3".
        bundle.putString("date", "Day" + dayIndex);

        AnalyticsLogger.logEvent(bundle, "TaskList_CheckIn_onClick");
        if (signInfo.getStatus() == SignStatusEnum.SIGN_STATUS_ENABLED.getValue()) {
            int hintCount = signInfo.getHintCount();
            int adCount = signInfo.getAdCount();
            RewardController obj = (RewardController) this.payload;
            // The reward action receives the item, adapter, position and controller, so it can
            // update that row once the reward is settled.
            TaskRewardAction taskAction = new TaskRewardAction(signInfo, checkInAdapter, i, obj, 1);
            // The item's hint and ad counts are passed to the controller along with the action to
            // run.
            obj.requestReward(hintCount, adCount, taskAction);
        }
    }

    @Override
    public void onMolocoInitializationStatus(MolocoInitStatus molocoInitStatus) {
        // Ignores kind and forwards the initialisation status to the adapter's helper along with
        // the completion listener in payload.
        MolocoMediationAdapter.g(
                (MolocoMediationAdapter) this.target, (MaxAdapter.OnCompletionListener) this.payload, molocoInitStatus);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 8:
                // The response info is read from the ad object when the event arrives, not when
                // the callback was built.
                ResponseInfo responseInfo = ((AdManagerAdView) this.payload).getResponseInfo();
                AdCache2.logPaidEvent(adValue, (String) this.target, "AdManagerAdView", responseInfo);
                break;
            case 9:
                ResponseInfo responseInfo2 = ((AdView) this.payload).getResponseInfo();
                AdCache2.logPaidEvent(adValue, (String) this.target, "Banner", responseInfo2);
                break;
            default:
                ResponseInfo responseInfo3 = ((InterstitialAd) this.payload).getResponseInfo();
                AdCache2.logPaidEvent(adValue, (String) this.target, "Interstitial", responseInfo3);
                break;
        }
    }

    @Override
    public Object then(Task task) {
        PendingRequests requests = (PendingRequests) this.target;
        String str = (String) this.payload;
        // The removal locks on the requests object, so other code touching pending has to hold the
        // same lock.
        synchronized (requests) {
            ArrayMap map = (ArrayMap) requests.pending;
            map.remove(str);
        }
        return task;
    }

    /**
     * Fixes kind at 7, with target and payload as the two strings. Kind 7 matches no case in any
     * switch here, so it always takes the default branch, which in onComplete(Task) is the
     * snapshot-write log and count decrement.
     */
    public TaggedCallback(String str, String str2, SaveGameCallback request) {
        kind = 7;
        this.target = str;
        this.payload = str2;
    }
}
