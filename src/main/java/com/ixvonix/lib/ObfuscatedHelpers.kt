/*
 * Collects unrelated static helpers in a companion object: bounded color and number parsing,
 * overflow-checked operator evaluation, saturating time subtraction, lock-guarded logging, sampled
 * metrics sending, a reflective message bridge and rendering of a painting task to PNG. The
 * metrics path depends on call order: initSampling fixes MetricsConfig.sampled, then
 * isSamplingEnabled gates logCustomEvent and logPerfEvent. Both of those create the shared
 * PerfMetricsSender.instance on first use and send JSON with the configured key and secret. The
 * log helpers share logLock, and formatMessage adds an indented stack trace to a message. The two
 * render methods fill section paths first and then draw contour shapes on top, scaled from a
 * 2048-wide space.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.util.Log
import com.facebook.bolts.h
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.HalloweenPromotionActivity
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.math.BigDecimal
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Random
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

/**
 * Subclasses supply reflection lookups on a Class, and the companion object holds the static
 * helpers, which do not depend on any instance.
 */
abstract class ObfuscatedHelpers {

    abstract fun isKotlinClass(clazz: Class<*>): Boolean

    abstract fun getRecordComponentNames(clazz: Class<*>): Array<String>

    abstract fun findConstructor(clazz: Class<*>): Constructor<*>

    /**
     * The nullable return type lets an implementation report that no matching method exists.
     */
    abstract fun findDeclaredMethod(field: Field, clazz: Class<*>): Method?

    companion object {
        @JvmField
        val cacheHolder: MultiRuleChecker = MultiRuleChecker(13)

        @JvmField
        var stateHolder: StateHolder? = null

        // Accepts #RGB, #ARGB, #RRGGBB and #AARRGGBB hex forms. Short forms double each digit and
        // forms without alpha get ff prepended, so '#f0a' becomes ffff00aa. The Long is then cut
        // to an Int, so alpha lands in the top byte and an opaque color is a negative Int.
        @JvmStatic
        fun parseColor(colorString: String): Int {
            // Without this check an empty string would fail at colorString[0] with an index error,
            // so it is rejected first with a clearer message.
            require(colorString.isNotEmpty()) { "Expected color string, actual string is empty" }
            require(colorString[0] == '#') { "Unknown color $colorString" }
            // The length includes the leading '#', so 4 means three hex digits, 5 four, 7 six and
            // 9 eight. Any other length throws, and a non-hex digit makes toLong(16) throw
            // NumberFormatException, which is also an IllegalArgumentException.
            val colorLong = when (colorString.length) {
                4 -> {
                    val r = colorString[1]
                    val g = colorString[2]
                    val b = colorString[3]
                    "ff$r$r$g$g$b$b".toLong(16)
                }
                // In the four-digit form the first digit is alpha, e.g. '#8f00' becomes 88ff0000.
                5 -> {
                    val a = colorString[1]
                    val r = colorString[2]
                    val g = colorString[3]
                    val b = colorString[4]
                    "$a$a$r$r$g$g$b$b".toLong(16)
                }
                // No alpha is given, so the color is made fully opaque.
                7 -> "ff${colorString.substring(1)}".toLong(16)
                // Eight digits already include alpha. Values up to ffffffff fit in a Long, so
                // parsing cannot overflow before the Int cast.
                9 -> colorString.substring(1).toLong(16)
                else -> throw IllegalArgumentException("Unknown color $colorString")
            }
            // toInt keeps the low 32 bits, which hold the whole ARGB value.
            return colorLong.toInt()
        }

        // Rejects strings longer than 10000 characters before any parsing, so huge inputs fail
        // fast. The substring is always in range because the string is over 10000 characters, and
        // the message quotes only its first 30.
        @JvmStatic
        fun checkNumberLength(str: String) {
            if (str.length > 10000) {
                throw NumberFormatException("Number string too large: " + str.substring(0, 30) + "...")
            }
        }

        // A short string can still carry an extreme scale. '1e99999' passes the length check but
        // has scale -99999, whose absolute value is at least 10000, so it is rejected.
        @JvmStatic
        fun parseBigDecimal(str: String): BigDecimal {
            checkNumberLength(str)
            val bigDecimal = BigDecimal(str)
            // The scale is widened to Long before abs, so even Int.MIN_VALUE gives a positive
            // magnitude.
            if (abs(bigDecimal.scale().toLong()) >= 10000L) {
                throw NumberFormatException("Number has unsupported scale: $str")
            }
            return bigDecimal
        }

        // hasNext is asked of the underlying source while next() goes through the transforming
        // iterator, so values are compared after they are transformed. The iterator is consumed up
        // to and including the match, or to the end when there is none.
        @JvmStatic
        fun iteratorContains(iterator: TransformingIterator<*>, value: Any?): Boolean {
            val source = iterator.source
            // A null value is matched against null elements. Any other value is compared with
            // value.equals, so null elements in the sequence do no harm.
            if (value == null) {
                while (source.hasNext()) {
                    if (iterator.next() == null) {
                        return true
                    }
                }
            } else {
                while (source.hasNext()) {
                    if (value == iterator.next()) {
                        return true
                    }
                }
            }
            return false
        }

        // Sends one custom-typed metrics record only while sampling is enabled. Any
        // RuntimeException raised along the way is reported through DiamondHelper instead of
        // reaching the caller.
        @JvmStatic
        fun logCustomEvent(event: String?, eventType: String?, properties: JSONObject?) {
            try {
                Logger2.logVerbose("APSAndroidShared", "Logging custom event:$event")
                if (isSamplingEnabled()) {
                    val fHtmlUtil = ItemViewHolder(5)
                    fHtmlUtil.holder = "custom"
                    fHtmlUtil.source = event
                    // The optional parts are set only when given, so a null argument leaves that
                    // field as the record created it.
                    if (eventType != null) {
                        fHtmlUtil.target = eventType
                    }
                    if (properties != null) {
                        fHtmlUtil.extra = properties
                    }
                    val eventJson = fHtmlUtil.buildMetricsJson()
                    // When buildMetricsJson yields null, nothing is sent.
                    if (eventJson != null) {
                        val context = MetricsConfig.appContext
                        // The sender is created on first use and then reused by later calls here
                        // and in logPerfEvent.
                        if (PerfMetricsSender.instance == null) {
                            PerfMetricsSender.instance = PerfMetricsSender(context)
                        }
                        val perfMetricsSender = PerfMetricsSender.instance
                        perfMetricsSender!!.send(
                            MetricsConfig.appKey,
                            MetricsConfig.appSecret,
                            eventJson.toString()
                        )
                    }
                }
            } catch (e: RuntimeException) {
                DiamondHelper.report(1, 1, "Error in sending the custom event", e)
            }
        }

        // In store mode this always opens the store activity. Otherwise the promotion activity
        // opens only when prefGrantUnlimitedHints in misc_prefs is true. The flag defaults to
        // false, so a missing flag also leads to the store activity.
        @JvmStatic
        fun createHalloweenPromotionIntent(context: Context): Intent {
            return if (HintsStoreBaseActivity.isStoreMode) {
                Intent(context, HalloweenPromotionStoreActivity::class.java)
            } else {
                // Mode 0 is Context.MODE_PRIVATE.
                val sharedPreferences = context.applicationContext.getSharedPreferences("misc_prefs", 0)
                val isUnlimitedHintsAvailable =
                    sharedPreferences.getBoolean("prefGrantUnlimitedHints", false)
                if (isUnlimitedHintsAvailable) {
                    Intent(context, HalloweenPromotionActivity::class.java)
                } else {
                    Intent(context, HalloweenPromotionStoreActivity::class.java)
                }
            }
        }

        // Applies a multiplicative operator. Two Longs give an overflow-checked Long, two Doubles
        // give a Double, and any other pair is passed to SharedUtils.throwUnsupportedOperands. An
        // operator other than the three handled ones throws h().
        @JvmStatic
        fun asTemplate(operator: ConfigMarker, left: Any, right: Any): Number {
            val number: Number
            if (left is Long && right is Long) {
                if (operator is WildcardMarker) {
                    val product = right * left
                    // Only operands wider than 31 bits can overflow the product
                    if ((abs(left) or abs(right)) ushr 31 != 0L) {
                        // Below 2^31 both magnitudes are small enough that the product fits, so
                        // this test runs only for wider operands. Overflow shows as product /
                        // right != left: 2^32 * 2^32 wraps to 0, and 0 / 2^32 is not 2^32.
                        // MIN_VALUE * -1 wraps back to MIN_VALUE and passes that test, so it is
                        // checked separately. The right != 0 guard avoids dividing by zero, and a
                        // zero operand cannot overflow.
                        if ((right != 0L && product / right != left) ||
                            (left == Long.MIN_VALUE && right == -1L)
                        ) {
                            throw OverflowException("$left * $right")
                        }
                    }
                    return product
                }
                val result: Long
                // Long division truncates toward zero and the remainder takes the sign of left,
                // e.g. -7 / 2 is -3 and -7 % 2 is -1.
                if (operator is SlashSymbol) {
                    // A zero divisor is passed to SharedUtils.throwEvaluationError with the
                    // written-out expression.
                    if (right == 0L) {
                        SharedUtils.throwEvaluationError("$left / $right", "Division by zero is not supported.", null)
                    }
                    result = left / right
                } else {
                    if (operator !is PercentSymbol) {
                        throw h()
                    }
                    if (right == 0L) {
                        SharedUtils.throwEvaluationError("$left % $right", "Division by zero is not supported.", null)
                    }
                    result = left % right
                }
                number = result
            } else {
                // A Long paired with a Double is not widened. Such a mixed pair goes to
                // throwUnsupportedOperands like any other type.
                if (left !is Double || right !is Double) {
                    SharedUtils.throwUnsupportedOperands(operator, left, right)
                }
                val result: Double
                // Double results are not checked for overflow, so a very large product becomes
                // Infinity.
                if (operator is WildcardMarker) {
                    result = right * left
                } else if (operator is SlashSymbol) {
                    // Double division by zero would give Infinity or NaN rather than throw, so
                    // zero is tested explicitly.
                    if (right == 0.0) {
                        SharedUtils.throwEvaluationError("$left / $right", "Division by zero is not supported.", null)
                    }
                    result = left / right
                } else {
                    if (operator !is PercentSymbol) {
                        throw h()
                    }
                    if (right == 0.0) {
                        SharedUtils.throwEvaluationError("$left % $right", "Division by zero is not supported.", null)
                    }
                    result = left % right
                }
                number = result
            }
            return number
        }

        // Two Strings may only be joined with plus, e.g. "ab" + "c" gives "abc". Two Longs give an
        // overflow-checked sum or difference, two Doubles give an unchecked Double, and any other
        // pair goes to throwUnsupportedOperands.
        @JvmStatic
        fun evaluateAdditive(operator: AdditiveMarker, left: Any, right: Any): Any {
            val result: Any
            if (left is String && right is String) {
                if (operator !is PlusSymbol) {
                    SharedUtils.throwUnsupportedOperands(operator, left, right)
                }
                result = "$left$right"
            } else {
                if (left is Long && right is Long) {
                    if (operator is PlusSymbol) {
                        // For example, MAX_VALUE + 1 wraps to MIN_VALUE. Both operands are
                        // positive while the sum is negative, so the test below throws.
                        val sum = right + left
                        // Overflow when both operands differ in sign from the sum
                        if (((left xor sum) and (right xor sum)) < 0L) {
                            throw OverflowException("$left + $right")
                        }
                        return sum
                    }
                    if (operator !is MinusSymbol) {
                        throw h()
                    }
                    val difference = left - right
                    // Subtraction overflows only when the operands differ in sign and the result's
                    // sign differs from left. MIN_VALUE - 1 wraps to MAX_VALUE, both xor terms are
                    // negative, and the call throws.
                    if (((left xor right) and (left xor difference)) < 0L) {
                        throw OverflowException("$left - $right")
                    }
                    return difference
                }
                if (left !is Double || right !is Double) {
                    SharedUtils.throwUnsupportedOperands(operator, left, right)
                }
                val value: Double
                if (operator is PlusSymbol) {
                    // Doubles are added without overflow checks, so a result may reach Infinity.
                    value = right + left
                } else {
                    if (operator !is MinusSymbol) {
                        throw h()
                    }
                    value = left - right
                }
                result = value
            }
            return result
        }

        // Copies every entry of builder into the receiver through appendAll. The key is cast to
        // String, so a key of another type fails with ClassCastException.
        @JvmStatic
        fun QueryClickListener.appendAllFrom(builder: QueryClickListener) {
            for (entry in builder.entries()) {
                appendAll(entry.key as String, entry.value as List<String>)
            }
        }

        // Only the sign of delta matters. A negative delta gives TimeSpan.negativeInfinite, and
        // zero or positive gives positiveInfinite.
        @JvmStatic
        fun sentinelDuration(delta: Long): Long {
            val initMarker = TimeSpan.initMarker
            return if (delta < 0) TimeSpan.negativeInfinite else TimeSpan.positiveInfinite
        }

        // Subtracts two times in the same unit. When the Long subtraction overflows and the unit
        // is finer than milliseconds, the values are split into whole milliseconds and a
        // remainder, subtracted separately and added as two spans, so the result stays finite. In
        // milliseconds or coarser units an overflow saturates to an infinite span.
        @JvmStatic
        fun subtractSaturating(value: Long, other: Long, unit: TimeScale): Long {
            val diff = value - other
            // The subtraction overflowed
            if (((diff xor value) and (diff xor other).inv()) < 0L) {
                val millis = TimeScale.MILLISECONDS
                if (unit < millis) {
                    // Example: with unitsPerMilli 1000000, value MAX_VALUE and other -1,
                    // millisDiff is 9223372036854 - 0 and remainderDiff is 775807 - (-1) = 775808.
                    val unitsPerMilli = TimeScaleConversions.convert(1L, millis, unit)
                    val millisDiff = value / unitsPerMilli - other / unitsPerMilli
                    val remainderDiff = value % unitsPerMilli - other % unitsPerMilli
                    val initMarker = TimeSpan.initMarker
                    return TimeSpan.plus(
                        TimeSpanFactory.create(millisDiff, millis),
                        TimeSpanFactory.create(remainderDiff, unit)
                    )
                }
                // After overflow, diff has the wrong sign, so its sentinel is negated. MAX_VALUE -
                // (-1) wraps to MIN_VALUE, which gives negativeInfinite, and negating it yields
                // the positive infinite span that matches the true result.
                return TimeSpan.negate(sentinelDuration(diff))
            }
            return TimeSpanFactory.create(diff, unit)
        }

        // If value is an instance of baseClass, this first calls handleMatchingInstance. It then
        // passes the value's simple name to throwNotRegistered together with baseClass, or its
        // class string when simpleName is null, as it is for anonymous classes.
        @JvmStatic
        fun IObject<*>.encodePolymorphic(encoder: Encoder, value: Any) {
            encoder.serializersModule
            val baseClass = this.baseClass
            if (baseClass.isInstance(value)) {
                SerializationSupport.handleMatchingInstance(1, null)
            }
            val valueClass = value::class
            val simpleName = valueClass.simpleName
            SerializationErrors.throwNotRegistered(simpleName ?: valueClass.toString(), baseClass)
        }

        // Sends one perf metrics event while sampling is enabled, after stamping it with bidId. A
        // null metricsEvent fails at !! inside the try, and the resulting NullPointerException is
        // reported like any other RuntimeException rather than thrown.
        @JvmStatic
        fun logPerfEvent(bidId: String?, metricsEvent: AdEventHandler?) {
            Logger2.logVerbose("APSAndroidShared", "Logging perf metrics event")
            try {
                if (!isSamplingEnabled()) {
                    return
                }
                val context = MetricsConfig.appContext
                if (PerfMetricsSender.instance == null) {
                    PerfMetricsSender.instance = PerfMetricsSender(context)
                }
                val perfMetricsSender = PerfMetricsSender.instance
                metricsEvent!!.setBidId(bidId)
                val perfMetricsJson = metricsEvent.buildPerfMetricsJson()
                if (perfMetricsJson != null) {
                    perfMetricsSender!!.send(
                        MetricsConfig.appKey,
                        MetricsConfig.appSecret,
                        perfMetricsJson.toString()
                    )
                }
            } catch (e: RuntimeException) {
                DiamondHelper.report(1, 1, "Error sending the ad event", e)
            }
        }

        // Each of the four log helpers and formatMessage hold this lock, so their calls do not
        // interleave with one another.
        @JvmField
        val logLock = Any()

        // True only when an app context exists, initSampling has picked this process and both the
        // app secret and the app key are non-empty.
        @JvmStatic
        fun isSamplingEnabled(): Boolean {
            return MetricsConfig.appContext != null &&
                MetricsConfig.sampled &&
                !JsonUtils.isNullOrEmpty(MetricsConfig.appSecret) &&
                !JsonUtils.isNullOrEmpty(MetricsConfig.appKey)
        }

        // sampleRate is read as a percentage. A rate of 2.5 gives sampleMax 250000, so a draw from
        // 1 to 10000000 is accepted with 2.5 percent odds. A rate of 100 always samples and 0
        // never does.
        @JvmStatic
        fun initSampling() {
            try {
                // Convert the rate from a percentage to a number in the range [1..10000000]
                val sampleMax = MathUtils.roundToInt(MetricsConfig.sampleRate * 100000)
                // Store the sampling decision in a static variable
                MetricsConfig.sampled = Random().nextInt(10000000) + 1 <= sampleMax
            } catch (e1: RuntimeException) {
                // On failure sampled keeps whatever value it had before.
                Logger2.logDebug("APSAndroidShared", "Unable to set the sampling rate $e1")
            }
        }

        // Adds the throwable's stack trace to message, or a short no-network note when an
        // UnknownHostException appears anywhere in the cause chain. With no throwable, message is
        // returned as given.
        @JvmStatic
        fun formatMessage(message: String?, throwable: Throwable?): String? {
            val stackTrace = synchronized(logLock) {
                if (throwable != null) {
                    var e: Throwable? = throwable
                    // Every cause is walked, so an UnknownHostException wrapped inside another
                    // exception still shortens the output.
                    while (e != null) {
                        if (e is UnknownHostException) {
                            return@synchronized "UnknownHostException (no network)"
                        }
                        e = e.cause
                    }
                    // trim drops every leading and trailing character up to the space character,
                    // and tabs become four spaces so the indentation below lines up.
                    Log.getStackTraceString(throwable)
                        .trim { it <= ' ' }
                        .replace("\t", "    ")
                } else {
                    null
                }
            }
            // TextUtils.isEmpty treats null and "" alike. For example, "Load failed" with trace
            // "A\n\tat B" becomes "Load failed\n  A\n      at B\n", because each line is indented
            // by two spaces.
            return if (!TextUtils.isEmpty(stackTrace)) {
                "$message\n  ${stackTrace!!.replace("\n", "\n  ")}\n"
            } else {
                message
            }
        }

        @JvmStatic
        fun logInfo(tag: String?, message: String?) {
            synchronized(logLock) {
                Log.i(tag, message)
            }
        }

        @JvmStatic
        fun logDebug(tag: String?, message: String?) {
            synchronized(logLock) { Log.d(tag, message) }
        }

        @JvmStatic
        fun logWarning(tag: String?, message: String?) {
            synchronized(logLock) { Log.w(tag, message) }
        }

        // The message is formatted first and then logged, so the lock is taken once inside
        // formatMessage and again inside logWarning.
        @JvmStatic
        fun logWarningWithException(tag: String?, message: String?, throwable: Exception?) {
            logWarning(tag, formatMessage(message, throwable))
        }

        @JvmStatic
        fun logError(tag: String?, message: String?) {
            synchronized(logLock) {
                Log.e(tag, message)
            }
        }

        @JvmStatic
        fun logErrorWithException(tag: String?, message: String?, throwable: Throwable?) {
            logError(tag, formatMessage(message, throwable))
        }

        @JvmField
        val keyBytes = byteArrayOf(55, 122, -68, -81, 39, 28)

        @JvmStatic
        fun createSerializer(serializer: KSerializer<*>) =
            PairedSerializer(DefaultKeySerializer.INSTANCE, serializer, 1)

        // Looked up by name on the first sendUnityMessage call and kept for later calls.
        lateinit var unityPlayer: Class<*>

        // Calls a three-String-argument method reflectively on the player class, with a fixed
        // receiver name, methodName and message. Any Exception, including the class being absent
        // at runtime, is logged and not rethrown.
        @JvmStatic
        fun sendUnityMessage(methodName: String?, message: String?) {
            try {
                if (!::unityPlayer.isInitialized) {
                    unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
                }
                val sendMessageMethod: Method = unityPlayer.getMethod(
                    "UnitySendMessage",
                    String::class.java,
                    String::class.java,
                    String::class.java
                )
                sendMessageMethod.invoke(
                    unityPlayer,
                    "UnityFacebookSDKPlugin",
                    methodName,
                    message
                )
            } catch (e: Exception) {
                Log.e("com.ixvonix.lib.Tw0", "Failed to send message to Unity", e)
            }
        }

        // Returns the component already held on the dispatcher if there is one; otherwise it
        // builds a new ParserComponent from a resource processor, a storage exception mapper and a
        // context wrapper.
        @JvmStatic
        fun createParserComponent(
            dispatcher: ItemClickListener,
            context: Context,
            parsingHistogramReporter: ParsingHistogramReporter
        ): ParserComponent {
            // dispatcher.target must be an AdEventHandler or this cast throws ClassCastException.
            // A null inner target means nothing is cached yet.
            val cached = (dispatcher.target as AdEventHandler).target as MetricsSink?
            if (cached != null) {
                return cached as ParserComponent
            }
            val reporterCallback = TaggedCallback2(parsingHistogramReporter, 7)
            val supervisorJob = ParsingDefaults.defaultContext
            val processContextFactory = Util(28)
            // This local shadows the context parameter, so everything built below receives the
            // wrapper and not the raw Context.
            val context = FMAudioModifier(context, processContextFactory, "")
            val fileReaderFactory =
                ProviderHolder(1, AssetFileReaderProvider(reporterCallback, 1))
            val prefs = Prefs(16)
            CopyOnWriteArraySet<Any>()
            val logger = LoggerWrapper(
                context,
                supervisorJob,
                prefs,
                fileReaderFactory
            )
            ScriptHolder(null, logger, supervisorJob)
            val processManager = ResourceProcessor(13)
            LinkedHashMap<Any, Any>()
            val chainProperties = StorageExceptionMapper(context)
            return ParserComponent(
                processManager,
                chainProperties,
                context
            )
        }

        // Draws the task's finished image at the task's width and height. Each section is filled
        // in its group's color, the contour shapes from the task's stored contour SVG are drawn
        // over it, and the result is written as PNG to the task's finished image path. A null
        // contour is parsed as an empty string, so only the sections are drawn.
        @JvmStatic
        fun renderFinishedImage(context: Context?, paintingTask: PaintingTask) {
            val bitmap = Bitmap.createBitmap(
                paintingTask.getWidth(),
                paintingTask.getHeight(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            for (group in paintingTask.sectionGroupSet) {
                val color = group.color
                val sectionList = group.sectionList
                for (section in ListUtils.toListCopy(sectionList)) {
                    val path: Path = section.buildPath()
                    // A new Paint uses fill style by default, so each section is drawn as a solid
                    // area.
                    val paint = Paint()
                    paint.color = color
                    canvas.drawPath(path, paint)
                }
            }
            val shapes = ArrayList<SvgShape>()
            val contourSvg = PaintingResources.load(context, paintingTask.id).contourSvg as String?
            SvgParser.parseInto(contourSvg ?: "", shapes)
            // Shapes are defined on a 2048-wide canvas
            val scale = canvas.width.toFloat() / 2048
            // With a 1024-pixel-wide bitmap, scale is 0.5 and contour coordinates are halved.
            for (shape in shapes) {
                // Full opacity and zero offset are set for every shape so the contour sits exactly
                // over the sections.
                shape.setScale(scale)
                shape.setAlpha(1.0f)
                shape.setOffset(0.0f, 0.0f)
                val fillPaint = shape.fillPaint
                if (fillPaint.style == Paint.Style.FILL) {
                    // A shader takes precedence over the paint's color, so clearing it makes the
                    // fill use the plain color.
                    fillPaint.shader = null
                    canvas.drawPath(shape.path, fillPaint)
                }
                val strokePaint = shape.strokePaint
                if (strokePaint.style == Paint.Style.STROKE) {
                    strokePaint.shader = null
                    canvas.drawPath(shape.path, strokePaint)
                }
            }
            val contextRef = ContextRefs.contextRef
            // The context is taken from the static reference, then from AppContextProvider, then
            // from PaintingApplication.appContext, and that last one must not be null.
            val resolvedContext: Context = contextRef?.get() as Context?
                ?: AppContextProvider.getContext()
                ?: PaintingApplication.appContext!!
            val finishedImagePath = paintingTask.getFinishedImagePath(resolvedContext)
            // use closes the stream even if compress throws. PNG is lossless, so the quality value
            // 100 has no effect.
            FileOutputStream(finishedImagePath).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        }

        // Draws the same picture as renderFinishedImage, but takes the contour from an SVG file
        // and writes to the given path instead of the task's own path.
        @JvmStatic
        fun renderFinishedImageFromFile(
            context: Context?,
            paintingTask: PaintingTask,
            contourSvgPath: String,
            finishedImagePath: String
        ) {
            val bitmap = Bitmap.createBitmap(
                paintingTask.getWidth(),
                paintingTask.getHeight(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            for (group in paintingTask.sectionGroupSet) {
                val color = group.color
                val sectionList = group.sectionList
                for (section in ListUtils.toListCopy(sectionList)) {
                    val path: Path = section.buildPath()
                    val paint = Paint()
                    paint.color = color
                    canvas.drawPath(path, paint)
                }
            }
            val file = File(contourSvgPath)
            // When the contour file does not exist, only the colored sections are saved.
            if (file.exists()) {
                val shapes = ArrayList<SvgShape>()
                SvgParser.parseFileInto(shapes, file, false)
                // Shapes are defined on a 2048-wide canvas
                val scale = canvas.width.toFloat() / 2048
                for (shape in shapes) {
                    shape.setScale(scale)
                    shape.setAlpha(1.0f)
                    shape.setOffset(0.0f, 0.0f)
                    val fillPaint = shape.fillPaint
                    if (fillPaint.style == Paint.Style.FILL) {
                        fillPaint.shader = null
                        canvas.drawPath(shape.path, fillPaint)
                    }
                    val strokePaint = shape.strokePaint
                    if (strokePaint.style == Paint.Style.STROKE) {
                        strokePaint.shader = null
                        canvas.drawPath(shape.path, strokePaint)
                    }
                }
            }
            // The output file is created or overwritten, and the stream is closed even on failure.
            FileOutputStream(finishedImagePath).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        }

        // A serializer whose descriptor already accepts null is returned as it is, so it is not
        // wrapped a second time.
        @JvmStatic
        fun <T> KSerializer<T>.asNullable(): KSerializer<*> {
            return if (!descriptor.isNullable) NullableWrapperSerializer(this) else this
        }

        // Hands the exception to the context's CoroutineExceptionHandler when there is one;
        // otherwise it goes to SharedUtils.handleUncaughtException.
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            var error = exception
            try {
                val handler = context[CoroutineExceptionHandler]
                if (handler != null) {
                    handler.handleException(context, error)
                    return
                }
            } catch (handlerError: Throwable) {
                // Identity check: a handler that rethrows the same exception is not wrapped, and
                // the original goes to the fallback unchanged. A different error is wrapped, with
                // the original attached as suppressed.
                if (error !== handlerError) {
                    val wrapped = RuntimeException(
                        "Exception while trying to handle coroutine exception",
                        handlerError
                    )
                    wrapped.addSuppressed(error)
                    error = wrapped
                }
                SharedUtils.handleUncaughtException(context, error)
                return
            }
            SharedUtils.handleUncaughtException(context, error)
        }
    }
}
