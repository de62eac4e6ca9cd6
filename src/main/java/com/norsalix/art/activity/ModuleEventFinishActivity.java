/*
 * Shows a reward screen after a module event ends. It reads a module id, subtitle and diamond
 * count from its launch intent, fills the title, subtitle and description views, and builds a
 * three-stage animation that plays while the activity is started. onCreate must run first, because
 * it creates the AnimatorSet that onStart starts and onStop cancels. Touches anywhere on the
 * screen drive the claim: the first touch runs a claim off the main thread, later touches are
 * ignored until it settles, and once the claimed flag is set a touch closes the screen. The views
 * and view models are public fields, so the listener and callback objects handed this activity can
 * reach them.
 */
package com.norsalix.art.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.ClaimCallable;
import com.ixvonix.lib.ClaimResultObserver;
import com.ixvonix.lib.GiftAnimatorListener;
import com.ixvonix.lib.GiftUpdateListener;
import com.ixvonix.lib.LightUpdateListener;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.ModelFactory;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.RevealUpdateListener;
import com.ixvonix.lib.RewardViewModel;
import com.ixvonix.lib.RewardViewModelFactory;
import com.ixvonix.lib.TitleRunnable;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModuleEventFinishActivity extends BaseActivity {

    public static final int STABILITY = 0;

    public AppCompatTextView tvTitle;

    public AppCompatTextView tvSubtitle;

    public AppCompatImageView ivAnimationGift;

    public AppCompatImageView ivAnimationLight;

    public AppCompatImageView ivAnimationDiamond;

    public AppCompatTextView tvDescription;

    public ModuleViewModel moduleViewModel;

    public RewardViewModel rewardViewModel;

    public AnimatorSet animatorSet;

    /**
     * Never null after onCreate: a missing extra becomes the empty string, and that value is also
     * what the ModelFactory receives.
     */
    public String moduleId;

    /**
     * Holds the subtitle extra, or the empty string when it is absent; an empty value hides the
     * subtitle view instead of showing blank text.
     */
    public String subtitleText;

    /**
     * Checked on every touch; when true, a touch finishes the activity instead of starting another
     * claim. This class only reads it, so any change comes from code that holds this activity.
     */
    public boolean claimed;

    /**
     * True from the touch that starts a claim until that claim's Single succeeds or fails, which
     * keeps repeated taps from launching overlapping claims. Both writes happen on the main
     * thread.
     */
    private boolean claimInFlight;

    /**
     * Starts at 30 and is overwritten in onCreate by the intent extra, which itself falls back to
     * 30, so a launch without the extra shows 30 in the description.
     */
    public int diamondCount = 30;
    
    /**
     * Builds the launch intent; the extra keys written here are the ones onCreate reads back, so
     * renaming a key on one side breaks the other.
     */
    public static final class IntentFactory {

        /**
         * Rejects a null context, module id, subtitle or group name up front; diamondCount is a
         * primitive and needs no check. An empty subtitle is allowed and later hides the subtitle
         * view.
         */
        @NotNull
        public static Intent createIntent(@NotNull Context context, @NotNull String moduleId, @NotNull String subtitle, int diamondCount, @NotNull String groupName) {
            NullChecks.checkParameter(context, "context");
            NullChecks.checkParameter(moduleId, "moduleId");
            NullChecks.checkParameter(subtitle, "subtitle");
            NullChecks.checkParameter(groupName, "groupName");
            Intent intent = new Intent(context, ModuleEventFinishActivity.class).putExtra("extra_module_theme_id", moduleId).putExtra("extra_subtitle", subtitle).putExtra("extra_diamond_count", diamondCount).putExtra("extra_group_name", groupName).addFlags(65536);
            NullChecks.checkExpression(intent, "Intent(context, ModuleEv…AG_ACTIVITY_NO_ANIMATION)");
            return intent;
        }
    }

    /**
     * Order matters here: extras are read first so the description can be formatted, every view is
     * bound before any is touched, and the AnimatorSet is built last because onStart starts it
     * without checking. Each nested null check guards a field assigned just above, so a failure
     * throws here rather than leaving animatorSet null for onStart.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(2053);
        String stringExtra = getIntent().getStringExtra("extra_module_theme_id");
        // A missing module id becomes the empty string, so later code, including the ViewModel
        // factory, never sees null.
        this.moduleId = stringExtra == null ? "" : stringExtra;
        // Example: an intent built with diamondCount 50 yields 50, while an intent without this
        // extra yields 30.
        this.diamondCount = getIntent().getIntExtra("extra_diamond_count", 30);
        getIntent().getStringExtra("extra_group_name");
        setContentView((int) R.layout.activity_module_event_finish);
        // Each findViewById result is checked for null and then cast, so a layout missing one of
        // these ids fails here rather than later in an animation listener.
        View titleView = findViewById(R.id.tv_title);
        NullChecks.checkExpression(titleView, "findViewById(R.id.tv_title)");
        this.tvTitle = (AppCompatTextView) titleView;
        View subtitleView = findViewById(R.id.tv_subtitle);
        NullChecks.checkExpression(subtitleView, "findViewById(R.id.tv_subtitle)");
        this.tvSubtitle = (AppCompatTextView) subtitleView;
        View giftView = findViewById(R.id.iv_animation_gift);
        NullChecks.checkExpression(giftView, "findViewById(R.id.iv_animation_gift)");
        this.ivAnimationGift = (AppCompatImageView) giftView;
        View lightView = findViewById(R.id.iv_animation_light);
        NullChecks.checkExpression(lightView, "findViewById(R.id.iv_animation_light)");
        this.ivAnimationLight = (AppCompatImageView) lightView;
        View diamondView = findViewById(R.id.iv_animation_diamond);
        NullChecks.checkExpression(diamondView, "findViewById(R.id.iv_animation_diamond)");
        this.ivAnimationDiamond = (AppCompatImageView) diamondView;
        View descriptionView = findViewById(R.id.tv_description);
        NullChecks.checkExpression(descriptionView, "findViewById(R.id.tv_description)");
        this.tvDescription = (AppCompatTextView) descriptionView;
        View claimView = findViewById(R.id.tv_claim);
        NullChecks.checkExpression(claimView, "findViewById(R.id.tv_claim)");
        AppCompatTextView tvClaim = (AppCompatTextView) claimView;
        View closeView = findViewById(R.id.iv_close);
        NullChecks.checkExpression(closeView, "findViewById(R.id.iv_close)");
        AppCompatImageView ivClose = (AppCompatImageView) closeView;
        AppCompatTextView appCompatTextView2 = this.tvTitle;
        if (appCompatTextView2 != null) {
            // The title work is posted to the view's queue, so it runs later on the main thread,
            // after onCreate has returned, not synchronously here.
            appCompatTextView2.post(new TitleRunnable(this, 4));
            String subtitle = getIntent().getStringExtra("extra_subtitle");
            if (subtitle == null) {
                subtitle = "";
            }
            this.subtitleText = subtitle;
            // Example: a subtitle of "" (or no extra at all) sets tvSubtitle to GONE, so it takes
            // no space; any non-empty text makes the view visible and shows the stored
            // subtitleText.
            if (subtitle.length() == 0) {
                AppCompatTextView appCompatTextView3 = this.tvSubtitle;
                if (appCompatTextView3 != null) {
                    appCompatTextView3.setVisibility(View.GONE);
                } else {
                    NullChecks.throwUninitialized("tvSubtitle");
                    throw null;
                }
            } else {
                AppCompatTextView appCompatTextView4 = this.tvSubtitle;
                if (appCompatTextView4 != null) {
                    appCompatTextView4.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView5 = this.tvSubtitle;
                    if (appCompatTextView5 != null) {
                        String subtitleText = this.subtitleText;
                        if (subtitleText != null) {
                            appCompatTextView5.setText(subtitleText);
                        } else {
                            NullChecks.throwUninitialized("subtitleText");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("tvSubtitle");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("tvSubtitle");
                    throw null;
                }
            }
            AppCompatTextView appCompatTextView6 = this.tvDescription;
            if (appCompatTextView6 != null) {
                // The description resource is formatted with diamondCount as its only argument,
                // which is 30 in the default case.
                appCompatTextView6.setText(getString(R.string.module_event_finish_description, new Object[]{Integer.valueOf(this.diamondCount)}));
                Application application = getApplication();
                NullChecks.checkExpression(application, "application");
                String moduleId = this.moduleId;
                if (moduleId != null) {
                    // ViewModelProvider scopes both models to this activity, so after a
                    // configuration change the existing instances are reused instead of being
                    // built again through the factories.
                    this.moduleViewModel = new ViewModelProvider(this, new ModelFactory(application, moduleId, -1)).get(ModuleViewModel.class);
                    Application application2 = getApplication();
                    NullChecks.checkExpression(application2, "application");
                    this.rewardViewModel = new ViewModelProvider(this, new RewardViewModelFactory(application2)).get(RewardViewModel.class);
                    AppCompatImageView appCompatImageView2 = this.ivAnimationGift;
                    if (appCompatImageView2 != null) {
                        // Before the sequence runs, the gift is made visible at zero vertical
                        // offset and slightly squashed to 0.9 height, while the description, light
                        // and diamond are scaled to zero so they start collapsed.
                        appCompatImageView2.setVisibility(View.VISIBLE);
                        AppCompatImageView appCompatImageView3 = this.ivAnimationGift;
                        if (appCompatImageView3 != null) {
                            appCompatImageView3.setTranslationY(0f);
                            AppCompatImageView appCompatImageView4 = this.ivAnimationGift;
                            if (appCompatImageView4 != null) {
                                appCompatImageView4.setScaleY(0.9f);
                                AppCompatTextView appCompatTextView7 = this.tvDescription;
                                if (appCompatTextView7 != null) {
                                    appCompatTextView7.setScaleX(0f);
                                    AppCompatTextView appCompatTextView8 = this.tvDescription;
                                    if (appCompatTextView8 != null) {
                                        appCompatTextView8.setScaleY(0f);
                                        AppCompatImageView appCompatImageView5 = this.ivAnimationLight;
                                        if (appCompatImageView5 != null) {
                                            appCompatImageView5.setScaleX(0f);
                                            AppCompatImageView appCompatImageView6 = this.ivAnimationLight;
                                            if (appCompatImageView6 != null) {
                                                appCompatImageView6.setScaleY(0f);
                                                AppCompatImageView appCompatImageView7 = this.ivAnimationDiamond;
                                                if (appCompatImageView7 != null) {
                                                    appCompatImageView7.setScaleX(0f);
                                                    AppCompatImageView appCompatImageView8 = this.ivAnimationDiamond;
                                                    if (appCompatImageView8 != null) {
                                                        appCompatImageView8.setScaleY(0f);
                                                        // Stage one is a 1000 ms animator whose value swings
                                                        // 0→1→0→1→0, two full swings, fed to the gift update
                                                        // listener. The animator listener attached next is
                                                        // told when this stage starts and ends.
                                                        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f, 0.0f, 1.0f, 0.0f});
                                                        ofFloat.addUpdateListener(new GiftUpdateListener(this, 2));
                                                        ofFloat.addListener(new GiftAnimatorListener(this));
                                                        ofFloat.setDuration(1000);
                                                        // Stage two runs 0→1 over 500 ms and begins only
                                                        // after the gift stage has finished.
                                                        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                                                        ofFloat2.addUpdateListener(new RevealUpdateListener(this, 4));
                                                        ofFloat2.setDuration(500);
                                                        // Stage three runs 0→1 every 2500 ms at constant
                                                        // speed and repeats forever (repeat count -1), so
                                                        // the set never ends on its own; only the cancel in
                                                        // onStop halts it.
                                                        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                                                        ofFloat3.addUpdateListener(new LightUpdateListener(this, 2));
                                                        ofFloat3.setDuration(2500);
                                                        ofFloat3.setInterpolator(new LinearInterpolator());
                                                        ofFloat3.setRepeatCount(-1);
                                                        AnimatorSet animatorSet = new AnimatorSet();
                                                        this.animatorSet = animatorSet;
                                                        // playSequentially starts each animator when the
                                                        // previous one ends, so 1000 ms plus 500 ms pass
                                                        // before the endless light loop begins.
                                                        animatorSet.playSequentially(new Animator[]{ofFloat, ofFloat2, ofFloat3});
                                                        return;
                                                    }
                                                    NullChecks.throwUninitialized("ivAnimationDiamond");
                                                    throw null;
                                                }
                                                NullChecks.throwUninitialized("ivAnimationDiamond");
                                                throw null;
                                            }
                                            NullChecks.throwUninitialized("ivAnimationLight");
                                            throw null;
                                        }
                                        NullChecks.throwUninitialized("ivAnimationLight");
                                        throw null;
                                    }
                                    NullChecks.throwUninitialized("tvDescription");
                                    throw null;
                                }
                                NullChecks.throwUninitialized("tvDescription");
                                throw null;
                            }
                            NullChecks.throwUninitialized("ivAnimationGift");
                            throw null;
                        }
                        NullChecks.throwUninitialized("ivAnimationGift");
                        throw null;
                    }
                    NullChecks.throwUninitialized("ivAnimationGift");
                    throw null;
                }
                NullChecks.throwUninitialized("moduleId");
                throw null;
            }
            NullChecks.throwUninitialized("tvDescription");
            throw null;
        }
        NullChecks.throwUninitialized("tvTitle");
        throw null;
    }

    /**
     * Starts the whole sequence again from stage one each time the activity becomes visible,
     * because onStop cancelled the previous run. It relies on onCreate having built animatorSet.
     */
    @Override
    public final void onStart() {
        super.onStart();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        } else {
            NullChecks.throwUninitialized("animatorSet");
            throw null;
        }
    }

    /**
     * Cancelling here stops the infinite third stage, which would otherwise keep running while the
     * screen is not visible.
     */
    @Override
    public final void onStop() {
        super.onStop();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        } else {
            NullChecks.throwUninitialized("animatorSet");
            throw null;
        }
    }

    /**
     * Receives touches that no child view consumed and always returns true, so each of them is
     * consumed. There are three outcomes: after a claim the activity finishes, with a claim
     * pending nothing happens, and otherwise one claim starts.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(@Nullable MotionEvent motionEvent) {
        overridePendingTransition(0, 0);
        if (this.claimed) {
            finish();
        } else if (!this.claimInFlight) {
            // The flag is set before subscribing, so a second touch that arrives while the claim
            // runs sees it and is ignored.
            this.claimInFlight = true;
            ClaimCallable callable = new ClaimCallable(this, 10);
            // The claim callable runs on the io scheduler, and its Integer result is delivered on
            // the main thread to ClaimResultObserver.
            Single<Integer> source = Single.fromCallable(callable).subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            // doFinally sits after observeOn, so the flag is reset on the main thread once the
            // observer has received success or error. This lets another touch retry a claim that
            // failed.
            source.observeOn(scheduler).doFinally(new Action() {
                @Override
                public void run() {
                    claimInFlight = false;
                }
            }).subscribeWith(new ClaimResultObserver(this));
        }
        return true;
    }

    /**
     * Reports every touch to DetectTouchUtils and then passes it on unchanged, so normal dispatch
     * to child views and to onTouchEvent still happens.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("bolts", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
