/*
 * Keeps the extended user ID providers, which are created when the service initializes, and relays
 * app and SDK events to them. Direct ID values set before initialization are held per provider
 * class and applied once the providers exist. Update signals from handleSdkStateChanged are
 * collected into a set and sent to every provider by a task on the handler, normally after a 100
 * ms pause. Foreground and background events reach only providers that implement
 * ApplicationLifecycle, and resetImpl clears the providers and both pending stores.
 */
package com.renlarix.sdk.identity

import android.os.Handler
import com.renlarix.sdk.AppLifecycleHelper
import com.renlarix.sdk.RenlaRixTargetingData
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.Utils
import com.renlarix.sdk.identity.impl.FabrickProvider
import com.renlarix.sdk.identity.impl.LiveRampIdProvider
import com.renlarix.sdk.service.RenlaRixService
import kotlin.reflect.KClass

object ExtendedUserIdService : RenlaRixService() {
    /**
     * Set at the start of initServiceImpl, so any later init call completes at once without adding
     * providers again.
     */
    private var initialized = false

    val handler: Handler = Utils.getHandler()
    private val providers = ArrayList<ExtendedUserIdProvider>()

    // Delivers the collected update signals to the providers; failures are logged and swallowed
    private val sdkStateChangedDebouceTask = Runnable {
        try {
            callSdkStateChangedOnProviders()
        } catch (e: Throwable) {
            StabilityHelper.logException("[Automatically caught]", e)
        }
    }

    /**
     * It is possible that we'll have to make a direct call to the setDirectUserIdValue method on the provider
     * when ExtendedUserIdService was not initialized yet, so we need to keep that value pending until renlarix initialization happen
     */
    private val awaitingDirectUserIdsMap = LinkedHashMap<KClass<*>, String>()
    /**
     * A set, so the same signal raised several times within one debounce window reaches the
     * providers once.
     */
    private val awaitingUpdateSignals = mutableSetOf<IdentifierUpdateSignal>()

    @JvmStatic
    fun handleSdkStateChanged(signal: IdentifierUpdateSignal) {
        handleSdkStateChanged(setOf<IdentifierUpdateSignal>(signal))
    }

    @JvmStatic
    fun handleSdkStateChanged(signals: Set<IdentifierUpdateSignal>) {
        handleSdkStateChanged(signals, true)
    }

    private fun handleSdkStateChanged(signals: Set<IdentifierUpdateSignal>, debounce: Boolean = true) {
        // Removing the posted task before reposting it means a burst yields one delivery. For
        // example, calls at 0 ms and 60 ms give a single run at about 160 ms that carries both
        // signals.
        handler.removeCallbacks(sdkStateChangedDebouceTask)
        awaitingUpdateSignals.addAll(signals)
        if (debounce) {
            handler.postDelayed(sdkStateChangedDebouceTask, 100)
        } else {
            // Runs right away on the calling thread, still inside the task's try/catch.
            sdkStateChangedDebouceTask.run()
        }
    }

    private val activityLifecycleObserver = object : AppLifecycleHelper.ActivityLifecycleObserver() {
        override fun onApplicationInForeground() {
            providers.forEach {
                if (it is ApplicationLifecycle) {
                    it.onApplicationInForeground()
                }
            }
        }

        override fun onApplicationInBackground() {
            providers.forEach {
                if (it is ApplicationLifecycle) {
                    it.onApplicationInBackground()
                }
            }
        }
    }

    /**
     * Applies all direct values that were set before RenlaRix was initialized
     */
    private fun applyAwaitingDirectUserIdValues() {
        providers.forEach {
            // Matches the exact runtime class of the provider. A value stored under a supertype is
            // not applied here, while getProviderByClass would accept a subclass.
            awaitingDirectUserIdsMap[it::class]?.also { directId ->
                it.setDirectUserIdValue(directId)
            }
        }
    }

    internal fun callSdkStateChangedOnProviders() {
        providers.forEach {
            it.handleSdkStateChanged(awaitingUpdateSignals)
        }
        // Reached only after every provider has run. If one throws, the Runnable catches the error
        // and the signals stay queued for the next delivery.
        awaitingUpdateSignals.clear()
    }

    @JvmStatic
    fun getIdsAsHttpParams(): Map<String, String> {
        return filterWithEnabledVendors(providers).toHttpParams()
    }

    /**
     * Returns null when no listener is registered. The third argument is true only for providers
     * in MANAGED mode.
     */
    private fun onProviderIdentifierUpdated(provider: ExtendedUserIdProvider): Unit? {
        val mfUserIdListener = RenlaRixTargetingData.userIdListener
        return mfUserIdListener?.onChanged(
            provider.getUserIdValueOrNull(),
            provider.providerType,
            provider.mode === ExtendedUserIdProviderMode.MANAGED
        )
    }

    private fun <T : ExtendedUserIdProvider> getProviderByClass(clazz: KClass<T>): ExtendedUserIdProvider? {
        // Returns the first match in registration order, which is LiveRamp and then Fabrick.
        return providers.firstOrNull {
            clazz.isInstance(it)
        }
    }

    fun <T : ExtendedUserIdProvider> getUserIdValueOrNull(providerClass: KClass<T>): String? {
        return getProviderByClass(providerClass)?.getUserIdValueOrNull()
    }

    fun <T : ExtendedUserIdProvider> setDirectUserIdValue(
        value: String,
        providerClass: KClass<T>
    ): Unit? {
        // Before init, the trimmed value is stored and a later call for the same class replaces
        // it. After init, the call returns null if no provider matches.
        return if (!initialized) {
            // Keep the value to  process it later, when ExtendedUserIdService is initialized
            awaitingDirectUserIdsMap[providerClass] = value.trim()
        } else {
            getProviderByClass(providerClass)?.setDirectUserIdValue(value.trim())
        }
    }

    override fun initServiceImpl(completeAction: (RenlaRixService, Boolean) -> Unit) {
        if (initialized) {
            completeAction(this, true)
            return
        } else {
            initialized = true
        }
        val context = AppLifecycleHelper.getGlobalContext()

        providers.add(
            LiveRampIdProvider(
                context,
                ::onProviderIdentifierUpdated,
                "13848"
            )
        )
        providers.add(
            FabrickProvider(
                context,
                ::onProviderIdentifierUpdated,
                "2166430447"
            )
        )
        AppLifecycleHelper.addActivityLifecycleObserver(activityLifecycleObserver)
        // Pending direct values are applied before the SDK_INIT signal, so providers already hold
        // them when they handle it.
        applyAwaitingDirectUserIdValues()

        // Skips the debounce, so SDK_INIT and any queued signals are delivered before
        // completeAction reports success.
        ExtendedUserIdService.handleSdkStateChanged(setOf(IdentifierUpdateSignal.SDK_INIT), false)

        completeAction(this, true)
    }

    override fun resetImpl() {
        initialized = false
        providers.clear()
        awaitingDirectUserIdsMap.clear()
        awaitingUpdateSignals.clear()
    }
}
