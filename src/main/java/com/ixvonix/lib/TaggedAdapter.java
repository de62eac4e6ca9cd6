/*
 * Wraps one target object and exposes it through many unrelated callback and adapter interfaces,
 * with kind choosing what a shared method such as onSuccess, onError, getValue or setReference
 * does. Methods that don't switch on kind cast target to the single type they expect, so an
 * instance only works for the methods that match what it was built with. Its roles include turning
 * Task, retrofit and success/error callbacks into view-model state or a coroutine resumption,
 * running SQL statements in one transaction, fetching and caching remote settings, URL-encoding
 * parameter names and values, encoding UPC-A barcodes, and driving the refresh layout's spinner
 * offset and state machine. Each constructor sets kind and target together, and both are final.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.SupportSearchResult;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.request.ResultData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Every interface method is implemented on one object, and each casts target to its own expected
 * type, so calling a method that doesn't match how the instance was built throws
 * ClassCastException rather than doing nothing.
 */
public final class TaggedAdapter implements ResultListener2, SuccessContinuation, ShareListener, Callback, ValuesBuilder, OnCompleteListener, SingleResultListener, ValueMatcher, ValueSource, FileChannelProvider, BarcodeWriter, Subscribable {
    // Selects the role of this instance; target is cast according to it.
    public final int kind;
    /**
     * Holds whatever this instance adapts: a callback, view model, layout, descriptor, preferences
     * or builder, depending on the constructor used.
     */
    public final Object target;

    /**
     * Creates its own target for the few kinds that need a fresh value object. For example, kind
     * 18 yields Uri.EMPTY and kind 25 an empty Rect.
     */
    public TaggedAdapter(int i) {
        this.kind = i;
        // Kind 17 has no case here and so takes the default branch. That is how getValue and
        // isInstance get their JSONArray. Any kind other than 18, 20 or 25 likewise gets a new
        // empty JSONArray.
        switch (i) {
            case 18:
                this.target = Uri.EMPTY;
                break;
            case 20:
                this.target = new Ean13BarcodeWriter(0);
                break;
            case 25:
                this.target = new Rect();
                break;
            default:
                this.target = new JSONArray();
                break;
        }
    }

    /**
     * Builds a message from the failing statement, its 1-based position held in counter and the
     * total statement count, then either throws, records the error, or drops it, depending on the
     * error mode i.
     */
    public static final void handleStatementError(ResultHolder statementHolder, IntValueHolder counter, Statement[] statements, int i, TaggedAdapter adapterHelper, ArrayList arrayList, RuntimeException runtimeException) {
        StringBuilder sb = new StringBuilder("Exception at statement '");
        sb.append(statementHolder.value);
        sb.append("' (");
        sb.append(counter.value);
        sb.append(" out ");
        String s = BundleFactory.appendAndClose(sb, statements.length, ')');
        // Mode 0 rethrows as SQLException, mode 1 appends a StatementError and continues, and any
        // other mode returns without recording anything, so later statements still run.
        int mode = StateUtil.ordinalOf(i);
        if (mode != 0) {
            if (mode == 1) {
                arrayList.add(new StatementError(s, null, runtimeException));
                return;
            }
            return;
        }
        adapterHelper.getClass();
        // When called from execute, this throw leaves the per-statement catch and lands in
        // execute's outer catch. That stops the loop and skips setTransactionSuccessful, and the
        // outer catch adds one generic error entry.
        throw new SQLException(s, runtimeException);
    }

    private final void discardFirst(DisposableHandle disposableHandle) {
    }

    private final void discardFourth(DisposableHandle disposableHandle) {
    }

    private final void discardSecond(DisposableHandle disposableHandle) {
    }

    private final void discardThird(DisposableHandle disposableHandle) {
    }

    @Override
    public final void setReference(DisposableHandle disposableHandle) {
        // Kinds 0 and 3 accept the handle and ignore it, and so do all other kinds except 13. Only
        // kind 13 keeps it.
        switch (this.kind) {
            case 0:
            case 3:
                break;
            // The handle is stored after a cast to AtomicReference, so this works only when the
            // handle passed in is an AtomicReference.
            case 13:
                ((CachedValueStore) this.target).disposable = (AtomicReference) disposableHandle;
                break;
            default:
                return;
        }
    }

    @Override
    public final Set getKeySet() {
        // Decodes the wrapped encoded builder and returns the entries of the decoded values. Names
        // and values come back decoded, unlike the raw builder.
        return ((DecodedValues) ParameterDecoder.decode((ShimmerFrame) this.target)).entries();
    }

    @Override
    public final Object getValue() {
        // Mirrors the int constructor. Kind 17 returns its JSONArray, and every other kind assumes
        // target is a Uri, as kind 18 sets up.
        switch (this.kind) {
            case 17:
                return (JSONArray) this.target;
            default:
                return (Uri) this.target;
        }
    }

    @Override
    public final boolean isInstance(Object value) {
        switch (this.kind) {
            case 17:
                // A null value throws from the Kotlin null check instead of returning false, in
                // both branches.
                Intrinsics.checkNotNull(value, "value");
                return value instanceof JSONArray;
            default:
                Intrinsics.checkNotNull(value, "value");
                return value instanceof Uri;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Turns a finished Task into one resumption of the continuation. The exception is checked
        // first, then cancellation, then the result is delivered.
        Exception exception = task.getException();
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            } else {
                continuation.resumeWith(task.getResult());
                return;
            }
        }
        // The exception is wrapped as a failure result, so the suspended caller resumes by
        // throwing it rather than receiving a value.
        continuation.resumeWith(FlowUtils.failureOf(exception));
    }

    public final ValueAnimator animateTo(int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // Starts an animation of the layout towards offset i and returns the animator. setState
        // uses it with 0 to animate back to rest.
        return smartRefreshLayout.g(i, 0, smartRefreshLayout.A, smartRefreshLayout.g);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void reset() {
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // A network failure is only logged. No state is posted, so observers keep their previous
        // value.
        Logger2.logError("OT0", "refreshSupportSearch.onFailure", th);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        ResultData resultData;
        // Both a missing response and an empty body end in the same debug log below.
        if (response != null) {
            resultData = (ResultData) response.body();
        } else {
            resultData = null;
        }
        if (resultData == null) {
            Logger2.logDebug("OT0", "Null request response");
            return;
        }
        Object obj = resultData.data;
        SupportSearchResult supportSearchResult = (SupportSearchResult) obj;
        SupportSearchRepository repository = (SupportSearchRepository) this.target;
        // Posts true only when the result code is exactly 1. For example, 0 or 2 both post false.
        repository.supported.post(supportSearchResult.getResult() == 1);
    }

    @Override
    public final void selectTab(TextItem tab) {
        // Moves the pager to the tapped tab's position. This is skipped when no tab callback is
        // registered, and it requires that callback to be an AdEventHandler whose target is a
        // PagerBinding.
        BannerTabsView bannerView = (BannerTabsView) this.target;
        Marker10 callback = bannerView.tabCallback;
        if (callback == null) {
            return;
        }
        int i = tab.position;
        ((PagerBinding) ((AdEventHandler) callback).target).pager.setCurrentItem(i);
    }

    public final ExecutionResult execute(int i, Statement... statements) {
        // Requires a non-null error mode and statement array. target must be the lambda passed to
        // the ResultProvider constructor, since it is invoked below to obtain the database
        // wrapper.
        ArgChecks.checkNotNullArg(i, "actionOnError");
        Intrinsics.checkNotNull(statements, "statements");
        IntValueHolder counter = new IntValueHolder();
        // Starts at 1 so messages are 1-based: a failure in the first of three statements reads "1
        // out 3".
        counter.value = 1;
        ResultHolder statementHolder = new ResultHolder();
        ArrayList statementErrors = new ArrayList();
        DatabaseHelperWrapper databaseHelperWrapper = null;
        CursorQueryExecutor cursorQueryExecutor = null;
        try {
            databaseHelperWrapper = (DatabaseHelperWrapper) ((ResultProvider) ((KotlinLambda) this.target)).invoke();
            cursorQueryExecutor = new CursorQueryExecutor(databaseHelperWrapper);
            SQLiteDatabase sQLiteDatabase = databaseHelperWrapper.database;
            // All statements share this one transaction. It is marked successful only if the loop
            // finishes without an exception escaping.
            sQLiteDatabase.beginTransaction();
            int length = statements.length;
            for (int i2 = 0; i2 < length; i2 = i2 + 1) {
                Statement exec = statements[i2];
                statementHolder.value = exec;
                try {
                    exec.execute(cursorQueryExecutor);
                } catch (SQLException | IllegalStateException e) {
                    // Only SQLException and IllegalStateException are routed through the error
                    // mode. Other runtime exceptions propagate out of execute after the finally
                    // block.
                    handleStatementError(statementHolder, counter, statements, i, this, statementErrors, e);
                }
                // The counter advances even after a recorded error, so it keeps matching the
                // statement's position.
                counter.value = counter.value + 1;
            }
            // Reached only when no exception left the loop. In mode 1, statements that failed and
            // were recorded still allow the transaction to be marked successful.
            sQLiteDatabase.setTransactionSuccessful();
        } catch (SQLException | IllegalStateException e) {
            // Catches failures from obtaining the wrapper or beginning the transaction, and also
            // the rethrow from mode 0.
            statementErrors.add(new StatementError("Error during statements execution.", null, e));
        } finally {
            // Cleanup runs in a fixed order: end the transaction, close the executor, then release
            // the wrapper. Each step is skipped if that object was never created.
            if (databaseHelperWrapper != null) {
                AdRewardDisplay.endTransaction(databaseHelperWrapper);
            }
            if (cursorQueryExecutor != null) {
                cursorQueryExecutor.close();
            }
            if (databaseHelperWrapper != null) {
                AdRewardDisplay.release(databaseHelperWrapper);
            }
        }
        // Errors collected in mode 1, plus any outer failure, are returned to the caller rather
        // than thrown.
        return new ExecutionResult(statementErrors, 4);
    }

    @Override
    public final void dismissDialog() {
        ((NetworkErrorDialog) this.target).dismissAllowingStateLoss();
    }

    @Override
    public final FileChannel openChannel() throws IOException {
        // Fails for descriptors that aren't regular files. getStatSize reports -1 for pipes,
        // sockets and similar descriptors.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        if (parcelFileDescriptor.getStatSize() == -1) {
            // The descriptor is closed before throwing, so the caller does not have to close it on
            // this path.
            parcelFileDescriptor.close();
            throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
        }
        // The auto-close stream takes ownership of the descriptor, so closing the returned channel
        // also closes it.
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    @Override
    public final BarcodeMatrix encode(String str, int i, EnumMap hints) {
        // Only format 15 is accepted. Any other format throws with the name returned by
        // formatName.
        if (i != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(BundleFactory.formatName(i)));
        }
        // A UPC-A code is an EAN-13 code with a leading zero. For example, "123456789012" becomes
        // "0123456789012" and is handed to the EAN-13 writer as format 8.
        String padded = "0".concat(String.valueOf(str));
        return ((Ean13BarcodeWriter) this.target).encode(padded, 8, hints);
    }

    @Override
    public final List getValues(String name) {
        // Looks up values under the encoded form of name, so callers pass plain names and get
        // plain values back.
        Intrinsics.checkNotNull(name, "name");
        String encodedName = UrlCodec.encode(name, false);
        List encodedValues = ((ShimmerFrame) this.target).getValues(encodedName);
        ArrayList arrayList = null;
        // Returns null, not an empty list, when the name has no entry.
        if (encodedValues != null) {
            arrayList = new ArrayList(CollectionUtils.sizeOrDefault(encodedValues, 10));
            Iterator it = encodedValues.iterator();
            while (it.hasNext()) {
                // Each stored value is URL-decoded on the way out. This is the reverse of the
                // encode(value, true) step in setValues.
                arrayList.add(UrlCodec.decode((String) it.next(), 0, 0, true, 11));
            }
        }
        return arrayList;
    }

    /**
     * Completion reports TRUE to the boolean callback. onError's kind 0 branch reports FALSE, so
     * the callback gets one of the two outcomes.
     */
    @Override
    public final void onComplete() {
        ((BooleanCallback) this.target).invoke(Boolean.TRUE);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) throws JSONException {
        // Fetches settings over HTTP and, on success, caches them to a file, stores the instance
        // id in preferences, publishes them and completes the pending settings task. The returned
        // task always succeeds with null, even when the fetch failed.
        SettingsCache settingsCache = (SettingsCache) this.target;
        GifPlayer gifPlayer = (GifPlayer) settingsCache.settingsRequest;
        SettingsClient settingsClient = (SettingsClient) settingsCache.settingsClient;
        String str = settingsClient.url;
        JSONObject settingsJson = null;
        try {
            // Query parameters and extra headers both come from the same request description
            // object.
            HashMap queryParams = SettingsClient.buildQueryParams(gifPlayer);
            BadgeClickCallback httpRequest = new BadgeClickCallback(str, queryParams);
            HashMap map = (HashMap) httpRequest.headers;
            map.put("User-Agent", "Crashlytics Android SDK/19.1.0");
            map.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "CRASHLYTICS_DEVELOPER_TOKEN_PLACEHOLDER");
            SettingsClient.applyHeaders(httpRequest, gifPlayer);
            // Request details are logged only when the tag is loggable at debug level, and query
            // parameters only at verbose level.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Requesting settings from " + str, null);
            }
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings query params were: " + queryParams, null);
            }
            // handleResponse turns the HTTP result into JSON. A null result skips all of the
            // caching and publishing below.
            settingsJson = settingsClient.handleResponse(httpRequest.execute());
        } catch (IOException e) {
            // An I/O failure is logged and leaves settingsJson null. Nothing is cached, and the
            // pending settings task is not completed here.
            Log.e("FirebaseCrashlytics", "Settings request failed.", e);
        }
        if (settingsJson != null) {
            // Parsing goes through the TaggedAdapter kept in the cache's lock field. A
            // JSONException from parseSettings propagates out of then and fails the continuation.
            SettingsData settingsData = ((TaggedAdapter) settingsCache.lock).parseSettings(settingsJson);
            long j = settingsData.expiresAtMillis;
            SettingsCacheFile cacheFile = (SettingsCacheFile) settingsCache.cacheFile;
            cacheFile.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter fileWriter = null;
            try {
                // The expiry computed by the parser is written into the JSON itself, so the cached
                // file records when it expires. A write failure is logged and does not stop
                // publishing.
                settingsJson.put("expires_at", j);
                fileWriter = new FileWriter(cacheFile.file);
                fileWriter.write(settingsJson.toString());
                fileWriter.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                // The writer is closed even if creating or writing the file failed. It may be null
                // if the FileWriter constructor threw.
                PictureQueries.closeQuietly(fileWriter, "Failed to close settings writer.");
            }
            SettingsCache.logSettings("Loaded settings: ", settingsJson);
            String str2 = (String) gifPlayer.instanceId;
            Context context = (Context) settingsCache.context;
            // apply writes asynchronously. The instance id is persisted without blocking this
            // thread.
            SharedPreferences.Editor editorEdit = context.getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editorEdit.putString("existing_instance_identifier", str2);
            editorEdit.apply();
            AtomicReference atomicReference = (AtomicReference) settingsCache.settings;
            // The settings reference is set before the pending task is completed, so code that
            // reacts to the task can already read the new value.
            atomicReference.set(settingsData);
            ((TaskCompletionSource) ((AtomicReference) settingsCache.settingsTask).get()).trySetResult(settingsData);
        }
        return Tasks.forResult(null);
    }

    @Override
    public final Set names() {
        // Lists every stored key in decoded form. This uses different decode flags than the value
        // decoding in getValues.
        Iterable<String> iterable = (Iterable) ((Map) ((ShimmerFrame) this.target).valueMap).keySet();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(UrlCodec.decode((String) it.next(), 0, 0, false, 15));
        }
        // Because the result is a Set, two encoded keys that decode to the same name appear once.
        return ListUtils2.toSet(arrayList);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Posts a SUCCESS state with the loaded data to the target view model for kinds 3 and 15
        // and the default kind, and replaces cached values for kind 13. A null result throws from
        // the null check before anything is posted.
        switch (this.kind) {
            case 3:
                SimilarResource list = (SimilarResource) obj;
                Intrinsics.checkNotNull(list, "list");
                ((SimilarEntry) this.target).state.post(new ResourceState2(ResultStatus.SUCCESS, list, null));
                break;
            case 13:
                Map map = (Map) obj;
                Intrinsics.checkNotNull(map, "map");
                CachedValueStore store = (CachedValueStore) this.target;
                // Clearing first makes the store hold exactly the new map: keys missing from the
                // new result are dropped rather than kept.
                store.clearValues();
                store.values.putAll(map);
                break;
            case 15:
                ThemeInfo themeInfo = (ThemeInfo) obj;
                Intrinsics.checkNotNull(themeInfo, "themeInfo");
                ((ThemeViewModel) this.target).state.post(new ResourceState2(ResultStatus.SUCCESS, themeInfo, null));
                break;
            default:
                PagedList list2 = (PagedList) obj;
                Intrinsics.checkNotNull(list2, "list");
                ((PagedViewModel) this.target).state.post(new ResourceState2(ResultStatus.SUCCESS, list2, null));
                break;
        }
    }

    public final SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
        SettingsTransform prefs2;
        // getInt throws JSONException when settings_version is missing or not a number.
        int i = jSONObject.getInt("settings_version");
        // Only version 3 has a dedicated transform. For example, version 2 logs an error and falls
        // back to the default transform built with Prefs(13).
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            prefs2 = new Prefs(13);
        } else {
            prefs2 = new SvgParser();
        }
        // Whichever transform was chosen builds the settings from the same target and JSON.
        return prefs2.buildFromJson((SnackbarUtils) this.target, jSONObject);
    }

    public final void moveSpinner(int i, boolean z) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // Returns early when the offset hasn't changed, unless the header or footer has a nested
        // spinner that still needs updating.
        if (smartRefreshLayout.c == i) {
            HeaderComponent header = smartRefreshLayout.s0;
            if (header == null || !((RefreshWrapperLayout) header).hasNestedSpinner()) {
                FooterComponent footer = smartRefreshLayout.t0;
                if (footer == null || !((RefreshWrapperLayout) footer).hasNestedSpinner()) {
                    return;
                }
            }
        }
        // The previous offset is kept in i2 because later steps compare old and new values to
        // detect crossing zero.
        int i2 = smartRefreshLayout.c;
        smartRefreshLayout.c = i;
        // State is only derived from the offset when z is set and the state is dragging or
        // opening. Otherwise the offset moves without any state change.
        if (z) {
            SpinnerState state = smartRefreshLayout.z0;
            if (state.dragging || state.opening) {
                // Thresholds are products of layout fields. For example, with h0 = 100 and p0 =
                // 1.0, i = 120 selects RELEASE_TO_REFRESH and i = 50 selects PULL_DOWN. Negative
                // offsets are checked against j0 * q0 the same way, for loading.
                if (i > smartRefreshLayout.h0 * smartRefreshLayout.p0) {
                    if (smartRefreshLayout.y0 != SpinnerState.RELEASE_TO_OPEN) {
                        smartRefreshLayout.x0.setState(SpinnerState.RELEASE_TO_REFRESH);
                    }
                } else if ((-i) > smartRefreshLayout.j0 * smartRefreshLayout.q0 && !smartRefreshLayout.U) {
                    smartRefreshLayout.x0.setState(SpinnerState.RELEASE_TO_LOAD);
                } else if (i < 0 && !smartRefreshLayout.U) {
                    smartRefreshLayout.x0.setState(SpinnerState.PULL_UP);
                } else if (i > 0) {
                    smartRefreshLayout.x0.setState(SpinnerState.PULL_DOWN);
                }
            }
        }
        ContentComponent content = smartRefreshLayout.u0;
        SpinnerMode translateMode = SpinnerMode.TRANSLATE;
        if (content != null) {
            int offset;
            boolean z2;
            // z2 decides whether the content is moved and offset decides by how much. A positive
            // offset moves the content only when u(G, s0) allows it.
            if (i >= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.s0)) {
                    offset = i;
                    z2 = true;
                } else if (i2 >= 0) {
                    offset = 0;
                    z2 = false;
                } else {
                    offset = 0;
                    z2 = true;
                }
            } else {
                z2 = false;
                offset = 0;
            }
            // Handles negative and zero offsets. For example, going from i2 = 30 to i = 0 with
            // both u checks false leaves offset 0 with z2 true, so the content is snapped back to
            // 0 once.
            if (i <= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.H, smartRefreshLayout.t0)) {
                    offset = i;
                    z2 = true;
                } else if (i2 > 0) {
                    offset = 0;
                    z2 = true;
                }
            }
            if (z2) {
                smartRefreshLayout.u0.offset(offset, smartRefreshLayout.t, smartRefreshLayout.u);
                if (smartRefreshLayout.U && smartRefreshLayout.V && smartRefreshLayout.I) {
                    SpinnerComponent footerComponent = smartRefreshLayout.t0;
                    if (footerComponent != null && footerComponent.getSpinnerStyle() == translateMode && smartRefreshLayout.t(smartRefreshLayout.D)) {
                        smartRefreshLayout.t0.getView().setTranslationY(Math.max(0, offset));
                    }
                }
                boolean z3;
                SpinnerMode behindMode = SpinnerMode.BEHIND;
                SpinnerComponent headerComponent;
                // z3 and z4 mark whether the header or footer needs a redraw, either because it
                // sits behind the content or because a style flag B0 or C0 is nonzero.
                if ((!smartRefreshLayout.E || (headerComponent = smartRefreshLayout.s0) == null || headerComponent.getSpinnerStyle() != behindMode) && smartRefreshLayout.B0 == 0) {
                    z3 = false;
                } else {
                    z3 = true;
                }
                boolean z4;
                SpinnerComponent footerComponent;
                if ((!smartRefreshLayout.F || (footerComponent = smartRefreshLayout.t0) == null || footerComponent.getSpinnerStyle() != behindMode) && smartRefreshLayout.C0 == 0) {
                    z4 = false;
                } else {
                    z4 = true;
                }
                // Redraws only when a flagged side is, or just was, on the visible side of zero.
                if ((z3 && (offset >= 0 || i2 > 0)) || (z4 && (offset <= 0 || i2 < 0))) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        // Updates the header while the offset is non-negative or was positive before. This also
        // gives it one last update when the offset crosses below zero.
        if ((i >= 0 || i2 > 0) && smartRefreshLayout.s0 != null) {
            int iMax = Math.max(i, 0);
            int i3 = smartRefreshLayout.h0;
            int i4 = (int) (i3 * smartRefreshLayout.n0);
            // The drag ratio is the clamped offset over h0, with 0 replaced by 1 to avoid dividing
            // by zero. For example, 50 over 100 gives 0.5.
            float f = (iMax * 1.0f) / (i3 == 0 ? 1 : i3);
            // The header is updated when t(C) holds, or while settling outside a drag, and only if
            // the offset actually changed.
            if (smartRefreshLayout.t(smartRefreshLayout.C) || (smartRefreshLayout.y0 == SpinnerState.HEADER_SETTLING && !z)) {
                if (i2 != smartRefreshLayout.c) {
                    // A translate-style header is shifted by the new offset. A scale-style header
                    // is instead re-measured and laid out at the new height.
                    if (smartRefreshLayout.s0.getSpinnerStyle() == translateMode) {
                        smartRefreshLayout.s0.getView().setTranslationY(smartRefreshLayout.c);
                        if (smartRefreshLayout.B0 != 0 && smartRefreshLayout.v0 != null && !smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.s0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.s0.getSpinnerStyle().scale) {
                        View view = smartRefreshLayout.s0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Falls back to J0 when the view's layout params carry no margins.
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : SmartRefreshLayout.J0;
                        // The height is the offset minus the vertical margins, floored at 0. For
                        // example, an offset of 40 with margins 10 and 10 gives 20.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(smartRefreshLayout.c - marginLayoutParams.bottomMargin - marginLayoutParams.topMargin, 0), 1073741824));
                        int i6 = marginLayoutParams.leftMargin;
                        // The header is laid out from its top margin plus l0.
                        int i7 = marginLayoutParams.topMargin + smartRefreshLayout.l0;
                        view.layout(i6, i7, view.getMeasuredWidth() + i6, view.getMeasuredHeight() + i7);
                    }
                    ((RefreshWrapperLayout) smartRefreshLayout.s0).propagateFloatingState(z, f, iMax, i3, i4);
                }
                // While dragging, nested spinners receive the horizontal ratio k over width, with
                // a zero width treated as 1.
                if (z && ((RefreshWrapperLayout) smartRefreshLayout.s0).hasNestedSpinner()) {
                    int i8 = (int) smartRefreshLayout.k;
                    int width = smartRefreshLayout.getWidth();
                    ((RefreshWrapperLayout) smartRefreshLayout.s0).propagatePullRatio(smartRefreshLayout.k / (width == 0 ? 1 : width), i8, width);
                }
            }
        }
        // Mirrors the header block for the footer, using the negated offset so that all of its
        // values are non-negative.
        if ((i <= 0 || i2 < 0) && smartRefreshLayout.t0 != null) {
            // For example, i = -30 gives iMin = 30, and any positive i gives 0.
            int iMin = -Math.min(i, 0);
            int i9 = smartRefreshLayout.j0;
            int i10 = (int) (i9 * smartRefreshLayout.o0);
            float f2 = (iMin * 1.0f) / (i9 == 0 ? 1 : i9);
            if (smartRefreshLayout.t(smartRefreshLayout.D) || (smartRefreshLayout.y0 == SpinnerState.FOOTER_SETTLING && !z)) {
                if (i2 != smartRefreshLayout.c) {
                    if (smartRefreshLayout.t0.getSpinnerStyle() == translateMode) {
                        smartRefreshLayout.t0.getView().setTranslationY(smartRefreshLayout.c);
                        if (smartRefreshLayout.C0 != 0 && smartRefreshLayout.v0 != null && !smartRefreshLayout.u(smartRefreshLayout.H, smartRefreshLayout.t0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.t0.getSpinnerStyle().scale) {
                        View view2 = smartRefreshLayout.t0.getView();
                        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : SmartRefreshLayout.J0;
                        view2.measure(View.MeasureSpec.makeMeasureSpec(view2.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max((-smartRefreshLayout.c) - marginLayoutParams2.bottomMargin - marginLayoutParams2.topMargin, 0), 1073741824));
                        int i12 = marginLayoutParams2.leftMargin;
                        int i13 = marginLayoutParams2.topMargin;
                        // The footer is anchored to the bottom. With a measured height of 1000,
                        // top margin 0, m0 0 and a view height of 80, it occupies 920 to 1000.
                        int iMeasuredHeight = (smartRefreshLayout.getMeasuredHeight() + i13) - smartRefreshLayout.m0;
                        view2.layout(i12, iMeasuredHeight - view2.getMeasuredHeight(), view2.getMeasuredWidth() + i12, iMeasuredHeight);
                    }
                    ((RefreshWrapperLayout) smartRefreshLayout.t0).propagateFloatingState(z, f2, iMin, i9, i10);
                }
                if (z && ((RefreshWrapperLayout) smartRefreshLayout.t0).hasNestedSpinner()) {
                    int i14 = (int) smartRefreshLayout.k;
                    int width2 = smartRefreshLayout.getWidth();
                    ((RefreshWrapperLayout) smartRefreshLayout.t0).propagatePullRatio(smartRefreshLayout.k / (width2 == 0 ? 1 : width2), i14, width2);
                }
            }
        }
    }

    @Override
    public final void onTabClick(TextItem tab) {
        // Runs the tapped banner's action as a "click". It does nothing when there is no tab
        // callback, no item list, a null entry or an entry without an action.
        BannerTabsView bannerView = (BannerTabsView) this.target;
        if (bannerView.tabCallback == null) {
            return;
        }
        int i = tab.position;
        List<TabEntry> list = bannerView.items;
        if (list == null) {
            return;
        }
        // list.get throws if the tab position is outside the item list.
        TabEntry entry = (TabEntry) list.get(i);
        ItemModel banner = null;
        if (entry != null) {
            banner = entry.content.action;
        }
        if (banner == null) {
            return;
        }
        ActionDispatcher dispatcher = ((PagerBinding) ((AdEventHandler) bannerView.tabCallback).target).actionDispatcher;
        dispatcher.getClass();
        if (banner.payload != null) {
            int i2 = DebugFlags.level;
        }
        ResolverScope resolverScope = dispatcher.scope;
        DivView divView = resolverScope.source;
        // The action handler comes from the source view when there is one. Otherwise null is
        // passed to the handler.
        ClickActionHandler actionHandler = divView != null ? divView.getActionHandler() : null;
        dispatcher.handler.handle(divView, resolverScope.resolver, banner, "click", null, actionHandler);
    }

    public final void setSpinnerStyleFlag(RefreshWrapperLayout refreshInternal, int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // A Paint is created lazily, the first time a nonzero flag is set, and kept afterwards
        // even if the flag returns to 0.
        if (smartRefreshLayout.v0 == null && i != 0) {
            smartRefreshLayout.v0 = new Paint();
        }
        // The header is checked first. A component matching neither header nor footer changes no
        // flag.
        if (refreshInternal.equals(smartRefreshLayout.s0)) {
            smartRefreshLayout.B0 = i;
        } else if (refreshInternal.equals(smartRefreshLayout.t0)) {
            smartRefreshLayout.C0 = i;
        }
    }

    public final void setState(SpinnerState newState) {
        // Dispatches on the state's ordinal. Most states apply w(state) only when the layout isn't
        // opening and the relevant side is enabled through t(C) or t(D). Otherwise the state is
        // recorded through setViceState.
        switch (newState.ordinal()) {
            case 0:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                // Already at offset 0, only the state changes. Otherwise the layout is animated
                // back to 0 first.
                if (smartRefreshLayout.y0 != SpinnerState.IDLE && smartRefreshLayout.c == 0) {
                    smartRefreshLayout.w(SpinnerState.IDLE);
                } else if (smartRefreshLayout.c != 0) {
                    animateTo(0);
                }
                break;
            case 1:
                SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout2.y0.opening || !smartRefreshLayout2.t(smartRefreshLayout2.C)) {
                    smartRefreshLayout2.setViceState(SpinnerState.PULL_DOWN);
                } else {
                    smartRefreshLayout2.w(SpinnerState.PULL_DOWN);
                }
                break;
            case 2:
                SmartRefreshLayout smartRefreshLayout3 = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout3.t(smartRefreshLayout3.D)) {
                    SpinnerState state = smartRefreshLayout3.y0;
                    if (!state.opening && !state.finishing && (!smartRefreshLayout3.U || !smartRefreshLayout3.I || !smartRefreshLayout3.V)) {
                        smartRefreshLayout3.w(SpinnerState.PULL_UP);
                        break;
                    }
                }
                smartRefreshLayout3.setViceState(SpinnerState.PULL_UP);
                break;
            case 3:
                SmartRefreshLayout smartRefreshLayout4 = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout4.y0.opening || !smartRefreshLayout4.t(smartRefreshLayout4.C)) {
                    smartRefreshLayout4.setViceState(SpinnerState.PULL_DOWN_CANCELED);
                } else {
                    smartRefreshLayout4.w(SpinnerState.PULL_DOWN_CANCELED);
                    // A canceled pull is followed by a second setState call for IDLE, so the
                    // layout does not stay in the canceled state.
                    setState(SpinnerState.IDLE);
                }
                break;
            case 4:
                SmartRefreshLayout smartRefreshLayout5 = (SmartRefreshLayout) this.target;
                if (!smartRefreshLayout5.t(smartRefreshLayout5.D) || smartRefreshLayout5.y0.opening || (smartRefreshLayout5.U && smartRefreshLayout5.I && smartRefreshLayout5.V)) {
                    smartRefreshLayout5.setViceState(SpinnerState.PULL_UP_CANCELED);
                } else {
                    smartRefreshLayout5.w(SpinnerState.PULL_UP_CANCELED);
                    setState(SpinnerState.IDLE);
                }
                break;
            case 5:
                SmartRefreshLayout smartRefreshLayout6 = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout6.y0.opening || !smartRefreshLayout6.t(smartRefreshLayout6.C)) {
                    smartRefreshLayout6.setViceState(SpinnerState.RELEASE_TO_REFRESH);
                } else {
                    smartRefreshLayout6.w(SpinnerState.RELEASE_TO_REFRESH);
                }
                break;
            case 6:
                SmartRefreshLayout smartRefreshLayout7 = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout7.t(smartRefreshLayout7.D)) {
                    SpinnerState state2 = smartRefreshLayout7.y0;
                    if (!state2.opening && !state2.finishing && (!smartRefreshLayout7.U || !smartRefreshLayout7.I || !smartRefreshLayout7.V)) {
                        smartRefreshLayout7.w(SpinnerState.RELEASE_TO_LOAD);
                        break;
                    }
                }
                smartRefreshLayout7.setViceState(SpinnerState.RELEASE_TO_LOAD);
                break;
            case 7:
                SmartRefreshLayout smartRefreshLayout8 = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout8.y0.opening || !smartRefreshLayout8.t(smartRefreshLayout8.C)) {
                    smartRefreshLayout8.setViceState(SpinnerState.RELEASE_TO_OPEN);
                } else {
                    smartRefreshLayout8.w(SpinnerState.RELEASE_TO_OPEN);
                }
                break;
            case 9:
                SmartRefreshLayout smartRefreshLayout9 = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout9.y0.opening || !smartRefreshLayout9.t(smartRefreshLayout9.C)) {
                    smartRefreshLayout9.setViceState(SpinnerState.HEADER_RELEASED);
                } else {
                    smartRefreshLayout9.w(SpinnerState.HEADER_RELEASED);
                }
                break;
            case 10:
                SmartRefreshLayout smartRefreshLayout10 = (SmartRefreshLayout) this.target;
                if (smartRefreshLayout10.y0.opening || !smartRefreshLayout10.t(smartRefreshLayout10.D)) {
                    smartRefreshLayout10.setViceState(SpinnerState.FOOTER_RELEASED);
                } else {
                    smartRefreshLayout10.w(SpinnerState.FOOTER_RELEASED);
                }
                break;
            // Refreshing and loading are delegated to the layout's own setters instead of w.
            case 11:
                ((SmartRefreshLayout) this.target).setStateRefreshing(true);
                break;
            case 12:
                ((SmartRefreshLayout) this.target).setStateLoading(true);
                break;
            // Ordinals without a case, including 8, are passed straight to w.
            default:
                ((SmartRefreshLayout) this.target).w(newState);
                break;
        }
    }

    @Override
    public final void subscribe(DisplayReceiver sc) {
        // Delivers the window manager's default display to the receiver synchronously.
        sc.onDisplay(((WindowManager) this.target).getDefaultDisplay());
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNull(e, "e");
        // Failures mirror onSuccess. Kind 0 reports FALSE, kind 13 ignores the error, and the
        // other kinds log it and post an ERROR state carrying only the message.
        switch (this.kind) {
            case 0:
                ((BooleanCallback) this.target).invoke(Boolean.FALSE);
                break;
            case 3:
                Logger2.logError("I41", "filterSimilar onError", e);
                ((SimilarEntry) this.target).state.post(new ResourceState2(ResultStatus.ERROR, null, e.getMessage()));
                break;
            case 13:
                break;
            case 15:
                Logger2.logError("bf1", "refreshTheme onError", e);
                ((ThemeViewModel) this.target).state.post(new ResourceState2(ResultStatus.ERROR, null, e.getMessage()));
                break;
            default:
                PagedList.Config config = PagedViewModel.PAGE_CONFIG;
                Logger2.logError("pk1", "filterUgc onError", e);
                ((PagedViewModel) this.target).state.post(new ResourceState2(ResultStatus.ERROR, null, e.getMessage()));
                break;
        }
    }

    @Override
    public final void setValues(String name, Iterable values) {
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(values, "values");
        // Names are encoded with the flag set to false and values with it set to true. The encoded
        // list replaces whatever the builder held under that name.
        String encodedName = UrlCodec.encode(name, false);
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(values, 10));
        Iterator it = values.iterator();
        while (it.hasNext()) {
            String value = (String) it.next();
            // A null element throws here, so nothing is stored when any value is null.
            Intrinsics.checkNotNull(value, "<this>");
            arrayList2.add(UrlCodec.encode(value, true));
        }
        ((ShimmerFrame) this.target).setValues(encodedName, arrayList2);
    }

    /**
     * Fixes kind 23 for the URL-encoding role used by getValues, setValues, names and getKeySet.
     */
    public TaggedAdapter(ShimmerFrame encodedParametersBuilder) {
        this.kind = 23;
        Intrinsics.checkNotNull(encodedParametersBuilder, "encodedParametersBuilder");
        this.target = encodedParametersBuilder;
    }

    /**
     * General form: the caller chooses which kind-specific branches apply to obj.
     */
    public TaggedAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Uses a marker file in the no-backup directory to detect restored preferences. That directory
     * is not backed up, but preferences can be restored, so non-empty preferences without the
     * marker are treated as restored state and cleared.
     */
    public TaggedAdapter(Context context) {
        this.kind = 9;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (file.exists()) {
            return;
        }
        try {
            // If createNewFile returns false because the file appeared in the meantime, the
            // preferences are left untouched.
            if (file.createNewFile()) {
                boolean empty;
                // Reads and clears are synchronized on this instance.
                synchronized (this) {
                    empty = ((SharedPreferences) this.target).getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    // commit writes synchronously, so the cleared state is on disk before the
                    // constructor returns.
                    synchronized (this) {
                        ((SharedPreferences) this.target).edit().clear().commit();
                    }
                }
            }
        } catch (IOException e) {
            // A failure to create the marker is logged only when debug logging is enabled. The
            // preferences are kept as they are.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    public TaggedAdapter(TypefaceProvider typefaceProvider) {
        this.kind = 11;
        Intrinsics.checkNotNull(typefaceProvider, "typefaceProvider");
        this.target = typefaceProvider;
    }

    /**
     * Fixes kind 8. execute relies on this target being the lambda that supplies the database
     * wrapper.
     */
    public TaggedAdapter(ResultProvider provider) {
        this.kind = 8;
        this.target = (KotlinLambda) provider;
    }
}
