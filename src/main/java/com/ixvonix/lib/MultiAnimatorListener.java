/*
 * One animator listener class serves three unrelated uses: mode selects the behaviour, and
 * payload, target and enabledFlag are read differently in each mode. Mode 0 counts finished runs
 * of a hint animation and restarts it up to a limit. Mode 1 reveals the result of a card flip in a
 * dialog, records rewards and logs events. Mode 2, and any other value, tracks whether a slider
 * animation was cancelled and, on a normal end, notifies listeners if the secondary thumb value
 * changed. Callers must pass payload and target of the types the chosen mode casts to, or the
 * callbacks throw ClassCastException.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.RobotoMediumTextView;

import java.util.HashSet;

public final class MultiAnimatorListener implements Animator.AnimatorListener {
    /**
     * Read as "restart allowed" in mode 0 and "rewarded" in mode 1. In the default mode it is
     * "cancelled", cleared on start and set on cancel.
     */
    public boolean enabledFlag;
    public Object payload;
    public final int mode;
    public final Object target;

    /**
     * General constructor. In mode 0, payload must be an IntValueHolder and target a
     * VoiceItemViewHolder; in mode 1, a LuckyFlopDialog and a PaintingTaskBrief that may be null.
     */
    public MultiAnimatorListener(Object payload, boolean enabled, Object target, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.enabledFlag = enabled;
        this.target = target;
    }

    private void onStartInternal(Animator animator) {}

    private void onEndInternal(Animator animator) {}

    private void onCancelInternal(Animator animator) {}

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkParameterNotNull(animator, "animation");
                return;
            case 1:
                return;
            default:
                Intrinsics.checkParameterNotNull(animator, "animation");
                // Marks the run as cancelled so that onAnimationEnd, which the framework also
                // calls after a cancel, skips notifying listeners.
                this.enabledFlag = true;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                {
                    Intrinsics.checkParameterNotNull(animator, "animation");
                    // payload is a shared counter that grows on every end. The hint restarts only
                    // while enabled, while the action button is enabled and while the count stays
                    // at or below 5. Example: from 0, the fifth end makes it 5 and restarts; the
                    // sixth makes it 6 and stops.
                    IntValueHolder source = (IntValueHolder) this.payload;
                    source.value++;
                    if (this.enabledFlag && ((VoiceItemViewHolder) obj).actionButton.isEnabled() && source.value <= 5) {
                        ((VoiceItemViewHolder) obj).hintAnimator.start();
                        return;
                    }
                    return;
                }
            case 1:
                {
                    LuckyFlopDialog promoNotifier = (LuckyFlopDialog) this.payload;
                    ItemBinding itemBinding = promoNotifier.binding;
                    // Every access to binding below is checked separately, and a null binding
                    // throws an uninitialized-property error instead of continuing.
                    if (itemBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((CardView) itemBinding.cardView).setVisibility(!promoNotifier.initialized ? 0 : 8);
                    itemBinding = promoNotifier.binding;
                    if (itemBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((ImageView) itemBinding.resultImage).setVisibility(0);
                    itemBinding = promoNotifier.binding;
                    if (itemBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((Group) itemBinding.resultGroup).setVisibility(0);
                    Lazy lazy = promoNotifier.lazyValue;
                    boolean rewarded = this.enabledFlag;
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
                    // Title and tag appear when the flip was rewarded or the card is rare; the
                    // reward animation, the hidden description and the reward tag image follow
                    // only when rewarded.
                    if (rewarded || (paintingTaskBrief != null && paintingTaskBrief.isRare())) {
                        itemBinding = promoNotifier.binding;
                        if (itemBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((RobotoMediumTextView) itemBinding.titleText).setVisibility(0);
                        itemBinding = promoNotifier.binding;
                        if (itemBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ImageView) itemBinding.tagImage).setVisibility(0);
                        if (rewarded) {
                            itemBinding = promoNotifier.binding;
                            if (itemBinding == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((LottieAnimationView) itemBinding.rewardAnimation).setVisibility(0);
                            itemBinding = promoNotifier.binding;
                            if (itemBinding == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((TextView) itemBinding.descriptionText).setVisibility(4);
                            itemBinding = promoNotifier.binding;
                            if (itemBinding == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((ImageView) itemBinding.tagImage).setImageResource(ResourceIds.reward_tag);
                            // The id is saved only when the view model exists and the id is
                            // non-blank. The set is read, extended and written back, so a repeated
                            // id leaves it unchanged.
                            if ((HostViewModel) lazy.getValue() != null) {
                                String id = paintingTaskBrief != null ? paintingTaskBrief.getId() : null;
                                if (id != null && !StringUtils.isBlank(id)) {
                                    HashSet defaultStringSet = Prefs.getDefaultStringSet("prefRewardTaskIds");
                                    defaultStringSet.add(id);
                                    Prefs.putDefaultStringSet("prefRewardTaskIds", defaultStringSet);
                                }
                            }
                        }
                    }
                    // The flop is recorded whenever the view model exists, even without a brief,
                    // with an empty id when the brief or its id is null.
                    HostViewModel viewModel = (HostViewModel) lazy.getValue();
                    if (viewModel != null) {
                        String id;
                        if (paintingTaskBrief == null || (id = paintingTaskBrief.getId()) == null) {
                            id = "";
                        }
                        Intrinsics.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, null, new RecordFlopTask(viewModel, id, null), 3);
                    }
                    if (paintingTaskBrief != null && paintingTaskBrief.isRare()) {
                        // Rare cards pulse the highlight image between full and 0.3 alpha. Repeat
                        // count 3 with reverse mode (2) gives four one-second passes, so the pulse
                        // ends back at full alpha.
                        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
                        alphaAnimation.setRepeatCount(3);
                        alphaAnimation.setRepeatMode(2);
                        alphaAnimation.setDuration(1000L);
                        alphaAnimation.setAnimationListener(new RareCardAnimationListener());
                        itemBinding = promoNotifier.binding;
                        if (itemBinding == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ImageView) itemBinding.highlightImage).startAnimation(alphaAnimation);
                        EventLogger logger = Analytics.logger;
                        Bundle bundle = new Bundle();
                        bundle.putString("cardName", paintingTaskBrief.getId());
                        EventLogger.logEvent(bundle, "Discover_Flop_Result_RareCard_onCreate");
                    } else {
                        EventLogger logger = Analytics.logger;
                        Bundle bundle = new Bundle();
                        // The ordinary-card event is logged even with no brief, in which case
                        // cardName is null.
                        bundle.putString("cardName", paintingTaskBrief != null ? paintingTaskBrief.getId() : null);
                        EventLogger.logEvent(bundle, "Discover_Flop_OrdinaryCard_onCreate");
                    }
                    // The brief loader runs in the dialog's lifecycle scope only when a brief
                    // exists.
                    if (paintingTaskBrief != null) {
                        Intrinsics.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(promoNotifier), null, null, new PaintingBriefLoader(paintingTaskBrief, null), 3);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkParameterNotNull(animator, "animation");
                    DivFrameLayoutBase divFrameLayoutBase = (DivFrameLayoutBase) obj;
                    // The finished animator reference is released first, so a cancelled run also
                    // clears it.
                    divFrameLayoutBase.secondaryAnimator = null;
                    // enabledFlag is false only for a run that was not cancelled. Listeners are
                    // told only when the current secondary value differs from the Float in
                    // payload.
                    if (!this.enabledFlag) {
                        Float startValue = (Float) this.payload;
                        Float thumbSecondaryValue = divFrameLayoutBase.getThumbSecondaryValue();
                        if (!Intrinsics.equalFloats(startValue, thumbSecondaryValue)) {
                            ObserverList listeners = divFrameLayoutBase.listeners;
                            listeners.getClass();
                            // Every registered SliderChangeListener receives the same new value,
                            // in the list's iteration order.
                            ObserverIterator iterator = new ObserverIterator(listeners);
                            while (iterator.hasNext()) {
                                ((SliderChangeListener) iterator.next()).onThumbSecondaryValueChanged(thumbSecondaryValue);
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkParameterNotNull(animator, "animation");
                return;
            case 1:
                return;
            default:
                Intrinsics.checkParameterNotNull(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkParameterNotNull(animator, "animation");
                return;
            case 1:
                return;
            default:
                Intrinsics.checkParameterNotNull(animator, "animation");
                // Clearing the flag on each start stops a reused listener from carrying an earlier
                // cancel into the next run.
                this.enabledFlag = false;
                return;
        }
    }

    /**
     * Fixes mode 2 and leaves payload null and enabledFlag false until they are set from outside.
     */
    public MultiAnimatorListener(DivFrameLayoutBase target) {
        this.mode = 2;
        this.target = target;
    }
}
