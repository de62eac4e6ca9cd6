/*
 * Shows the reward summary after a puzzle is finished, with coins for the puzzle's pieces, for
 * reaching the daily quest level and for every 50 collected pieces. onCreate reads the puzzle data
 * from the intent into companion fields and fills the three reward items. It sums them into
 * totalRewardCount and wires the claim and double-reward buttons, the diamond view model and the
 * ad. startRewardAnimation disables the buttons, blocks touches and flies up to ten coin views
 * from a button to the diamond container, then unblocks touches after 1.5 s. saveDailyProgress
 * writes the quest level and leftover bonus pieces and adds the total to the diamonds at most
 * once; onDestroy calls it as well. The resumed flag and the reward countdown timer together
 * decide whether an ad show is logged or a failure is reported.
 */
package com.norsalix.art.activity

import android.animation.ValueAnimator
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.ixvonix.lib.AdPlacements
import com.ixvonix.lib.AdFrequencyController
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BundleUtil
import com.ixvonix.lib.ClaimClickListener
import com.ixvonix.lib.CoinViewAnimatorListener
import com.ixvonix.lib.CustomToast
import com.ixvonix.lib.DiamondAddClickListener
import com.ixvonix.lib.DiamondCountObserver
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.DiamondViewModelFactory
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.DoubleRewardAnimatorListener
import com.ixvonix.lib.DoubleRewardClickListener
import com.ixvonix.lib.EncryptedIconLoader
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.RewardAnimationRunnable
import com.ixvonix.lib.RewardCalculator
import com.ixvonix.lib.RewardedAds
import com.ixvonix.lib.RewardAdHelper
import com.norsalix.art.ad.AdManager
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.view.DailyRewardsItemView
import com.norsalix.art.view.LoadingView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger

class CoinBonusActivity : BaseActivity() {

    /**
     * Polls the coin_bonus rewarded ad: 7000 ms with a 700 ms interval gives a tick about every
     * 0.7 s for up to 7 s. It is inner so it can read resumed and pass the activity to
     * hideLoadingAd. Every exit path hides the loading view and cancels the timer.
     */
    inner class RewardCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Reached only if no tick found the ad ready, so the ready branch here is one last check
         * before the failure toast and error event.
         */
        override fun onFinish() {
            if (!resumed) {
                hideLoadingAd(this@CoinBonusActivity)
                cancel()
                return
            }
            if (RewardedAds.isReady("coin_bonus")) {
                RewardAdHelper.logShow("coin_bonus", true, 4)
                AdFrequencyController.recordShown("ad_coin_bonus")
                EventLogger.logEvent("RewardVideo_CoinBonus_show")
            } else {
                CustomToast.makeText(
                        this@CoinBonusActivity,
                        R.string.toast_message_reward_fail,
                        Toast.LENGTH_SHORT,
                        0
                ).show()
                EventLogger.logEvent(
                        BundleUtil.create("type", "Ad is not ready"),
                        "ErrorMessage_onCreate"
                )
            }
            hideLoadingAd(this@CoinBonusActivity)
            cancel()
        }

        /**
         * Stops quietly once the activity is not resumed; while the ad is not ready, the loading
         * view stays up and polling goes on.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (!resumed) {
                hideLoadingAd(this@CoinBonusActivity)
                cancel()
                return
            }
            if (RewardedAds.isReady("coin_bonus")) {
                RewardAdHelper.logShow("coin_bonus", true, 4)
                AdFrequencyController.recordShown("ad_coin_bonus")
                EventLogger.logEvent("RewardVideo_CoinBonus_show")
                hideLoadingAd(this@CoinBonusActivity)
                cancel()
            }
        }

    }

    /**
     * Flipped by onResume and onPause; when it is false, the reward timer gives up on its next
     * tick or finish.
     */
    var resumed = false

    var bonusShown = false
    val rewardTimer =
            RewardCountDownTimer(7000, 700)
    var countdownTimer: CountDownTimer? = null
    /**
     * Guards saveDailyProgress so the level, pieces and diamonds are written at most once per
     * instance, even though onDestroy calls it again.
     */
    var saved = false

    fun saveDailyProgress() {
        if (saved) return
        // Save only once, when the current diamond count equals the expected one
        if (diamondCount == diamondViewModel.diamondCount.value ?: return) {
            saved = true

            // Saves the level only when it is at least 1 and finishCount has reached it, the same
            // case in which the finish item got coins; e.g. level 3 with finishCount 5 saves 3,
            // and level 0 saves nothing.
            if (level in 1..finishCount) {
                // Save daily quest level
                Prefs.putInt(level, "prefDailyQuestLevel")
            }

            // Keeps only the pieces not yet turned into coins: 56 pieces earned 2 coins for the
            // first 50, so 6 is stored and added to the next puzzle's pieces in onCreate.
            Prefs.putInt(bonusPieces % 50, "prefDailyQuestLevelBonusRewardPieces")

            diamondViewModel.addDiamonds(totalRewardCount)
        }
    }

    lateinit var itemPieces: DailyRewardsItemView
    lateinit var itemFinish: DailyRewardsItemView
    lateinit var itemNumbers: DailyRewardsItemView

    lateinit var tvRewardText: AppCompatTextView
    lateinit var tvDoubleRewardText: AppCompatTextView
    lateinit var clDoubleRewardBtn: ConstraintLayout
    lateinit var clDoubleRewardAmount: ConstraintLayout
    lateinit var clClaimBtn: ConstraintLayout
    lateinit var btnAnimator: ValueAnimator

    lateinit var tvCoinRewardNotifyView: AppCompatImageView
    lateinit var tvRewardTotalCoinCount: AppCompatTextView
    lateinit var group: Group
    lateinit var loadingAdView: LoadingView
    lateinit var diamondViewModel: DiamondViewModel
    var clDiamondAddContainer: ConstraintLayout? = null
    var tvDiamondCount: AppCompatTextView? = null

    // 在 CoinReward 的 ValueAnimation 期间, 屏蔽用户对屏幕的点击操作.
    var touchBlocked = false

    var started = false

    /**
     * Returning false while blocked leaves the event unconsumed, so no view in the window receives
     * it.
     */
    fun dispatchTouchEventWithGuard(ev: MotionEvent?): Boolean {
        if (touchBlocked) {
            return false
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each touch is logged and reported to the touch tracker first, even while touches are
     * blocked, and then passed through the guard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Logger.d("Bolts|SafeDK: Execution> Lcom/norsalix/art/activity/CoinBonusActivity;->dispatchTouchEvent(Landroid/view/MotionEvent;)Z")
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return dispatchTouchEventWithGuard(ev)
    }

    /**
     * Flies coin icons from the center of the chosen button to the center of the diamond
     * container; doubleReward picks the double-reward button as the source, otherwise the claim
     * button is used.
     */
    fun startRewardAnimation(doubleReward: Boolean) {
        group.isEnabled = false // disable buttons
        val rewardCount = totalRewardCount
        tvCoinRewardNotifyView.visibility = View.INVISIBLE

        // 屏蔽用户对屏幕的点击操作.
        touchBlocked = true

        // Flight time for the whole burst: 1000 ms for a reward of 10 or more, else 800 ms; the
        // delayed runnable below fires at the same moment.
        val delayMillis: Long = if (rewardCount >= 10) {
            1000
        } else {
            800
        }

        val container = tvCoinRewardNotifyView.parent as ViewGroup

        // Compute view position
        val srcPos = IntArray(2)
        val destPos = IntArray(2)

        // Window coordinates plus half the size give the center; e.g. a button at (100, 900) sized
        // 200x80 yields (200, 940).
        if (doubleReward) {
            clDoubleRewardBtn.getLocationInWindow(srcPos)
            srcPos[0] += clDoubleRewardBtn.width.div(2)
            srcPos[1] += clDoubleRewardBtn.height.div(2)
        } else {
            clClaimBtn.getLocationInWindow(srcPos)
            srcPos[0] += clClaimBtn.width.div(2)
            srcPos[1] += clClaimBtn.height.div(2)
        }

        clDiamondAddContainer?.getLocationInWindow(destPos)
        destPos[0] += clDiamondAddContainer!!.width.div(2)
        destPos[1] += clDiamondAddContainer!!.height.div(2)

        // Runs once the coins have arrived, after the same delayMillis.
        Handler().postDelayed(RewardAnimationRunnable(this, 16), delayMillis)

        // At most ten coin views are created; a reward of 0 creates none, since 1..0 is empty.
        val pinwheelCount = if (rewardCount > 10) {
            10
        } else {
            rewardCount
        }

        for (i in 1..pinwheelCount) {
            // Each coin copies the notify icon's drawable and layout params into the same parent
            // and starts invisible; CoinViewAnimatorListener handles it from there.
            container.addView(AppCompatImageView(this).apply img@{
                setImageDrawable(tvCoinRewardNotifyView.drawable)
                layoutParams = tvCoinRewardNotifyView.layoutParams
                visibility = View.INVISIBLE

                val position = IntArray(2)
                // Horizontal jitter of -15 to 14 px keeps the coins from stacking, while the
                // vertical start is the exact center.
                val offset = kotlin.random.Random.nextInt(-15, 15)

                position[0] = srcPos[0] + offset
                position[1] = srcPos[1]

                // Interpolates position by the animated value; at 0.5, a coin starting at x 200
                // and heading to 600 sits at 400.
                ValueAnimator.ofFloat(0.0f, 1.0f).apply animator@{
                    addUpdateListener { anim ->
                        val progress = anim.animatedValue as Float
                        this@img.x = position[0] + (destPos[0] - position[0]) * progress
                        this@img.y = position[1] + (destPos[1] - position[1]) * progress
                    }
                    addListener(CoinViewAnimatorListener(this@img, this@img))

                    // Staggers the coins by 70 ms each and shortens each flight by the same
                    // amount, so start delay plus duration always equals delayMillis. For example,
                    // with 12 coins of reward, coin 10 waits 700 ms and flies 300 ms, and coin 1
                    // waits 70 ms and flies 930 ms, so both land at 1000 ms.
                    val delay = (i.toLong() * 70)
                    this.duration = delayMillis - if (delay > 700) {
                        700
                    } else {
                        delay
                    }
                    this.startDelay = if (delay > 700) {
                        700
                    } else {
                        delay
                    }
                    start()
                }
            })
        }

        // 动画结束后恢复用户对屏幕的点击操作.
        Handler().postDelayed({
            // 1500 ms outlasts the longest flight of 1000 ms, so touches return only after every
            // coin has landed.
            touchBlocked = false
        },
            1500L
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Immersive fullscreen hides the status bar for this screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LOW_PROFILE

        // Intent extras fill the companion fields, defaulting to 0, false or null when absent; as
        // companion state, they outlive this instance and are shared with any other instance.
        diamondCount = intent.getIntExtra("diamondCount", 0)
        finishedImagePath = intent.getStringExtra("finishedImagePath")
        // Qualified with Companion because an unqualified taskId would resolve to the activity's
        // own read-only task id.
        Companion.taskId = intent.getStringExtra("taskId")
        level = intent.getIntExtra("KEY_LEVEL", 0)
        finishCount = intent.getIntExtra("KEY_FINISH_COUNT", 0)
        rewardCount = intent.getIntExtra("rewardCount", 0)
        jigsawPieces = intent.getIntExtra("jigsawPieces", 0)
        jigsawRotate = intent.getBooleanExtra("jigsawRotate", false)
        // Leftover pieces stored by saveDailyProgress plus this puzzle's pieces; e.g. 20 stored
        // and 36 new gives 56.
        bonusPieces = (Prefs.getPreferences().getInt("prefDailyQuestLevelBonusRewardPieces",
                        0) + jigsawPieces)

        setContentView(R.layout.activity_coin_bonus)
        val clContainer = findViewById<ConstraintLayout>(R.id.cl_container)

        itemPieces = findViewById(R.id.item_reward_pieces)
        itemFinish = findViewById(R.id.item_reward_finish)
        itemNumbers = findViewById(R.id.item_reward_numbers)
        tvRewardText = findViewById(R.id.tv_reward_text)
        tvDoubleRewardText = findViewById(R.id.tv_double_reward_amount_text)
        clDoubleRewardBtn = findViewById(R.id.cl_double_reward)
        clDoubleRewardAmount = findViewById(R.id.cl_double_reward_amount)
        clClaimBtn = findViewById(R.id.cl_claim)
        val ivLight: ImageView = findViewById(R.id.light)
        val rlRewardAnimation = findViewById<RelativeLayout>(R.id.reward_animation)
        tvCoinRewardNotifyView = findViewById(R.id.tv_reward_coin_count)
        tvRewardTotalCoinCount = findViewById(R.id.tv_reward_total_coin_count)
        group = findViewById(R.id.group)
        loadingAdView = findViewById(R.id.loading_ad)
        // Hide diamond container unless enabled in the config
        clDiamondAddContainer = findViewById<ConstraintLayout?>(R.id.cl_diamond_add_container)?.apply {
            if (!AppConfig.showDiamondEntry) {
                visibility = View.GONE
            }
            setOnClickListener(DiamondAddClickListener(this@CoinBonusActivity, 7))
        }
        tvDiamondCount = findViewById(R.id.tv_diamond_count)


        val resources = itemPieces.resources
        // The pieces description takes the piece count and, when rotation is on, the rotate label;
        // the formatted string is parsed as HTML for its markup.
        if (jigsawRotate) {
            val rotateText = resources.getString(R.string.daily_rewards_item_rotate)
            itemPieces.setDescriptionText(
                    Html.fromHtml(
                            resources.getString(R.string.daily_rewards_item_pieces, jigsawPieces, rotateText)
                    )
            )
        } else {
            itemPieces.setDescriptionText(
                    Html.fromHtml(
                            resources.getString(R.string.daily_rewards_item_pieces, jigsawPieces, "")
                    )
            )
        }

        itemPieces.setCoinsAmount(rewardCount)
        // In an encrypted pack, the icon is loaded by a runnable posted to the icon view's message
        // queue; otherwise it comes straight from the finished image path.
        if (AppConfig.encryptedPack) {
            itemPieces.iconView.post(EncryptedIconLoader(Companion.taskId, this, itemPieces))
        } else {
            itemPieces.setIcon(finishedImagePath)
        }

        itemFinish.let {
            // A level of 0 or less means there is no finish goal, so the item gets 0 coins and is
            // hidden.
            if (level <= 0) {
                it.setCoinsAmount(0)
                it.visibility = View.GONE
            } else {
                it.updateProgress(finishCount, level, true)
                it.setDescriptionText(
                        Html.fromHtml(
                                it.resources.getString(R.string.daily_rewards_item_finish, finishCount)
                        )
                )
                // Finish coins are set only once finishCount reaches level; below that, the item
                // shows progress alone.
                if (finishCount >= level) {
                    it.setCoinsAmount(RewardCalculator.coinsForLevel(level))
                }
            }
        }

        itemNumbers.let {
            val piecesPerBonus = 50
            it.updateProgress(bonusPieces, piecesPerBonus, false)
            it.setDescriptionText(
                    Html.fromHtml(
                            it.resources.getString(R.string.daily_rewards_item_numbers, bonusPieces, piecesPerBonus)
                    )
            )
            // Two coins per full 50 pieces: 56 pieces gives 2 and 120 gives 4, and the remainder
            // carries over through saveDailyProgress.
            it.setCoinsAmount(2 * (bonusPieces / piecesPerBonus))
        }

        // The total and the doubled label both come from the three items' amounts; e.g. 10, 5 and
        // 2 give 17, with a double of 34.
        totalRewardCount = itemPieces.getRewardAmount() + itemFinish.getRewardAmount() + itemNumbers.getRewardAmount()
        tvRewardText.text = totalRewardCount.toString()
        tvDoubleRewardText.text = getString(R.string.daily_rewards_double_reward_count, totalRewardCount * 2)

        clDoubleRewardBtn.setOnClickListener(DoubleRewardClickListener(this@CoinBonusActivity, 8))
        clClaimBtn.setOnClickListener(ClaimClickListener(this@CoinBonusActivity, 4))

        // Bobs the double amount badge up by 10 dp and back (0 to 1 to 0) in 250 ms, four runs in
        // all with repeatCount 3. The 500 ms start delay applies only to the first run; onStart
        // starts the animation and onStop cancels it.
        val start = clDoubleRewardAmount.translationY
        val end = start - DisplayUtils.dpToPx(10f)
        btnAnimator = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f).apply {
            addUpdateListener { anim ->
                val fraction = anim.animatedValue as Float
                clDoubleRewardAmount.translationY = start + fraction * (end - start)
            }
            addListener(DoubleRewardAnimatorListener(this@CoinBonusActivity))

            duration = 250
            repeatCount = 3
            startDelay = 500
        }

        EventLogger.logEvent(Bundle().apply {
            putInt("size", jigsawPieces)
            putInt("count", finishCount)
        }, "TaskFinishedActivity_CoinBonus_onCreate")

        val application: Application = this.application
        val diamondsViewModelFactory = DiamondViewModelFactory(application)
        // ViewModelProvider keeps the view model across configuration changes, and the observer is
        // bound to this activity's lifecycle.
        diamondViewModel = ViewModelProvider(this, diamondsViewModelFactory).get(DiamondViewModel::class.java)
        diamondViewModel.diamondCount.observe(this, DiamondCountObserver(this, 1))

        // Loads through RewardAdHelper when AdManager reports the ad ready; otherwise it asks
        // AdManager to show with the configured placements.
        if (AdManager.isAdReady("coin_bonus")) {
            RewardAdHelper.load(this, "coin_bonus", true, 4)
        } else {
            AdManager.showAd(AdManager, this, "coin_bonus", adLocations)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Writes progress and diamonds if that has not happened yet, then cancels both timers so
        // they stop touching this activity's views.
        saveDailyProgress()
        rewardTimer.cancel()
        countdownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onStart() {
        super.onStart()
        started = true
        // The badge animation runs only between onStart and onStop.
        btnAnimator.start()
    }

    override fun onStop() {
        super.onStop()
        started = false
        btnAnimator.cancel()
    }

    companion object {

        /**
         * Static so the inner timer can hide the loading view given just the activity.
         */
        fun hideLoadingAd(activity: CoinBonusActivity) {
            activity.loadingAdView.visibility = View.GONE
        }

        var finishedImagePath: String? = null
        var taskId: String? = null

        var diamondCount = 0

        var level = 0
        var finishCount = 0

        var totalRewardCount = 0
        var rewardCount = 0
        var jigsawPieces = 0
        var bonusPieces = 0

        var jigsawRotate = false

        /**
         * Read once when the companion is first initialized and shared by every instance.
         */
        val adLocations = AdPlacements.get("ad_location_coin_bonus")
    }

}
