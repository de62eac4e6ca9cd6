/*
 * Screen that lists achievements in a single vertical column and shows overlays when hints or
 * diamonds are rewarded. onCreate binds every view first, then gets four view models and attaches
 * lifecycle-bound AchievementObservers, told apart by index 0 to 5. Their callbacks run only once
 * the activity is started, so the views are ready by then. updateAdapterProgress chooses the
 * adapter's progress cap from showAllLevels and lastCollectedCount. The static companion helpers
 * act on a passed activity: rewardDiamonds saves the new total in Prefs, pushes it to the diamond
 * view model and starts the delayed reward animation, while showHintAnimation plays the hint
 * drawable and a scale animation.
 */
package com.norsalix.art.activity

import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.ActivityViewModel
import com.ixvonix.lib.ActivityViewModelFactory
import com.ixvonix.lib.AchievementAdapter
import com.ixvonix.lib.AchievementObserver
import com.ixvonix.lib.AdEventHandler
import com.ixvonix.lib.AdStateHolder
import com.ixvonix.lib.AnalyticsHolder
import com.ixvonix.lib.AppViewModel2
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.DiamondRewardUpdateListener
import com.ixvonix.lib.AppViewModel2Factory
import com.ixvonix.lib.HintAnimationListener
import com.ixvonix.lib.HintRewardViewModel
import com.ixvonix.lib.HintRewardViewModelFactory
import com.ixvonix.lib.Prefs
import com.ixvonix.lib.ValueRef
import com.ixvonix.lib.ViewAnimatorListener
import com.norsalix.art.R

class AchievementActivity : BaseActivity() {

    lateinit var containerLayout: ConstraintLayout
    lateinit var rvAchievementList: RecyclerView
    lateinit var achievementAdapter: AchievementAdapter
    lateinit var emptyView: View
    lateinit var hintImage: ImageView
    lateinit var hintAnimation: RelativeLayout
    lateinit var tvHintCount: AppCompatTextView
    lateinit var tvDiamondRewardNotifyView: AppCompatTextView

    lateinit var achievementListViewModel: AppViewModel2
    lateinit var rewardViewModel: HintRewardViewModel
    lateinit var diamondViewModel: ActivityViewModel
    lateinit var mBillingViewModel: BillingViewModel
    /**
     * When true, onStart asks AdStateHolder's state to refresh; it starts false, so the first
     * start does no refresh.
     */
    @JvmField var shouldRefresh = false
    /**
     * Progress cap handed to the adapter while showAllLevels is false; it starts at DEFAULT_LEVEL,
     * which is 0.
     */
    @JvmField var lastCollectedCount = DEFAULT_LEVEL
    /**
     * When true, the adapter's cap becomes Int.MAX_VALUE, so no level is held back.
     */
    @JvmField var showAllLevels = false
    @JvmField var pendingReward = false
    @JvmField var isLoaded = false
    /** Achievements pay diamonds (ten per level) instead of hints. */
    @JvmField var diamondRewardsEnabled = false
    /** Hints can't be given as a reward here, so diamonds are paid instead. */
    @JvmField var hintsUnavailable = false
    /** With diamond rewards on, a reached level skips the finish screen. */
    @JvmField var finishScreenDisabled = false

    /**
     * Sets the adapter's maxProgress and asks only item 0 to rebind. For example, showAllLevels
     * false with lastCollectedCount 3 gives a cap of 3.
     */
    fun updateAdapterProgress() {
        if (showAllLevels) {
            achievementAdapter.maxProgress = Int.MAX_VALUE
            achievementAdapter.notifyItemChanged(0)
        } else {
            achievementAdapter.maxProgress = lastCollectedCount
            achievementAdapter.notifyItemChanged(0)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_achievement)

        containerLayout = findViewById(R.id.cl_container)
        rvAchievementList = findViewById(R.id.achievement_list)
        achievementAdapter = AchievementAdapter(this).apply {
            clickListener = AdEventHandler(this@AchievementActivity, 6)
        }
        rvAchievementList.adapter = achievementAdapter
        // A span count of 1 makes the grid a single vertical column.
        rvAchievementList.layoutManager = GridLayoutManager(this@AchievementActivity, 1).apply {
            orientation = RecyclerView.VERTICAL
        }
        emptyView = findViewById(R.id.empty)
        hintImage = findViewById(R.id.light)
        hintAnimation = findViewById(R.id.hint_animation)
        tvHintCount = findViewById(R.id.tv_hint_count)
        tvDiamondRewardNotifyView = findViewById(R.id.tv_reward_diamond_count)

        // Because the model is stored in this activity's viewModelStore, a configuration change
        // gets the same instance back instead of a new one.
        achievementListViewModel = ViewModelProvider(
            viewModelStore,
            AppViewModel2Factory(application)
        ).get(AppViewModel2::class.java)
        // Observers are bound to this activity's lifecycle, so they get updates only while it is
        // started and are removed on destroy.
        // The view model's lazy state is the app's achievement list (AdStateHolder).
        (AdStateHolder.state.value.liveData as LiveData<Any?>).observe(this, AchievementObserver(this, 0))

        rewardViewModel = ViewModelProvider(
            viewModelStore,
            HintRewardViewModelFactory(application)
        ).get(HintRewardViewModel::class.java)
        rewardViewModel.count.observe(this, AchievementObserver(this, 1))

        // Passing this as the owner scopes the diamond model to this activity, the same as the two
        // stores above.
        diamondViewModel = ViewModelProvider(
            this,
            ActivityViewModelFactory(application)
        ).get(ActivityViewModel::class.java)
        diamondViewModel.liveData.observe(this, AchievementObserver(this, 2))

        // This model uses the default factory, unlike the three models above.
        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        mBillingViewModel.purchaseResult.observe(this, AchievementObserver(this, 3))
        mBillingViewModel.subscriptionResult.observe(this, AchievementObserver(this, 4))
        mBillingViewModel.purchases.observe(this, AchievementObserver(this, 5))

        // The event is logged on every onCreate, so it is logged again when the activity is
        // recreated.
        AnalyticsHolder.logEvent("Horror_Level1_onCreate")
    }

    public override fun onStart() {
        super.onStart()

        // onStart runs each time the activity becomes visible, so a refresh happens on every
        // return while the flag is set.
        if (shouldRefresh) {
            AdStateHolder.state.value.refresh()
        }
    }

    companion object {
        const val DEFAULT_LEVEL = 0

        /** Adds [amount] diamonds to the user's count, shows the new count and the reward animation. */
        @JvmStatic
        fun rewardDiamonds(activity: AchievementActivity, amount: Int) {
            // Reads the stored total, adds to it and writes it back. For example, 40 stored plus
            // amount 10 stores and shows 50. Setting LiveData.value requires the main thread.
            val total = Prefs.getInt(activity, "prefDiamondCount") + amount
            Prefs.putInt(total, "prefDiamondCount", activity)
            activity.diamondViewModel.liveData.value = total
            showDiamondReward(activity, amount)
        }

        /**
         * Resets the label's scale and translation to identity before each run, so a repeat reward
         * starts from the original spot rather than where the last animation left it.
         */
        fun showDiamondReward(activity: AchievementActivity, i: Int) {
            activity.tvDiamondRewardNotifyView.visibility = View.VISIBLE
            activity.tvDiamondRewardNotifyView.scaleX = 1.0f
            activity.tvDiamondRewardNotifyView.scaleY = 1.0f
            activity.tvDiamondRewardNotifyView.translationX = 0.0f
            activity.tvDiamondRewardNotifyView.translationY = 0.0f
            activity.tvDiamondRewardNotifyView.text = activity.getString(R.string.add_n, i)
            val ref1 = ValueRef()
            val ref2 = ValueRef()
            val ref3 = ValueRef()
            // Fresh holders are made on each call and handed only to this run's update listener.
            val ref4 = ValueRef()

            // Runs 0 to 1 over 500 ms after a 2000 ms delay, so the "+n" label stays still for two
            // seconds before the listener moves it.
            ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                addUpdateListener(
                    DiamondRewardUpdateListener(ref1, ref2, activity, ref3, ref4)
                )
                addListener(ViewAnimatorListener(activity, 0))
                duration = 500L
                startDelay = 2000L
                start()
            }
        }

        fun showHintAnimation(activity: AchievementActivity, i: Int) {
            activity.tvHintCount.text = activity.getString(R.string.achievement_task_list_get_hint_animation, i)

            // 设置按顺序加载图片
            activity.hintImage.setImageResource(R.drawable.hint_animation_change_image)
            // 播放动画
            val animationDrawable = activity.hintImage.drawable as AnimationDrawable
            animationDrawable.start()

            // The overlay is made visible before the scale animation starts, because a view that
            // is not visible does not draw its animation.
            activity.hintAnimation.visibility = View.VISIBLE

            val scale = AnimationUtils.loadAnimation(activity, R.anim.hint_animation_scale)
            scale.setAnimationListener(HintAnimationListener(activity, 0))
            activity.hintAnimation.startAnimation(scale)
        }
    }
}
