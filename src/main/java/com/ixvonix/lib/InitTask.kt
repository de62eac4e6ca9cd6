/*
 * Runnable that bundles many unrelated background jobs and picks one by the integer id given at
 * construction; run() performs only that job, so an instance repeats the same work on every run.
 * Many jobs share one pattern: skip when LoggingGuard reports the owning class as disabled,
 * otherwise run and hand any Throwable to LoggingGuard.record for that class. The jobs restore the
 * app-events session from default shared preferences, cache purchase data in PurchaseCache, load
 * or refresh models through ModelStore, and set up MetricsHelper and Prefs state; the remaining
 * ids call SDK entry points directly.
 */
package com.ixvonix.lib

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.amazon.device.ads.DtbDeviceRegistration
import com.facebook.FacebookSdk
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.inmobi.sdk.InMobiSdk
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.norsalix.art.PaintingApplication
import com.smaato.sdk.core.util.fi.FunctionUtils
import com.smaato.sdk.nativead.model.NativeSomaAdRequest
import com.verve.atom.sdk.AtomRuntime
import com.verve.atom.sdk.utils.Threads
import com.vungle.ads.AnalyticsClient

import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

internal class InitTask(private val taskId: Int) : java.lang.Runnable {

    /**
     * Ignores both arguments and selects job 2.
     */
    constructor(source: AdEventSource, state: AdPlaybackState) : this(2)

    override fun run() {
        when (taskId) {
            // Any Exception from the probe is dropped without a record; only other Throwables,
            // such as Errors, reach LoggingGuard.
            0 -> if (!LoggingGuard.isDisabled(MemoryInfoProbe::class.java)) try {
                val activityManager = FacebookSdk.getApplicationContext().getSystemService(
                    Context.ACTIVITY_SERVICE
                ) as ActivityManager
                MemoryInfoProbe.probe(activityManager)
            } catch (e: Exception) {
            } catch (t: Throwable) {
                LoggingGuard.record(MemoryInfoProbe::class.java, t)
            }
            // Runs only while no session is stored. The saved session is rebuilt only when the
            // start time and end time are non-zero and the id is non-null; otherwise
            // SessionStore.session stays null.
            1 -> if (SessionStore.session == null) {
                var currentSession: SessionInfo? = null
                val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                    FacebookSdk.getApplicationContext()
                )
                val lastSessionGUID: String?
                val sessionStartTime: Long = prefs.getLong(
                    "com.facebook.appevents.SessionInfo.sessionStartTime", 0
                )
                val sessionEndTime: Long = prefs.getLong(
                    "com.facebook.appevents.SessionInfo.sessionEndTime", 0
                )
                lastSessionGUID = prefs.getString(
                    "com.facebook.appevents.SessionInfo.sessionId", null
                )
                if (sessionStartTime != 0L && sessionEndTime != 0L &&
                    lastSessionGUID != null
                ) {
                    currentSession = SessionInfo(
                        sessionStartTime,
                        sessionEndTime
                    )
                    currentSession.interruptionCount = prefs.getInt(
                        "com.facebook.appevents.SessionInfo.interruptionCount",
                        0
                    )

                    // Same default preferences as above; the source application info is attached
                    // only when the calling-package key exists, and is null otherwise.
                    val prefs2: SharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                    var sourceApplicationInfo: SourceApplicationInfo? = null
                    if (prefs2.contains(
                            "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage"
                        )
                    ) {
                        val callingApplicationPackage: String? = prefs2.getString(
                            "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null
                        )
                        val openedByApplink = prefs2.getBoolean(
                            "com.facebook.appevents.SourceApplicationInfo.openedByApplink", false
                        )
                        sourceApplicationInfo = SourceApplicationInfo(
                            callingApplicationPackage, openedByApplink)
                    }
                    currentSession.sourceApplicationInfo = sourceApplicationInfo
                    // The restored session keeps its stored end time and interruption count, but
                    // its start time is reset to the current clock.
                    currentSession.sessionStartTime = System.currentTimeMillis()
                    // UUID.fromString throws IllegalArgumentException on a malformed stored id,
                    // and run() then ends before SessionStore.session is assigned.
                    currentSession.sessionId = UUID.fromString(lastSessionGUID)
                }
                SessionStore.session = currentSession
            }
            2 -> throw NullPointerException()
            3 -> AlarmManagerSchedulerBroadcastReceiver.a
            4 -> AnalyticsClient.b()
            5 -> {
                // Takes the first available context: the weak reference, then ContextProvider,
                // then the application instance; the !! throws if all three are null.
                val context: Context = WeakContextHolder.contextRef?.get()
                    ?: ContextProvider.getContext()
                    ?: PaintingApplication.instance!!
                Flags.start(context)
            }
            6 -> AtomRuntime.a()
            7 -> AtomRuntime.b()
            8 -> DtbDeviceRegistration.a()
            9 -> FunctionUtils.a()
            10 -> {
                val applicationContext: Context =
                    FacebookSdk.getApplicationContext()
                val inAppPurchases =
                    PurchaseQuery.queryPurchases(applicationContext, PurchaseCache.billingToken)
                var purchaseHistory: ArrayList<SerializedPurchase?>? = inAppPurchases
                // Purchase history is consulted only when the current in-app query returns
                // nothing. purchaseHistory is reset to null first, so a disabled guard or a thrown
                // error stores null rather than a list.
                if (inAppPurchases.isEmpty()) {
                    purchaseHistory = null
                    val billingToken = PurchaseCache.billingToken
                    if (!LoggingGuard.isDisabled(PurchaseQuery::class.java)) try {
                        val emptyHistory = ArrayList<SerializedPurchase?>()
                        // Without a billing token, or when the billing service class or its
                        // getPurchaseHistory method cannot be found, an empty list is stored
                        // instead of history.
                        purchaseHistory = if (billingToken != null) {
                            val serviceClass = PurchaseQuery.loadClass(
                                applicationContext,
                                "com.android.vending.billing.IInAppBillingService"
                            )
                            if (serviceClass != null &&
                                PurchaseQuery.findMethod(serviceClass, "getPurchaseHistory") != null
                            ) {
                                PurchaseQuery.toPurchaseList(
                                    PurchaseQuery.queryInAppPurchaseHistory(applicationContext, billingToken)
                                )
                            } else {
                                emptyHistory
                            }
                        } else {
                            emptyHistory
                        }
                    } catch (t: Throwable) {
                        LoggingGuard.record(PurchaseQuery::class.java, t)
                    }
                }
                // Stored with flag false, like the current purchases in job 11; job 11 stores
                // subscription history with true.
                PurchaseCache.store(applicationContext, purchaseHistory, false)
            }
            11 -> {
                val applicationContext: Context =
                    FacebookSdk.getApplicationContext()
                // Current purchases are stored first, so they are cached even if the subscription
                // history query below fails.
                PurchaseCache.store(
                    applicationContext,
                    PurchaseQuery.queryPurchases(applicationContext, PurchaseCache.billingToken),
                    false
                )
                val billingToken = PurchaseCache.billingToken
                var subscriptionPurchaseHistory: ArrayList<SerializedPurchase?>? = null
                // Queries the "subs" history with the same billing token; with the guard disabled
                // or on a thrown error, null is stored.
                if (!LoggingGuard.isDisabled(PurchaseQuery::class.java)) try {
                    subscriptionPurchaseHistory = PurchaseQuery.toPurchaseList(
                        PurchaseQuery.queryPurchaseHistory(applicationContext, "subs", billingToken)
                    )
                } catch (t: Throwable) {
                    LoggingGuard.record(PurchaseQuery::class.java, t)
                }
                PurchaseCache.store(applicationContext, subscriptionPurchaseHistory, true)
            }
            // Jobs 12 and 13 perform the same flush under the EventQueue guard.
            12 -> if (!LoggingGuard.isDisabled(EventQueue::class.java)) try {
                EventQueue.flush()
            } catch (t: Throwable) {
                LoggingGuard.record(EventQueue::class.java, t)
            }
            13 -> if (!LoggingGuard.isDisabled(EventQueue::class.java)) try {
                EventQueue.flush()
            } catch (t: Throwable) {
                LoggingGuard.record(EventQueue::class.java, t)
            }
            14 -> InMobiSdk.b()
            15 -> InMobiUnifiedIdService.a()
            16 -> if (!LoggingGuard.isDisabled(FeatureReporter::class.java)) try {
                val applicationContext: Context = FacebookSdk.getApplicationContext()
                val identifiers = com.facebook.internal.a.a(applicationContext)
                if (identifiers == null || !identifiers.e) {
                    val reporter = FeatureReporter
                    // The registry is cleared before the fetched JSON is parsed, so malformed JSON
                    // leaves it empty instead of keeping the old rules; a missing settings object
                    // or rules string leaves the old rules in place.
                    if (!LoggingGuard.isDisabled(reporter)) try {
                        val settings = com.facebook.internal.z.h(
                            FacebookSdk.getApplicationId(), false
                        )
                        if (settings != null) {
                            val rulesJson = settings.j
                            if (rulesJson != null) {
                                try {
                                    RuleRegistry.getRules().clear()
                                    RuleParser.loadRules(JSONObject(rulesJson))
                                } catch (e: JSONException) {
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        LoggingGuard.record(reporter, t)
                    }
                    // Set even when fetching or loading the rules failed, since those failures are
                    // caught by the inner handlers.
                    FeatureReporter.enabled = true
                }
            } catch (t: Throwable) {
                LoggingGuard.record(FeatureReporter::class.java, t)
            }
            17 -> if (!LoggingGuard.isDisabled(ModelStore::class.java)) try {
                val sharedPreferences = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE)
                val storedModels = sharedPreferences.getString("models", null)
                // A missing or empty stored string yields an empty object, which forces a fresh
                // request below.
                var modelInfo = if (storedModels != null && storedModels.length != 0) {
                    JSONObject(storedModels)
                } else {
                    JSONObject()
                }
                val lastTimestamp = sharedPreferences.getLong("model_request_timestamp", 0)
                val modelRequestEnabled =
                    com.facebook.internal.s.b(com.facebook.internal.q.ModelRequest)
                val modelStore = ModelStore
                // Cached models are reused for three days.
                var isCacheValid = false
                // The cache counts as valid only when model requests are enabled, something is
                // cached, ModelStore is not disabled and a request time was saved; e.g. a save two
                // days old gives 172800000 ms, under the limit, so no request is made.
                if (modelRequestEnabled && modelInfo.length() != 0 &&
                    !LoggingGuard.isDisabled(modelStore) && lastTimestamp != 0L
                ) {
                    try {
                        isCacheValid = System.currentTimeMillis() - lastTimestamp < 259200000L
                    } catch (t: Throwable) {
                        LoggingGuard.record(modelStore, t)
                    }
                }
                if (!isCacheValid) {
                    // A null response returns from run() entirely, so neither addModels nor
                    // enableModels runs and the stored cache stays as it was.
                    modelInfo = modelStore.requestModels() ?: return
                    sharedPreferences.edit()
                        .putString("models", modelInfo.toString())
                        .putLong("model_request_timestamp", System.currentTimeMillis())
                        .apply()
                }
                // Models are added before they are enabled, whether they came from the cache or a
                // fresh request.
                modelStore.addModels(modelInfo)
                modelStore.enableModels()
            } catch (e: Exception) {
            } catch (t: Throwable) {
                LoggingGuard.record(ModelStore::class.java, t)
            }
            // Guarded and recorded under ModelStore even though it calls MetricsHelper.init.
            18 -> if (!LoggingGuard.isDisabled(ModelStore::class.java)) try {
                MetricsHelper.init()
            } catch (t: Throwable) {
                LoggingGuard.record(ModelStore::class.java, t)
            }
            19 -> if (!LoggingGuard.isDisabled(ModelStore::class.java)) try {
                // Needs both the ModelStore and the Prefs guard open; Prefs.enabled is set before
                // the sample is fetched, so it stays true if the fetch throws.
                if (!LoggingGuard.isDisabled(Prefs::class.java)) try {
                    Prefs.enabled = true
                    val samplingDisabledData =
                        com.facebook.internal.u.b(
                            "FBSDKFeatureIntegritySample",
                            FacebookSdk.getApplicationId(), false
                        )
                    Prefs.sample = samplingDisabledData
                } catch (t: Throwable) {
                    LoggingGuard.record(Prefs::class.java, t)
                }
            } catch (t: Throwable) {
                LoggingGuard.record(ModelStore::class.java, t)
            }
            20 -> NativeSomaAdRequest.b()
            21 -> NativeSomaAdRequest.a()
            22 -> com.inmobi.media.R4.c()
            23 -> if (!LoggingGuard.isDisabled(MetricsHelper::class.java)) try {
                // The started flag is set before start() runs, so a start that throws is not
                // repeated by a later run.
                if (!MetricsHelper.started.get()) {
                    MetricsHelper.started.set(true)
                    MetricsHelper.start()
                }
            } catch (t: Throwable) {
                LoggingGuard.record(MetricsHelper::class.java, t)
            }
            24 -> {
                Threads.shutdown()
            }
            25 -> {
                com.ironsource.bt.g()
            }
            26 -> {
                com.inmobi.media.ga.c()
            }
            27 -> {
                com.inmobi.media.ga.a()
            }
            28 -> io.bidmachine.rendering.internal.animation.h.b()
            else -> com.inmobi.media.h2.a()
        }
    }
}
