/*
 * Gathers helpers used across the app into one singleton: turning layout nodes into resolver
 * bindings (including item builders that evaluate JSON data per element and copy prototypes with
 * new ids), pairing coroutine thread-context updates with their restores, choosing ad slots per
 * location, building ranged download requests and temp file paths, and starting or stopping block
 * monitoring. The list-resolving methods all funnel into wrapWithResolver, while
 * resolveBuilderItems relies on createItemResolver and copyWithId for each element. Shared state
 * is the weak contextRef, read by getAppContext and startBlockCanary, and the
 * BlockCanaryState.preview flag, changed only under the BlockCanaryState.wallpaper lock.
 * restoreThreadContext must receive exactly the value that updateThreadContext returned.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Looper
import android.widget.EditText
import com.ixvonix.lib.AdKind as AdType3
import com.norsalix.art.PaintingApplication
import com.tonyodev.fetch2.Download
import java.io.File
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object AppContextHolder {
    /**
     * Weak so the holder does not keep a Context alive; when it is null or cleared, getAppContext
     * and startBlockCanary fall back to ContextProvider and then the application instance.
     */
    @JvmField
    var contextRef: WeakReference<Context>? = null
    @JvmField
    var cachedInstance: GifListViewModel? = null
    val firstMarker = TaggedMarker(14)
    val secondMarker = TaggedMarker(14)
    val thirdMarker = TaggedMarker(14)
    val fourthMarker = TaggedMarker(14)
    val fifthMarker = TaggedMarker(14)
    val keys = arrayOf("010jvlLW_j", "V8pQcv-2ip", "_MyTAe6ydq", "oVxJHsjK-q", "j7XUiXhoPp")
    /**
     * updateThreadContext returns this when the fold count is zero, and restoreThreadContext
     * compares against it by identity to know there is nothing to undo.
     */
    @JvmField
    val noThreadElement = NamedSymbol("NO_THREAD_ELEMENTS", 12)
    val sumKey = ContextFoldOperation(7)
    val threadContextKey = ContextFoldOperation(8)
    val updateStateKey = ContextFoldOperation(9)

    /**
     * Folds the whole context starting from 0 with sumKey; the non-null assertion throws if the
     * fold yields null.
     */
    fun foldInitial(dr: CoroutineContext): Any {
        return dr.fold<Any?>(0, sumKey)!!
    }

    @JvmStatic
    fun updateThreadContext(dr: CoroutineContext, value: Any?): Any? {
        var value = value
        if (value == null) {
            value = foldInitial(dr)
        }

        val state = value

        if (state === 0) {
            return noThreadElement
        } else {
            if (state is Int) {
                return dr.fold(ArgumentBuffer(state, dr), updateStateKey)
            }

            // A value that is neither 0 nor an Int is cast here, so a value of any other type
            // throws ClassCastException.
            return (state as ChannelConsumer).collect(dr)
        }
    }

    @JvmStatic
    fun restoreThreadContext(dr: CoroutineContext, o: Any?) {
        if (o === noThreadElement) {
            return
        } else if (o is ArgumentBuffer) {
            // Restore in reverse order of the update
            for (index in o.handles.indices.reversed()) {
                // Each handle is asserted non-null, so a buffer slot that was never filled throws
                // here.
                val item = o.handles[index]!!
                item.accept(o.values[index])
            }
        } else {
            // Folding from null with threadContextKey must yield a ChannelConsumer, or the cast
            // throws.
            val element = dr.fold<Any?>(null, threadContextKey) as ChannelConsumer
            element.accept(o)
        }
    }

    /**
     * An input type of zero counts as no input type; any other flag combination counts as having
     * one.
     */
    fun hasInputType(text: EditText): Boolean {
        return text.inputType != 0
    }

    /**
     * Prefers the first argument and throws only when both are null, so callers always get a
     * non-null result.
     */
    fun firstNonNull(o: Any?, o1: Any?): Any {
        return if (o != null) o
        else if (o1 != null) o1
        else throw NullPointerException("Both parameters are null")
    }

    /**
     * Matching is exact and case-sensitive: for example "String" gives 0, as does any other
     * unknown name.
     */
    fun variableTypeCode(s: String): Int {
        return when (s) {
            "string" -> 1
            "integer" -> 2
            "boolean" -> 3
            "number" -> 4
            "color" -> 5
            "url" -> 6
            "array" -> 7
            "dict" -> 8
            else -> 0
        }
    }

    /**
     * Combines the styles named in ss, looked up in map. With di null: a null array gives null,
     * one name returns the mapped style object itself, and several names merge in array order into
     * a fresh TextStyle. With di present, every named style is merged into di, which is mutated
     * and returned. An empty array with di null reaches the final return and gives null.
     */
    fun mergeFromMap(di: TextStyle?, ss: Array<String>?, map: Map<String, TextStyle?>): TextStyle? {
        if (di == null) {
            if (ss == null) {
                return null
            } else if (ss.size == 1) {
                return map.get(ss[0])
            } else if (ss.size > 1) {
                val di1 = TextStyle()
                ss.forEachIndexed { index, ss1 ->
                    run {
                        val item3 = map.get(ss1)
                        di1.mergeFrom(item3)
                    }
                }
                return di1
            }
        } else {
            if (ss != null && ss.size == 1) {
                val item3 = map.get(ss[0])
                di.mergeFrom(item3)
            } else if (ss != null && ss.size > 1) {
                ss.forEachIndexed { index, ss1 ->
                    run {
                        val item3 = map.get(ss1)
                        di.mergeFrom(item3)
                    }
                }
            }
            return di
        }
        return di
    }

    /**
     * Reads data.igniteVersion and scans data.features for an entry whose type equals GET_PROPERTY
     * ignoring case; for example features [{"type":"get_property"}] yields true. Missing fields
     * keep the defaults of an empty version and false. Any exception is logged, and the values
     * gathered so far are returned.
     */
    fun parseIgniteVersion(json: JSONObject): IgniteVersionInfo {
        var version = ""
        var supportsGetProperty = false
        try {
            if (json.has("data")) {
                val dataObj = json.optJSONObject("data")
                if (dataObj != null) {
                    version = dataObj.optString("igniteVersion", "")
                    if (dataObj.has("features")) {
                        val features = dataObj.optJSONArray("features")
                        if (features != null) {
                            // Scans from last to first and stops at the first match; the order
                            // does not matter because only presence is recorded.
                            for (i in features.length() - 1 downTo 0) {
                                val featureObj = features.optJSONObject(i)
                                if (featureObj.has("type") && "GET_PROPERTY".equals(featureObj.optString("type", ""), ignoreCase = true)) {
                                    supportsGetProperty = true
                                    break
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AdEventHandler.logWarning("IgniteVersionParser: exception on parse: %s", e.message)
        }
        return IgniteVersionInfo(supportsGetProperty, version)
    }

    /**
     * True for Java whitespace and also for Unicode space characters such as the no-break space
     * U+00A0, which isWhitespace rejects.
     */
    fun isWhitespaceOrSpace(c: Char): Boolean {
        if (!Character.isWhitespace(c)) {
            return Character.isSpaceChar(c)
        }
        return true
    }

    /**
     * A null item list becomes empty, so the result is an empty list rather than null.
     */
    fun resolveItems(
        wm: ContainerNode,
        resolver: NodeContext
    ): java.util.ArrayList<NodeBinding> {
        return resolveList(getItemsOrEmpty(wm), resolver)
    }

    /**
     * Each tab item contributes its source bound to the same resolver, so order and count are
     * kept.
     */
    fun resolveTabItems(
        x: SequenceNode,
        resolver: NodeContext
    ): java.util.ArrayList<NodeBinding> {
        val items: List<NodeItem> = x.items
        val dest = java.util.ArrayList<NodeBinding>(items.size)
        for (item in items) {
            dest.add(wrapWithResolver(item.source, resolver))
        }
        return dest
    }

    /**
     * Evaluates the builder data and casts it to a JSONArray, so any other result throws. Each
     * element yields at most one binding. Elements with a null item resolver, or with no matching
     * prototype, are dropped, so the result can be shorter than the array: three elements where
     * only the second matches give one binding.
     */
    fun resolveBuilderItems(si: ItemBuilder, resolver: NodeContext): java.util.ArrayList<NodeBinding> {
        val array = si.data.evaluate(resolver) as JSONArray
        val length = array.length()
        val list = java.util.ArrayList<NodeBinding>(length)
        for (i in 0 until length) {
            val element = array.get(i)
            val itemResolver = createItemResolver(si, element, i, resolver)
            var binding: NodeBinding? = null
            if (itemResolver != null) {
                // The first prototype whose selector matches builds the item
                val prototype = si.prototypes.firstOrNull { it.selector.evaluate(itemResolver) as Boolean }
                if (prototype != null) {
                    // The prototype's id expression, when present, is evaluated in the item's own
                    // scope so each copy can get a distinct id; without one, the copy's id is
                    // null.
                    var id: String? = null
                    val idExpression = prototype.id
                    if (idExpression != null) {
                        id = idExpression.evaluate(itemResolver) as String
                    }
                    binding = wrapWithResolver(copyWithId(prototype.source, id), itemResolver)
                }
            }
            if (binding != null) {
                list.add(binding)
            }
        }
        return list
    }

    /**
     * Explicit items take precedence over a builder; with neither, the result is an empty list.
     */
    fun resolveBlockItems(j: ListNode, resolver: NodeContext): List<NodeBinding> {
        val items = j.items
        if (items != null) {
            return resolveList(items, resolver)
        }
        val builder = j.itemBuilder
        return if (builder != null) resolveBuilderItems(builder, resolver) else emptyList()
    }

    /**
     * Uses the same precedence as resolveBlockItems: explicit items first, then the builder,
     * otherwise empty.
     */
    fun resolveSectionItems(m: GroupNode, resolver: NodeContext): List<NodeBinding> {
        val items = m.items
        if (items != null) {
            return resolveList(items, resolver)
        }
        val builder = m.itemBuilder
        return if (builder != null) resolveBuilderItems(builder, resolver) else emptyList()
    }

    /**
     * Same precedence again; the builder is only evaluated when items is null.
     */
    fun resolveContainerItems(r: ChoiceNode, resolver: NodeContext): List<NodeBinding> {
        val items = r.items
        if (items != null) {
            return resolveList(items, resolver)
        }
        val builder = r.itemBuilder
        return if (builder != null) resolveBuilderItems(builder, resolver) else emptyList()
    }

    @JvmStatic
    fun checkParallelism(i: Int) {
        if (i < 1) {
            throw IllegalArgumentException("Expected positive parallelism level, but got $i".toString())
        }
    }

    @JvmStatic
    fun checkRadix(i: Int) {
        if (2 > i || i >= 37) {
            throw IllegalArgumentException("radix $i was not in valid range ${IntRange(2, 36)}")
        }
    }

    /**
     * When uppercasing expands a character, keeps the first uppercase char and lowercases the
     * rest: 'ß' uppercases to "SS" and returns "Ss". U+0149 is returned fully uppercased.
     * Single-char results use Character.toTitleCase, which differs from uppercase for digraphs
     * such as 'ǆ'.
     */
    fun titleCaseChar(c: Char): String {
        val upper = c.toString().uppercase(Locale.ROOT)
        if (upper.length > 1) {
            if (c == '\u0149') {
                return upper
            }
            val start = upper.substring(1).lowercase(Locale.ROOT)
            val first = upper[0]
            return "$first$start"
        } else {
            return Character.toTitleCase(c).toString()
        }
    }

    /**
     * Accumulates values in one slot. Null becomes the new value, an existing ArrayList is
     * appended in place, and a single value is promoted to a new list of both: appending b to a
     * gives [a, b], then c gives [a, b, c].
     */
    fun appendValue(o: Any?, o1: Any?): Any? {
        if (o == null) {
            return o1
        } else if (o is java.util.ArrayList<*>) {
            (o as java.util.ArrayList<Any?>).add(o1)
            return o
        } else {
            val arrayList = java.util.ArrayList<Any?>(4)
            arrayList.add(o)
            arrayList.add(o1)
            return arrayList
        }
    }

    /**
     * The closed marker is rejected by identity; any other value is cast, so a non-segment throws
     * ClassCastException.
     */
    fun requireSegment(o: Any?): ConcurrentSegment {
        if (o === BaseDecoder.closedMarker) {
            throw IllegalStateException("Does not contain segment")
        } else {
            return o as ConcurrentSegment
        }
    }

    fun isMissingSegment(o: Any?): Boolean {
        return o === BaseDecoder.closedMarker
    }

    @JvmStatic
    fun getAppContext(): Context {
        val k = contextRef
        if (k != null) {
            val context = k.get()
            if (context != null) {
                return context
            }
        }
        return ContextProvider.get() ?: PaintingApplication.instance!!
    }

    fun resolveList(
        list: List<BaseSource>,
        resolver: NodeContext
    ): java.util.ArrayList<NodeBinding> {
        // Preallocates to the input size and binds every source to the same resolver, keeping
        // order.
        val dest = java.util.ArrayList<NodeBinding>(list.size)
        for (item in list) {
            dest.add(wrapWithResolver(item, resolver))
        }
        return dest
    }

    fun wrapWithResolver(
        eb: BaseSource,
        resolver: NodeContext
    ): NodeBinding {
        return NodeBinding(eb, resolver)
    }

    /**
     * Only two locations are handled; any other returns an empty list. For the list-entry location
     * the configured type picks three app-open slots, three native slots, or, for any other type,
     * three slots typed by AnalyticsLogger.adTypeFromName("admob_ins_ad"). For unlock, the
     * waterfall flag gives three reward slots in order 1 to 3.
     */
    fun getAdSpecsForLocation(adLocation: String): List<AdSlot> {
        val result: List<AdSlot>
        if (adLocation == "ad_location_enter_list_activity") {
            val adType = AppConfig.getInstance().enterListAdType()
            val appOpenType = AdType3.AD_TYPE_ADMOB_APP_OPEN_AD
            if (adType == "admob_app_open_ad") {
                result = listOf(
                    AdSlot(AdCache.getAdId("admob_app_open_ad_1"), appOpenType),
                    AdSlot(AdCache.getAdId("admob_app_open_ad_2"), appOpenType),
                    AdSlot(AdCache.getAdId("admob_app_open_ad_3"), appOpenType)
                )
            } else {
                val nativeType = AdType3.AD_TYPE_ADMOB_NATIVE_AD
                if (adType == "admob_native_ad") {
                    result = listOf(
                        AdSlot(AdCache.getAdId("admob_native_ad_splash_1"), nativeType),
                        AdSlot(AdCache.getAdId("admob_native_ad_splash_2"), nativeType),
                        AdSlot(AdCache.getAdId("admob_native_ad_splash_3"), nativeType)
                    )
                } else {
                    result = listOf(
                        AdSlot(AdCache.getAdId("admob_ad_id_enter_list_activity_1"), AnalyticsLogger.adTypeFromName("admob_ins_ad")),
                        AdSlot(AdCache.getAdId("admob_ad_id_enter_list_activity_2"), AnalyticsLogger.adTypeFromName("admob_ins_ad")),
                        AdSlot(AdCache.getAdId("admob_ad_id_enter_list_activity_3"), AnalyticsLogger.adTypeFromName("admob_ins_ad"))
                    )
                }
            }
        } else if (adLocation == "ad_location_unlock") {
            if (AppConfig.getInstance().useRewardAdWaterfall()) {
                val rewardType = AdType3.AD_TYPE_ADMOB_REWARD_AD
                result = listOf(
                    AdSlot(AdCache.getAdId("admob_reward_ad_enter_detail_1"), rewardType),
                    AdSlot(AdCache.getAdId("admob_reward_ad_enter_detail_2"), rewardType),
                    AdSlot(AdCache.getAdId("admob_reward_ad_enter_detail_3"), rewardType)
                )
            } else {
                // Without the waterfall, only the third reward id is used, so the list holds a
                // single slot.
                val adId = AdCache.getAdId("admob_reward_ad_enter_detail_3")
                val rewardType = AdType3.AD_TYPE_ADMOB_REWARD_AD
                result = listOf(AdSlot(adId, rewardType))
            }
        } else {
            result = emptyList()
        }
        return result
    }

    fun getItemsOrEmpty(wm: ContainerNode): List<BaseSource> {
        return wm.items ?: emptyList()
    }

    /**
     * Deletes files in the temp dir whose name, without its last extension, starts with the id and
     * a dot. For id 5, "5.0.data" ("5.0") and "5.meta.data" ("5.meta") match, while "15.0.data"
     * does not. Matches are collected before any deletion, and every error is swallowed.
     */
    fun deleteTaskFiles(i: Int, fileTempDir: String) {
        try {
            val dir = File(fileTempDir)
            if (dir.exists()) {
                val listFiles = dir.listFiles()
                if (listFiles != null) {
                    val matching = ArrayList<File>()
                    for (file in listFiles) {
                        if (file.nameWithoutExtension.startsWith("$i.")) {
                            matching.add(file)
                        }
                    }
                    for (file in matching) {
                        if (file.exists()) file.delete()
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Passes -1 for both offsets, which createDownloadRequest turns into the open header bytes=0-.
     */
    fun createRequest(download: Download, requestMethod: String): DownloadRequest {
        return createDownloadRequest(
            download,
            rootUrl = -1,
            range = -1,
            requestMethod = requestMethod
        )
    }

    fun createGetRequest(download: Download): DownloadRequest {
        return createRequest(download, "GET")
    }

    /**
     * Copies the download's headers and adds a Range header; the download's own map is left
     * untouched. A start of -1 means 0, and an end of -1 leaves the range open: start 100 and end
     * 199 give bytes=100-199, while -1 and -1 give bytes=0-. An existing Range entry is
     * overwritten in the copy.
     */
    fun createDownloadRequest(download: Download, rootUrl: Long, range: Long = -1, requestMethod: String = "GET",
                              skipEncode: Int = 0): DownloadRequest {
        val startBytes = if (rootUrl == -1L) 0L else rootUrl
        val endBytes = if (range == -1L) "" else range.toString()
        val headersMap = download.headers.toMutableMap()
        headersMap["Range"] = "bytes=$startBytes-$endBytes"
        val url = download.e0()
        val uri = UrlUtils.getFileUri(download.e0())
        return DownloadRequest(download.url, headersMap, url, uri, requestMethod, download.extras)
    }

    /**
     * Idempotent under the lock: the preview flag makes a second call return early. It stores the
     * application context and a new detector in BlockCanaryConfig, installs the message logger on
     * the main looper only when the config is not already ready, and logs a start event.
     */
    fun startBlockCanary() {
        synchronized(BlockCanaryState.wallpaper) {
            if (BlockCanaryState.preview) {
                return
            }
            BlockCanaryState.preview = true
            val d = BlockMonitor.directory;
            val context = contextRef?.get() ?: ContextProvider.get() ?: PaintingApplication.instance!!;
            val j = BlockDetector();
            BlockCanaryConfig.appContext = context.applicationContext;
            BlockCanaryConfig.blockDetector = j;
            val config = d.getSingleton();
            if (!config.isReady) {
                config.isReady = true;
                Looper.getMainLooper().setMessageLogging(SharedServices.primary);
            }
            val a = AnalyticsHub.analytics;
            AnalyticsLogger.logEvent("BlockCanary_Start");
            return;
        }
    }

    /**
     * Mirrors startBlockCanary under the same lock, so the two cannot interleave. It returns when
     * not started; only when the config is ready does it remove the main looper logger and cancel
     * each non-null shared service. It then clears the flag and logs a stop event.
     */
    fun stopBlockCanary() {
        synchronized(BlockCanaryState.wallpaper) {
            if (!BlockCanaryState.preview) {
                return
            }
            val config = BlockMonitor.directory.getSingleton();
            if (config.isReady) {
                config.isReady = false;
                Looper.getMainLooper().setMessageLogging(null);
                val b = SharedServices.secondary;
                b?.cancel();
                val c = SharedServices.tertiary;
                c?.cancel();
                val d = SharedServices.analytics;
                d?.cancel();
            }
            BlockCanaryState.preview = false;
            val a = AnalyticsHub.analytics;
            AnalyticsLogger.logEvent("BlockCanary_Stop");
            return;
        }
    }

    /**
     * Exact equality is checked first. With z set, it compares the uppercase forms and then the
     * lowercase of those, which catches asymmetric mappings: 'K' and the Kelvin sign U+212A both
     * lowercase to 'k'.
     */
    fun charsEqual(c: Char, c1: Char, z: Boolean): Boolean {
        if (c == c1) {
            return true
        } else {
            if (!z) {
                return false
            } else {
                val upper = Character.toUpperCase(c)
                val upper1 = Character.toUpperCase(c1)
                return upper == upper1 || Character.toLowerCase(upper) == Character.toLowerCase(upper1)
            }
        }
    }

    /**
     * ContinuationBase instances use their own toString. Others get toString plus "@" and the
     * identity hash in hex, and if toString throws, the class name is used instead.
     */
    fun safeToString(or1: Continuation<*>): String {
        val result: String
        if (or1 is ContinuationBase) {
            result = or1.toString()
        } else {
            result = runCatching { "$or1@${identityHex(or1)}" }
                .getOrElse { or1.javaClass.name + "@" + identityHex(or1) }
        }
        return result
    }

    // Copies a node with a new id; nested items are copied keeping their own ids.
    fun copyWithId(eb: BaseSource, s: String?): BaseSource {
        // Each known source type gets a copy carrying id s; container items are copied recursively
        // through copyWithOwnId, so the nested children are new objects too.
        if (eb is ImageSource) {
            return ImageSource(eb.value.copy(id = s))
        } else if (eb is ShapeSource) {
            return ShapeSource(eb.value.copy(id = s))
        } else if (eb is TextSource) {
            return TextSource(eb.value.copy(id = s))
        } else if (eb is SliderSource) {
            return SliderSource(eb.value.copy(id = s))
        } else if (eb is ListSource) {
            val c = eb.value
            val items = c.items?.map { copyWithOwnId(it) }
            return ListSource(c.copy(id = s, items = items))
        } else if (eb is GridSource) {
            val c = eb.value
            val items = c.items?.map { copyWithOwnId(it) }
            return GridSource(c.copy(id = s, items = items))
        } else if (eb is GroupSource) {
            val c = eb.value
            val items = c.items?.map { copyWithOwnId(it) }
            return GroupSource(c.copy(id = s, items = items))
        } else if (eb is ChoiceSource) {
            val c = eb.value
            val items = c.items?.map { copyWithOwnId(it) }
            return ChoiceSource(c.copy(id = s, items = items))
        } else if (eb is TabSource) {
            val c = eb.value
            val items = c.items.map { it.copy(source = copyWithOwnId(it.source)) }
            return TabSource(c.copy(id = s, items = items))
        } else if (eb is ReferenceSource) {
            // Reference sources set both divId and id to s; each entry's source keeps its own id,
            // and a null source stays null.
            val c = eb.value
            val entries = c.entries.map { entry ->
                val source = entry.source
                val copied = if (source != null) copyWithId(source, source.content().id) else null
                entry.copy(source = copied)
            }
            return ReferenceSource(c.copy(divId = s, id = s, entries = entries))
        } else if (eb is ValueSource) {
            return ValueSource(eb.value.copy(id = s))
        } else if (eb is SourceWrapper2) {
            return SourceWrapper2(eb.source.copy(id = s))
        } else if (eb is ListenerSource) {
            return ListenerSource(eb.value.copy(id = s))
        } else if (eb is PayloadHolder) {
            return PayloadHolder(eb.payload.copy(id = s))
        } else if (eb is DelegatingWrapper) {
            return DelegatingWrapper(eb.delegate.copy(id = s))
        } else if (eb is TagSource) {
            return TagSource(eb.value.copy(id = s))
        } else if (eb is NodeSource) {
            return NodeSource(eb.value.copy(id = s))
        } else {
            throw com.facebook.bolts.h()
        }
    }

    /**
     * Copies with the node's current id, giving a deep copy of containers without renaming them.
     */
    fun copyWithOwnId(eb: BaseSource): BaseSource {
        return copyWithId(eb, eb.content().id)
    }

    /**
     * For example, dir "/tmp", id 5 and part 2 give "/tmp/5.2.data", which deleteTaskFiles matches
     * by the "5." prefix.
     */
    fun buildDataFilePath(i: Int, i1: Int, fileTempDir: String): String {
        return "$fileTempDir/$i.$i1.data"
    }

    /**
     * Uses the identity hash, so an overridden hashCode does not change the result.
     */
    fun identityHex(o: Any): String {
        return Integer.toHexString(System.identityHashCode(o))
    }

    // Wraps the resolver in a child scope exposing the builder element and its index.
    fun createItemResolver(si: ItemBuilder, o: Any, i: Int, m: NodeContext): NodeContext? {
        // Contexts that are not scoped are returned unchanged, so every element shares the parent
        // resolver. In a scoped context, a non-object element logs a TYPE_MISMATCH error and
        // yields null, and resolveBuilderItems then drops it.
        val scoped = m as? ScopedNodeContext ?: return m
        val obj = o as? JSONObject
        val errors = scoped.errorCollector
        if (obj == null) {
            val message = "Item builder data at $i position has wrong type: ${o.javaClass.name}"
            errors.logError(ParsingException(ParsingErrorReason.TYPE_MISMATCH, message))
        }
        if (obj == null) {
            return null
        }
        // Exposes the element under the builder's dataElementName and its position as a Long under
        // "index"; for example, name "item" at position 2 maps item to the object and index to 2L.
        val map = mapOf(si.dataElementName to obj, "index" to i.toLong())
        val variableSource = LocalVariableSource(map)
        val scope = ChildVariableScope(scoped.variables, variableSource)
        val parentContext = scoped.evaluator.captured as EvaluationContext
        // Keeps the parent's functions and both callbacks, and swaps in only the new variable
        // scope.
        val context = EvaluationContext(scope, parentContext.functions, parentContext.primaryCallback, parentContext.secondaryCallback)
        val evaluator = ExpressionEvaluator(context, 29)
        return ScopedNodeContext(scope, evaluator, errors, scoped.variableTracker)
    }

    /**
     * For example, dir "/tmp" and id 5 give "/tmp/5.meta.data".
     */
    fun buildMetaFilePath(i: Int, fileTempDir: String): String {
        return "$fileTempDir/$i.meta.data"
    }

    /**
     * Truncates the meta file and writes i1 as a single 8-byte big-endian long, but only when the
     * file already exists, since it is never created here. Errors are swallowed, and the file is
     * closed in finally.
     */
    fun writeMetaLength(i: Int, i1: Int, fileTempDir: String) {
        try {
            val metaPath = buildMetaFilePath(i, fileTempDir)
            val length: Long = i1.toLong()
            val file = UrlUtils.getFile(metaPath)
            if (file.exists()) {
                val raf = RandomAccessFile(file, "rw")

                try {
                    raf.seek(0)
                    raf.setLength(0L)
                    raf.writeLong(length)
                } catch (e: Exception) {
                } finally {
                    try {
                        raf.close()
                    } catch (e: Exception) {
                    }
                }
            }

        } catch (e: Exception) {

        }
    }
}
