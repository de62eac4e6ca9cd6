/*
 * Adapts callbacks from ad SDKs, Play services tasks, database, network and UI listeners by
 * forwarding each one to the single wrapped target object. Where one interface serves several
 * receivers, the int mode picks the branch, and any unlisted mode falls to that switch's default
 * branch. The other methods ignore mode and cast target directly. The target is cast on every
 * call, so a mode and target must be paired with a matching class or a ClassCastException follows.
 * The longest path, load, builds the "my works" painting task list from local execute states,
 * database rows and, for one list type, a remote request, then emits it.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.room.util.DBUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.dravivan.sdk.utils.ThreadSwitcher;
import com.dravivan.sdk.video.view.ExoVideoAdView;
import com.renlarix.sdk.RenlaRixInterstitialAd;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.renlarix.sdk.RenlaRixRewardedAd;
import com.renlarix.sdk.internal.Callback;
import com.my.target.InstreamResearch;
import com.my.target.instreamads.InstreamAd;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.nativeads.NativeBannerAd;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;
import com.verve.atom.sdk.models.cohorts.mlmodel.GenericMLQueryModel;
import com.verve.atom.sdk.rules.matchers.MlModelMatcher;
import com.verve.atom.sdk.utils.fi.AtomConsumer;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.utils.VisibilityTracker;
import io.bidmachine.util.Executable;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.interstitial.viewModel.InterstitialViewModel;
import net.pubnative.lite.sdk.views.CloseableContainer;

import retrofit2.Response;

public final class ForwardingCallback implements LazyValue, Continuation, OnDatabaseResetListener, ThreadSwitcher.Supplier,
        com.my.target.l.b, com.my.target.r3.b, CloseableContainer.OnCloseListener, ListLoader, OnFailureListener,
        OnCompleteListener, BiFunction, ScoreProvider, AtomConsumer, MlModelMatcher.PredictionCallback, Callback,
        SwipeRefreshLayout.OnRefreshListener, Executable, VisibilityTracker.Callback, com.my.target.u7.b,
        ConnectionStatusWatcher.Callback {
    /**
     * Branch selector, fixed at construction. It is read by a (4, 5, 6, 22, 23, else
     * NativeBannerAd), onRefresh (18, 19, 26, 28, else TaskListFragment), call (15, 16, else
     * rewarded ad) and get (0, else video view).
     */
    public final int mode;
    /**
     * Receiver of every forwarded callback; its runtime class must match the branch that the
     * current interface method and mode select.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance always forwards to the same receiver in the same
     * mode.
     */
    public ForwardingCallback(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    /**
     * Casts data to the type expected by the receiver that mode selects and passes error through
     * unchanged. Any mode other than the five listed is sent to the NativeBannerAd static helper.
     */
    @Override
    public void a(com.my.target.t data, com.my.target.m error) {
        switch (this.mode) {
            case 4:
                ((InstreamAd) this.target).a((com.my.target.g3) data, error);
                return;
            case 5:
                ((InstreamAudioAd) this.target).a((com.my.target.o3) data, error);
                return;
            case 6:
                ((InstreamResearch) this.target).a((com.my.target.t3) data, error);
                return;
            case 22:
                ((NativeAd) this.target).a((com.my.target.n7) data, error);
                return;
            case 23:
                ((NativeAppwallAd) this.target).a((com.my.target.x7) data, error);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) this.target, (com.my.target.n7) data, error);
                return;
        }
    }

    /**
     * Ignores mode; the incoming object must be a Map.
     */
    @Override
    public void accept(Object object) {
        MlModelMatcher.d((GenericMLQueryModel)this.target, (Map)object);
    }

    /**
     * Ignores mode; the first argument must be a Map.Entry and the second a String, and the
     * helper's result is returned unchanged.
     */
    @Override
    public Object apply(Object object, Object object2) {
        return MacroInjector.a((MacroInjector)this.target, (Map.Entry)object, (String)object2);
    }

    /**
     * Pull-to-refresh handler that reloads whichever screen target holds. Modes 18, 19 and the
     * default branch also log "NoData_Refresh_onCreate"; modes 26 and 28 log nothing.
     */
    @Override
    public void onRefresh() {
        Object object = this.target;
        switch (this.mode) {
            case 18: {
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) object;
                moduleDetailActivity.isRefreshing = true;
                moduleDetailActivity.updateThemeMode();
                AnalyticsLogger logger = AnalyticsHub.analytics;
                AnalyticsLogger.logEvent("NoData_Refresh_onCreate");
                return;
            }
            case 19: {
                ModuleThemeActivity moduleThemeActivity = (ModuleThemeActivity) object;
                moduleThemeActivity.loadRequested = true;
                ModuleViewModel model = moduleThemeActivity.viewModel;
                // A model that was never assigned is reported by throwUninitialized, and the throw
                // null after it ends the branch in any case, so loadTasks is never called on null.
                if (model == null) {
                    Checks.throwUninitialized("model");
                    throw null;
                }
                model.loadTasks(false);
                AnalyticsLogger logger = AnalyticsHub.analytics;
                AnalyticsLogger.logEvent("NoData_Refresh_onCreate");
                return;
            }
            case 26: {
                NewsFragment newsFragment = (NewsFragment) object;
                NewsAdapter newsAdapter = newsFragment.newsAdapter;
                // Without an adapter the reset is skipped, but the view model and repository are
                // still read.
                if (newsAdapter != null) {
                    newsAdapter.resetItems();
                }
                newsFragment.getViewModel();
                PaintingTaskManager manager = StatsHolder.lruCache;
                ((NewsRepository) StatsHolder.newsLazy.getValue()).getClass();
                return;
            }
            case 28: {
                // The daily list and the daily badge screen share this mode: both force their
                // task view model to reload.
                if (object instanceof DailyListFragment) {
                    DailyTaskViewModel model = ((DailyListFragment) object).model;
                    if (model == null) {
                        Checks.throwUninitialized("model");
                        throw null;
                    }
                    model.refresh(true);
                    return;
                }
                // Unlike the list fragment, the badge screen gets its view model through a getter,
                // with no null check here.
                DailyTaskViewModel taskViewModel = ((DailyBadgeFragment) object).getTaskViewModel();
                taskViewModel.refresh(true);
                return;
            }
            default: {
                ((TaskListFragment) object).resetState();
                String moduleKey = ((TaskListFragment) object).moduleKey;
                // A module with no loader registered is not refreshed, but the event is still
                // logged.
                PaintingTaskListLoader moduleModel = StatsHolder.loaders.get(moduleKey);
                if (moduleModel != null) {
                    moduleModel.refreshTaskList(true);
                }
                AnalyticsLogger logger = AnalyticsHub.analytics;
                AnalyticsLogger.logEvent("NoData_Refresh_onCreate");
                return;
            }
        }
    }

    /**
     * Passes the string argument to the ad type that mode selects: 15 interstitial, 16 omni, and
     * any other mode rewarded.
     */
    @Override
    public void call(Object object) {
        switch (this.mode) {
            case 15:
                RenlaRixInterstitialAd.e((RenlaRixInterstitialAd) this.target, (String) object);
                return;
            case 16:
                RenlaRixOmniAd.i((RenlaRixOmniAd) this.target, (String) object);
                return;
            default:
                RenlaRixRewardedAd.d((RenlaRixRewardedAd) this.target, (String) object);
                return;
        }
    }

    /**
     * Ignores mode; the argument must be a String.
     */
    @Override
    public void execute(Object object) {
        MraidAdView.e((MraidAdView) this.target, (String) object);
    }

    /**
     * Mode 0 returns the GAMLoader value for a network ad unit; any other mode returns the video
     * view's cache percent.
     */
    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                return GAMLoader.a((NetworkAdUnit) this.target);
            default:
                return ((ExoVideoAdView) this.target).getCachePercent();
        }
    }

    /**
     * Rates a codec for the format in target: 1 when supported, 0 when not, and -1 when the check
     * throws ContextualException, so a failing codec ranks below an unsupported one.
     */
    @Override
    public int getScore(Object object) {
        Format2 format = (Format2) this.target;
        CodecInfo codecInfo = (CodecInfo) object;
        int score = -1;
        try {
            score = codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (ContextualException contextualException) {}
        return score;
    }

    /**
     * Builds one PaintingTaskBriefList on the calling thread, blocking on Room and, for type 3, on
     * a network call. Type 3 lists the user's UGC, type 2 collected tasks, and any other type
     * in-progress (0) or finished (1) tasks. The full list keeps every task; only the display list
     * is filtered.
     */
    @Override
    public void load(ListEmitter emitter) throws IOException {
        FlagStore flagStore = FlagStore.INSTANCE;
        Iterable iterable = (Iterable) FlagStore.getExecuteStates();
        HashSet seenIds = new HashSet<>();
        ArrayList executeStates = new ArrayList<>();
        // keep only the first state per task id
        for (Object object : iterable) {
            // HashSet.add returns false for an id already seen, so only the first state per id in
            // getExecuteStates order is used.
            if (seenIds.add(((ExecuteState) object).id)) {
                executeStates.add(object);
            }
        }
        // Jigsaw briefs are matched only against this list, which is empty, so they keep status
        // None and 0 percent.
        List emptyList = Collections.emptyList();
        ArrayList<PaintingTaskBrief> displayList = new ArrayList<>();
        MyWorksViewModel listViewModel = (MyWorksViewModel) this.target;
        int type = listViewModel.type;
        SharedCompanion databaseHolder = DaoProvider.lock;
        PaintingTaskBriefList result;
        if (type == 3) {
            flagStore = FlagStore.INSTANCE;
            ResourceStateDao dao = databaseHolder.getDatabase().getLayerDao();
            dao.getClass();
            RoomQueryFunction query = new RoomQueryFunction(dao, 28);
            // Runs the layer DAO query synchronously through Room and returns the rows as a list.
            List states = (List) DBUtil.performBlocking(dao.database, true, true, query);
            ArrayList briefs = new ArrayList<>();
            for (ResourceState state : (List<ResourceState>) states) {
                PaintingTaskBrief brief = new PaintingTaskBrief();
                brief.setId(state.id);
                brief.setTitle(state.title);
                brief.setPreview(state.preview);
                brief.setPreviewClean(state.previewClean);
                brief.setUrl(state.url);
                brief.setPreviewSquare(state.previewSquare);
                brief.setPreviewFinish(state.previewFinish);
                brief.setFinish(state.finish);
                Long ifCollect = state.ifCollect;
                // Null ifCollect and collectTime become 0; ifCollect is narrowed from long to int.
                brief.setCollect(ifCollect != null ? (int) ifCollect.longValue() : 0);
                Long collectTime = state.collectTime;
                brief.setCollectTime(collectTime != null ? collectTime.longValue() : 0L);
                brief.setSub_script(state.subScript);
                brief.setPreviewAnimation(state.previewAnimation);
                brief.setShowGray(state.showGray);
                brief.setTaskType(state.taskType);
                brief.setDiamondPrice(state.unitPrice);
                brief.setMusic(state.music);
                brief.setCreatedAt(state.createdAt);
                brief.setLikes(state.likes);
                brief.setOwner(state.owner);
                brief.setUgcReported(state.ugcReported);
                brief.setUgcLiked(state.ugcLiked);
                brief.setUgcOwn(state.ugcOwn);
                brief.setBlind(state.blind);
                brief.setAnimUrl(state.animUrl);
                brief.setSubNew(state.isNew);
                brief.setDesignerName(state.designerName);
                briefs.add(brief);
            }
            // Every local row goes into the full list; the display list is filled after the merge
            // below.
            result = new PaintingTaskBriefList(briefs, 0, null, null, null, 0);
            // The remote UGC request runs on the calling thread and can throw IOException; a
            // failed response or empty body only leaves like counts at 0. The user's own UGC is
            // asked as one page.
            Response response = CommonApiProvider.INSTANCE.getApi().getMyUgcList(1, Integer.MAX_VALUE).execute();
            ArrayList remoteBriefs = new ArrayList<>();
            if (response.isSuccessful()) {
                ResultData resultData = (ResultData) response.body();
                if (resultData != null) {
                    PaintingTaskBriefList remoteList = (PaintingTaskBriefList) resultData.data;
                    if (remoteList != null) {
                        List<PaintingTaskBrief> fullList = remoteList.getFullList();
                        if (fullList != null) {
                            remoteBriefs.addAll((Collection) fullList);
                        }
                    }
                }
            }
            // Merges execute progress and remote likes into each local brief and marks all of them
            // as UGC.
            for (PaintingTaskBrief brief : result.getFullList()) {
                ExecuteStatus status = ExecuteStatus.None;
                long lastUpdateTime = 0L;
                int percentage = 0;
                if (!brief.isJigsaw()) {
                    for (Object object : executeStates) {
                        ExecuteState state = (ExecuteState) object;
                        if (Checks.areEqual(state.id, brief.getId())) {
                            // valueOf throws IllegalArgumentException if the stored status is not
                            // an ExecuteStatus constant name.
                            status = ExecuteStatus.valueOf(state.status);
                            lastUpdateTime = state.updatedTime;
                            List regions = StringUtils.split(state.executedRegions, new String[]{","}, 0, 6);
                            // Progress is executed regions over sections, floored: 3 regions of 7
                            // sections gives 300 / 7 = 42. 1 of 200 gives 0, which is raised to 1
                            // so a started task never shows 0. With 0 sections or more regions
                            // than sections it stays 0.
                            if (state.sectionCount > 0 && regions.size() <= state.sectionCount) {
                                percentage = regions.size() * 100 / state.sectionCount;
                                if (percentage == 0) {
                                    percentage = 1;
                                }
                            }
                            break;
                        }
                    }
                } else {
                    for (ExecuteState state : (List<ExecuteState>) emptyList) {
                        if (Checks.areEqual(state.id, brief.getId())) {
                            throw new RuntimeException("Should not be here");
                        }
                    }
                }
                brief.setJigsawPiecesResId(0);
                brief.setJigsawIsRotate(false);
                brief.setJigsawIsLandscape(false);
                brief.setUgc(true);
                brief.setExecuteStatus(status);
                brief.setLastUpdateTime(lastUpdateTime);
                brief.setPercentage(percentage);
                PaintingTaskBrief remoteBrief = null;
                for (Object object : remoteBriefs) {
                    if (Checks.areEqual(((PaintingTaskBrief) object).getId(), brief.getId())) {
                        remoteBrief = (PaintingTaskBrief) object;
                        break;
                    }
                }
                // Likes come only from the remote list matched by id; a task missing there, or a
                // failed request, sets likes to 0 and overwrites the local value.
                brief.setLikes(remoteBrief != null ? remoteBrief.getLikes() : 0);
                // Only UGC the user owns and has not reported is displayed.
                if (brief.getUgcOwn() && !brief.getUgcReported()) {
                    displayList.add(brief);
                }
            }
            result.setDisplayList(displayList);
        } else if (type == 2) {
            flagStore = FlagStore.INSTANCE;
            ArrayList tasks = FlagStore.getAllTasks();
            result = new PaintingTaskBriefList(tasks, 0, null, null, null, 0);
            for (PaintingTaskBrief brief : result.getFullList()) {
                ExecuteStatus status = ExecuteStatus.None;
                long lastUpdateTime = 0L;
                int percentage = 0;
                if (!brief.isJigsaw()) {
                    for (Object object : executeStates) {
                        ExecuteState state = (ExecuteState) object;
                        if (Checks.areEqual(state.id, brief.getId())) {
                            // Same lookup as the UGC branch: the first matching state sets status,
                            // update time and percentage.
                            status = ExecuteStatus.valueOf(state.status);
                            lastUpdateTime = state.updatedTime;
                            List regions = StringUtils.split(state.executedRegions, new String[]{","}, 0, 6);
                            if (state.sectionCount > 0 && regions.size() <= state.sectionCount) {
                                percentage = regions.size() * 100 / state.sectionCount;
                                if (percentage == 0) {
                                    percentage = 1;
                                }
                            }
                            break;
                        }
                    }
                } else {
                    for (ExecuteState state : (List<ExecuteState>) emptyList) {
                        if (Checks.areEqual(state.id, brief.getId())) {
                            throw new RuntimeException("Should not be here");
                        }
                    }
                }
                brief.setJigsawPiecesResId(0);
                brief.setJigsawIsRotate(false);
                brief.setJigsawIsLandscape(false);
                brief.setExecuteStatus(status);
                brief.setLastUpdateTime(lastUpdateTime);
                brief.setPercentage(percentage);
                boolean debugFlag = BuildFlags.enabled;
                // A collected task that is finished drops out of this list.
                if (status != ExecuteStatus.Done && brief.isCollect() == 1) {
                    displayList.add(brief);
                }
            }
            result.setDisplayList(displayList);
        } else {
            flagStore = FlagStore.INSTANCE;
            ArrayList tasks = FlagStore.getAllTasks();
            ArrayList executedIds = new ArrayList<>();
            // Gathers the ids of every row in the user DAO; IdPredicate with mode 1 then filters
            // tasks in place against them before the merge.
            for (ExecuteState state : (List<ExecuteState>) databaseHolder.getDatabase().getUserDao().getAll()) {
                executedIds.add(state.id);
            }
            CollectionUtils.filterInPlace(tasks, new IdPredicate(executedIds, 1));
            result = new PaintingTaskBriefList(tasks, 0, null, null, null, 0);
            for (PaintingTaskBrief brief : result.getFullList()) {
                ExecuteStatus status = ExecuteStatus.None;
                boolean debugFlag = BuildFlags.enabled;
                boolean jigsaw = brief.isJigsaw();
                int listType = listViewModel.type;
                long lastUpdateTime = 0L;
                int percentage = 0;
                if (jigsaw) {
                    for (Object object : emptyList) {
                        if (Checks.areEqual(((ExecuteState) object).id, brief.getId())) {
                            throw new RuntimeException("Should not be here");
                        }
                    }
                } else {
                    for (ExecuteState state : (ArrayList<ExecuteState>) executeStates) {
                        if (Checks.areEqual(state.id, brief.getId())) {
                            status = ExecuteStatus.valueOf(state.status);
                            lastUpdateTime = state.updatedTime;
                            // progress is only shown for unfinished tasks in the in-progress list
                            if (listType == 0 && status == ExecuteStatus.Processing && state.executedRegions.length() > 0) {
                                List regions = StringUtils.split(state.executedRegions, new String[]{","}, 0, 6);
                                if (state.sectionCount > 0 && regions.size() <= state.sectionCount) {
                                    percentage = regions.size() * 100 / state.sectionCount;
                                    if (percentage == 0) {
                                        percentage = 1;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                brief.setJigsawPiecesResId(0);
                brief.setJigsawIsRotate(false);
                brief.setJigsawIsLandscape(false);
                brief.setExecuteStatus(status);
                brief.setLastUpdateTime(lastUpdateTime);
                brief.setPercentage(percentage);
                // && binds tighter than ||, so type 1 shows Done tasks and type 0 shows Processing
                // tasks; any other type leaves the display list empty.
                if (listType == 1 && status == ExecuteStatus.Done || listType == 0 && status == ExecuteStatus.Processing) {
                    displayList.add(brief);
                }
            }
            result.setDisplayList(displayList);
        }
        // Each call emits exactly one result; a database or request exception propagates before
        // this point and nothing is emitted.
        emitter.emit(result);
    }

    /**
     * Ignores mode and forwards the close button click to the interstitial view model.
     */
    @Override
    public void onClose() {
        ((InterstitialViewModel)this.target).closeButtonClicked();
    }

    /**
     * Ignores the task's outcome; completion alone triggers the call.
     */
    @Override
    public void onComplete(Task task) {
        ((com.facebook.D) this.target).c();
    }

    /**
     * Ignores mode and passes the monitor to its static handler.
     */
    @Override
    public void onConnectionStateChanged() {
        NetworkStateMonitor.a((NetworkStateMonitor) this.target);
    }

    /**
     * Ignores mode; target must be the Application.
     */
    @Override
    public void onDatabaseReset() {
        HyBid.b((Application)this.target);
    }

    /**
     * Forwards the failure exception to the handler unchanged.
     */
    @Override
    public void onFailure(Exception exception) {
        ((FailureHandler) this.target).onError(exception);
    }

    /**
     * Passes the prediction value straight through as the calculated threshold.
     */
    @Override
    public void onSetPrediction(float f) {
        ((MlModelMatcher.PredictionThresholdCallback)this.target).onThresholdCalculated(f);
    }

    /**
     * Passes the new visibility flag to the web view's static handler.
     */
    @Override
    public void onVisibilityChanged(boolean bl) {
        MraidWebView.a((MraidWebView) this.target, bl);
    }

    /**
     * Turns the Bundle result of a task into a string. It returns registration_id if present, else
     * "unregistered"; otherwise error "RST" becomes INSTANCE_ID_RESET, any other error text
     * becomes the IOException message, and a bundle with none of these keys is logged and reported
     * as SERVICE_NOT_AVAILABLE.
     */
    @Override
    public Object then(Task task) {
        try {
            ((MessagingRpc) this.target).getClass();
            // getResult rethrows the task's failure when it is an IOException.
            BaseBundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, is rethrown unchanged; sneakyThrow's return
            // type only lets this read as a throw statement.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and the
        // method never returns.
        throw (T) thrown;
    }

}
