/*
 * Shows one scratch-card reward slot. Eight panels are inflated once, and showReward hides them
 * all and then shows at most one. The choice depends on whether ScratchcardInfo marks the reward's
 * index as scratched and, if it does, on the reward type. Each scratched panel fills in its icon
 * and HTML-formatted text and wires its button to the matching ScratchcardRewardListener callback.
 * An unscratched slot shows a tap button instead. Tapping it runs a fade, then a scratching image,
 * then a reveal of ScratchcardInfo's next reward icon, and the shared animating flag blocks repeat
 * taps until the reveal.
 */
package com.norsalix.art.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.ImageUtils;
import com.ixvonix.lib.NullChecks;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ScratchcardInfo;
import com.norsalix.art.model.ScratchcardReward;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The panels are looked up once in the constructor and held in final fields, so showReward can be
 * called many times on the same instance to rebind it to another reward.
 */
public final class ScratchcardScratchAreaView extends ConstraintLayout {
    public static final int DEFAULT_FLAGS = 0;

    // View instances
    @NotNull
    public final ConstraintLayout clNotScratch;
    /**
     * These seven panels each show one kind of scratched reward. After showReward, at most one of
     * them or clNotScratch is visible.
     */
    @NotNull
    public final ConstraintLayout clHintScratched;
    @NotNull
    public final ConstraintLayout clAdTicketScratched;
    @NotNull
    public final ConstraintLayout clDiscountScratched;
    @NotNull
    public final ConstraintLayout clStoryScratched;
    @NotNull
    public final ConstraintLayout clCardEventScratched;
    @NotNull
    public final ConstraintLayout clPicScratched;
    @NotNull
    public final ConstraintLayout clThanksScratched;

    // data
    @Nullable
    public ScratchcardRewardListener listener = null;
    /**
     * Set true when a tap on the unscratched button is accepted and set false when the reward icon
     * appears, about 1800 ms later. While it is true, further taps are ignored. showReward does
     * not reset it, and outside code can change it through setAnimating.
     */
    public boolean animating = false;

    /**
     * This receives taps on the reward panels. Every callback except onNotScratchedClicked gets
     * the reward that was bound to the panel.
     */
    public interface ScratchcardRewardListener {
        /**
         * Runs only at the end of the reveal sequence, not at the tap itself, and takes no reward
         * because the panel was not yet scratched when it was bound.
         */
        void onNotScratchedClicked();

        void onHintClicked(@NotNull ScratchcardReward reward);

        void onAdTicketClicked(@NotNull ScratchcardReward reward);

        void onDiscountClicked(@NotNull ScratchcardReward reward);

        void onStoryClicked(@NotNull ScratchcardReward reward);

        void onCardEventClicked(@NotNull ScratchcardReward reward);

        void onPicClicked(@NotNull ScratchcardReward reward);

        void onThanksClicked(@NotNull ScratchcardReward reward);
    }

    @Nullable
    public final ScratchcardRewardListener getListener() {
        return listener;
    }

    public final void setListener(@Nullable ScratchcardRewardListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the layout with this view as parent and attaches it. Each panel is then found by id
     * and cast, so every one of these ids must be a ConstraintLayout in the layout.
     */
    public ScratchcardScratchAreaView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        NullChecks.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.layout_scratch_area_view, this, true);

        View view = findViewById(R.id.cl_not_scratch);
        NullChecks.checkNotNullValue(view, "findViewById(R.id.cl_not_scratch)");
        clNotScratch = (ConstraintLayout) view;

        view = findViewById(R.id.cl_hint_scratched);
        NullChecks.checkNotNullValue(view, "findViewById(R.id.cl_hint_scratched)");
        clHintScratched = (ConstraintLayout) view;

        view = findViewById(R.id.cl_ad_ticket_scratched);
        NullChecks.checkNotNullValue(view, "findViewById(R.id.cl_ad_ticket_scratched)");
        clAdTicketScratched = (ConstraintLayout) view;

        view = findViewById(R.id.cl_discount_scratched);
        NullChecks.checkNotNullValue(view, "findViewById(R.id.cl_discount_scratched)");
        clDiscountScratched = (ConstraintLayout) view;

        view = findViewById(R.id.cl_story_scratched);
        NullChecks.checkNotNullValue(view, "findViewById(R.id.cl_story_scratched)");
        clStoryScratched = (ConstraintLayout) view;

        view = findViewById(R.id.cl_card_event_scratched);
        NullChecks.checkNotNullValue(view, "findViewById(R.id.cl_card_event_scratched)");
        clCardEventScratched = (ConstraintLayout) view;

        view = findViewById(R.id.cl_pic_scratched);
        NullChecks.checkNotNullValue(view, "findViewById(R.id.cl_pic_scratched)");
        clPicScratched = (ConstraintLayout) view;

        view = findViewById(R.id.cl_thanks_scratched);
        NullChecks.checkNotNullValue(view, "findViewById(R.id.cl_thanks_scratched)");
        clThanksScratched = (ConstraintLayout) view;
    }

    /**
     * Rebinds the view to one reward. Every panel is hidden first, so a reused view never keeps a
     * panel from an earlier reward. The branch is then chosen by scratched state and reward type.
     * A scratched reward whose type is outside 0 to 10 matches no case and leaves every panel
     * hidden.
     */
    public final void showReward(@NotNull ScratchcardReward reward) {
        NullChecks.checkNotNullParameter(reward, "reward");

        clNotScratch.setVisibility(GONE);
        clHintScratched.setVisibility(GONE);
        clAdTicketScratched.setVisibility(GONE);
        clDiscountScratched.setVisibility(GONE);
        clStoryScratched.setVisibility(GONE);
        clCardEventScratched.setVisibility(GONE);
        clPicScratched.setVisibility(GONE);
        clThanksScratched.setVisibility(GONE);

        ScratchcardInfo scratchcardInfo = ScratchcardInfo.INSTANCE;
        // Scratched state is looked up by the reward's index in the shared ScratchcardInfo
        // singleton, not by type. Two views bound to the same index therefore show the same state.
        if (scratchcardInfo.isScratched(reward.getIndex())) {
            // Reward types: 0-1 hints, 2 ad ticket, 3 thanks, 4 picture, 5 card event,
            // 6-7 story keys, 8-10 subscription discounts (year, month, week)
            switch (reward.getRewardType()) {
                // Example: type 9 enters this case, takes the month icon from the first inner
                // switch and formats the description with 60 in the second.
                case 10:
                case 9:
                case 8:
                    clDiscountScratched.setVisibility(VISIBLE);
                    AppCompatImageView ivDiscount = clDiscountScratched.findViewById(R.id.iv_discount_scratchcard_area_reward);
                    // The inner switch always overwrites this 0, because the outer case admits
                    // only 8, 9 and 10.
                    int discountIconId = 0;
                    switch (reward.getRewardType()) {
                        case 10:
                            discountIconId = R.drawable.ic_scratchcard_reward_subscription_week;
                            break;
                        case 9:
                            discountIconId = R.drawable.ic_scratchcard_reward_subscription_month;
                            break;
                        case 8:
                            discountIconId = R.drawable.ic_scratchcard_reward_subscription_year;
                            break;
                    }
                    ivDiscount.setImageResource(discountIconId);

                    AppCompatTextView tvDiscountDescription = clDiscountScratched.findViewById(R.id.tv_discount_scratched_description_1);
                    CharSequence discountDescription = "";
                    // The one description resource takes a single format argument: 40 for type 10,
                    // 60 for type 9 and 90 for type 8. The formatted text is parsed as HTML in
                    // legacy mode so markup in the resource shows as styled text.
                    switch (reward.getRewardType()) {
                        case 10:
                            String tmpStr = getResources().getString(R.string.scratchcard_event_scratch_discount_reward, 40);
                            NullChecks.checkNotNullValue(tmpStr, "resources.getString(R.st…atch_discount_reward, 40)");
                            discountDescription = HtmlCompat.fromHtml(tmpStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
                            break;
                        case 9:
                            tmpStr = getResources().getString(R.string.scratchcard_event_scratch_discount_reward, 60);
                            NullChecks.checkNotNullValue(tmpStr, "resources.getString(R.st…atch_discount_reward, 60)");
                            discountDescription = HtmlCompat.fromHtml(tmpStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
                            break;
                        case 8:
                            tmpStr = getResources().getString(R.string.scratchcard_event_scratch_discount_reward, 90);
                            NullChecks.checkNotNullValue(tmpStr, "resources.getString(R.st…atch_discount_reward, 90)");
                            discountDescription = HtmlCompat.fromHtml(tmpStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
                            break;
                    }
                    tvDiscountDescription.setText(discountDescription);

                    AppCompatTextView tvDiscountButton = clDiscountScratched.findViewById(R.id.tv_discount_scratched_button);
                    // The button is disabled once ScratchcardInfo marks this index redeemed. A
                    // disabled view does not deliver clicks, so onDiscountClicked runs only for
                    // unredeemed rewards.
                    tvDiscountButton.setEnabled(!scratchcardInfo.isRedeemed(reward.getIndex()));
                    // Each call to showReward replaces the earlier click listener, so the callback
                    // always carries the reward bound most recently.
                    tvDiscountButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onDiscountClicked(reward);
                        }
                    });

                    break;

                case 6:
                case 7:
                    clStoryScratched.setVisibility(VISIBLE);
                    AppCompatImageView ivStory = clStoryScratched.findViewById(R.id.iv_story_scratchcard_area_reward);
                    int storyIconId = 0;
                    // Type 6 takes key icon 1 and type 7 takes key icon 2. The text below uses the
                    // words "one" and "two" in the same order.
                    switch (reward.getRewardType()) {
                        case 6:
                            storyIconId = R.drawable.ic_scratchcard_reward_story_key_1;
                            break;
                        case 7:
                            storyIconId = R.drawable.ic_scratchcard_reward_story_key_2;
                            break;
                    }
                    ivStory.setImageResource(storyIconId);

                    AppCompatTextView tvStoryDescription = clStoryScratched.findViewById(R.id.tv_story_scratched_description);
                    CharSequence storyDescription = "";
                    switch (reward.getRewardType()) {
                        case 6:
                            String tmpStr = getResources().getString(R.string.scratchcard_event_scratch_story_reward, "one");
                            NullChecks.checkNotNullValue(tmpStr, "resources.getString(R.st…atch_story_reward, \"one\")");
                            storyDescription =  HtmlCompat.fromHtml(tmpStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
                            break;
                        case 7:
                            tmpStr = getResources().getString(R.string.scratchcard_event_scratch_story_reward, "two");
                            NullChecks.checkNotNullValue(tmpStr, "resources.getString(R.st…atch_story_reward, \"two\")");
                            storyDescription =  HtmlCompat.fromHtml(tmpStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
                            break;
                    }
                    tvStoryDescription.setText(storyDescription);

                    AppCompatTextView tvStoryButton = clStoryScratched.findViewById(R.id.tv_story_scratched_button);
                    tvStoryButton.setEnabled(!scratchcardInfo.isRedeemed(reward.getIndex()));
                    tvStoryButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onStoryClicked(reward);
                        }
                    });

                    break;

                case 5:
                    clCardEventScratched.setVisibility(VISIBLE);
                    AppCompatImageView ivCardEventReward = clCardEventScratched.findViewById(R.id.iv_card_event_scratchcard_area_reward);
                    AppCompatImageView ivCardEventItem = clCardEventScratched.findViewById(R.id.iv_card_event_item);

                    // The event key is read from the saved mapping from reward index to event key.
                    // If no key is stored, or the stored key no longer resolves to an event, the
                    // last collecting event is used.
                    String eventKey = scratchcardInfo.getScratchcardSaveInfo().getCardEventKeyMapping().get(reward.getIndex());
                    CardEventInfo event = null;
                    if (eventKey == null) {
                        event = CardEventInfo.Companion.getLastCollectingEvent();
                    } else {
                        event = CardEventInfo.Companion.getEvent(eventKey);
                        if (event == null) {
                            event = CardEventInfo.Companion.getLastCollectingEvent();
                        }
                    }
                    // If no event is found, or the event has no top gather icon URL, Glide is not
                    // called and both image views keep their earlier content. Otherwise the same
                    // URL loads into both the reward image and the item icon.
                    if (event != null) {
                        String url = event.getTopGatherPropsIcon();
                        if (url != null) {
                            NullChecks.checkNotNullValue(ivCardEventReward, "ivReward");
                            Glide.with(ivCardEventReward).load(url).into(ivCardEventReward);
                            NullChecks.checkNotNullValue(ivCardEventItem, "ivIcon");
                            Glide.with(ivCardEventItem).load(url).into(ivCardEventItem);
                        }
                    }

                    AppCompatTextView tvCardEventDescription = clCardEventScratched.findViewById(R.id.tv_card_event_scratched_description);
                    // This resource takes no format argument, so the text is the same whatever
                    // event is shown.
                    String tmpCardEventStr = getResources().getString(R.string.scratchcard_event_scratch_card_event_reward);
                    NullChecks.checkNotNullValue(tmpCardEventStr, "resources.getString(R.st…cratch_card_event_reward)");
                    CharSequence cardEventDescription =  HtmlCompat.fromHtml(tmpCardEventStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    tvCardEventDescription.setText(cardEventDescription);

                    AppCompatTextView tvCardEventButton = clCardEventScratched.findViewById(R.id.tv_card_event_scratched_button);
                    tvCardEventButton.setEnabled(!scratchcardInfo.isRedeemed(reward.getIndex()));
                    tvCardEventButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onCardEventClicked(reward);
                        }
                    });

                    break;

                case 4:
                    clPicScratched.setVisibility(VISIBLE);
                    AppCompatImageView ivPreview = clPicScratched.findViewById(R.id.iv_pic_preview);
                    PaintingTaskBrief task = reward.getTaskBrief();
                    String previewImg = task != null ? task.getPreviewFinish() : null;
                    // Loading starts only when the preview view's context passes
                    // ContextUtils.isContextValid and the task brief has a finished preview URL.
                    // The requested size is the view's width and height at bind time, just after
                    // the panel was made visible.
                    if (ContextUtils.isContextValid(ivPreview.getContext()) && previewImg != null) {
                        ((RequestBuilder) ImageUtils.applyDefaultOptions((RequestBuilder) Glide.with(ivPreview).load(previewImg).override(ivPreview.getWidth(), ivPreview.getHeight()))).into(ivPreview);
                    }

                    AppCompatTextView tvPicDescription = clPicScratched.findViewById(R.id.tv_pic_scratched_description);
                    String tmpPicStr = getResources().getString(R.string.scratchcard_event_scratch_pic_reward);
                    NullChecks.checkNotNullValue(tmpPicStr, "resources.getString(R.st…event_scratch_pic_reward)");
                    CharSequence picDescription =  HtmlCompat.fromHtml(tmpPicStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    tvPicDescription.setText(picDescription);

                    AppCompatTextView tvPicButton = clPicScratched.findViewById(R.id.tv_pic_scratched_button);
                    PaintingTaskBrief buttonTask = reward.getTaskBrief();
                    ExecuteStatus executeStatus = buttonTask != null ? buttonTask.getExecuteStatus() : null;
                    // Unlike the other panels, this button follows the task's execute status
                    // rather than the redeemed flag. It is disabled only when the status is Done,
                    // so a reward with no task brief leaves it enabled.
                    tvPicButton.setEnabled(executeStatus != ExecuteStatus.Done);
                    tvPicButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onPicClicked(reward);
                        }
                    });
                    break;

                case 0:
                case 1:
                    clHintScratched.setVisibility(VISIBLE);
                    AppCompatImageView ivHint = clHintScratched.findViewById(R.id.iv_hint_scratchcard_area_reward);
                    int hintIconId = 0;
                    // Type 0 shows hint icon 1 and formats the text with 1. Type 1 shows hint icon
                    // 2 and formats it with 2.
                    switch (reward.getRewardType()) {
                        case 0:
                            hintIconId = R.drawable.ic_scratchcard_reward_hint_1;
                            break;
                        case 1:
                            hintIconId = R.drawable.ic_scratchcard_reward_hint_2;
                            break;
                    }
                    ivHint.setImageResource(hintIconId);

                    AppCompatTextView tvHintDescription = clHintScratched.findViewById(R.id.tv_hint_scratched_description);
                    CharSequence hintDescription = "";
                    switch (reward.getRewardType()) {
                        case 0:
                            String tmpStr = getResources().getString(R.string.scratchcard_event_scratch_hint_reward, 1);
                            NullChecks.checkNotNullValue(tmpStr, "resources.getString(R.st…t_scratch_hint_reward, 1)");
                            hintDescription =  HtmlCompat.fromHtml(tmpStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
                            break;
                        case 1:
                            tmpStr = getResources().getString(R.string.scratchcard_event_scratch_hint_reward, 2);
                            NullChecks.checkNotNullValue(tmpStr, "resources.getString(R.st…t_scratch_hint_reward, 2)");
                            hintDescription =  HtmlCompat.fromHtml(tmpStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
                            break;
                    }
                    tvHintDescription.setText(hintDescription);

                    AppCompatTextView tvHintButton = clHintScratched.findViewById(R.id.tv_hint_scratched_button);
                    tvHintButton.setEnabled(!scratchcardInfo.isRedeemed(reward.getIndex()));
                    tvHintButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onHintClicked(reward);
                        }
                    });
                    break;

                case 2:
                    // Only the description and button are set in code for this panel; no image is
                    // assigned here.
                    clAdTicketScratched.setVisibility(VISIBLE);
                    AppCompatTextView tvAdTicketDescription = clAdTicketScratched.findViewById(R.id.tv_ad_ticket_scratched_description);
                    String tmpAdTicketStr = getResources().getString(R.string.scratchcard_event_scratch_ad_ticket_reward);
                    NullChecks.checkNotNullValue(tmpAdTicketStr, "resources.getString(R.st…scratch_ad_ticket_reward)");
                    CharSequence adTicketDescription =  HtmlCompat.fromHtml(tmpAdTicketStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
                    tvAdTicketDescription.setText(adTicketDescription);

                    AppCompatTextView tvAdTicketButton = clAdTicketScratched.findViewById(R.id.tv_ad_ticket_scratched_button);
                    tvAdTicketButton.setEnabled(!scratchcardInfo.isRedeemed(reward.getIndex()));
                    tvAdTicketButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onAdTicketClicked(reward);
                        }
                    });
                    break;

                case 3:
                    // Only the button listener is set here; no text or image is set in code.
                    clThanksScratched.setVisibility(VISIBLE);
                    AppCompatTextView tvThanksButton = clThanksScratched.findViewById(R.id.tv_thanks_scratched_button);
                    // The thanks button never checks the redeemed state and stays enabled.
                    tvThanksButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onThanksClicked(reward);
                        }
                    });
                    break;
            }
        } else {
            // Unscratched path. The alpha, padding and visibility of the views the sequence
            // changes are put back to their starting state, because an earlier tap may have left
            // the button and finger animation faded, the mask shown or the scratching image
            // visible.
            clNotScratch.setVisibility(VISIBLE);
            AppCompatImageView ivMask = clNotScratch.findViewById(R.id.iv_scratched_image_mask);
            AppCompatImageView ivReward = clNotScratch.findViewById(R.id.iv_scratched_reward);
            AppCompatImageView ivPicture = clNotScratch.findViewById(R.id.iv_not_scratched_image);
            AppCompatImageView ivAnimation = clNotScratch.findViewById(R.id.iv_scratching_animation);
            AppCompatTextView tvButton = clNotScratch.findViewById(R.id.tv_not_scratched_button);
            LottieAnimationView lottieAnim = clNotScratch.findViewById(R.id.lottie_finger_click_animation_view);

            tvButton.setEnabled(true);
            tvButton.setAlpha(1.f);
            ivPicture.setAlpha(1.f);
            lottieAnim.setAlpha(1.f);
            ivReward.setPaddingRelative(0, 0, 0, 0);
            ivMask.setVisibility(GONE);
            ivPicture.setVisibility(VISIBLE);
            ivAnimation.setVisibility(GONE);
            lottieAnim.setVisibility(VISIBLE);
            lottieAnim.playAnimation();

            // The reward to reveal is read once, when the panel is bound, not when the button is
            // tapped. The same object later picks the revealed icon, so a change to the next
            // reward after binding is not seen until showReward runs again.
            ScratchcardReward nextReward = scratchcardInfo.getNextScratchRewardType();
            // The reward image is cleared, so an icon from an earlier reveal does not show before
            // this panel's reveal sets a new one.
            ivReward.setImageResource(0);
            tvButton.setOnClickListener(view -> {
                // Ignores the tap while any sequence on this view is still running, including one
                // started before showReward rebound the view.
                if (animating) {
                    return;
                }

                // The button is disabled and the flag set before any animation starts, so the
                // first accepted tap alone drives the sequence.
                tvButton.setEnabled(false);
                animating = true;

                // Timeline for a tap at 0 ms. The button and finger animation fade out together
                // until 300 ms. The picture then fades for 300 ms while the scratching image
                // shows. At about 1800 ms the mask and reward icon appear, and a later posted
                // message runs the pop-in and the callback.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(tvButton, View.ALPHA, 1.0f, 0.f),
                        ObjectAnimator.ofFloat(lottieAnim, View.ALPHA, 1.0f, 0.f)
                );
                animatorSet.setDuration(300L);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(@Nullable Animator animator) {
                        // Fully faded views are also set to GONE, so they stop taking space and
                        // touches once invisible.
                        lottieAnim.setVisibility(GONE);
                        tvButton.setVisibility(GONE);
                        // This fade is not awaited. It runs at the same time as the 1500 ms delay
                        // below.
                        ObjectAnimator.ofFloat(ivPicture, View.ALPHA, 1.f, 0.f)
                                .setDuration(300L)
                                .start();
                        ivAnimation.setVisibility(VISIBLE);
                        ivAnimation.invalidate();
                        Runnable runnable = (Runnable) (new Runnable() {
                            public void run() {
                                // The flag is cleared when the icon appears, before the pop-in
                                // message runs. The button is still hidden and disabled at this
                                // point.
                                animating = false;
                                ivMask.setVisibility(VISIBLE);
                                // The icon comes from nextReward, read when the panel was bound.
                                // For example, type 9 gives the monthly subscription icon. A type
                                // outside 0 to 10 gives resource 0, which leaves no image shown.
                                ivReward.setImageResource(
                                        nextReward.getRewardType() == 2
                                                ? R.drawable.ic_scratchcard_reward_ad_ticket
                                                : nextReward.getRewardType() == 5
                                                ? R.drawable.ic_scratchcard_reward_card_event
                                                : nextReward.getRewardType() == 4
                                                ? R.drawable.ic_scratchcard_reward_pic
                                                : nextReward.getRewardType() == 0
                                                ? R.drawable.ic_scratchcard_reward_hint_1
                                                : nextReward.getRewardType() == 1
                                                ? R.drawable.ic_scratchcard_reward_hint_2
                                                : nextReward.getRewardType() == 10
                                                ? R.drawable.ic_scratchcard_reward_subscription_week
                                                : nextReward.getRewardType() == 9
                                                ? R.drawable.ic_scratchcard_reward_subscription_month
                                                : nextReward.getRewardType() == 8
                                                ? R.drawable.ic_scratchcard_reward_subscription_year
                                                : nextReward.getRewardType() == 6
                                                ? R.drawable.ic_scratchcard_reward_story_key_1
                                                : nextReward.getRewardType() == 7
                                                ? R.drawable.ic_scratchcard_reward_story_key_2
                                                : nextReward.getRewardType() == 3
                                                ? R.drawable.ic_scratchcard_reward_thanks
                                                : 0
                                );
                                // Posted to run as a separate message on the main thread after the
                                // mask and icon changes, so those are applied before the
                                // scratching image is removed.
                                lottieAnim.post((Runnable) (new Runnable() {
                                    public void run() {
                                        ivAnimation.setVisibility(GONE);
                                        ivReward.setScaleX(0.f);
                                        ivReward.setScaleY(0.f);
                                        tvButton.setVisibility(VISIBLE);
                                        // Both axes go from 1 to 1.2 and back to 1 over 400 ms,
                                        // shaped by an overshoot interpolator with tension 10.
                                        AnimatorSet set2 = new AnimatorSet();
                                        set2.playTogether(
                                                ObjectAnimator.ofFloat(ivReward, View.SCALE_X, new float[]{1.f, 1.2f, 1.f}),
                                                ObjectAnimator.ofFloat(ivReward, View.SCALE_Y, new float[]{1.f, 1.2f, 1.f})
                                        );
                                        set2.setDuration(400L);
                                        set2.setInterpolator(new OvershootInterpolator(10.f));
                                        set2.start();
                                        // The button is visible and enabled again over the
                                        // revealed icon. Another tap starts a new sequence that
                                        // reveals the same nextReward captured at bind time.
                                        tvButton.setEnabled(true);
                                        // With no listener set, the reveal still finishes and no
                                        // callback is made.
                                        if (listener != null) {
                                            listener.onNotScratchedClicked();
                                        }
                                    }
                                }));
                            }
                        });
                        // The delay is counted from the end of the first 300 ms fade, so the
                        // reveal runs about 1800 ms after the tap. The runnable is posted to this
                        // view, so it runs on the main thread.
                        postDelayed(runnable, 1500);
                    }
                });
                animatorSet.start();
            });
        }
    }

    public final boolean isAnimating() {
        return animating;
    }

    /**
     * Setting false from outside lets the next tap start a new sequence even if one is still
     * running. Setting true blocks taps until the current reveal clears it.
     */
    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each touch event is first passed to DetectTouchUtils.viewOnTouch with the tag "bolts"
        // and this view. It is then dispatched normally, and the superclass result decides whether
        // the event was consumed.
        DetectTouchUtils.viewOnTouch("bolts", this,  motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == DEFAULT_FLAGS) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
