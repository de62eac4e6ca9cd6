/*
 * Keeps one vendor's extended user identifier in memory and refreshes it from a server while the
 * app is in the foreground. SDK state signals, foreground transitions and the periodic task runner
 * all lead into refreshIdentifier, which may skip the request, send it, or defer it until the app
 * returns to the foreground. A direct value set by the host switches the provider to DIRECT mode,
 * and an empty value switches it back to MANAGED. Results go through onNewUserIdentifierReceived,
 * which updates the in-memory value, notifies listeners and persists it with the params hash.
 */
package com.renlarix.sdk.identity

import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.concurrency.globalHandler
import com.renlarix.sdk.crypto.Crypto
import com.renlarix.sdk.exception.BaseError
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.exception.ErrorResult
import com.renlarix.sdk.exception.ExceptionHandlingStrategy
import com.renlarix.sdk.exception.SuccessResult
import com.renlarix.sdk.internal.IntervalTaskRunner
import com.renlarix.sdk.logDebug
import com.renlarix.sdk.network.client.HttpError
import com.renlarix.sdk.privacy.PrivacyCenter
import com.renlarix.sdk.rx.Flow

internal abstract class BaseProvider : ExtendedUserIdProvider, ApplicationLifecycle {
    abstract val TAG: String
    abstract val refreshThresholdMillis: Long
    abstract val httpParamName: String
    abstract fun isAllowedToSendRequest(): Boolean
    abstract val freshRequestParams: List<String>
    abstract fun apiRequestFlow(params: List<String>): Flow<Either<BaseError, String>>
    abstract val refreshTimerDelayMillis: Long

    /**
     * Pending refresh flag. It is set when a trigger or a response arrives while the app is in the
     * background, and cleared and acted on in onApplicationInForeground.
     */
    var refreshWhenGoesToForeground: Boolean = false

    /**
     * Start time of the newest request sent. A response whose captured timestamp differs from this
     * value is dropped as superseded.
     */
    var lastRequestTimestamp: Long? = null

    /**
     * Hash of the request params behind the current identifier. An empty value never counts as a
     * match in refreshIdentifier, so a request is always sent in that case.
     */
    var validParamsHash: String = ""
        private set

    abstract fun identifierRequestUrl(params: List<String>): String

    /**
     * Created on first use. Each run calls refreshIdentifier, and with isRunInBackground set to
     * false the runner is told not to run while the app is backgrounded.
     */
    val taskRunner: IntervalTaskRunner by lazy {
        IntervalTaskRunner(
            context,
            refreshTimerDelayMillis,
            false,
            TaskRunListenerWrapper { refreshIdentifier()  }
        ).apply { isRunInBackground = false }
    }

    private var storedUserIdentifier: String? = null

    /**
     * The stored value is kept while the vendor is disabled, but reads return null, so
     * toHttpParams and userIdValueOrNull expose nothing.
     */
    var userIdentifier: String?
        get () = if (isEnabled) storedUserIdentifier else null
        set(value) { storedUserIdentifier = value }

    private var currentMode: ExtendedUserIdProviderMode = ExtendedUserIdProviderMode.MANAGED
    override val mode: ExtendedUserIdProviderMode
        get() = currentMode

    override val userIdValueOrNull: String?
        get() = userIdentifier

    /**
     * The order of steps matters. The persisted identifier is restored even when requests are not
     * allowed, and the foreground check only defers the refresh through
     * refreshWhenGoesToForeground.
     */
    override fun handleSdkStateChanged(signals: Set<IdentifierUpdateSignal>) {
        if (!isEnabled) {
            logDebug(this, "Vendor $TAG is disabled and can't handle config change with signals: $signals")
            return
        }

        logDebug(this, "SDK config has been changed with signals: $signals, check a $TAG identifier.")
        if (userIdentifier == null) {
            loadExtUserIdFromPrefs(this)?.let { (mode, extUserIds, paramsHash) ->
                setMode(mode)
                validParamsHash = paramsHash
                logDebug(this, "$TAG identifier has been loaded: ${extUserIds.first()} with params hash: $validParamsHash")
                userIdentifier = extUserIds.first()
                onIdentifierUpdated(this)
            }
        }

        if (!isAllowedToSendRequest()) {
            logDebug(this, "$TAG is not allowed to refresh identifier from server")
            return
        }

        if (!hasAtLeastOneTriggerSignal(this, signals)) {
            logDebug(this, "$TAG will not refresh identifier because requested signals are not a trigger " +
                    "signals. Requested signals: $signals, trigger signals: ${triggerSignals}")
            return
        }

        if (!isInForeground) {
            refreshWhenGoesToForeground = true
            return
        }

        refreshIdentifier()
    }

    override val isEnabled: Boolean
        get() = !PrivacyCenter.isSdkLimitedToSendUserData() && PrivacyCenter.isVendorEnabled(providerType.vendorPartner)

    /**
     * Joins the params with "&", so ["a", "b"] becomes "a&b" before hashing. If Crypto.sha1
     * returns null, the raw joined string is used as the hash.
     */
    private fun getParamsSha1(params: List<String>): String {
        val paramsFlat: String = params.joinToString(separator = "&")
        return Crypto.sha1(paramsFlat) ?: paramsFlat
    }

    var isInForeground: Boolean = true

    /**
     * The foreground flag is updated even while disabled, so a deferred refresh stays pending
     * until the provider is enabled again.
     */
    override fun onApplicationInForeground() {
        isInForeground = true
        if (!isEnabled) return

        if (refreshWhenGoesToForeground) {
            refreshWhenGoesToForeground = false
            // Posted rather than called directly, so the refresh runs later on the global handler.
            globalHandler.post(::refreshIdentifier)
        }
    }

    override fun onApplicationInBackground() {
        isInForeground = false
    }

    override fun setDirectUserIdValue(value: String) {
        if (!isEnabled) {
            logDebug(this, "Vendor $TAG is disabled and can't be changed direct user ID to: $value")
            return
        }

        logDebug(this, "Set direct UserId value for $TAG: $value")
        try {
            when {
                // An empty value while already in MANAGED mode does nothing. Otherwise the stored
                // identifier is cleared and a managed refresh starts right away.
                value.isEmpty() -> if (mode != ExtendedUserIdProviderMode.MANAGED) {
                    logDebug(this, "A UserId value is an empty string. Switch Provider Mode to MANAGED")
                    userIdentifier = null
                    setMode(ExtendedUserIdProviderMode.MANAGED)
                    clearExtUserIdFromPrefs(this)
                    onIdentifierUpdated(this)
                    refreshIdentifier()
                }

                else -> {
                    logDebug(this, "Apply $TAG new identifier and switch to a DIRECT Mode. New identifier: $value")
                    setMode(ExtendedUserIdProviderMode.DIRECT)
                    taskRunner.reset()
                    // Receives the new DIRECT mode and an empty params hash for storage. The
                    // in-memory validParamsHash is not changed here.
                    onNewUserIdentifierReceived(mode, value, "")
                }
            }
        } catch (e: Throwable) {
            StabilityHelper.logException(this, e)
        }
    }

    open fun setMode(value: ExtendedUserIdProviderMode) {
        logDebug(this, "Change $TAG Provider Mode from $currentMode to $value")
        currentMode = value
    }

    /**
     * Requires the foreground and permission to send. The request is skipped only when the
     * identifier is not outdated and the hash of freshRequestParams equals validParamsHash; in
     * that case the timer is started instead.
     */
    private fun refreshIdentifier() {
        if (!isInForeground) return

        logDebug(this, "---\n$TAG requested to refresh an identifier")
        taskRunner.reset()

        if (!isAllowedToSendRequest()) {
            logDebug(this, "$TAG is not allowed to send http request. Current mode is ${mode}.")
            return
        }

        val requestParams = freshRequestParams
        val paramsHash: String = getParamsSha1(requestParams)

        if (!identifierIsOutdated(this, refreshThresholdMillis)) {
            if (validParamsHash.isNotEmpty() && validParamsHash == paramsHash) {
                logDebug(this, "$TAG has already valid identifier for params: $requestParams." +
                        " Params hash matches and is: $validParamsHash")
                globalHandler.post(taskRunner::start)
                return
            }
        } else {
            logDebug(this, "$TAG identifier is outdated and will be forced to refresh")
        }

        val timestamp = System.currentTimeMillis()
        lastRequestTimestamp = timestamp
        logDebug(this, "Send $TAG Http Request")
        // Example: request A starts at t=100 and request B at t=200. If A's result arrives later,
        // 200 ≠ 100, so A is ignored. A result is also ignored if sending is no longer allowed
        // when it arrives.
        apiRequestFlow(requestParams).collect { result: Either<BaseError, String> ->
            //ignore call in case this one is not the latest one
            val isNotLatest = timestamp != lastRequestTimestamp || !isAllowedToSendRequest()
            if (isNotLatest) return@collect

            when (result) {
                is ErrorResult -> onNewUserIdentifierError(result.value)
                is SuccessResult -> {
                    // The hash is updated only on success, so after an error the previous
                    // identifier and hash stay in place and the next attempt comes from the timer.
                    validParamsHash = paramsHash
                    onNewUserIdentifierReceived(ExtendedUserIdProviderMode.MANAGED, result.value, paramsHash)
                }
            }

            // Both success and error restart the periodic runner in the foreground. In the
            // background, a refresh is queued for the next foreground transition.
            if (isInForeground) taskRunner.start()
            else refreshWhenGoesToForeground = true
        }
    }

    private fun onNewUserIdentifierReceived(mode: ExtendedUserIdProviderMode, userIdentifier: String?, paramsHash: String?) {
        val strategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            logDebug(this@BaseProvider, "Received new $TAG identifier in mode $mode. Identifier value: $userIdentifier")
            this.userIdentifier = userIdentifier
            onIdentifierUpdated(this)
            storeExtUserIdInPrefs(this, mode, userIdentifier, paramsHash)
        } catch (e: Throwable) {
            when (strategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                ExceptionHandlingStrategy.Ignore -> Unit
            }
        }
    }

    private fun onNewUserIdentifierError(error: BaseError) {
        // The when branches are tested in order, so ConnectionError is matched first and its
        // status code is logged.
        when (error) {
            is HttpError.ConnectionError ->
                logDebug(this, "Can't update $TAG identifier due to network error with status code ${error.statusCode} and message: ${error.message}")
            is HttpError ->
                logDebug(this, "Can't update $TAG identifier due to network error: ${error.message}")
            else -> logDebug(this, "Can't update $TAG identifier due to error: ${error.message}")
        }
    }

    /**
     * Returns a single-entry map keyed by httpParamName, or an empty map when there is no
     * identifier or the vendor is disabled.
     */
    override fun toHttpParams(): Map<String, String> =
        userIdentifier?.let {
            mapOf(httpParamName to it)
        } ?: emptyMap()
}
