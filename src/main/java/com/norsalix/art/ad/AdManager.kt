package com.norsalix.art.ad

import android.app.Activity
import android.content.Context
import android.util.Log
import java.lang.ref.WeakReference
import androidx.fragment.app.Fragment
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixvonix.lib.AdCallback
import com.norsalix.art.PaintingApplication

/**
 * The app's full-screen ads through AppLovin MAX: one rewarded and one interstitial ad unit (their
 * ids are the string resources max_ad_id_reward_video and max_ad_id_interstitial), shared by every
 * placement. MAX mediates the networks behind each unit, so the placement lists that callers pass
 * (the per-network waterfalls of the AdMob setup) choose nothing here.
 *
 * A placement shows a rewarded ad, except the unlock placements while the remote "unlock_ad_abtest"
 * is "inter". A load is answered to its callback once; a showing reports onAdShown, then
 * onUserEarnedReward for a rewarded ad, then onAdClosed, and the next ad starts loading when the
 * shown one closes. While ads are disabled (setEnabled(false), as for subscribers) nothing loads
 * and nothing is ready.
 */
object AdManager {
    private const val TAG = "AdManager"
    private const val REWARD_UNIT = "max_ad_id_reward_video"
    private const val INTER_UNIT = "max_ad_id_interstitial"

    @JvmField
    val instance: AdManager = this

    @JvmStatic
    var isAdEnabled: Boolean = true
        private set

    private var appContext: Context? = null
    private var lastActivity: WeakReference<Activity>? = null
    private val listeners = HashMap<String, AdCallback>()
    private var rewarded: MaxRewardedAd? = null
    private var interstitial: MaxInterstitialAd? = null
    private var rewardedLoading = false
    private var interstitialLoading = false
    private val rewardedLoadCallbacks = ArrayList<AdCallback>()
    private var rewardedShowCallback: AdCallback? = null
    private var interstitialShowCallback: AdCallback? = null

    fun setEnabled(enabled: Boolean) {
        isAdEnabled = enabled
    }

    // Ad unit ids

    /** The ad unit id that the string resource [name] holds; empty when there is none. */
    @JvmStatic
    fun getAdId(name: String): String {
        val context = appContext ?: PaintingApplication.appContext ?: return ""
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }

    @JvmStatic
    fun getAdUnitId(name: String): String = getAdId(name)

    @JvmStatic
    fun getUnitId(name: String): String = getAdId(name)

    // Which kind of ad a placement shows

    @JvmStatic
    fun isRewardedPlacement(placement: String): Boolean {
        if (!placement.startsWith("unlock")) return true
        val test = try {
            FirebaseRemoteConfig.getInstance().getString("unlock_ad_abtest")
        } catch (e: IllegalStateException) {
            ""
        }
        return !"inter".equals(test, ignoreCase = true)
    }

    @JvmStatic
    fun isRewardPlacement(placement: String): Boolean = isRewardedPlacement(placement)

    @JvmStatic
    fun hasRewardAd(placement: String): Boolean = isRewardedPlacement(placement)

    @JvmStatic
    fun isPlacementEnabled(placement: String): Boolean = isRewardedPlacement(placement)

    /** The continue and finish ads go through the other ad manager only when it is chosen; MAX serves them here. */
    @JvmStatic
    fun useAlternateAd(placement: String): Boolean = false

    // Readiness

    @JvmStatic
    fun isRewardAdReady(placement: String): Boolean = isAdEnabled && rewarded?.isReady == true

    @JvmStatic
    fun isAdReady(placement: String): Boolean = isRewardAdReady(placement)

    @JvmStatic
    fun isRewardedAdReady(activity: Activity, ads: List<*>?): Boolean {
        remember(activity)
        return isRewardAdReady("")
    }

    @JvmStatic
    fun hasAvailableAd(activity: Activity, ads: List<*>?): Boolean = isRewardedAdReady(activity, ads)

    @JvmStatic
    fun isInterstitialReady(activity: Activity, ads: List<*>?): Boolean {
        remember(activity)
        return isInterstitialReady()
    }

    /** Whether the MAX interstitial has an ad loaded that may be shown now. */
    @JvmStatic
    fun isInterstitialReady(): Boolean = isAdEnabled && interstitial?.isReady == true

    /** Whether any full-screen ad could be shown now. */
    @JvmStatic
    fun isAdReady(activity: Activity, ads: List<*>?): Boolean =
        isInterstitialReady(activity, ads) || isRewardedAdReady(activity, ads)

    @JvmStatic
    fun canShow(activity: Activity, ads: List<*>?): Boolean = isAdReady(activity, ads)

    @JvmStatic
    fun isLoaded(activity: Activity, ads: List<*>?): Boolean = isAdReady(activity, ads)

    // Loading

    @JvmStatic
    fun loadRewardedAd(activity: Activity, placement: String, ads: List<*>?) {
        loadRewarded(activity, null)
    }

    @JvmStatic
    fun preloadRewardedAd(manager: AdManager, activity: Activity, placement: String, callback: AdCallback?) {
        loadRewarded(activity, callback)
    }

    @JvmStatic
    fun loadRewardAd(manager: AdManager, activity: Activity, placement: String, ads: List<*>?) {
        loadRewarded(activity, null)
    }

    @JvmStatic
    fun loadInterstitial(manager: AdManager, activity: Activity, placement: String, ads: List<*>?) {
        loadInterstitial(activity)
    }

    /** Loads the kind of ad that [placement] shows. */
    @JvmStatic
    fun loadAd(manager: AdManager, activity: Activity, placement: String, ads: List<*>?) {
        if (isRewardedPlacement(placement)) loadRewarded(activity, null) else loadInterstitial(activity)
    }

    @JvmStatic
    fun loadAds(manager: AdManager, activity: Activity, placement: String, ads: List<*>?) {
        loadAd(manager, activity, placement, ads)
    }

    /** Loads the rewarded ad again from any context (a callback's, after a showing). */
    @JvmStatic
    fun reload(context: Context, placement: String) {
        loadRewarded(context, null)
    }

    @JvmStatic
    fun preload(activity: Activity, placement: String, ads: List<*>?) {
        loadAd(this, activity, placement, ads)
    }

    // Showing

    @JvmStatic
    fun showRewardedAd(activity: Activity, placement: String, ads: List<*>?, callback: AdCallback?) {
        showRewarded(activity, callback)
    }

    @JvmStatic
    fun showRewarded(activity: Activity, placement: String, ads: List<*>?, callback: AdCallback?) {
        showRewarded(activity, callback)
    }

    @JvmStatic
    fun showInterstitial(activity: Activity, placement: String, ads: List<*>?, callback: AdCallback?) {
        showInterstitial(activity, callback)
    }

    @JvmStatic
    fun showInterstitialAd(manager: AdManager, activity: Activity, placement: String, ads: List<*>?) {
        showInterstitial(activity, null)
    }

    /**
     * Shows the ad of [placement] if one is ready and loads one otherwise. Returns whether an ad
     * was shown.
     */
    @JvmStatic
    fun show(activity: Activity, placement: String, ads: List<*>?, force: Boolean, extra: Any?, callback: AdCallback?): Boolean {
        val rewardedPlacement = isRewardedPlacement(placement)
        val ready = if (rewardedPlacement) isRewardedAdReady(activity, ads) else isInterstitialReady(activity, ads)
        if (!ready) {
            loadAd(this, activity, placement, ads)
            return false
        }
        if (rewardedPlacement) showRewarded(activity, callback) else showInterstitial(activity, callback)
        return true
    }

    @JvmStatic
    fun showAd(manager: AdManager, activity: Activity, placement: String, ads: List<*>?) {
        show(activity, placement, ads, false, null, null)
    }

    /** Shows whichever full-screen ad is ready, the interstitial first; false when none is. */
    @JvmStatic
    fun showAd(fragment: Fragment, ads: List<*>?, callback: AdCallback?): Boolean {
        val activity = fragment.activity ?: return false
        return when {
            isInterstitialReady(activity, ads) -> {
                showInterstitial(activity, callback)
                true
            }
            isRewardedAdReady(activity, ads) -> {
                showRewarded(activity, callback)
                true
            }
            else -> false
        }
    }

    // Showing to a callback registered beforehand

    /** The callback that the next rewarded showing of [placement] reports to; null forgets it. */
    @JvmStatic
    fun listen(callback: AdCallback?, placement: String) {
        if (callback == null) listeners.remove(placement) else listeners[placement] = callback
    }

    /**
     * Shows the ready rewarded ad in the activity that last used the ad layer, reporting to the
     * callback registered for [placement]. Returns whether it was shown.
     */
    @JvmStatic
    fun showListened(placement: String): Boolean {
        val callback = listeners.remove(placement)
        val activity = lastActivity?.get()
        if (activity == null || activity.isFinishing || !isRewardAdReady(placement)) {
            callback?.onAdShowFailed(-1, "ad is not ready")
            return false
        }
        showRewarded(activity, callback)
        return true
    }

    // The MAX units

    private fun remember(context: Context) {
        if (appContext == null) appContext = context.applicationContext ?: context
        if (context is Activity) lastActivity = WeakReference(context)
    }

    private fun loadRewarded(activity: Context, callback: AdCallback?) {
        remember(activity)
        if (!isAdEnabled) {
            callback?.onAdLoadFailed("ads are disabled")
            return
        }
        val unitId = getAdId(REWARD_UNIT)
        if (unitId.isBlank()) {
            callback?.onAdLoadFailed("ad id is blank")
            return
        }
        // MAX keeps one instance per unit, which the ad spaces' wrappers also load and show with
        // their own listener: this layer sets its own again before each load and showing.
        val ad = rewarded ?: MaxRewardedAd.getInstance(unitId, activity).also { rewarded = it }
        ad.setListener(RewardedListener)
        if (ad.isReady) {
            callback?.onAdLoaded(ad)
            return
        }
        if (callback != null) rewardedLoadCallbacks.add(callback)
        if (!rewardedLoading) {
            rewardedLoading = true
            ad.loadAd()
        }
    }

    private fun loadInterstitial(activity: Activity) {
        remember(activity)
        if (!isAdEnabled || interstitialLoading || interstitial?.isReady == true) return
        val unitId = getAdId(INTER_UNIT)
        if (unitId.isBlank()) return
        val ad = interstitial ?: MaxInterstitialAd(unitId, activity).also {
            it.setListener(InterstitialListener)
            interstitial = it
        }
        interstitialLoading = true
        ad.loadAd()
    }

    private fun showRewarded(activity: Activity, callback: AdCallback?) {
        remember(activity)
        val ad = rewarded
        if (!isAdEnabled || ad == null || !ad.isReady) {
            callback?.onAdShowFailed(-1, "ad is not ready")
            loadRewarded(activity, null)
            return
        }
        rewardedShowCallback = callback
        ad.setListener(RewardedListener)
        ad.showAd(activity)
    }

    private fun showInterstitial(activity: Activity, callback: AdCallback?) {
        remember(activity)
        val ad = interstitial
        if (!isAdEnabled || ad == null || !ad.isReady) {
            callback?.onAdShowFailed(-1, "ad is not ready")
            loadInterstitial(activity)
            return
        }
        interstitialShowCallback = callback
        ad.showAd()
    }

    private object RewardedListener : MaxRewardedAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            rewardedLoading = false
            val callbacks = ArrayList(rewardedLoadCallbacks)
            rewardedLoadCallbacks.clear()
            for (callback in callbacks) callback.onAdLoaded(ad)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            rewardedLoading = false
            Log.w(TAG, "rewarded load failed: ${error.code} ${error.message}")
            val callbacks = ArrayList(rewardedLoadCallbacks)
            rewardedLoadCallbacks.clear()
            for (callback in callbacks) callback.onAdLoadFailed(error.message)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            rewardedShowCallback?.onAdShown()
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            rewardedShowCallback?.onUserEarnedReward(reward.amount, reward.label ?: "")
        }

        override fun onAdClicked(ad: MaxAd) {
            rewardedShowCallback?.onAdClicked()
        }

        override fun onAdHidden(ad: MaxAd) {
            val callback = rewardedShowCallback
            rewardedShowCallback = null
            callback?.onAdClosed()
            reloadRewarded()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            val callback = rewardedShowCallback
            rewardedShowCallback = null
            callback?.onAdShowFailed(error.code, error.message)
        }
    }

    private object InterstitialListener : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            interstitialLoading = false
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            interstitialLoading = false
            Log.w(TAG, "interstitial load failed: ${error.code} ${error.message}")
        }

        override fun onAdDisplayed(ad: MaxAd) {
            interstitialShowCallback?.onAdShown()
        }

        override fun onAdClicked(ad: MaxAd) {
            interstitialShowCallback?.onAdClicked()
        }

        override fun onAdHidden(ad: MaxAd) {
            val callback = interstitialShowCallback
            interstitialShowCallback = null
            callback?.onAdClosed()
            if (isAdEnabled && !interstitialLoading) {
                interstitialLoading = true
                interstitial?.loadAd()
            }
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            val callback = interstitialShowCallback
            interstitialShowCallback = null
            callback?.onAdShowFailed(error.code, error.message)
        }
    }

    private fun reloadRewarded() {
        val ad = rewarded ?: return
        if (isAdEnabled && !rewardedLoading && !ad.isReady) {
            rewardedLoading = true
            ad.loadAd()
        }
    }
}
