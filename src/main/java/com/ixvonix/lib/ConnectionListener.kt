/*
 * Bundles many unrelated roles into one class: the integer kind picks the role, and the two
 * untyped slots, first and second, hold the collaborators that role needs. Each constructor fills
 * the slots for one role, for example a byte stream with its writer, maps guarded by a lock
 * object, a template provider, a context with a view-id store, or pager wiring. Most methods cast
 * first and second to the types they expect, so a method called on an instance built for another
 * role fails with ClassCastException. Some derived state, such as the snapshot map and the
 * transport backend registry, is built on the first request and then cached in second. The
 * companion object turns declarative transition and pager-indicator specs into Android transitions
 * and shape styles.
 */
package com.ixvonix.lib

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.banner.BannerInfo
import com.norsalix.art.banner.BannerInfoList
import com.norsalix.art.model.GifInfoList
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.request.ResultData
import com.norsalix.art.view.GalleryRecyclerView

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections

import kotlin.math.max

import okio.Buffer
import okio.ByteString
import okio.Options

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements every listed interface at once, but only the members that match the instance's kind
 * have the slot contents they cast to.
 */
class ConnectionListener : ParsingEnvironment, OnSuccessListener<Any?>, kotlinx.coroutines.flow.Flow<Any?>, ViewBinding, ResourceFetcher, Callback<Any?>, AdStoreListener, MaxAdListener, DependencyProvider, StackTraceTrimmer {
    /** Selects which behaviour this instance provides; [first] and [second] hold its state. */
    @JvmField val kind: Int
    /**
     * Both slots are mutable: detach clears them, and snapshot and getBackendFactory store the
     * maps they build in second.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    /**
     * Stores both slots exactly as given; optionsOf uses this with kind 21 to keep the names and
     * their matching Options.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Leaves both slots null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds the default state for kinds that need fresh containers instead of injected
     * collaborators.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                // 512 bytes is only the initial capacity; the stream grows as the DataOutputStream
                // in second writes through to it, and first keeps the raw buffer so the written
                // bytes can be read back.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            // Kind 19 keeps the source map in first and leaves second null, which snapshot reads
            // as "no copy built yet".
            19 -> first = HashMap<Any?, Any?>()
            20 -> {
                // Kind 20 holds two independent synchronized maps, each locked per call, so a
                // sequence of calls across them is not atomic.
                first = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
                second = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
            }
            else -> {
                // Any other kind gets a plain lock object in first, which removeEntry and
                // clearEntries hold while they change the LinkedHashMap in second.
                first = Any()
                second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * The same provider goes in both slots, so parseTemplates (which reads first) and getTemplates
     * (which reads second) work on one shared cache.
     */
    constructor(c: CachingTemplateProvider) {
        kind = 2
        first = c
        second = c
    }

    constructor(c: HashMap<*, *>, d: TypefaceProvider) {
        kind = 5
        first = c
        second = d
    }

    /**
     * Kind 4 is the transition builder: first supplies display metrics for slide distances, and
     * second maps div ids to numeric view ids for transition targets.
     */
    constructor(c: Context, d: KeyedStore) {
        kind = 4
        first = c
        second = d
    }

    /**
     * Kind 26 starts with second null so that getBackendFactory loads the backend map on its first
     * call.
     */
    constructor(c: Context) {
        kind = 26
        second = null
        first = c
    }

    /**
     * first holds the trimmers tried in order, and second holds the limiter used as a last resort
     * when the result is still over 1024 frames.
     */
    constructor(c: Array<StackTraceTrimmer>) {
        kind = 28
        first = c
        second = StackTraceLimiter(18)
    }

    /**
     * Kind 9 tunes ViewPager2 view caching and the offscreen page limit from how many pages fit in
     * the given size.
     */
    constructor(parent: PagerView, size: Int, spacing: Float, pageSize: PageSizeProvider, paddings: PaddingSpec, skipOffscreenCallback: Boolean, binding: RecyclerView.Adapter<*>) {
        kind = 9
        first = parent
        second = binding
        // A zero item size leaves the pager at its defaults and skips the division below.
        if (pageSize.itemSize() != 0.0F) {
            val viewPager: ViewPager2 = parent.getViewPager()
            // Number of pages visible at once, for example size 1000, item size 300 and spacing 20
            // gives 1000 / 320 = 3.125.
            val f1 = size / (pageSize.itemSize() + spacing)
            val recyclerView: RecyclerView? = parent.getRecyclerView()
            if (recyclerView != null) {
                // Caches the visible page count rounded up plus two, so 3.125 gives ceil(3.125) +
                // 2 = 6 views.
                recyclerView.setItemViewCacheSize(Math.ceil(f1.toDouble()).toFloat().toInt() + 2)
            }
            if (pageSize.fillsViewport) {
                // ViewPager2 accepts only a limit of at least 1 or -1, hence the floor of 1: 3.125
                // gives ceil(2.125) = 3, and 0.8 gives ceil(-0.2) = 0, raised to 1.
                viewPager.setOffscreenPageLimit(Math.max(Math.ceil((f1 - 1).toDouble()).toFloat().toInt(), 1))
            } else {
                val e = pageSize.neighbourSize()
                // A neighbour page wider than the spacing gets a fixed limit of one page on each
                // side.
                if (e > spacing) {
                    viewPager.setOffscreenPageLimit(1)
                } else if (skipOffscreenCallback || !(paddings.start < e) && !(paddings.end < e)) {
                    // -1 is ViewPager2's default-limit constant, used when the callback is skipped
                    // or when neither padding is smaller than the neighbour size.
                    viewPager.setOffscreenPageLimit(-1)
                } else {
                    // Otherwise the dispatcher runs once now for the current item, and then again
                    // on every page change through the registered callback.
                    val c1 = LambdaDispatcher(this, 26)
                    c1.invoke(viewPager.getCurrentItem())
                    parent.setChangePageCallbackForOffScreenPages(PageChangeCallback(c1))
                }
            }
        }
    }

    /**
     * Forwards the upstream flow in first to the collector, wrapped in a CollectorAdapter whose
     * mode depends on kind.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // For kind 11 the adapter applies the predicate in second and can stop collection early by
        // throwing FlowAbortedException.
        if (kind == 11) {
            val source = first as kotlinx.coroutines.flow.Flow<Any?>
            val adapter = CollectorAdapter(second as FlowPredicate, collector, 3)
            try {
                source.collect(adapter)
            } catch (e: FlowAbortedException) {
                // Only the abort raised for this collector ends the flow quietly.
                if (e.owner !== adapter) {
                    // An abort that belongs to another, nested adapter must reach its own collect,
                    // so only this adapter's abort is swallowed.
                    throw e
                }
            }
        } else {
            // Other kinds pass second to the adapter as an extra argument and have no abort
            // handling, so every exception from upstream propagates.
            val adapter = CollectorAdapter(collector, second, 4)
            (first as kotlinx.coroutines.flow.Flow<Any?>).collect(adapter)
        }
    }

    /**
     * Shortens stack traces longer than 1024 frames, first with the given trimmer,
     * then with the fallback limiter if still too long.
     */
    override fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> = if (elements.size <= 1024) elements else {
        // Example: a 2000-frame trace is handed to the first trimmer, and if the result still has
        // more than 1024 frames, the limiter in second shortens it.
        val c = first as Array<StackTraceTrimmer>
        var elements2 = elements
        for (i in 0 until 1) {
            val k = c[i]
            if (elements2.size <= 1024) break
            elements2 = k.trimStackTrace(elements)
        }
        if (elements2.size > 1024) (second as StackTraceLimiter).trimStackTrace(elements2) else elements2
    }

    /**
     * Builds a new CreationContextFactory on every call, pairing the context from first's factory
     * with a clock obtained from second's provider at that moment.
     */
    override fun get(): Any {
        val context = (first as ContextFactory).context as Context
        val dependency = (second as DependencyProvider).get()
        return CreationContextFactory(context, dependency as SqliteEventStore.Clock)
    }

    /**
     * Builds one TransitionSet covering three groups: views leaving fromTree, views whose bounds
     * change, and views entering toTree; each is matched to a view through its div id.
     */
    fun createTransitions(fromTree: DivTreeWalk?, toTree: DivTreeWalk?, fromResolver: NodeContext, toResolver: NodeContext): TransitionSet {
        val set = TransitionSet()
        // 0 is TransitionSet.ORDERING_TOGETHER, so all three groups start together, and any
        // staggering comes only from each child's start delay.
        set.setOrdering(0)
        val idStore = second as KeyedStore

        // Set disappearing transitions order.
        if (fromTree != null) {
            // Only items that have both an id and a transitionOut contribute, and they are built
            // with mode 2, the disappearing mode.
            val transitions: MutableList<Transition> = ArrayList()
            val iterator = DivTreeIterator(fromTree)
            while (iterator.hasNext()) {
                val item = iterator.next() as DivItem
                val id: String? = item.div.getBase().getId()
                val transition: AppearanceTransition? = item.div.getBase().getTransitionOut()
                if (id != null && transition != null) {
                    // The target is the numeric view id stored for the div id, so each transition
                    // animates only that one view.
                    transitions.add(buildAnimatorTransition(transition, 2, fromResolver).apply { addTarget(idStore.getViewId(id)) })
                }
            }
            TransitionSetHelper.addAll(set, transitions)
        }

        // Set changes transitions order.
        if (fromTree != null && toTree != null) {
            // Change transitions need both trees but are read only from fromTree, using
            // fromResolver to evaluate their expressions.
            val transitions: MutableList<Transition> = ArrayList()
            val iterator = DivTreeIterator(fromTree)
            while (iterator.hasNext()) {
                val item = iterator.next() as DivItem
                val id: String? = item.div.getBase().getId()
                val transition: BoundsTransition? = item.div.getBase().getTransitionChange()
                if (id != null && transition != null) {
                    transitions.add(buildBoundsTransition(transition, fromResolver).apply { addTarget(idStore.getViewId(id)) })
                }
            }
            TransitionSetHelper.addAll(set, transitions)
        }

        // Set appearing transitions order.
        if (toTree != null) {
            // Appearing items come from the new tree, use mode 1 and are evaluated with
            // toResolver.
            val transitions: MutableList<Transition> = ArrayList()
            val iterator = DivTreeIterator(toTree)
            while (iterator.hasNext()) {
                val item = iterator.next() as DivItem
                val id: String? = item.div.getBase().getId()
                val transition: AppearanceTransition? = item.div.getBase().getTransitionIn()
                if (id != null && transition != null) {
                    transitions.add(buildAnimatorTransition(transition, 1, toResolver).apply { addTarget(idStore.getViewId(id)) })
                }
            }
            TransitionSetHelper.addAll(set, transitions)
        }

        return set
    }

    /**
     * Recursively converts an appearance spec into an Android Transition; only a slide with a
     * distance needs first to be a Context.
     */
    fun buildAnimatorTransition(spec: AppearanceTransition, interpolationOrder: Int, resolver: NodeContext): Transition {
        return when (spec) {
            is AppearanceTransitionSet -> {
                // A nested set shares the mode and resolver with its children and is built by the
                // same recursion.
                val transitions = TransitionSet()
                for (item in spec.value.items) {
                    val transition = buildAnimatorTransition(item, interpolationOrder, resolver)
                    // The set lasts until its longest child has finished.
                    transitions.setDuration(max(transitions.duration, transition.startDelay + transition.duration))
                    transitions.addTransition(transition)
                }
                transitions
            }
            is FadeTransitionSpec -> {
                // Expressions resolve to boxed numbers, so each is read as a Number before it is
                // narrowed to the type the transition expects.
                val alpha = (spec.value.alpha.evaluate(resolver) as Number).toDouble().toFloat()
                val transition = FadeTransition(alpha)
                transition.setMode(interpolationOrder)
                val value = spec.value
                transition.setDuration((value.duration.evaluate(resolver) as Number).toLong())
                transition.setStartDelay((value.startDelay.evaluate(resolver) as Number).toLong())
                // The easing value is evaluated per resolver and mapped to an Android
                // interpolator.
                transition.setInterpolator(Easing.toInterpolator(value.interpolator.evaluate(resolver) as Easing))
                transition
            }
            is ScaleTransitionSpec -> {
                val scale = (spec.value.scale.evaluate(resolver) as Number).toDouble().toFloat()
                val value = spec.value
                val pivotX = (value.pivotX.evaluate(resolver) as Number).toDouble().toFloat()
                val pivotY = (value.pivotY.evaluate(resolver) as Number).toDouble().toFloat()
                val transition = ScaleTransition(scale, pivotX, pivotY)
                transition.setMode(interpolationOrder)
                transition.setDuration((value.duration.evaluate(resolver) as Number).toLong())
                transition.setStartDelay((value.startDelay.evaluate(resolver) as Number).toLong())
                transition.setInterpolator(Easing.toInterpolator(value.interpolator.evaluate(resolver) as Easing))
                transition
            }
            is SlideTransitionSpec -> {
                val companion = SlideTransition.Companion
                val distanceSpec = spec.value.distance
                // The distance is resolved to pixels with the current display metrics; without a
                // distance spec, -1 is passed on in its place.
                val distance = if (distanceSpec != null) {
                    val displayMetrics = (first as Context).resources.displayMetrics
                    distanceSpec.resolveDimension(displayMetrics, resolver)
                } else {
                    -1
                }
                val value = spec.value
                val edge = value.edge.evaluate(resolver) as SlideEdge
                // Maps the four edges to Gravity constants, and any other value throws.
                val direction = when (edge) {
                    SlideEdge.LEFT -> Gravity.LEFT
                    SlideEdge.TOP -> Gravity.TOP
                    SlideEdge.RIGHT -> Gravity.RIGHT
                    SlideEdge.BOTTOM -> Gravity.BOTTOM
                    else -> throw com.facebook.bolts.h()
                }
                val transition = SlideTransition(distance, direction)
                transition.setMode(interpolationOrder)
                transition.setDuration((value.duration.evaluate(resolver) as Number).toLong())
                transition.setStartDelay((value.startDelay.evaluate(resolver) as Number).toLong())
                transition.setInterpolator(Easing.toInterpolator(value.interpolator.evaluate(resolver) as Easing))
                transition
            }
            else -> throw com.facebook.bolts.h()
        }
    }

    /**
     * Uses the same lock in first as clearEntries, so a removal and a clear never interleave on
     * the map in second.
     */
    fun removeEntry(id: Int) {
        synchronized(first!!) {
            (second as LinkedHashMap<Int, *>).remove(id)
        }
    }

    fun clearEntries() {
        synchronized(first!!) {
            (second as LinkedHashMap<*, *>).clear()
        }
    }

    /**
     * After this, calls that read the slots fail; for example, removeEntry throws
     * NullPointerException on first!!.
     */
    fun detach() {
        first = null
        second = null
    }

    @Synchronized
    fun snapshot(): Map<*, *> {
        if (second as Map<*, *>? == null) {
            second = Collections.unmodifiableMap(HashMap<Any?, Any?>(first as HashMap<Any?, Any?>))
        }
        return second as Map<*, *>
    }

    @Throws(RemoteException::class)
    fun sendMessage(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        // Sends the message through the Messenger in first with arg1 fixed to 1; RemoteException
        // from the send goes to the caller.
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.data = bundle
        message.replyTo = replyTo
        (first as Messenger).send(message)
    }

    /**
     * Parses every template in json into the provider's cache, starting from the templates already
     * cached.
     */
    fun parseTemplates(json: JSONObject) {
        val provider = first as CachingTemplateProvider
        val logger: LoggingErrorLogger = ErrorLogger.DEFAULT
        val parsed = ArrayMap<String, JsonTemplate>(0)
        val dependencies: SimpleArrayMap<String, Set<*>> = ArrayMap<String, Set<*>>(0)
        try {
            // Yields each template name with the set of templates it depends on; if this read
            // fails, the outer catch skips parsing, and the cached entries are written back
            // unchanged.
            val templateDependencies = SharedHelpers.readTemplateDependencies(this, json)
            parsed.putAll(provider.cache.entries)
            // Parsing uses the map that already holds the cached entries, and each new template is
            // put into it as soon as it parses.
            val store = KeyedStore(parsed)
            for ((key, value) in templateDependencies) {
                // A template that fails to parse is skipped alone, and the loop moves on to the
                // next name.
                try {
                    val environment = TemplateEnvironment(store, ScopedErrorLogger(logger, key))
                    val jsonObject = json.getJSONObject(key)
                    parsed.put(key, (ParserComponent.INSTANCE.templateParser.value as DivTemplateParser).parse(environment, jsonObject))
                    if (!value.isEmpty()) {
                        dependencies.put(key, value)
                    }
                } catch (e: ParsingException) {
                }
            }
        } catch (e: Exception) {
        }
        // Writes back everything in parsed, including the entries copied from the cache, and a
        // newly parsed template replaces a cached one with the same name.
        for ((key, value) in parsed) {
            val cache = provider.cache
            cache.entries.put(key, value)
        }
    }

    /**
     * A null callback in first makes every ad event a no-op; errors reach the callback as the
     * MaxError's string form.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val callback = first as AdCallback?
        callback?.onFailed(error.toString())
    }

    override fun onAdDisplayed(ad: MaxAd) {
        val callback = first as AdCallback?
        callback?.onDisplayed()
        // Reads the interstitial held by the manager in second to check whether it is attached to
        // an activity.
        val interstitialAd: MaxInterstitialAd = (second as InterstitialAdManager).interstitialAd
        if (interstitialAd.activity != null) {
            val count = AdStats.count
            val format = AdFormat.BANNER
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        val callback = first as AdCallback?
        callback?.onClicked()
    }

    override fun onAdHidden(ad: MaxAd) {
        val callback = first as AdCallback?
        callback?.onHidden()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val callback = first as AdCallback?
        callback?.onFailed(error.toString())
    }

    override fun onAdLoaded(ad: MaxAd) {
        val callback = first as AdCallback?
        callback?.onLoaded(ad)
    }

    fun onOpened() {
    }

    fun onStopped() {
    }

    fun onStarted() {
    }

    override fun isAdLoaded(z: Boolean): Boolean {
        // true selects the default ad space (the hint store's rewarded unit) and false the alternate one; showAd uses the same rule.
        val c: HintsStoreBaseActivity = first as HalloweenPromotionStoreActivity
        return if (z) c.defaultAdHelper.isLoaded() else c.alternateAdHelper.isLoaded()
    }

    /**
     * Uses the same flag rule as isAdLoaded and passes the activity itself as the host, with null
     * as the second argument.
     */
    override fun showAd(z: Boolean) {
        val c: HintsStoreBaseActivity = first as HalloweenPromotionStoreActivity
        if (z) {
            c.defaultAdHelper.show(c, null)
        } else {
            c.alternateAdHelper.show(c, null)
        }
    }

    /**
     * Hands the reward stored in second and the result flag to the activity in first.
     */
    override fun onAdResult(z: Boolean) {
        val promotionFlag = HintsStoreBaseActivity.sFlag
        (first as HalloweenPromotionStoreActivity).handleAdResult(second as Reward, z)
    }

    fun isEnabled(): Boolean = false

    /**
     * Returns the same provider that the kind 2 constructor placed in both slots.
     */
    override fun getTemplates(): TemplateProvider {
        return second as CachingTemplateProvider
    }

    override fun getRoot(): View {
        return first as FrameLayout
    }

    override fun getLogger(): ErrorLogger {
        return ErrorLogger.DEFAULT
    }

    /**
     * Forwards the new instance-id token only when no entry is stored or the stored token differs,
     * with each entry of c.h receiving it through its messaging.
     */
    override fun onSuccess(o: Any?) {
        val result = o as com.google.firebase.iid.InstanceIdResult
        val c = first as FirebaseInstanceId
        val token = result.token
        val stored = second as TokenEntry?
        if (stored == null || !token.equals(stored.token)) {
            for (listener in c.h) {
                val store = FirebaseMessaging.l
                listener.messaging.e(token)
            }
        }
    }

    /**
     * Kind 16 only logs and kind 17 ignores failures; every other kind logs and then loads an
     * empty list, passing true as the third argument.
     */
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        when (kind) {
            16 -> AppLog.error("yh0", "refreshBlockedList.onFailure", e)
            17 -> {
            }
            else -> {
                AppLog.error("tu0", "refreshBannerList.onFailure", e)
                val empty = EmptyItems.INSTANCE
                val holder = second as ResultListener2?
                (first as BannerListViewModel).loadBanners(empty, holder, true)
            }
        }
    }

    /**
     * Handles a Retrofit response by kind: 16 loads a GIF list, 17 refreshes a shuffled task
     * gallery, and any other kind loads banners.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>?) {
        when (kind) {
            16 -> {
                var requestResult: ResultData<*>? = null
                // A null response or a null body is only logged.
                if (response != null) {
                    requestResult = response.body() as ResultData<*>?
                }
                if (requestResult == null) {
                    AppLog.debug("yh0", "Null request response")
                } else {
                    val gifList = requestResult.data as GifInfoList
                    Log.d("yh0", gifList.toString())
                    val loader = first as GifListViewModel
                    // The list is processed in a callable that runs on the IO scheduler, and its
                    // result is delivered to the listener in second through an observer that uses
                    // the main-thread scheduler.
                    val task = TaskCallable(gifList, loader, null, 27)
                    val job = CallableSingle(task, 0).subscribeOn(BackgroundSchedulers.io)
                    val mainScheduler = MainThreadScheduler.get()
                    val holder = second as ItemClickListener
                    try {
                        // subscribeActual lets only NullPointerException out unchanged. Any other
                        // Throwable is wrapped as one and rethrown.
                        job.subscribeActual(ScheduledObserver(holder, mainScheduler))
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        throw ExceptionUtils.wrap(e, e, "Actually not, but can't pass out an exception otherwise...", e)
                    }
                }
            }

            17 -> {
                // A null response throws NullPointerException here, and an unsuccessful response
                // changes nothing.
                if (response!!.isSuccessful) {
                    val requestResult = response.body() as ResultData<*>?
                    if (requestResult != null) {
                        val b = requestResult.data as PaintingTaskBriefList?
                        if (b != null) {
                            val fullList: List<PaintingTaskBrief> = b.fullList
                            val adapter = first as ShuffledTaskAdapter
                            val tasks = adapter.tasks
                            // Replaces the task list, then rebuilds order as 0 to n-1 and shuffles
                            // it; for example, three tasks give [0,1,2] shuffled into a
                            // permutation such as [2,0,1].
                            tasks.clear()
                            tasks.addAll(fullList)
                            adapter.taskCount = tasks.size
                            val order = adapter.order
                            order.clear()
                            val count = adapter.taskCount
                            for (i in 0 until count) {
                                order.add(i, i)
                            }
                            Collections.shuffle(order)
                            adapter.notifyDataSetChanged()
                            val view = second as GalleryRecyclerView?
                            if (view != null) {
                                // Posted so the runnable runs later on the UI thread, after this
                                // callback and the data-set change notification have finished.
                                view.post(ViewRunnable(view, 2))
                            }
                        }
                    }
                }
            }

            else -> {
                // The default kind needs a non-null response, but a null body only logs and
                // returns.
                val requestResult = response!!.body() as ResultData<*>?
                if (requestResult == null) {
                    AppLog.debug("tu0", "Null request response")
                    return
                }

                AppLog.debug("tu0", "requestResult.data=${requestResult.data}")

                val codeList = requestResult.data as BannerInfoList?
                val bannerList = codeList?.bannerList
                AppLog.debug("tu0", bannerList.toString())

                if (bannerList != null) {
                    for (info in bannerList as List<BannerInfo>) {
                        if (info.bannerType == 5) {
                            val enabled = FeatureFlags.enabled
                        }
                    }
                }
                // A non-null banner list is saved on an IO coroutine in a supervisor scope and
                // also passed to the view model with false as the third argument.
                if (bannerList != null) {
                    val scope = ScopeFactory.create(ScopeFactory.supervisorJob())
                    val dispatcher = DispatcherHolder.io
                    Checks.launch(scope, IoDispatcher.INSTANCE, null, BannerSaveTask(bannerList, null), 2)
                    val d = second as ResultListener2?
                    (first as BannerListViewModel).loadBanners(bannerList, d, false)
                }
            }
        }
    }

    /**
     * On the first call, reads the TransportBackendDiscovery service metadata into a map from
     * backend name to factory class name and caches it in second; later calls only look up the
     * map.
     */
    fun getBackendFactory(s: String?): CctBackendFactory? {
        if (second as Map<*, *>? == null) {
            val c = first as Context

            val bundle: BaseBundle? = try {
                val packageManager: PackageManager? = c.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(c, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }

            if (bundle == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                // An empty map is cached as well, so a missing metadata bundle is not looked up
                // again.
                second = Collections.emptyMap<String, String>()
            } else {
                val response = HashMap<String, String>()
                // Only String values under keys beginning with "backend:" count, and the
                // 8-character prefix is cut off; for example, "backend:a.B" with the value "x, y"
                // maps both x and y to a.B.
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (raw in value.split(",")) {
                            // Trims spaces and control characters, so an entry such as " , "
                            // yields an empty name that is skipped.
                            val newKey = raw.trim { it <= ' ' }
                            if (newKey.isNotEmpty()) {
                                response[newKey] = key.substring(8)
                            }
                        }
                    }
                }
                second = response
            }
        }
        // A name with no registered backend returns null without any reflection.
        val className = (second as Map<*, *>)[s] as String? ?: return null
        try {
            // The class must extend CctBackendFactory and have a no-argument constructor;
            // reflection failures are logged and lead to null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (exp: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", exp)
        } catch (exp: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", exp)
        } catch (exp: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", exp)
        } catch (exp: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", exp)
        } catch (exp: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", exp)
        }
        return null
    }

    /**
     * Tries the primary fetcher in first and falls back to the lazily created fetcher in second
     * only on FetchException; any other exception propagates, and the fallback is created the
     * first time it is needed.
     */
    override fun fetchAll(s: String?, list: ArrayList<MutableMap.MutableEntry<out Any, out Any>>?): FetchResult? {
        return try {
            (first as ResourceFetcher).fetchAll(s, list)
        } catch (unused: FetchException) {
            ((second as kotlin.Lazy<*>).value as ResourceFetcher).fetchAll(s, list)
        }
    }

    /**
     * Applies the same fallback rule as fetchAll to a single fetch.
     */
    override fun fetch(s: String?, list: ArrayList<MutableMap.MutableEntry<out Any, out Any>>?): FetchResult? {
        return try {
            (first as ResourceFetcher).fetch(s, list)
        } catch (unused: FetchException) {
            ((second as kotlin.Lazy<*>).value as ResourceFetcher).fetch(s, list)
        }
    }

    companion object {
        @JvmStatic
        fun buildBoundsTransition(spec: BoundsTransition, resolver: NodeContext): Transition {
            return when (spec) {
                is BoundsTransitionSet -> {
                    val group = TransitionSet()
                    for (transition in spec.value.items) {
                        group.addTransition(buildBoundsTransition(transition, resolver))
                    }
                    group
                }
                is ChangeBoundsTransition -> {
                    val transition = ChangeBounds()
                    transition.setDuration((spec.value.duration.evaluate(resolver) as Number).toLong())
                    val value = spec.value
                    transition.setStartDelay((value.startDelay.evaluate(resolver) as Number).toLong())
                    transition.setInterpolator(Easing.toInterpolator(value.interpolator.evaluate(resolver) as Easing))
                    transition
                }
                else -> throw com.facebook.bolts.h()
            }
        }

        @JvmStatic
        fun resolveItemSize(nt: RoundedRectSpec, metrics: DisplayMetrics, m: NodeContext, j: DataBindingExpression, f: Float): RoundedRectShape {
            val stroke = nt.stroke
            val sizeUnit: SizeUnit = stroke?.unit?.evaluate(m) as SizeUnit? ?: SizeUnit.DP

            val widthExpression = stroke?.width
            val corners: Int? = if (widthExpression != null) {
                (widthExpression.evaluate(m) as Number).toDouble().toPxRounded(metrics, sizeUnit)
            } else {
                null
            }

            val colorExpression = nt.backgroundColor
            return roundedRectStyle(
                ((colorExpression ?: j).evaluate(m) as Number).toInt(),
                nt.itemWidth.resolvePx(metrics, m),
                nt.itemHeight.resolvePx(metrics, m),
                nt.cornerRadius.resolvePx(metrics, m),
                f,
                corners?.toFloat(),
                if (stroke != null) stroke.color.evaluate(m) as Int? else null
            )
        }

        @JvmStatic
        fun applyIndicatorStyle(view: PagerIndicatorView, resolver: NodeContext, spec: IndicatorSpec) {
            val displayMetrics = view.resources.displayMetrics
            val activeScale = (spec.activeItemSize.evaluate(resolver) as Number).toDouble().toFloat()
            val minimumScale = (spec.minimumItemSize.evaluate(resolver) as Number).toDouble().toFloat()
            var animation = 1
            val inactiveColor = spec.inactiveItemColor
            val activeShape = spec.activeShape
            val inactiveShape = spec.inactiveShape
            val minimumShape = spec.minimumShape
            // Precedence: the inactive shape at scale 1, then the active shape scaled by
            // 1/activeScale (activeScale 1.3 gives about 0.77), then the minimum shape at
            // minimumScale, and then the generic shape.
            val inactive: IndicatorShape = if (inactiveShape != null) {
                resolveItemSize(inactiveShape, displayMetrics, resolver, inactiveColor, 1.0F)
            } else if (activeShape != null) {
                resolveItemSize(activeShape, displayMetrics, resolver, inactiveColor, 1 / activeScale)
            } else {
                val fromMinimum: IndicatorShape? = if (minimumShape != null) {
                    resolveItemSize(minimumShape, displayMetrics, resolver, inactiveColor, minimumScale)
                } else {
                    null
                }
                if (fromMinimum != null) {
                    fromMinimum
                } else {
                    val shape = spec.shape
                    if (shape is RoundedRectShapeSpec) {
                        resolveItemSize(shape.value, displayMetrics, resolver, inactiveColor, 1.0F)
                    } else {
                        if (shape !is CircleShapeSpec) {
                            throw com.facebook.bolts.h()
                        }
                        val radius = shape.value.radius.resolvePx(displayMetrics, resolver)
                        val color = (inactiveColor.evaluate(resolver) as Number).toInt()
                        // A circle keeps its resolved radius (the multiplication by 1.0 leaves it
                        // unchanged) and takes the inactive color.
                        CircleShape(color, CircleSize(radius * 1.0F))
                    }
                }
            }
            val activeColor = spec.activeItemColor
            val active: IndicatorShape = if (activeShape != null) {
                resolveItemSize(activeShape, displayMetrics, resolver, activeColor, 1.0F)
            } else {
                // Without an active shape, the inactive shape is scaled up; for example, a 4 px
                // circle at activeScale 1.3 becomes 5.2 px.
                scaleStyle(inactive, activeScale, activeColor.evaluate(resolver) as Int?)
            }
            val minimum: IndicatorShape = if (minimumShape != null) {
                resolveItemSize(minimumShape, displayMetrics, resolver, inactiveColor, 1.0F)
            } else {
                // With no color given, the minimum shape keeps the inactive shape's color.
                scaleStyle(inactive, minimumScale, null)
            }
            val animationType = spec.animation.evaluate(resolver) as IndicatorType
            // The animation code stays 1 unless the type is WORM (2) or SLIDER (3).
            if (animationType == IndicatorType.WORM) {
                animation = 2
            } else if (animationType == IndicatorType.SLIDER) {
                animation = 3
            }
            var placementSpec = spec.itemsPlacement
            if (placementSpec == null) {
                // Without an explicit placement, the default placement is built from
                // spaceBetweenCenters.
                placementSpec = DefaultPlacementSpec(DefaultPlacementValue(spec.spaceBetweenCenters))
            }
            val placement: ItemPlacement
            if (placementSpec is DefaultPlacementSpec) {
                val spacing = placementSpec.value.spacing.resolveSizePx(displayMetrics, resolver)
                placement = DefaultPlacement(spacing)
            } else {
                if (placementSpec !is StretchPlacementSpec) {
                    throw com.facebook.bolts.h()
                }
                val value = placementSpec.value
                val spacing = value.itemSpacing.resolveSizePx(displayMetrics, resolver)
                val maxItems = (value.maxVisibleItems.evaluate(resolver) as Number).toLong()
                // Clamp the count to the Int range.
                val high = maxItems shr 31
                // Examples: 5 has high bits 0 and stays 5; 2^31 has high bits 1 and becomes
                // Int.MAX_VALUE; -2^31 - 1 has high bits -2 and becomes Int.MIN_VALUE.
                val maxVisible = if (high != 0L && high != -1L) {
                    if (maxItems > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    maxItems.toInt()
                }
                placement = StretchPlacement(spacing, maxVisible)
            }
            view.setStyle(IndicatorStyle(animation, active, inactive, minimum, placement))
        }

        @JvmStatic
        fun scaleStyle(style: IndicatorShape, zoom: Float, color: Int?): IndicatorShape {
            return when (style) {
                is RoundedRectShape -> {
                    val itemColor = color ?: style.color
                    val shape = style.size
                    roundedRectStyle(
                        itemColor,
                        shape.width,
                        shape.height,
                        shape.cornerRadius,
                        zoom,
                        style.strokeWidth,
                        style.strokeColor
                    )
                }
                is CircleShape -> {
                    val itemColor = color ?: style.color
                    val radius = style.size.radius * zoom
                    CircleShape(itemColor, CircleSize(radius))
                }
                else -> throw com.facebook.bolts.h()
            }
        }

        /** Builds the quoted and escaped JSON forms of [names] for option matching. */
        @JvmStatic
        fun optionsOf(vararg names: String): ConnectionListener {
            try {
                val strings = arrayOfNulls<ByteString>(names.size)
                val buffer = Buffer()
                for (i in names.indices) {
                    val s = names[i]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    // Byte 34 is the ASCII double quote, so each name is written as a quoted
                    // string.
                    buffer.writeByte(34)
                    val length = s.length
                    var last = 0
                    for (j in 0 until length) {
                        val ch = s[j]
                        val replacement: String
                        if (ch < '\u0080') {
                            // ASCII characters with no replacement are copied unchanged, as is
                            // every character at or above 0x80 other than U+2028 and U+2029.
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Flushes the unescaped run before the escape, so text is written in runs
                        // rather than one character at a time.
                        if (last < j) {
                            buffer.writeUtf8(s, last, j)
                        }
                        buffer.writeUtf8(replacement)
                        last = j + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(s, last, length)
                    }
                    buffer.writeByte(34)
                    // Drops the opening quote, so each ByteString holds the escaped name followed
                    // by the closing quote; for example, ab gives ab". Reading it out also empties
                    // the buffer for the next name.
                    buffer.readByte()
                    strings[i] = buffer.readByteString()
                }
                return ConnectionListener(21, names.clone(), Options.of(*(strings as Array<ByteString>)))
            } catch (e: IOException) {
                // An in-memory Buffer is not expected to throw IOException, so one that does is
                // rethrown as an AssertionError.
                throw AssertionError(e)
            }
        }
    }
}
