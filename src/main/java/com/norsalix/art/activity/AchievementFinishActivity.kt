/*
 * Shows the screen that celebrates a finished achievement level. onCreate looks up the achievement
 * from the intent's id, fills the badge, description, next-level row and reward line, wires the
 * double-reward, claim and close buttons, and sets up the hint, diamond and billing view models.
 * onStart starts the badge and button animators and onStop cancels them, while the ad space config
 * follows pause, resume and destroy. When a reward is collected, showRewardNotify works out the
 * final amount, hides the result panel and plays one of three notices chosen by rewardType.
 * refreshRewardView must run after rewardType and rewardCount are set, since it reads both to
 * build the reward line.
 */
package com.norsalix.art.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.facebook.internal.S
import com.ixvonix.lib.ActivityViewModel
import com.ixvonix.lib.ActivityViewModelFactory
import com.ixvonix.lib.AdSpaceConfig
import com.ixvonix.lib.AdUnitCatalog
import com.ixvonix.lib.AnalyticsHolder
import com.ixvonix.lib.AnalyticsLogger
import com.ixvonix.lib.AchievementFinishAnimatorListener
import com.ixvonix.lib.AchievementFlagSetter
import com.ixvonix.lib.BillingStateCallback
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.BuildFlags
import com.ixvonix.lib.DispatchingCallable
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.HintAnimationListener
import com.ixvonix.lib.HintRewardViewModel
import com.ixvonix.lib.HintRewardViewModelFactory
import com.ixvonix.lib.LayoutIds
import com.ixvonix.lib.Logger2
import com.ixvonix.lib.ObserverWrapper
import com.ixvonix.lib.ResourceIds
import com.ixvonix.lib.RewardDialogFragment2
import com.ixvonix.lib.StringResources
import com.ixvonix.lib.TitleClickListener
import com.ixvonix.lib.ValueUpdateListener
import com.ixvonix.lib.ViewIds2
import com.ixvonix.lib.AchievementTypes
import com.norsalix.art.model.Achievement
import com.norsalix.art.view.AchievementFinishAnimationView
import com.norsalix.art.view.LoadingView
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

class AchievementFinishActivity : BaseActivity() {
    /**
     * refreshRewardView checks isHintReward before this flag, so if both are true the reward is
     * shown as hints.
     */
    var isTicketReward: Boolean = false
    var isHintReward: Boolean = false

    var achievement: Achievement? = null
    /**
     * Holds the level's reward from getRewardCountAtLevel after onCreate, then the collected
     * amount, doubled when asked, once showRewardNotify runs.
     */
    var rewardCount = 0
    // 0: hint, 2: ad ticket, any other value: diamond
    var rewardType = 1
    /**
     * True only between onStart and onStop.
     */
    var isInForeground: Boolean = false
    lateinit var clContainer: ConstraintLayout
    lateinit var ivFinishBadge: AppCompatImageView
    lateinit var ivFinishLevel: AppCompatImageView
    var achievementLevelText: TextView? = null;
    lateinit var animationView: AchievementFinishAnimationView
    lateinit var tvFinishDescription: AppCompatTextView
    lateinit var ivRewardIcon: AppCompatImageView
    lateinit var tvRewardText: AppCompatTextView
    lateinit var tvNextLevel: AppCompatTextView
    lateinit var vDivider1: View
    lateinit var vDivider2: View
    lateinit var tvNextLevelDescription: AppCompatTextView
    lateinit var clDoubleRewardBtn: ConstraintLayout
    lateinit var tvClaimButton: AppCompatTextView
    lateinit var ivClose: AppCompatImageView
    lateinit var hintImage: ImageView
    lateinit var hintAnimation: RelativeLayout
    lateinit var tvHintCount: AppCompatTextView
    lateinit var tvDiamondRewardNotifyView: AppCompatTextView
    lateinit var diamondViewModel: ActivityViewModel
    lateinit var loadingAd: LoadingView
    lateinit var hintRewardViewModel: HintRewardViewModel
    lateinit var mBillingViewModel: BillingViewModel
    lateinit var group: Group

    /**
     * Both are created in onCreate, started in onStart and cancelled in onStop, so they run only
     * while the screen is visible.
     */
    lateinit var btnAnimator: android.animation.ValueAnimator
    lateinit var badgeAnimator: android.animation.ValueAnimator



    /**
     * Read once when the activity is constructed; onCreate loads it and the lifecycle callbacks
     * below pass pause, resume and destroy to it.
     */
    val adSpaceConfig: AdSpaceConfig = AdUnitCatalog.lazyAdSpaceConfig.value as AdSpaceConfig

    /**
     * Passing 0 for both animations closes the screen with no transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }





    /**
     * The amount is notifyCollectLevel times 2 when isDoubleReward, else times 1, so a return of 5
     * gives 10 or 5. The background is cleared and the badge group, next-level row, dividers and
     * close button are set to GONE, so only the reward notice stays on screen.
     */
    fun showRewardNotify(isDoubleReward: Boolean) {
        rewardCount = achievement!!.notifyCollectLevel(this) * (if (isDoubleReward) 2 else 1)
        clContainer.setBackgroundColor(Color.TRANSPARENT)
        group.visibility = View.GONE
        tvNextLevel.visibility = View.GONE
        vDivider1.visibility = View.GONE
        vDivider2.visibility = View.GONE
        tvNextLevelDescription.visibility = View.GONE
        ivClose.visibility = View.GONE
        // Ad tickets: a dialog that back or an outside touch can't dismiss receives the count, and
        // its dismiss callback is a DispatchingCallable with index 0.
        if (rewardType == 2) {
            val rewardCountFinal = rewardCount
            RewardDialogFragment2().apply {
                isCancelable = false
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putInt("count", rewardCountFinal)
                arguments = bundle
                dismissCallback = DispatchingCallable(this@AchievementFinishActivity, 0)
                show(supportFragmentManager, "RewardDialog")
            }
        } else if (rewardType == 0) {
            // Hints: the count goes into the notice text, and the cast to AnimationDrawable
            // requires the image resource to be a frame animation, or it throws. The scale
            // animation then plays with HintAnimationListener index 1.
            val hintCount = rewardCount
            tvHintCount.text = getString(StringResources.achievement_task_list_get_hint_animation, hintCount);
            hintImage.setImageResource(ResourceIds.hint_animation_change_image)
            (hintImage.drawable as AnimationDrawable).start()
            hintAnimation.visibility = View.VISIBLE
            val fadeAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.hint_animation_scale)
            fadeAnimation.setAnimationListener(HintAnimationListener(this, 1))
            hintAnimation.startAnimation(fadeAnimation)
        } else {
            val finalRewardCount = rewardCount
            // Diamonds: scale and translation are reset to identity first, so the notice starts
            // from its layout position even if an earlier run moved it. The animator then goes 0
            // to 1 over 500 ms after a 2000 ms delay, with listener index 2.
            tvDiamondRewardNotifyView.visibility = View.VISIBLE
            tvDiamondRewardNotifyView.scaleX = 1f
            tvDiamondRewardNotifyView.scaleY = 1f
            tvDiamondRewardNotifyView.translationX = 0f
            tvDiamondRewardNotifyView.translationY = 0f
            tvDiamondRewardNotifyView.text = getString(StringResources.add_n, finalRewardCount)
            val animator = ValueAnimator.ofFloat(0f, 1f)
            val updateListener = ValueUpdateListener(this, 2)
            animator.addUpdateListener(updateListener)
            val stateListener = AchievementFinishAnimatorListener(this, 2)
            animator.addListener(stateListener)
            animator.duration = 500.toLong()
            animator.startDelay = 2_000.toLong()
            animator.start()
        }
        // Within this method only the hint branch credits the reward, by calling
        // hintRewardViewModel.addHints with the final count.
        if (rewardType != 0) {
            if (rewardType != 2) {
                // only checks that diamondViewModel has been initialized
                diamondViewModel
            }
        } else {
            hintRewardViewModel.addHints(rewardCount)
        }
    }

    /**
     * The first matching case wins: hint flag, then ticket flag, then a target reward type of 1,
     * which becomes 2. If none match, rewardType keeps its value. For example, a rewardType of 1
     * from onCreate with target type 1 turns into 2 and shows the ad ticket icon.
     */
    fun refreshRewardView() {
        when {
            isHintReward -> rewardType = 0
            isTicketReward -> rewardType = 2
            achievement?.getTargetRewardType() == 1 -> rewardType = 2
        }



        // Every branch formats rewardCount into its text; only the string resource and the icon
        // differ.
        when (rewardType) {
            0 -> {
                tvRewardText.text = getString(StringResources.achievement_task_list_get_hint, rewardCount)
                ivRewardIcon.setImageResource(ResourceIds.achievement_finish_button_icon)
            }

            2 -> {
                tvRewardText.text = getString(
                    StringResources.achievement_finish_get_hint_animation,
                    rewardCount
                )
                ivRewardIcon.setImageResource(ResourceIds.ic_ad_ticket_enabled)
            }

            else -> {
                tvRewardText.text = getString(
                    StringResources.achievement_finish_get_hint_animation,
                    rewardCount
                )
                ivRewardIcon.setImageResource(ResourceIds.ic_achievement_button_diamond)

            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        var currentLevel: Int;
        super.onCreate(bundle)


        // low profile, fullscreen, immersive
        window.decorView.systemUiVisibility = 2053

        // A missing extra yields 0, which goes through the same lookup. A null result logs the id
        // and finishes before any view is bound.
        val achievementId = intent.getIntExtra("extra_achievement_id", 0);
        achievement = AchievementTypes.findById(achievementId)

        if (achievement == null) {
            Logger2.log("AchievementFinishActivity", "achievement is null $achievementId")
            finish()

        } else {



            // Every lateinit view, view model and animator is assigned only in this branch.
            currentLevel = achievement!!.getAchieveLevel()

            setContentView(LayoutIds.activity_achievement_finish)
            clContainer = findViewById(ViewIds2.cl_container)
            ivFinishBadge = findViewById(ViewIds2.iv_achievement_finish_badge)
            ivFinishLevel = findViewById(ViewIds2.iv_achievement_finish_level)
            animationView = findViewById(ViewIds2.animation_view)
            tvFinishDescription = findViewById(ViewIds2.tv_achievement_finish_description)
            ivRewardIcon = findViewById<AppCompatImageView>(ViewIds2.iv_reward_icon)
            tvRewardText = findViewById<AppCompatTextView>(ViewIds2.iv_reward_text)
            tvNextLevel = findViewById<AppCompatTextView>(ViewIds2.tv_next_level)
            vDivider1 = findViewById<View>(ViewIds2.v_divider_1)
            vDivider2 = findViewById<View>(ViewIds2.v_divider_2)
            tvNextLevelDescription = findViewById<AppCompatTextView>(ViewIds2.tv_next_level_description)
            clDoubleRewardBtn = findViewById<ConstraintLayout>(ViewIds2.cl_double_reward)
            tvClaimButton = findViewById<AppCompatTextView>(ViewIds2.tv_claim)
            val ivBtnIcon = findViewById<AppCompatImageView>(ViewIds2.iv_btn_icon)
            val tvBtnText = findViewById<AppCompatTextView>(ViewIds2.tv_btn_text)
            ivClose = findViewById<AppCompatImageView>(ViewIds2.iv_achievement_finish_close)
            hintImage = findViewById<ImageView>(ViewIds2.light)
            hintAnimation = findViewById<RelativeLayout>(ViewIds2.hint_animation)
            tvHintCount = findViewById<AppCompatTextView>(ViewIds2.tv_hint_count)
            tvDiamondRewardNotifyView = findViewById<AppCompatTextView>(ViewIds2.tv_reward_diamond_count)
            group = findViewById<Group>(ViewIds2.group)
            loadingAd = findViewById<LoadingView>(ViewIds2.loading_ad)
            ivFinishBadge.setImageResource(achievement!!.getBadgeResId())
            tvFinishDescription.setText(achievement!!.getSubtitle(this, currentLevel, true))

            val buildFlag = BuildFlags.enabled

            // findViewWithTag returns null when no child carries the tag, so the target count is
            // written through ?. calls.
            if (achievement?.canShowTargetCount() == true) {
                achievementLevelText =
                    clContainer.findViewWithTag<TextView>(getString(StringResources.view_tag_achievement_level));
                achievementLevelText?.text = achievement?.getTargetCount().toString();

            }
            // Below the max level the next-level row is shown. At the max it is made INVISIBLE
            // rather than GONE, so the row keeps its space in the layout.
            if (currentLevel < achievement!!.getMaxLevel()) {
                tvNextLevel.visibility = View.VISIBLE;
                vDivider1.visibility = View.VISIBLE;
                vDivider2.visibility = View.VISIBLE;
                tvNextLevelDescription.visibility = View.VISIBLE;

                var nextSubTitle = achievement!!.getSubtitleHighlight(this, currentLevel + 1)

                // highlight the first number of the next level's description
                val match = Regex("\\d+").find(nextSubTitle)
                // Example: for "Finish 20 pictures" the match covers indices 7..8, so "Finish " is
                // copied plain, "20" gets the colour span and " pictures" follows. range.last is
                // inclusive, hence the +1. Without a match the text is set unstyled.
                if (match != null) {
                    try {
                        val sb = SpannableStringBuilder()
                        val textColor = Color.parseColor("#FFE169")
                        sb.append(nextSubTitle.subSequence(0, match.range.first).toString())
                        val spanA = ForegroundColorSpan(textColor)
                        val start = sb.length
                        sb.append(nextSubTitle.subSequence(match.range.first, match.range.last + 1).toString())
                        // The span covers exactly the digits appended since start. With
                        // INCLUSIVE_EXCLUSIVE, text later inserted at the span's start would join
                        // it, but text at its end would not.
                        sb.setSpan(spanA, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        sb.append(nextSubTitle.subSequence(match.range.last + 1, nextSubTitle.length).toString())
                        tvNextLevelDescription.setText(sb)
                        SpannedString(sb)

                    } catch (e: Exception) {
                        e.printStackTrace(System.err)
                    }
                } else {
                    tvNextLevelDescription.setText(nextSubTitle)

                }
            } else {
                tvNextLevel.visibility = View.INVISIBLE
                vDivider1.visibility = View.INVISIBLE
                vDivider2.visibility = View.INVISIBLE
                tvNextLevelDescription.visibility = View.INVISIBLE
            }



            // The count and type must be set before refreshRewardView, which reads both.
            rewardCount = achievement!!.getRewardCountAtLevel(currentLevel)
            rewardType = achievement!!.getTargetRewardType()
            refreshRewardView()

            // The localized title is passed to both button listeners and logged as the analytics
            // type.
            val type = getString(achievement!!.getTitleResId())

            // Both buttons share TitleClickListener, with index 0 for the double-reward button and
            // 1 for the claim button.
            clDoubleRewardBtn.setOnClickListener(TitleClickListener(this, type, 0))
            tvClaimButton.setOnClickListener(TitleClickListener(this, type, 1))
            ivClose.setOnClickListener(S(this, 2))

            // Keyframes 0, 1, 1: the value reaches 1 halfway through the 2000 ms and stays there
            // for the rest.
            badgeAnimator = ValueAnimator.ofFloat(0f, 1f, 1f)
            badgeAnimator.addUpdateListener(ValueUpdateListener(this, 0))
            badgeAnimator.addListener(AchievementFinishAnimatorListener(this, 0))
            badgeAnimator.duration = 2000L
            // Goes from 1 to 1.1 and back in 400 ms. repeatCount 1 plays it twice, so after the
            // 500 ms delay the pulse lasts 800 ms.
            btnAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f)
            btnAnimator.addUpdateListener(ValueUpdateListener(this, 1))
            btnAnimator.addListener(AchievementFinishAnimatorListener(this, 1))
            btnAnimator.duration = 400L
            btnAnimator.repeatCount = 1
            btnAnimator.startDelay = 500L
            val analyticsLogger: AnalyticsLogger = AnalyticsHolder.analytics
            val eventBundle = Bundle()
            eventBundle.putInt("badge", currentLevel)
            eventBundle.putString("type", type)
            // Logs the level shown and the achievement title when the screen opens.
            AnalyticsLogger.logEvent(eventBundle, "Honor_Animation_onCreate")

            // A ViewModelProvider scoped to this activity returns the same instances across
            // configuration changes.
            hintRewardViewModel = ViewModelProvider(this, HintRewardViewModelFactory(application))
                .get(HintRewardViewModel::class.java)




            diamondViewModel = ViewModelProvider(this, ActivityViewModelFactory(application))
                .get(ActivityViewModel::class.java)

            mBillingViewModel = ViewModelProvider(this)
                .get(BillingViewModel::class.java)


            // Billing events and purchase events are wrapped with the same index 0. They are told
            // apart by the AchievementFlagSetter index (0 the ticket flag, 1 the hint flag).
            mBillingViewModel.billingEvent.observe(
                this,

                ObserverWrapper(0, AchievementFlagSetter(this, 0))
            )

            // Each observer is bound to this activity's lifecycle. It receives values only while
            // the activity is at least started and is removed on destroy.
            mBillingViewModel.purchaseEvent.observe(
                this,

                ObserverWrapper(0, AchievementFlagSetter(this, 1))
            )

            mBillingViewModel.billingState.observe(
                this,

                BillingStateCallback(this, 0)
            )

            // Ad loading starts last, after all views and observers are in place.
            adSpaceConfig.load(this, null)

        }
    }

    /**
     * Tells the ad space config that the screen is gone, after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()

        adSpaceConfig.notifyDestroyed()
    }

    /**
     * Pause and resume are passed to the ad space config after the base class handles them.
     */
    override fun onPause() {
        super.onPause()

        adSpaceConfig.notifyPaused()


    }

    override fun onResume() {
        super.onResume()

        adSpaceConfig.notifyResumed(this)

    }

    /**
     * The animators restart from the beginning each time the screen comes back into view. onStop
     * cancels them, so no animator runs while the screen is hidden.
     */
    override fun onStart() {
        super.onStart()
        isInForeground = true
        badgeAnimator.start()
        btnAnimator.start()
    }

    override fun onStop() {
        super.onStop()
        isInForeground = false
        badgeAnimator.cancel()
        btnAnimator.cancel()
    }

    companion object {
        val DEFAULT_VALUE: Int = 0
    }
}
