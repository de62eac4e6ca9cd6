/*
 * Shows a reward screen after a daily quest level or a painting box, and hands the granted hint
 * count back to the caller. onCreate reads the level and finish count from the launching intent
 * and fills the progress and reward views. It also builds a three-step animation and starts
 * loading an ad. A positive finish count takes the quest branch; zero or less takes the
 * painting-box branch. The animation set runs between onStart and onStop, and ad lifecycle calls
 * follow onResume, onPause and onDestroy. finishWithHint credits hints at most once through the
 * hint view model and closes with RESULT_OK.
 */
package com.norsalix.art.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.ixvonix.lib.ActivityViewModel
import com.ixvonix.lib.ActivityViewModelFactory
import com.ixvonix.lib.AdSpaceConfig
import com.ixvonix.lib.AdUnitCatalog
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.BackPressCallback
import com.ixvonix.lib.DimenUtils
import com.ixvonix.lib.HintRewardViewModel
import com.ixvonix.lib.HintRewardViewModelFactory
import com.ixvonix.lib.LayoutIds
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.ResourceIds
import com.ixvonix.lib.RewardAnimationUpdateListener
import com.ixvonix.lib.RewardClickListener
import com.ixvonix.lib.RewardStateObserver
import com.ixvonix.lib.StringResources
import com.ixvonix.lib.ViewAnimatorListener
import com.ixvonix.lib.ViewIds2
import com.norsalix.art.view.LoadingView
import java.util.Locale

class DiamondRewardFinishActivity : BaseActivity() {

    /**
     * Read from KEY_LEVEL; it picks rewardAmount, the progress total and the analytics type label.
     */
    var level = 0
    /**
     * A value of zero or less selects the painting-box branch; a positive value also saves the
     * level to Prefs.
     */
    var finishCount = 0 // 完成进度
    /**
     * Makes sure addHints runs only once per activity instance, even if finishWithHint is called
     * more than once.
     */
    var hintConsumed = false
    var rewardGranted = false
    /**
     * onCreate always replaces the default 5 before any view reads it: 2 for level 10, 1 for any
     * other level.
     */
    var rewardAmount = 5
    lateinit var animatorSet: AnimatorSet
    /**
     * The cast runs when the activity is constructed and throws ClassCastException if the catalog
     * value is not an AdSpaceConfig.
     */
    val adHelper = AdUnitCatalog.adHelper.value as AdSpaceConfig
    lateinit var hintViewModel: HintRewardViewModel

    /**
     * Prefix of analytics event names, e.g. "DailyTask_RewardsWindow_onCreate"; the non-quest
     * branch switches it to "PaintingBox".
     */
    var questType = "DailyTask"

    var diamondContainer: ConstraintLayout? = null
    lateinit var tvSubtitle: AppCompatTextView
    var giftImage: AppCompatImageView? = null
    var lightImage: AppCompatImageView? = null
    var diamondImage: AppCompatImageView? = null
    var descriptionView: AppCompatTextView? = null
    var rewardCountView: AppCompatTextView? = null
    var multiplierView: AppCompatTextView? = null
    var nextLevelView: AppCompatTextView? = null
    var progressText: TextView? = null
    var completeDescription: TextView? = null
    var dailyProgressBar: ProgressBar? = null
    lateinit var tvADButton: AppCompatTextView
    var diamondCountView: AppCompatTextView? = null
    var progressAnimation: LottieAnimationView? = null
    var loadingAdView: LoadingView? = null
    var nextContainer: ConstraintLayout? = null
    lateinit var ivClose: AppCompatImageView

    companion object {
        const val defaultValue = 0
    }

    override fun finish() {
        super.finish()
        // Every finish path, including finishWithHint, closes with the appcompat fade-in/fade-out
        // pair.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    // 领取钻石
    fun finishWithHint(hintCount: Int) {
        // Repeated calls still set a result intent with KEY_HINT_COUNT each time, but hints are
        // added only on the first call.
        if (!hintConsumed) {
            hintViewModel.addHints(hintCount)
            this.hintConsumed = true
        }
        val resultIntent = Intent()
        resultIntent.putExtra("KEY_HINT_COUNT", hintCount)
        setResult(RESULT_OK, resultIntent)
        if (!isFinishing || !isDestroyed) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hides the status bar and dims system UI for the duration of the reward screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE

        // 任务等级
        level = intent.getIntExtra("KEY_LEVEL", defaultValue)
        // Level 10 gives 2; every other level, including the default 0, gives 1.
        rewardAmount = if (level == 10) {
            2
        } else {
            1
        }

        //完成进度
        finishCount = intent.getIntExtra("KEY_FINISH_COUNT", defaultValue)
        // Only a positive finish count stores the level under "prefDailyQuestLevel"; the
        // painting-box branch leaves the pref untouched.
        if (finishCount > defaultValue) {
            Prefs.putInt(level, "prefDailyQuestLevel")
        }

        // The layout must be set before the findViewById calls below, or they return null and the
        // lateinit assignments throw.
        setContentView(LayoutIds.activity_daily_quest_reward_finish)

        // 查找视图
        val titleView = findViewById<AppCompatTextView>(ViewIds2.tv_title)
        tvSubtitle = findViewById(ViewIds2.tv_subtitle)
        giftImage = findViewById(ViewIds2.iv_animation_gift)
        lightImage = findViewById(ViewIds2.iv_animation_light)
        diamondImage = findViewById(ViewIds2.iv_animation_diamond)
        descriptionView = findViewById(ViewIds2.tv_description)
        rewardCountView = findViewById(ViewIds2.tv_reward_count)
        multiplierView = findViewById(ViewIds2.tv_x3)
        nextLevelView = findViewById(ViewIds2.tv_next_level)
        tvADButton = findViewById(ViewIds2.tv_ad)
        ivClose = findViewById(ViewIds2.iv_close)
        nextContainer = findViewById(ViewIds2.next)
        progressText = findViewById(ViewIds2.tv_progress)
        dailyProgressBar = findViewById(ViewIds2.daily_progress)
        progressAnimation = findViewById(ViewIds2.lottie_progress)
        loadingAdView = findViewById(ViewIds2.loading_ad)
        diamondContainer = findViewById(ViewIds2.cl_diamond_add_container)
        diamondCountView = findViewById(ViewIds2.tv_diamond_count)
        completeDescription = findViewById(ViewIds2.tv_complete_description)

        diamondContainer?.setBackgroundResource(ResourceIds.bg_diamond)
        // The diamond container starts hidden.
        diamondContainer?.visibility = View.GONE

        diamondImage?.setImageResource(ResourceIds.img_congratulations_hints)

        tvADButton.setText(StringResources.daily_quest_double)
        tvADButton.setOnClickListener(RewardClickListener(this, 0))

        val statusBarHeight = DimenUtils.getStatusBarHeight(this)
        val closeLayoutParams = ivClose.layoutParams as ViewGroup.MarginLayoutParams
        // Adds the status bar height only when the margin is smaller, e.g. margin 16 and bar 24
        // become 40, while margin 30 stays 30.
        if (closeLayoutParams.topMargin < statusBarHeight) {
            closeLayoutParams.topMargin += statusBarHeight
        }
        ivClose.layoutParams = closeLayoutParams
        ivClose.setOnClickListener(RewardClickListener(this, 1))

        if (finishCount > 0) {
            // The total is the next level's count: 5 after level 3, 10 after level 5; the last
            // level (10) shows its own 10 as the total, a full bar.
            val total = when (level) {
                3 -> 5
                5 -> 10
                else -> 10
            }
            // Logs the level as a type such as "level_5" together with the quest-type event name.
            AnalyticsLogger.logEvent(
                Bundle().apply {
                    putString("type", "level_$level")
                }, "${questType}_RewardsWindow_onCreate"
            )
            tvSubtitle.visibility = View.VISIBLE
            nextContainer?.visibility = View.VISIBLE
            // Example: level 3 with finishCount 3 gives total 5, so the string receives 2
            // remaining, the bar gets max 5 and progress 3.
            nextLevelView?.text =
                HtmlCompat.fromHtml(getString(StringResources.tv_next_level, total - finishCount), 0)
            progressText?.text = getString(StringResources.m_over_n, finishCount, total)
            dailyProgressBar?.max = total
            dailyProgressBar?.progress = finishCount

            // Chosen by finishCount, not level: 3 and 5 have their own files, and any other count
            // uses the 10 file.
            val progressAnimationName = when (finishCount) {
                3 -> {
                    "daily_quest_progress_3.zip"
                }
                5 -> {
                    "daily_quest_progress_5.zip"
                }
                else -> {
                    "daily_quest_progress_10.zip"
                }
            }
            progressAnimation?.setAnimation(progressAnimationName)
            progressAnimation?.playAnimation()

            // Counts other than 3 and 5 leave the complete description as the layout defines it.
            if (finishCount == 3) {
                completeDescription?.text = getString(
                    StringResources.daily_quest_complete_description_in_progress, 2
                )
            } else if (finishCount == 5) {
                completeDescription?.text = getString(
                    StringResources.daily_quest_complete_description_in_progress, 5
                )
            }

        } else {
            // In the painting-box branch the subtitle gets 500 as its argument, and its visibility
            // is left as the layout sets it.
            tvSubtitle.text = getString(StringResources.daily_quest_finish, 500)
            nextContainer?.visibility = View.GONE

            questType = "PaintingBox"
            AnalyticsLogger.logEvent("PaintingBox_RewardsWindow_onCreate")
        }

        // Example: rewardAmount 1 shows "+2" in the multiplier view, and level 10 (amount 2) shows
        // "+4".
        descriptionView?.text = getString(StringResources.add_n, rewardAmount)
        rewardCountView?.text = getString(StringResources.multiply_n, rewardAmount)
        multiplierView?.text = String.format(
            Locale.getDefault(), "+%s", (rewardAmount * 2).toString()
        )

        // The observer is bound to this activity's lifecycle, so it stops receiving updates after
        // destroy.
        ViewModelProvider(
            this, ActivityViewModelFactory(application)
        ).get(ActivityViewModel::class.java).liveData.observe(this, RewardStateObserver(this, 1))
        // hintViewModel has to be assigned here before finishWithHint can run, since it is
        // lateinit.
        ViewModelProvider(
            this, HintRewardViewModelFactory(application)
        ).get(HintRewardViewModel::class.java).also {
            hintViewModel = it
        }

        giftImage?.visibility = View.VISIBLE
        giftImage?.translationY = 0f
        giftImage?.scaleY = 0.9f

        // These views start at zero scale, so they stay invisible until something scales them up.
        descriptionView?.scaleX = 0f
        descriptionView?.scaleY = 0f
        lightImage?.scaleX = 0f
        lightImage?.scaleY = 0f
        diamondImage?.scaleX = 0f
        diamondImage?.scaleY = 0f


        // Goes 0→1→0→1→0 over 1000 ms, so each rise or fall takes about 250 ms.
        val giftAnimator = ValueAnimator.ofFloat(0f, 1f, 0f, 1f, 0f).apply {
            addUpdateListener(RewardAnimationUpdateListener(this@DiamondRewardFinishActivity, 0))
            addListener(ViewAnimatorListener(this@DiamondRewardFinishActivity, 2))
            duration = 1000L
        }
        val hintAppearAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(RewardAnimationUpdateListener(this@DiamondRewardFinishActivity, 1))
            duration = 500L
        }
        // Repeats forever at 2500 ms per linear cycle, so the sequential set never ends by itself.
        val hintRotateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(RewardAnimationUpdateListener(this@DiamondRewardFinishActivity, 2))
            duration = 2500L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }
        animatorSet = AnimatorSet()
        // Order: gift bounce, then hint appear, then endless rotation.
        animatorSet.playSequentially(giftAnimator, hintAppearAnimator, hintRotateAnimator)

        // The ad starts loading while the screen is still being set up, before the activity is
        // visible.
        adHelper.load(this, null)

        // Back presses go to the callback, which is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each lifecycle step is forwarded to the shared ad config.
        adHelper.notifyDestroyed()
    }

    override fun onPause() {
        super.onPause()
        adHelper.notifyPaused()
    }

    override fun onResume() {
        super.onResume()
        adHelper.notifyResumed(this)
    }

    override fun onStart() {
        super.onStart()
        // Starting again after an onStop cancel replays the whole sequence from the gift
        // animation.
        animatorSet.start()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling stops the infinite rotation while the screen is not visible.
        animatorSet.cancel()
    }
}
