/*
 * Gathers unrelated helpers behind one class whose mode integer changes behaviour only in create;
 * the companion's shared instances differ just by that value. The instance methods classify a
 * TextView as password, card number, person name, postal address, phone or email input, and
 * isSensitiveInput runs them through ZERO_MODE. Each of these checks consults LoggingGuard first,
 * and a flagged object or a thrown error yields false. Most interface overrides return fixed
 * values or do nothing, while get builds SchedulerSettings. The companion also holds a lazily
 * created banner state, tab position lookups, reflective field access, Bundle building from view
 * paths, platform-styled toasts and the module detail Intent.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import coil.memory.MemoryCache
import coil.memory.MemoryCache.Value as CachedBitmap
import com.airbnb.lottie.value.Keyframe as AnimationKeyframe
import com.google.firebase.iid.Registrar
import com.norsalix.art.activity.ModuleDetailActivity
import com.norsalix.art.model.PaintingTaskBrief
import io.reactivex.CompletableObserver as CompletionObserver
import io.reactivex.disposables.Disposable as SubscriptionHandle
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Random
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The mode value is read only by create; every other member behaves the same for all instances.
 */
class SnackbarUtils(private val mode: Int) : CompletionObserver, KeyframeSource, BitmapCacheStore,
    ExtractorSink, ObjectFactory, ConfigProvider, ComponentCreator, SamplingPolicy, PlaybackControl {

    /**
     * Applies the Luhn checksum to the view's text after removing all whitespace. Walking from the
     * rightmost digit, every second digit is doubled, and a doubled value above 9 becomes its
     * digit sum (7 gives 14, stored as 4 + 1 = 5). The number passes when the total is divisible
     * by 10. For 4111 1111 1111 1111 the total is 8 + 14 + 8 = 30, so it is accepted.
     */
    fun isCardNumber(view: TextView): Boolean {
        // Every text check here first asks LoggingGuard whether this object is flagged and then
        // answers false without touching the view. A Throwable inside is passed to
        // LoggingGuard.handleThrowable and also yields false.
        if (LoggingGuard.isObjectCrashing(this)) return false
        return try {
            val value = ViewUtils.getTextOfView(view).replace("\\s".toRegex(), "")
            // Both bounds are inclusive and are measured after whitespace removal, so 12 and 19
            // digits both pass this step.
            if (value.length !in 12..19) return false

            var sum = 0
            var alternate = false
            for (i in value.length - 1 downTo 0) {
                val char = value[i]
                // Any character that is not a digit rejects the whole value, so separators other
                // than whitespace, such as hyphens, make it fail.
                if (!Character.isDigit(char)) return false

                var n = Character.digit(char, 10)
                if (n < 0) throw java.lang.IllegalArgumentException("Char $char is not a decimal digit")
                if (alternate) {
                    n *= 2
                    if (n > 9) n = n % 10 + 1
                }

                sum += n
                // Flipping after each digit leaves the rightmost digit undoubled, doubles the
                // second from the right, and so on.
                alternate = !alternate
            }
            sum % 10 == 0
        } catch (e: Throwable) {
            LoggingGuard.handleThrowable(this, e)
            false
        }
    }

    /**
     * Matches when inputType equals the password variation exactly, or when the view masks its
     * text with PasswordTransformationMethod. Because of the exact equality, a type that also
     * carries other bits can only match through the second test.
     */
    private fun isPassword(view: TextView): Boolean {
        if (LoggingGuard.isObjectCrashing(this)) return false
        return try {
            view.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                view.transformationMethod is PasswordTransformationMethod
        } catch (e: Throwable) {
            LoggingGuard.handleThrowable(this, e)
            false
        }
    }

    /**
     * Compares the whole inputType with one fixed value, so it succeeds only when no other bits
     * are set alongside it. isPostalAddress and isPhoneNumber work the same way with their own
     * values.
     */
    private fun isPersonName(view: TextView): Boolean {
        if (LoggingGuard.isObjectCrashing(this)) return false
        return try {
            view.inputType == 96
        } catch (e: Throwable) {
            LoggingGuard.handleThrowable(this, e)
            false
        }
    }

    private fun isPostalAddress(view: TextView): Boolean {
        if (LoggingGuard.isObjectCrashing(this)) return false
        return try {
            view.inputType == 112
        } catch (e: Throwable) {
            LoggingGuard.handleThrowable(this, e)
            false
        }
    }

    private fun isPhoneNumber(view: TextView): Boolean {
        if (LoggingGuard.isObjectCrashing(this)) return false
        return try {
            view.inputType == 3
        } catch (e: Throwable) {
            LoggingGuard.handleThrowable(this, e)
            false
        }
    }

    /**
     * An input type equal to 32 is enough. Otherwise the current text must match
     * Patterns.EMAIL_ADDRESS completely, and null or empty text never counts as an email.
     */
    private fun isEmail(view: TextView): Boolean {
        if (LoggingGuard.isObjectCrashing(this)) return false
        return try {
            if (view.inputType == 32) {
                true
            } else {
                val text = ViewUtils.getTextOfView(view)
                if (!text.isNullOrEmpty()) {
                    val emailAddressPattern = android.util.Patterns.EMAIL_ADDRESS
                    emailAddressPattern.matcher(text).matches()
                } else {
                    false
                }
            }
        } catch (e: Throwable) {
            LoggingGuard.handleThrowable(this, e)
            false
        }
    }

    /**
     * Returns the shared CodelessMatcher.instance. When the first read gives null, a new matcher
     * is created and stored, and then the field is read again. When LoggingGuard flags
     * CodelessMatcher, no read or write happens, so result stays null and the method throws
     * NullPointerException.
     */
    @Synchronized
    fun getMatcherInstance(): CodelessMatcher {
        var current: CodelessMatcher? = null
        if (!LoggingGuard.isObjectCrashing(CodelessMatcher::class.java)) {
            try {
                current = CodelessMatcher.instance
            } catch (e: Throwable) {
                LoggingGuard.handleThrowable(CodelessMatcher::class.java, e)
            }
        }
        if (current == null) {
            val created = CodelessMatcher()
            if (!LoggingGuard.isObjectCrashing(CodelessMatcher::class.java)) {
                try {
                    CodelessMatcher.instance = created
                } catch (e: Throwable) {
                    LoggingGuard.handleThrowable(CodelessMatcher::class.java, e)
                }
            }
        }
        // The caller gets this second read, so the matcher stored just above is what is returned.
        var result: CodelessMatcher? = null
        if (!LoggingGuard.isObjectCrashing(CodelessMatcher::class.java)) {
            try {
                result = CodelessMatcher.instance
            } catch (e: Throwable) {
                LoggingGuard.handleThrowable(CodelessMatcher::class.java, e)
            }
        }
        return result
            ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.appevents.codeless.CodelessMatcher")
    }

    /**
     * onSubscribe and onComplete do nothing; only onError, below, has any effect on completion
     * callbacks.
     */
    override fun onSubscribe(handle: SubscriptionHandle) {}

    /**
     * getCurrentKeyframe and isCachedValueEnabled throw IllegalStateException. The other keyframe
     * answers are fixed: start delay progress 0, end progress 1 and isValueChanged false.
     */
    override fun getCurrentKeyframe(): AnimationKeyframe<*> {
        throw IllegalStateException("not implemented")
    }

    /**
     * getEntry always returns null and putEntry drops its arguments, so nothing handed to this
     * cache is read back; isEmpty reports true accordingly.
     */
    override fun getEntry(key: MemoryCache.Key): CachedBitmap? {
        return null
    }

    /**
     * Each call returns a new empty LinkedHashMap, which keeps its keys in insertion order.
     */
    override fun construct(): Any {
        return LinkedHashMap<Any, Any>()
    }

    override fun getStartDelayProgress(): Float {
        return 0.0f
    }

    /**
     * seekMap, endTracks and track all throw UnsupportedOperationException, so extractor output
     * cannot be routed through this object.
     */
    override fun seekMap(seekMap: SeekPoints) {
        throw UnsupportedOperationException()
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    /**
     * Builds SchedulerSettings from a TimeSource created with 25 and one ScheduleConfigValue per
     * priority. DEFAULT gets 30000 and 86400000 with no flags, HIGHEST gets 1000 and 86400000 with
     * no flags, and VERY_LOW gets 86400000 twice with only DEVICE_IDLE.
     */
    override fun get(): Any {
        val clock = TimeSource(25)
        val configs = HashMap<TaskPriority, ScheduleConfigValue>()
        val defaultFlags = Collections.emptySet<ScheduleFlag>()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[TaskPriority.DEFAULT] = ScheduleConfigValue(30000L, 86400000L, defaultFlags)
        val highestFlags = Collections.emptySet<ScheduleFlag>()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[TaskPriority.HIGHEST] = ScheduleConfigValue(1000L, 86400000L, highestFlags)
        if (Collections.emptySet<ScheduleFlag>() == null) {
            throw NullPointerException("Null flags")
        }
        // An unmodifiable copy keeps the stored VERY_LOW flag set from being changed afterwards.
        val veryLowFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(ScheduleFlag.DEVICE_IDLE)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[TaskPriority.VERY_LOW] = ScheduleConfigValue(86400000L, 86400000L, veryLowFlags)
        // Only three priorities are filled in, so this throws IllegalStateException whenever
        // TaskPriority declares more values. Adding a priority needs a matching configs entry.
        if (configs.keys.size < TaskPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return SchedulerSettings(clock, configs)
    }

    /**
     * Mode 3 looks up the Executor registered under BackgroundQualifier in container and wraps it
     * as a coroutine dispatcher. Every other mode delegates to Registrar's component lambda with
     * the same container.
     */
    override fun create(container: ComponentLookup): Any {
        return when (mode) {
            3 -> {
                val executor = container.get(Qualified(BackgroundQualifier::class.java, Executor::class.java))
                (executor as Executor).asCoroutineDispatcher()
            }
            else -> Registrar.`_lambda$getComponents$1$Registrar`(container)
        }
    }

    /**
     * Ignores flag and answers true for about one call in fifteen. nextInt can be negative, but
     * the remainder is 0 exactly when the value is divisible by 15, so -30 and 45 both sample. A
     * new Random is created on each call.
     */
    override fun shouldSample(flag: Boolean): Boolean {
        val nextInt = Random().nextInt()
        return nextInt % 15 == 0
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun putEntry(
        key: MemoryCache.Key,
        bitmap: Bitmap,
        parameters: Map<String, Any?>,
        size: Int
    ) {}

    /**
     * Playback control is inert: setEnabled, start, pause, resume and setMuted do nothing, and
     * isRunning stays false.
     */
    override fun setEnabled(enabled: Boolean) {}

    override fun getEndProgress(): Float {
        return 1.0f
    }

    override fun start() {}

    override fun onComplete() {}

    /**
     * Failures are only logged with their message; nothing is rethrown or retried.
     */
    override fun onError(e: Throwable) {
        DebugLog.print("PaintingTaskResource", "handleTaskAnim failed: ${e.message}")
    }

    override fun setMuted(muted: Boolean) {}

    override fun isRunning(): Boolean {
        return false
    }

    override fun pause() {}

    override fun resume() {}

    override fun track(id: Int, type: Int): TrackSink {
        throw UnsupportedOperationException()
    }

    override fun trimMemory(level: Int) {}

    companion object {

        /**
         * Shared instances, one per mode value; ZERO_MODE is the receiver for the text checks in
         * isSensitiveInput.
         */
        val ZERO_MODE= SnackbarUtils(0)

        /**
         * JvmField exposes ONE_MODE to Java as a plain static field instead of a getter.
         */
        @JvmField
        val ONE_MODE = SnackbarUtils(1)

        val THREE_MODE = SnackbarUtils(3)

        val FIVE_MODE = SnackbarUtils(5)

        val SIX_MODE = SnackbarUtils(6)

        val SEVEN_MODE = SnackbarUtils(7)

        /**
         * Holds the BannerListViewModel behind liveData; it starts null and is filled on the first
         * read.
         */
        var sharedHolder : BannerListViewModel? = null

        /**
         * Returns sharedHolder's bannerState. The first read creates and stores a
         * BannerListViewModel, and later reads reuse it for as long as sharedHolder stays set.
         */
        val liveData: MutableLiveData<*>
            get() {
                return sharedHolder?.bannerState ?: run {
                    val holder = BannerListViewModel()
                    sharedHolder = holder
                    holder.bannerState
                }
            }

        /**
         * Each tab getter reads TabPagerAdapter's lazy value on every call and converts it from
         * Number to Int; a value that is not a Number throws ClassCastException.
         */
        val firstTab: Int
            get() = (TabPagerAdapter.lazyTab1.value as Number).toInt()

        val secondTab: Int
            get() = (TabPagerAdapter.lazyTab2.value as Number).toInt()

        val thirdTab: Int
            get() = (TabPagerAdapter.lazyTab3.value as Number).toInt()

        val fourthTab: Int
            get() = (TabPagerAdapter.lazyTab4.value as Number).toInt()

        /**
         * Searches the instance's class and then each superclass for a declared field with this
         * name. Private fields are therefore found, and a subclass field that hides a parent's
         * field wins. Fields declared on Any itself are not searched, and null means no match.
         */
        private fun findField(instance: Any, name: String): Field? {
            var clazz: Class<*>? = instance.javaClass
            while (clazz != Any::class.java) {
                try {
                    return clazz!!.getDeclaredField(name)
                } catch (e: NoSuchFieldException) {
                    clazz = clazz!!.superclass
                }
            }
            return null
        }

      /**
       * Returns true only after field.set succeeds. A missing field gives false, and any Exception
       * while clearing final, opening access or setting the value is printed and also gives false.
       */
      fun setFieldValue(
            instance: Any,
            fieldName: String,
            value: Any?
        ): Boolean {
            val field = this.findField(instance, fieldName)
            if (field != null) {
                try {
                    // For a final field, the FINAL bit is cleared through the Field object's own
                    // declared accessFlags field. Where Field declares no such field,
                    // getDeclaredField throws NoSuchFieldException, which is caught below.
                    if (Modifier.isFinal(field.modifiers)) {
                        val modifiersField = Field::class.java.getDeclaredField("accessFlags")
                        modifiersField.isAccessible = true
                        modifiersField.setInt(field, field.modifiers and Modifier.FINAL.inv())
                    }

                    if (!field.isAccessible) {
                        field.isAccessible = true
                    }

                    field.set(instance, value)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return false
        }

        /**
         * Returns the field's current value, or null when the field is missing or reading fails,
         * so a null result does not tell a stored null apart from a failure.
         */
        fun getFieldValue(instance: Any, fieldName: String): Any? {
            val field = this.findField(instance, fieldName)
            field?.let {
                try {
                    if (!field.isAccessible) {
                        field.isAccessible = true
                    }

                    return field.get(instance)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

           return null
        }

        /**
         * Builds a Bundle keyed by each parameter's name. A non-empty literal value is used as it
         * is. Otherwise a non-empty path is resolved with BaseDecoder.findViewsByPath, from
         * mapRoot when pathType is "relative" and from currentRoot for any other pathType. A
         * parameter with neither value nor path, or whose matches all have empty text, adds no
         * key.
         */
        fun buildBundleFromParams(
            parameter: RequestConfig,
            currentRoot: View,
            mapRoot: View,
        ): Bundle {
            val bundle = Bundle()
            // params is cast unchecked to List<ParameterComponent> and wrapped read-only for the
            // loop.
            for (mapping in Collections.unmodifiableList(parameter.params as List<ParameterComponent>)) {
                val key = mapping.value
                val path = mapping.name
                if (key != null && key.isNotEmpty()) {
                    bundle.putString(path, mapping.value)
                } else if (mapping.path.isNotEmpty()) {
                    val siblings = if (mapping.pathType == "relative") {
                        BaseDecoder.findViewsByPath(
                            mapRoot,
                            mapping.path,
                            0,
                            -1,
                            mapRoot.javaClass.simpleName
                        )
                    } else {
                        BaseDecoder.findViewsByPath(
                            currentRoot,
                            mapping.path,
                            0,
                            -1,
                            currentRoot.javaClass.simpleName
                        )
                    }
                    for (match in siblings) {
                        if (match.view == null) continue
                        val text = ViewUtils.getTextOfView(match.view!!)
                        if (text.isNotEmpty()) {
                            bundle.putString(path, text)
                            // The break keeps the first non-empty text, so later matches cannot
                            // overwrite it.
                            break
                        }
                    }

                }
            }
            return bundle
        }

        /**
         * Reads the step query parameter as an Int and falls back to 1 when it is missing or not a
         * valid integer. ?step=3 gives 3, ?step=abc and no step both give 1, and ?step=-2 passes
         * through as -2.
         */
        fun parseStep(uri: Uri): Int {
            return uri.getQueryParameter("step")?.let {
                try {
                    it.toInt()
                } catch (e: NumberFormatException) {
                    1
                }
            } ?: 1
        }

        /**
         * Each entry of TabPagerAdapter.tabs is cast to Pair, and its second element is compared
         * as an Int. The first matching index is returned, or -1 when none match. With seconds 10,
         * 20 and 30, indexOfTab(20) returns 1.
         */
        fun indexOfTab(value: Int): Int {
            for ((index, page) in TabPagerAdapter.tabs.withIndex())
                if (((page as Pair<*, *>).second as Number).toInt() == value) return index
            return -1
        }

        /**
         * Views that are not a TextView are never sensitive. For a TextView the checks run in
         * order with short-circuit ||, so a password field returns before the card number and
         * email checks read its text.
         */
        fun isSensitiveInput(view: View): Boolean {
            if (LoggingGuard.isObjectCrashing(SnackbarUtils::class.java)) {
                return false
            }
            return try {
                if (view !is TextView) {
                    return false
                }
                ZERO_MODE.isPassword(view) ||
                    ZERO_MODE.isCardNumber(view) ||
                    ZERO_MODE.isPersonName(view) ||
                    ZERO_MODE.isPostalAddress(view) ||
                    ZERO_MODE.isPhoneNumber(view) ||
                    ZERO_MODE.isEmail(view)
            } catch (e: Throwable) {
                LoggingGuard.handleThrowable(SnackbarUtils::class.java, e)
                false
            }
        }

        @JvmStatic
        fun makeToastFromResId(context: Context, id: Int, duration: Int): Toast {
            // Resolves the resource with getText, which keeps styling spans, and hands it to
            // makeToast.
            return makeToast(context, context.resources.getText(id), duration)
        }

        /**
         * JvmOverloads also gives Java a three-argument form that uses gravity 0.
         */
        @JvmStatic
        @JvmOverloads
        fun makeToast(context: Context, text: CharSequence, duration: Int, gravity :Int =0 ): Toast {
            // The Toast is tied to the application context, while the passed context supplies the
            // inflater and resources.
            val toast = Toast(context.applicationContext)

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val resources = context.resources
            // Looks up the platform's transient_notification layout and its message TextView by
            // name with getIdentifier, so the toast uses the platform layout with its text
            // centered.
            val v = inflater.inflate(
                resources.getIdentifier(
                    "transient_notification",
                    "layout",
                    "android"
                ), null
            )
            val textView = v.findViewById<View>(
                resources.getIdentifier("message", "id", "android")
            ) as TextView
            textView.text = text
            textView.gravity = Gravity.CENTER
            toast.setView(v)
            toast.setDuration(duration)
            // Gravity is applied only when positive; the default 0 leaves the toast's own position
            // unchanged.
            if(gravity>0) {
                toast.setGravity(gravity, 0, 0)
            }
            return toast
        }

        /** The shared banner state (liveData). */
        @JvmStatic
        fun getBannerData(): MutableLiveData<*> = liveData

        /** The pages of My Works: the positions of the in-progress, achieved and collection tabs. */
        @JvmStatic
        fun getInProgressPageIndex(): Int = firstTab

        /**
         * Achieved and collection tab positions come from secondTab and thirdTab in the same way.
         */
        @JvmStatic
        fun getAchievePageIndex(): Int = secondTab

        @JvmStatic
        fun getCollectPageIndex(): Int = thirdTab

        /** Whether a view's context may still load images: an activity must be neither finishing nor destroyed. */
        @JvmStatic
        fun isActivityAlive(context: Context): Boolean {
            // Unwraps ContextWrapper layers through baseContext until an Activity appears. An
            // Activity counts as alive only when it is neither finishing nor destroyed. A chain
            // with no Activity, such as the application context, counts as alive.
            var current: Context? = context
            while (current is android.content.ContextWrapper) {
                if (current is android.app.Activity) {
                    return !current.isFinishing && !current.isDestroyed
                }
                current = current.baseContext
            }
            return true
        }

        /**
         * Java-visible alias that passes straight through to createModuleDetailIntent.
         */
        @JvmStatic
        fun createTaskIntent(context: Context, type: Int, moduleKey: String, task: PaintingTaskBrief): Intent =
            createModuleDetailIntent(context, type, moduleKey, task)

        /**
         * Targets ModuleDetailActivity and copies the task's fields into extras. The designer
         * extras use safe calls, so a task without a designer stores null for name, image and
         * info.
         */
        fun createModuleDetailIntent(context: Context, type: Int, moduleKey: String, task: PaintingTaskBrief): Intent {
            return Intent(context, ModuleDetailActivity::class.java).also {
                it.putExtra("extra_module_type", type)
                it.putExtra("extra_module_id", moduleKey)
                it.putExtra("extra_module_title", task.title)
                it.putExtra("extra_module_description", task.description)
                it.putExtra("extra_module_image", task.preview)
                it.putExtra("extra_module_theme_id", task.id)

                it.putExtra("extra_designer_name", task.designer?.name)
                it.putExtra("extra_designer_image", task.designer?.avatar)
                it.putExtra("extra_designer_info", task.designer?.info)
                it.putExtra("extra_designer_url", task.socialUrl)
                it.putExtra("extra_task_type", task.taskType)
            }
        }
    }
}
