/*
 * Shows the screen that follows a finished playing-time task: it reads the earned extra time and
 * diamond reward from the launching intent, fills the description, next-level and reward texts,
 * and attaches click handlers to the double-reward area, the claim text and the close icon. A
 * pulsing button animator is set up once in onCreate, started in every onStart and cancelled in
 * every onStop. The isResumed flag, set in onResume and cleared in onPause, lets autoCloseTimer
 * give up its wait for a reward ad once the screen loses focus. During onCreate a "playing_time"
 * reward ad is either prepared through RewardAdHelper when already ready or requested from
 * AdManager with adLocations. Diamonds are credited through a DiamondViewModel held by this
 * activity.
 */
package com.norsalix.art.activity;

import android.animation.ValueAnimator;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.ActivityAnimatorUpdateListener;
import com.ixvonix.lib.ActivityClickListener;
import com.ixvonix.lib.AdPlacement;
import com.ixvonix.lib.AdPlacements;
import com.ixvonix.lib.AdFrequencyController;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BundleUtil;
import com.ixvonix.lib.ButtonAnimatorListener;
import com.ixvonix.lib.DiamondViewModel;
import com.ixvonix.lib.DiamondViewModelFactory;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.PlayingTimeLevel;
import com.ixvonix.lib.PlayingTimeLevels;
import com.ixvonix.lib.RewardAdChecker;
import com.ixvonix.lib.RewardAdHelper;
import com.ixvonix.lib.RewardNotifyAnimatorListener;
import com.ixvonix.lib.SharedAnimatorUpdateListener;
import com.ixvonix.lib.SharedClickListener;
import com.ixvonix.lib.CustomToast;
import com.ixvonix.lib.ViewClickListener;
import com.norsalix.art.ad.AdManager;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayingTimeTaskFinishActivity extends BaseActivity {
    /**
     * Built once when the class is loaded from the "ad_location_playing_time" placements; onCreate
     * passes it to AdManager.loadRewardAd only when no reward ad is ready yet.
     */
    @NotNull
    public static final List<AdPlacement> adLocations = AdPlacements.get("ad_location_playing_time");

    /**
     * True only between onResume and onPause; autoCloseTimer checks it on each tick and at the
     * end, and stops waiting when it is false.
     */
    public boolean isResumed;
    /**
     * True after onStart and false after onStop, matching the span in which buttonAnimator is
     * allowed to run.
     */
    public boolean isStarted;
    public boolean isAdPending;

    /**
     * Read from the "extra_time" intent extra, 0 when absent; used for the title, for the
     * next-level search and as the analytics count.
     */
    public int extraTime;
    /**
     * Read from the "extra_reward" intent extra, 0 when absent; it is both the amount shown to the
     * user and the amount addDiamondReward credits.
     */
    public int rewardAmount;

    /**
     * Every view field is bound in onCreate right after setContentView; any use before that hits
     * the uninitialized-property checks and throws.
     */
    public ConstraintLayout containerLayout;
    public AppCompatTextView finishDescriptionText;
    public AppCompatTextView nextLevelText;
    public AppCompatTextView rewardText;
    public ConstraintLayout doubleRewardLayout;
    public AppCompatTextView claimButtonText;
    public AppCompatTextView diamondRewardNotifyText;
    public Group rewardGroup;
    public AppCompatImageView closeIcon;
    public LoadingView loadingAdView;

    /**
     * Scales 1 to 1.1 and back over 400 ms with one repeat, so each start pulses twice, about 800
     * ms in all, after a 500 ms delay.
     */
    public ValueAnimator buttonAnimator;

    /**
     * May stay null; onDestroy cancels it only when it has been assigned.
     */
    @Nullable
    public CountDownTimer countDownTimer;

    // Polls every 700 ms for up to 7 s until the reward ad is ready.
    @NotNull
    public final CountDownTimer autoCloseTimer = new CountDownTimer(7000L, 700L) {
        // When the activity is not resumed, it hides the loading view and stops. When the ad is
        // ready, it logs the show, records an "ad_hint" display, hides the loading view and
        // cancels. Otherwise it does nothing and waits for the next tick.
        @Override
        public final void onTick(long j) {
            // Hiding the loading view here keeps it from still showing when the user returns to a
            // paused screen.
            if (!isResumed) {
                hideLoadingAd(PlayingTimeTaskFinishActivity.this);
                cancel();
                return;
            }
            boolean isRewardAdLoaded;
            isRewardAdLoaded = RewardAdChecker.isReady("playing_time");
            if (isRewardAdLoaded) {
                RewardAdHelper.logShow("playing_time", true, 4);
                AdFrequencyController.recordShown("ad_hint");
                hideLoadingAd(PlayingTimeTaskFinishActivity.this);
                // Cancelling stops the remaining ticks, and a cancelled CountDownTimer does not
                // call onFinish, so the ready case is handled only once.
                cancel();
            }
        }

        // Runs only when the full 7 s pass without a cancel. It makes one last readiness check
        // and, if the ad is still missing, shows a short failure toast and logs an
        // "ErrorMessage_onCreate" event with type "Ad is not ready".
        @Override
        public final void onFinish() {
            if (!isResumed) {
                hideLoadingAd(PlayingTimeTaskFinishActivity.this);
                cancel();
                return;
            }
            boolean isRewardAdLoaded;
            isRewardAdLoaded = RewardAdChecker.isReady("playing_time");
            if (isRewardAdLoaded) {
                RewardAdHelper.logShow("playing_time", true, 4);
                AdFrequencyController.recordShown("ad_hint");
            } else {
                int resId = R.string.toast_message_reward_fail;
                CustomToast.makeText(PlayingTimeTaskFinishActivity.this, resId,
                        Toast.LENGTH_SHORT, 0).show();
                Bundle bundle = BundleUtil.create("type", "Ad is not ready");
                AnalyticsLogger.logEvent(bundle, "ErrorMessage_onCreate");
            }
            // Both outcomes end here, so the loading view is gone once the timeout is reached
            // whether or not the ad loaded.
            hideLoadingAd(PlayingTimeTaskFinishActivity.this);
            cancel();
        }
    };

    /**
     * Assigned in onCreate through ViewModelProvider; addDiamondReward throws if it is called
     * earlier.
     */
    public DiamondViewModel diamondViewModel;

    /**
     * Credits rewardAmount each time it is called, so two calls with an "extra_reward" of 20 add
     * 40 diamonds; a reward of 0 adds nothing.
     */
    public final void addDiamondReward() {
        DiamondViewModel viewModel = diamondViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diamondViewModel");
            throw null;
        }
        viewModel.addDiamonds(rewardAmount);
    }

    /**
     * Static so the timer callbacks can pass in the outer activity; GONE also removes the loading
     * view's layout space.
     */
    public static final void hideLoadingAd(PlayingTimeTaskFinishActivity activity) {
        View loadingView = activity.loadingAdView;
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
            throw null;
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Zero enter and exit animations make the screen close with no transition.
     */
    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Each touch is passed to DetectTouchUtils under the "bolts" tag before normal dispatch, and
     * the result of normal dispatch is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.activityOnTouch("bolts", me);
        return super.dispatchTouchEvent(me);
    }

    /**
     * Turns the dialog into a bare notification: the container and the reward group disappear, and
     * the notify text shows "add_n" filled with rewardAmount. A 0-to-1 animator then runs through
     * SharedAnimatorUpdateListener and RewardNotifyAnimatorListener.
     */
    public final void playRewardAnimation() {
        ConstraintLayout constraintLayout = containerLayout;
        if (constraintLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clContainer");
            throw null;
        }
        // A transparent background and the hidden group (GONE) leave only the notify text
        // visible.
        constraintLayout.setBackgroundColor(0);
        Group group = rewardGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
        group.setVisibility(View.GONE);
        int count = rewardAmount;
        TextView textView = diamondRewardNotifyText;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvDiamondRewardNotifyView");
            throw null;
        }
        // Scale and translation are reset to identity so every run starts from the same place,
        // even if an earlier run left the view moved or scaled.
        View view1 = diamondRewardNotifyText;
        if (view1 != null) {
            view1.setScaleX(1.0F);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvDiamondRewardNotifyView");
            throw null;
        }
        View view2 = diamondRewardNotifyText;
        if (view2 != null) {
            view2.setScaleY(1.0F);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvDiamondRewardNotifyView");
            throw null;
        }
        View view3 = diamondRewardNotifyText;
        if (view3 != null) {
            view3.setTranslationX(0.0F);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvDiamondRewardNotifyView");
            throw null;
        }
        View view4 = diamondRewardNotifyText;
        if (view4 != null) {
            view4.setTranslationY(0.0F);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvDiamondRewardNotifyView");
            throw null;
        }
        TextView textView2 = diamondRewardNotifyText;
        if (textView2 != null) {
            textView2.setText(getString(R.string.add_n,
                    Integer.valueOf(count)));

            // With a 2000 ms delay and a 500 ms duration, the text stays still for 2 s and the
            // animation finishes about 2.5 s after the call.
            ValueAnimator valueAnim = ValueAnimator.ofFloat(0.0F, 1.0F);
            valueAnim.addUpdateListener(new SharedAnimatorUpdateListener(this, 3));
            valueAnim.addListener(new RewardNotifyAnimatorListener(this));
            valueAnim.setDuration(500L);
            valueAnim.setStartDelay(2000L);
            valueAnim.start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvDiamondRewardNotifyView");
            throw null;
        }
    }

    /**
     * The intent extras are read before the layout is inflated because the texts below need them.
     * buttonAnimator is only configured here and first starts in onStart. The view model must
     * exist before any reward can be credited.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(5 | 0x800);
        extraTime = getIntent().getIntExtra("extra_time", 0);
        rewardAmount = getIntent().getIntExtra("extra_reward", 0);
        setContentView(R.layout.activity_playing_time_task_finish);

        // Each lookup is checked for null, so an id missing from the inflated layout fails right
        // here instead of at first use.
        View findViewById = findViewById(R.id.cl_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cl_container)");
        containerLayout = (ConstraintLayout) findViewById;

        View findViewById2 = findViewById(R.id.tv_finish_description);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_finish_description)");
        finishDescriptionText = (AppCompatTextView) findViewById2;

        View findViewById3 = findViewById(R.id.tv_reward_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tv_reward_text)");
        rewardText = (AppCompatTextView) findViewById3;

        View findViewById4 = findViewById(R.id.tv_finish_next_level);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tv_finish_next_level)");
        nextLevelText = (AppCompatTextView) findViewById4;

        View findViewById5 = findViewById(R.id.cl_double_reward);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.cl_double_reward)");
        doubleRewardLayout = (ConstraintLayout) findViewById5;

        View findViewById6 = findViewById(R.id.tv_claim);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.tv_claim)");
        claimButtonText = (AppCompatTextView) findViewById6;

        View findViewById7 = findViewById(R.id.iv_btn_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.iv_btn_icon)");
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById7;

        View findViewById8 = findViewById(R.id.tv_btn_text);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.tv_btn_text)");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById8;

        View findViewById9 = findViewById(R.id.iv_close);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.iv_close)");
        closeIcon = (AppCompatImageView) findViewById9;

        View findViewById10 = findViewById(R.id.tv_reward_diamond_count);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.tv_reward_diamond_count)");
        diamondRewardNotifyText = (AppCompatTextView) findViewById10;

        View findViewById11 = findViewById(R.id.group);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.group)");
        rewardGroup = (Group) findViewById11;

        View findViewById12 = findViewById(R.id.loading_ad);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.loading_ad)");
        loadingAdView = (LoadingView) findViewById12;

        TextView textView = finishDescriptionText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvFinishDescription");
            throw null;
        }
        int i = R.string.playing_time_task_finish_title;
        // The title string is formatted with extraTime, for example 30 when the intent carried an
        // "extra_time" of 30.
        textView.setText(getString(i, Integer.valueOf(extraTime)));

        // Find the first level whose time is above the current playing time.
        Iterator<PlayingTimeLevel> it = PlayingTimeLevels.levels.iterator();
        Object nextLevel;
        // Stops at the first level in list order whose time is strictly greater than extraTime.
        // With levels 30, 60 and 120 and an extraTime of 60 it picks 120. When no level is larger,
        // nextLevel ends up null.
        while (true) {
            if (!((Iterator) it).hasNext()) {
                nextLevel = null;
                break;
            } else {
                nextLevel = ((Iterator) it).next();
                if (((PlayingTimeLevel) nextLevel).time > extraTime) {
                    break;
                }
            }
        }
        PlayingTimeLevel level = (PlayingTimeLevel) nextLevel;

        // The label is "achievement_next_level : " followed by the goal text with its HTML markup
        // turned into spans, using flag 0, the legacy parsing mode.
        if (level != null) {
            AppCompatTextView appCompatTextView2 = nextLevelText;
            if (appCompatTextView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvNextLevel");
                throw null;
            }
            appCompatTextView2.setVisibility(View.VISIBLE);
            int goalTime = level.time;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(getString(R.string.achievement_next_level));
            builder.append(" : ");
            builder.append(HtmlCompat.fromHtml(getResources()
                    .getString(R.string.playing_time_task_finish_next, goalTime), 0));
            TextView textView2 = nextLevelText;
            if (textView2 != null) {
                textView2.setText(builder);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvNextLevel");
                throw null;
            }
        } else {
            TextView textView3 = nextLevelText;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvNextLevel");
                throw null;
            }
            // INVISIBLE rather than GONE keeps the layout space when there is no further
            // level.
            textView3.setVisibility(View.INVISIBLE);
        }

        TextView textView4 = rewardText;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRewardText");
            throw null;
        }
        // Shows the same rewardAmount that addDiamondReward later credits.
        textView4.setText(getString(R.string.achievement_finish_get_hint_animation,
                Integer.valueOf(rewardAmount)));

        ConstraintLayout view = doubleRewardLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clDoubleRewardBtn");
            throw null;
        }
        // Each of the three handlers receives this activity and a numeric selector; what a click
        // does is decided inside those listener classes.
        view.setOnClickListener(new SharedClickListener(this, 11));

        AppCompatTextView textView12 = claimButtonText;

        if (textView12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvClaimButton");
            throw null;
        }
        textView12.setOnClickListener(new ActivityClickListener(this, 14));

        AppCompatImageView imageIcon = closeIcon;
        if (imageIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }
        imageIcon.setOnClickListener(new ViewClickListener(this, 18));

        // The three values make one cycle grow to 110% and shrink back to the normal size.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 1.1F, 1.0F});
        Intrinsics.checkNotNullExpressionValue(valueAnimator, "ofFloat(1f, 1.1f, 1f)");
        buttonAnimator = valueAnimator;
        valueAnimator.addUpdateListener(new ActivityAnimatorUpdateListener(this, 3));

        ValueAnimator animator = buttonAnimator;
        if (animator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAnimator");
            throw null;
        }
        animator.addListener(new ButtonAnimatorListener(this));
        // The null checks read the field while the calls go to the local, which is the same object
        // assigned just above.
        if (buttonAnimator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAnimator");
            throw null;
        }
        animator.setDuration(400L);
        if (buttonAnimator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAnimator");
            throw null;
        }
        animator.setRepeatCount(1);
        if (buttonAnimator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAnimator");
            throw null;
        }
        animator.setStartDelay(500L);

        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        DiamondViewModelFactory factory = new DiamondViewModelFactory(application);
        // Scoping the provider to this activity keeps the same DiamondViewModel across
        // configuration changes.
        diamondViewModel = new ViewModelProvider(this, factory).get(DiamondViewModel.class);

        AdManager adManager = AdManager.INSTANCE;
        // A ready ad is prepared through RewardAdHelper right away; otherwise AdManager is asked
        // to load one for the placements in adLocations.
        boolean isAdReady = AdManager.isRewardAdReady("playing_time");

        if (isAdReady) {
            RewardAdHelper.load(this, "playing_time", true, 4);
        } else {
            AdManager.loadRewardAd(adManager, this, "playing_time", adLocations);
        }

        Bundle bundle1 = new Bundle();
        // The extra time is sent as text, so 30 is logged as "30".
        bundle1.putString("count", String.valueOf(extraTime));
        AnalyticsLogger.logEvent(bundle1, "TimeSpend_CoinBonus_onCreate");
    }

    /**
     * Both timers are cancelled so their callbacks do not reach views after destruction;
     * autoCloseTimer comes from a final initializer and is never null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        autoCloseTimer.cancel();
        CountDownTimer countDown = countDownTimer;
        if (countDown != null) {
            countDown.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the flag makes a running autoCloseTimer stop at its next callback.
        isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the button pulses again each time the screen becomes visible.
        isStarted = true;

        ValueAnimator value = buttonAnimator;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAnimator");
            throw null;
        }
        value.start();

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancelling stops the pulse while the screen is hidden; the next onStart replays it from
        // the start.
        isStarted = false;

            ValueAnimator value = buttonAnimator;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAnimator");
                throw null;
            }
            value.cancel();
    }
}
