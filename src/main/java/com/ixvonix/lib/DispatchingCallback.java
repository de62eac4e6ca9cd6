/*
 * Implements many unrelated listener and callback interfaces in one object, choosing behaviour
 * from an int selector and two untyped operands, primary and secondary, that each branch casts to
 * the types it needs. The creator must pair the selector with the operand types that the interface
 * method being called expects, because a mismatch only surfaces as a ClassCastException when the
 * callback fires. Media3 analytics events forward an event time plus one payload to an
 * AnalyticsListener, while the other methods forward to list click handling, track selection,
 * stored-value loading, ad reward, download and task-completion code. Apart from the operands,
 * only selector 10 keeps state: a render time.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Point;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.os.CancellationSignal;
import androidx.media3.common.FlagSet;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.transition.Transition;

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norsalix.art.model.Event;
import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.tonyodev.fetch2.Request;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.TrackSelectionParameters;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchingCallback
        implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event, PlayerEventConsumer,
        ListenerSet.IterationFinishedEvent, TrackSelectionFactory, ValueCallback, BaseTrackMarker, OnCompleteListener,
        NonNullConsumer, com.chad.library.adapter.base.listener.OnItemClickListener, CancellationSignal.OnCancelListener, LazyValue, LoadStep,
        OnUserEarnedRewardListener, com.tonyodev.fetch2core.Func {

    /**
     * Chooses the branch in the methods that switch on it: onItemClick, createTrackSelection, get,
     * invoke(Object) and onUserEarnedReward. The other methods ignore it. Any value that no case
     * names falls to that method's default branch.
     */
    public final int selector;
    /**
     * First operand. Depending on the branch it is an adapter, event time, builder, collector,
     * request, parameters, owner, database wrapper, transition, service or ad adapter.
     */
    public final Object primary;
    /**
     * Second operand, cast per branch. It is often the payload or the object that receives the
     * result.
     */
    public final Object secondary;
    /** Selector 10 only: when the first frame was rendered, passed on with it. */
    public long renderTimeMs;

    /**
     * Stores the operands unchanged and checks nothing. Type errors appear only later, when a
     * callback casts them.
     */
    public DispatchingCallback(int kind, Object primary, Object secondary) {
        this.selector  = kind;
        this.primary   = primary;
        this.secondary = secondary;
    }

    /**
     * Selector 18 handles taps on exhibition cards and every other selector handles taps on flop
     * cards. Both branches log an analytics event carrying the card id and open the task through
     * the DiscoverFragment held in secondary.
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        switch (selector) {
            case 18: {
                com.chad.library.adapter.base.BaseQuickAdapter exhibitionAdapter = (com.chad.library.adapter.base.BaseQuickAdapter) primary;
                // Returns early on an empty list so that the modulo on the next lines never
                // divides by zero.
                if (exhibitionAdapter.getData().size() < 1) {
                    return;
                }
                List cards = exhibitionAdapter.getData();
                // Wraps the position around the list size. For example, position 7 with 5 cards
                // selects index 2.
                ItemExhibitionInfo itemExhibitionInfo = (ItemExhibitionInfo) CollectionUtils2.getOrNull(cards, position % cards.size());
                if (itemExhibitionInfo == null) {
                    return;
                }
                PaintingTaskBrief task = itemExhibitionInfo.getTaskInfo();
                if (task == null) {
                    return;
                }
                DiscoverFragment fragment = (DiscoverFragment) secondary;
                ThemeDetailBinding themeDetailBinding = fragment.binding;
                if (themeDetailBinding == null) {
                    // A null binding means the fragment's views are not set up. The throw null
                    // after this call makes sure the branch can never continue past it.
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Tags the opening with the source "exhibition" so it can be told apart from the
                // "luckyFlop" path below.
                fragment.openTask(task, "exhibition", themeDetailBinding.anchorView, new NoOpAction(29));
                AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("cardName", task.getId());
                AnalyticsLogger.logEvent(bundle, "Discover_Page_Exhibition_Image_onClick");
                return;
            }
            default: {
                com.chad.library.adapter.base.BaseQuickAdapter flopAdapter = (com.chad.library.adapter.base.BaseQuickAdapter) primary;
                // Unlike the exhibition branch, the position is used directly with no wrap-around,
                // so it must be a valid index into the adapter data.
                PaintingTaskBrief brief = (PaintingTaskBrief) flopAdapter.getData().get(position);
                Bundle extras;
                AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                extras = new Bundle();
                extras.putString("cardName", brief.getId());
                // Logged before the flipped check, so every tap on a flop card is counted, whether
                // or not it flips.
                AnalyticsLogger.logEvent(extras, "Discover_Page_Flop_Image_onClick");
                DiscoverFragment fragment = (DiscoverFragment) secondary;
                // A card that is already flipped opens straight away and records its position,
                // without using up a flip.
                if (brief.getFlipped()) {
                    fragment.flippedPosition = position;
                    ThemeDetailBinding tdb = fragment.binding;
                    if (tdb == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    fragment.openTask(brief, "luckyFlop", tdb.anchorView, new NoOpAction(29));
                    return;
                }
                Long flipTimes = (Long) fragment.getViewModel().flipTimes.getValue();
                // A missing flipTimes value counts as 0. With no flips left, the user only sees a
                // toast and nothing else changes.
                if ((flipTimes != null ? flipTimes.longValue() : 0L) <= 0L) {
                    android.widget.Toast.makeText(flopAdapter.getContext(), StringResources.flip_times_over_tip, android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only one card may be flipping at a time
                if (!fragment.isFlipping) {
                    // The flag and the card are stored on the fragment before the animation
                    // starts, so a tap arriving during the animation is ignored.
                    fragment.isFlipping = true;
                    fragment.flippingBrief = brief;
                    View vShadow = view.findViewById(ViewIds2.v_shadow);
                    if (vShadow != null) {
                        // Fades from full opacity to 0.3 over 1000 ms. It repeats once in mode 2
                        // (reverse), so it fades back up, about 2 s in all.
                        Animation alphaAnimation = new AlphaAnimation(1.0F, 0.3F);
                        alphaAnimation.setRepeatCount(1);
                        alphaAnimation.setRepeatMode(2);
                        alphaAnimation.setDuration(1000L);
                        // The listener is given the fragment, position, brief and shadow view to
                        // act on as the animation runs.
                        alphaAnimation.setAnimationListener(new FlipAnimationListener(fragment, position, brief, vShadow));
                        vShadow.startAnimation(alphaAnimation);
                        vShadow.setVisibility(View.VISIBLE);
                        AnalyticsLogger.logEvent("Discover_Page_Flop_Card_onClick");
                    }
                }
                return;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        ParseResult result = (ParseResult) obj;
        // Hands the parse result on together with the stored extension builder and list.
        ExtensionParser.c((Extension.Builder) primary, (List) secondary, result);
    }

    /**
     * Runs for one listener at the end of an iteration. It pairs the accumulated flags with the
     * collector's per-event times, so the listener learns in one call which events happened and
     * when.
     */
    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // The collector's event times are private in the served collector: read under their name.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.Events event = new AnalyticsListener.Events(flagSet, (SparseArray<AnalyticsListener.EventTime>) HiddenMembers.field((DefaultAnalyticsCollector) primary, "eventTimes"));
        analyticsListener.onEvents((Player) secondary, event);
    }

    /**
     * Narrows the GIF list in four passes and then hands the result to the view model. Each pass
     * replaces the list, so the next pass reads the already-narrowed list.
     */
    @Override
    public void filterGifList(TaskCallback callback) {
        GifInfoList gifInfoList = (GifInfoList) primary;
        List<GifInfo> filtered = new ArrayList<>();
        for (Object next : (Iterable) gifInfoList.getGifList()) {
            GifInfo it = (GifInfo) next;
            // Pass one drops entries whose type is not valid.
            if (it.isValidType()) {
                filtered.add(it);
            }
        }
        gifInfoList.setGifList(filtered);
        List<GifInfo> filtered2 = new ArrayList<>();
        for (Object next2 : (Iterable) gifInfoList.getGifList()) {
            GifInfo it2 = (GifInfo) next2;
            // Pass two keeps type 16 entries only if their reference key can show on a banner.
            // Entries of other types always pass.
            if (it2.getGifType() != 16 || Event.Companion.canShowOnBanner(it2.getReferenceKey())) {
                filtered2.add(it2);
            }
        }
        gifInfoList.setGifList(filtered2);
        AppConfig appConfig = RemoteConfigManager.Companion.getContextHolder();
        AppConfig.getInstance();
        List<GifInfo> filtered3 = new ArrayList<>();
        for (Object next3 : (Iterable) gifInfoList.getGifList()) {
            GifInfo it3 = (GifInfo) next3;
            // Pass three also requires a type 16 entry's key to equal the XMAS key. A type 16 GIF
            // therefore survives only if both checks hold.
            if (it3.getGifType() != 16 || Checks.areEqual(it3.getReferenceKey(), Event.Companion.getXMAS_KEY().getKey())) {
                filtered3.add(it3);
            }
        }
        gifInfoList.setGifList(filtered3);
        AppConfig appConfig2 = RemoteConfigManager.Companion.getContextHolder();
        // Pass four runs only while the config is disabled, and then removes every type 1 entry.
        if (!AppConfig.getInstance().isEnabled()) {
            List<GifInfo> filtered4 = new ArrayList<>();
            for (Object next4 : (Iterable) gifInfoList.getGifList()) {
                GifInfo it4 = (GifInfo) next4;
                boolean z = it4.getGifType() != 1;
                if (z) {
                    filtered4.add(it4);
                }
            }
            gifInfoList.setGifList(filtered4);
        }
        ((GifListViewModel) secondary).gifInfoList = gifInfoList;
        callback.done();
    }

    @Override
    public void call(Object obj) {
        Request it = (Request) obj;
        // Maps the stored request's n to the string in secondary. The debug line logs the n of the
        // request passed in.
        FetchDownloader.pendingListeners.put(((Request) primary).n, (String) secondary);
        Logger2.debug("J90", "enqueue id: " + it.n);
    }

    /**
     * Builds one candidate per format in the group, in format order. Selector 16 builds video
     * candidates with a pixel limit; any other selector builds plain format candidates with a
     * language.
     */
    @Override
    public ImmutableList createTrackSelection(int groupIndex, MediaTrackGroup trackGroup, int[] formatSupport) {
        switch (selector) {
            case 16: {
                // Takes the renderer's support value for this group, so the array in secondary
                // must be longer than groupIndex.
                int rendererSupport = ((int[]) secondary)[groupIndex];
                SelectorParameters candidate = (SelectorParameters) primary;
                int viewportWidth = candidate.viewportWidth;
                int viewportHeight;
                int maxPixelCount;
                // Without a full viewport (either side still MAX_VALUE), there is no limit and
                // every format counts as within it.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = candidate.viewportHeight) != Integer.MAX_VALUE) {
                    maxPixelCount = Integer.MAX_VALUE;
                    for (int i = 0; i < trackGroup.count; i++) {
                        Format2 format = trackGroup.formats[i];
                        int width = format.width;
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int targetHeight;
                                int targetWidth;
                                // When the viewport may rotate and the format's orientation
                                // differs from the viewport's, the viewport sides are swapped
                                // before fitting.
                                if (candidate.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    targetHeight = viewportWidth;
                                    targetWidth = viewportHeight;
                                } else {
                                    targetWidth = viewportWidth;
                                    targetHeight = viewportHeight;
                                }
                                int scaledWidth = width * targetHeight;
                                int scaledHeight = height * targetWidth;
                                // Largest size with the format's aspect ratio that fits the viewport
                                Point point;
                                // Compares cross products to fit the format's aspect ratio to the
                                // viewport. With a 1920x1080 viewport and a 1280x720 format, both
                                // products are 1382400, so the fit is (1920, ceil(1382400/1280) =
                                // 1080).
                                if (scaledWidth >= scaledHeight) {
                                    point = new Point(targetWidth, androidx.media3.common.util.Util.ceilDivide(scaledHeight, width));
                                } else {
                                    point = new Point(androidx.media3.common.util.Util.ceilDivide(scaledWidth, height), targetHeight);
                                }
                                int formatWidth = format.width;
                                int pixelCount = formatWidth * height;
                                // A format counts once it covers 98% of the fitted size on both
                                // axes, and the smallest such pixel count becomes the limit. In
                                // the example, 1280 < 1881 fails, while a 1920x1080 format passes
                                // (1920 ≥ 1881, 1080 ≥ 1058) and sets the limit to 2073600.
                                if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixelCount < maxPixelCount) {
                                    maxPixelCount = pixelCount;
                                }
                            }
                        }
                    }
                } else {
                    maxPixelCount = Integer.MAX_VALUE;
                }
                QueryBuilder builder = new QueryBuilder(4);
                for (int i = 0; i < trackGroup.count; i++) {
                    int pixelCount = trackGroup.formats[i].pixelCount();
                    // Formats at or below the limit qualify, for example 1280x720 but not
                    // 3840x2160. An unknown pixel count (-1) qualifies only when there is no
                    // limit.
                    boolean isWithinPixelLimit = maxPixelCount == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelCount;
                    int trackSupport = formatSupport[i];
                    builder.add(new VideoTrackCandidate(groupIndex, trackGroup, i, candidate, trackSupport, rendererSupport, isWithinPixelLimit));
                }
                return builder.build();
            }
            default: {
                QueryBuilder builder = new QueryBuilder(4);
                for (int i = 0; i < trackGroup.count; i++) {
                    int trackSupport = formatSupport[i];
                    SelectorParameters candidate = (SelectorParameters) primary;
                    // Every candidate shares the same parameters and the preferred-language string
                    // taken from secondary.
                    String language = (String) secondary;
                    builder.add(new FormatCandidate(groupIndex, trackGroup, i, candidate, trackSupport, language));
                }
                return builder.build();
            }
        }
    }

    /**
     * Looks up the JSON record for name, first in the repository's memory cache and then in the
     * database. It reports load errors to the collector, deletes an expired record, and builds a
     * variable from the record's type. It returns that variable's value, or null when there is no
     * record, the record has expired or has no data, or the type is unknown or unreadable.
     */
    public Object getStoredValue(String name) {
        try {
            StoredValueProvider owner = (StoredValueProvider) primary;
            ErrorCollector errorCollector = (ErrorCollector) secondary;
            StoredValuesController controller = (StoredValuesController) owner.store;
            // The stored key carries a prefix. For example, name "count" becomes
            // "stored_value_count", which is also the id deleted on expiry.
            String key = "stored_value_".concat(name);
            kotlin.Lazy repositoryHolder = controller.repository;
            RawJsonRepository repository = (RawJsonRepository) repositoryHolder.getValue();
            List ids = Checks.listOf(key);
            LoadDataResult result;
            if (!ids.isEmpty()) {
                Iterable idIterable = (Iterable) ids;
                Set missingIds = CollectionUtils2.toMutableSet(idIterable);
                ArrayList cachedJsons = new ArrayList<>(ids.size());
                Iterator iterator = idIterable.iterator();
                LinkedHashMap cache;
                // The cache is re-read on each pass, so after the loop it refers to
                // repository.cache for the puts further down. Ids found in it move to cachedJsons
                // and are removed from missingIds.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    cache = repository.cache;
                    if (!hasNext) {
                        break;
                    }
                    String id = (String) iterator.next();
                    IdentifiedData cached = (IdentifiedData) cache.get(id);
                    if (cached != null) {
                        cachedJsons.add(cached);
                        missingIds.remove(id);
                    }
                }
                boolean empty = missingIds.isEmpty();
                List loaded = EmptyItems.INSTANCE;
                // Only ids the cache missed are read from the database.
                if (!empty) {
                    ArrayList loadErrors = new ArrayList<>();
                    JsonDatabase database = repository.database;
                    String message = "Read raw jsons with ids: " + missingIds;
                    ArrayList exceptions = new ArrayList<>();
                    // SQL and illegal-state failures are collected as errors rather than thrown.
                    // In that case loaded keeps its empty default and the lookup goes on.
                    try {
                        loaded = database.readJsons(missingIds);
                    } catch (SQLException e) {
                        exceptions.add(JsonDatabase.wrapError(database, e, message));
                    } catch (IllegalStateException e) {
                        exceptions.add(JsonDatabase.wrapError(database, e, message));
                    }
                    loadErrors.addAll(RawJsonRepository.toErrors(exceptions));
                    LoadDataResult loadResult = new LoadDataResult(loaded, loadErrors);
                    // Rows loaded from the database are put into the cache, so the next call for
                    // the same key does not reach the database.
                    for (IdentifiedData json : (List<IdentifiedData>) loaded) {
                        cache.put(json.getId(), json);
                    }
                    // Cached records come first, followed by the loaded ones, and only the errors
                    // from loading are kept.
                    List allJsons = CollectionUtils2.plus(cachedJsons, (Collection) loadResult.items);
                    List allErrors = loadResult.errors;
                    result = new LoadDataResult(allJsons, allErrors);
                } else {
                    // Every id was cached, so the empty default list serves as the (empty) error
                    // list.
                    result = new LoadDataResult(cachedJsons, loaded);
                }
            } else {
                result = LoadDataResult.EMPTY;
            }
            // Errors are reported but not thrown. A partial result still yields a value.
            for (StorageError error : (List<StorageError>) result.errors) {
                errorCollector.logError(error);
            }
            // Only the first record is used. Any others are ignored.
            IdentifiedData json = (IdentifiedData) CollectionUtils2.firstOrNull(result.items);
            Object fallback = null;
            AdHelper variable;
            if (json != null) {
                JSONObject data = json.getData();
                if (data != null) {
                    // The expiry is compared with System.currentTimeMillis(), so it is in epoch
                    // milliseconds, and equality counts as expired. For example, with
                    // expiration_time 1000 and a current time of 1000, the record is deleted and
                    // null is returned. A non-numeric value throws from getLong outside the inner
                    // try and leaves through the outer catch.
                    if (data.has("expiration_time")) {
                        long expirationTime = data.getLong("expiration_time");
                        // An expired value is deleted from storage and treated as absent
                        if (System.currentTimeMillis() >= expirationTime) {
                            RawJsonRepository expiredRepository = (RawJsonRepository) repositoryHolder.getValue();
                            IdMatcher matcher = new IdMatcher(key, 1);
                            JsonDatabase database = expiredRepository.database;
                            LinkedHashSet removedIds = new LinkedHashSet<>();
                            DatabaseAction action = new DatabaseAction(database, matcher, removedIds, 10);
                            DbOperation[] operations = {new DbStep(1, action)};
                            DbExecutor executor = (DbExecutor) database.executor;
                            // Runs the delete for the matching id first, then a second step over
                            // the collected ids. The ids it reports removed are then dropped from
                            // the cache so that the memory copy cannot serve the deleted value
                            // again.
                            executor.execute(1, Arrays.copyOf(operations, 1));
                            RawJsonRepository.toErrors(executor.execute(2, new DbStep(0, removedIds)).errors);
                            for (String id : (LinkedHashSet<String>) removedIds) {
                                expiredRepository.cache.remove(id);
                            }
                            variable = null;
                            return variable != null ? variable.getValue() : fallback;
                        }
                    }
                    try {
                        // A missing or non-string "type" throws JSONException, which is logged as
                        // a declaration error so that null is returned instead of failing.
                        String typeName = data.getString("type");
                        int type = VariableTypes.parse(typeName);
                        // A parse result of 0 is treated as an unknown type name and logged with
                        // that name.
                        if (type != 0) {
                            variable = StoredValuesController.createVariable(type, name, data);
                        } else {
                            errorCollector.logError(new DeclarationException("Stored value '" + name
                                    + "' declaration failed because of unknown type '" + typeName + "'", null, 2));
                            variable = null;
                        }
                    } catch (JSONException e) {
                        errorCollector.logError(new DeclarationException(
                                Texts.messageOf(e, StringConcat.of("Stored value '", name, "' declaration failed: ")), e));
                        variable = null;
                    }
                } else {
                    variable = null;
                }
            } else {
                variable = null;
            }
            return variable != null ? variable.getValue() : fallback;
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from the lambda-like body, is rethrown
            // unchanged, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get() {
        // Selector 20 runs the stored function on the database wrapper and returns its cursor. Any
        // other selector delegates to the ad loader with the unit and ad.
        switch (selector) {
            case 20: {
                androidx.sqlite.db.SupportSQLiteDatabase wrapper = (androidx.sqlite.db.SupportSQLiteDatabase) primary;
                return (Cursor) ((kotlin.jvm.functions.Function1) secondary).invoke(wrapper);
            }
            default: {
                return GAMLoader.e((NetworkAdUnit) primary, (InternalGAMAd) secondary);
            }
        }
    }

    /**
     * Each selector forwards the stored event time and one payload to the matching
     * AnalyticsListener callback. Selector 8 instead records a pending format on a metrics
     * listener, and any unnamed selector reports available commands.
     */
    @Override
    public void invoke(Object obj) {
        switch (selector) {
            case 0: {
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) primary, (Tracks) secondary);
                return;
            }
            case 1: {
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onPlaybackParametersChanged(
                    (AnalyticsListener.EventTime) primary, (PlaybackParameters) secondary);
                return;
            }
            case 2: {
                ((AnalyticsListener) obj).onAudioEnabled((AnalyticsListener.EventTime) primary, (DecoderCounters) secondary);
                return;
            }
            case 3: {
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onTracksChanged(
                    (AnalyticsListener.EventTime) primary, (androidx.media3.common.Tracks) secondary);
                return;
            }
            case 4: {
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onMetadata(
                    (AnalyticsListener.EventTime) primary, (Metadata) secondary);
                return;
            }
            case 5: {
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) primary, (androidx.media3.common.Metadata) secondary);
                return;
            }
            case 6: {
                ((AnalyticsListener) obj).onPlayerError((AnalyticsListener.EventTime) primary, (PlaybackException) secondary);
                return;
            }
            case 7: {
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onDeviceInfoChanged(
                    (AnalyticsListener.EventTime) primary, (DeviceInfo) secondary);
                return;
            }
            case 8: {
                MetricsListener contentTracker = (MetricsListener) ((Marker2) obj);
                AnalyticsListener.EventTime eventData = (AnalyticsListener.EventTime) primary;
                androidx.media3.exoplayer.source.MediaSource.MediaPeriodId periodId = eventData.mediaPeriodId;
                // Load events that have no media period are skipped, because the session id is
                // resolved from the period within the event's timeline.
                if (periodId != null) {
                    androidx.media3.exoplayer.source.MediaLoadData loadInfo = (androidx.media3.exoplayer.source.MediaLoadData) secondary;
                    androidx.media3.common.Format format = loadInfo.trackFormat;
                    androidx.media3.common.Timeline timeline2 = eventData.timeline;
                    String sessionId = contentTracker.sessionManager.getSessionForMediaPeriodId(timeline2, periodId);
                    ConnectionListener pendingFormat = new ConnectionListener(25, format, sessionId);
                    int trackType = loadInfo.trackType;
                    // Track types follow Media3's constants. 0 (default) and 2 (video) set the
                    // pending video format, 1 sets audio, 3 sets text, and any other type is
                    // dropped.
                    if (trackType != 0) {
                        if (trackType == 1) {
                            contentTracker.pendingAudioFormat = pendingFormat;
                            return;
                        }
                        if (trackType != 2) {
                            if (trackType != 3) {
                                return;
                            }
                            contentTracker.pendingTextFormat = pendingFormat;
                            return;
                        }
                    }
                    contentTracker.pendingVideoFormat = pendingFormat;
                }
                return;
            }
            case 9: {
                AnalyticsListener listener2 = (AnalyticsListener) obj;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) primary;
                VideoSize videoSize = (VideoSize) secondary;
                listener2.onVideoSizeChanged(eventTime, videoSize);
                int ignored = videoSize.height;
                return;
            }
            case 10: {
                ((AnalyticsListener) obj).onRenderedFirstFrame((AnalyticsListener.EventTime) primary, secondary, renderTimeMs);
                return;
            }
            case 11: {
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onCues(
                    (AnalyticsListener.EventTime) primary, (List) secondary);
                return;
            }
            case 12: {
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onTrackSelectionParametersChanged(
                    (AnalyticsListener.EventTime) primary, (TrackSelectionParameters) secondary);
                return;
            }
            case 13: {
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onAudioAttributesChanged(
                    (AnalyticsListener.EventTime) primary, (AudioAttributes) secondary);
                return;
            }
            default: {
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onAvailableCommandsChanged(
                    (AnalyticsListener.EventTime) primary, (androidx.media3.common.Player.Commands) secondary);
                return;
            }
        }
    }

    @Override
    public void onCancel() {
        // The transition is cancelled before the callback runs, so the callback observes the
        // cancelled state (Transition.cancel() is protected: called under its name).
        Transition transition = (Transition) primary;
        HiddenMembers.call(transition, "cancel");
        Runnable callback = (Runnable) secondary;
        callback.run();
    }

    @Override
    public void onComplete(Task task) {
        ((IntentHandlingService) primary).finishTask((Intent) secondary);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Selector 28 routes the reward to the ad manager adapter and any other selector routes it
        // to the mobile ads adapter. Both receive the stored string and the reward item.
        switch (selector) {
            case 28: {
                GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) primary, (String) secondary, rewardItem);
                return;
            }
            default: {
                GoogleMediationAdapter.a((GoogleMediationAdapter) primary, (String) secondary, rewardItem);
                return;
            }
        }
    }

    /**
     * Fixes the selector at 10, so invoke(Object) reaches the first-frame branch with this time.
     */
    public DispatchingCallback(AnalyticsListener.EventTime eventTime, Object output, long time) {
        this.selector  = 10;
        this.primary   = eventTime;
        this.secondary = output;
        this.renderTimeMs = time;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T does nothing at runtime and the throwable
        // leaves as itself. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(e), and no value is ever returned.
        throw (T) thrown;
    }
}
