/*
 * Builds one day cell of a check-in reward strip: the constructor inflates layout_check_in_item,
 * resolves nine child views into a CheckInItemBinding, and applies the icons, the "Day N" label,
 * the reward-number background and the future-day background from XML attributes. Later calls
 * change the cell's look by state: setCurrentDayBg swaps in the current-day background and starts
 * an animation chosen by RewardType, setCheckInItemUI cancels animations and restores the
 * future-day background, setGiftRewardDayState swaps the reward icons against the gift and star,
 * and setRewardState shows the mask. The three animations are lazy fields, so every start and
 * cancel acts on the same instance for a view.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.bolts.h;
import com.ixvonix.lib.CheckInItemBinding;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.LazyInitializer;
import com.ixvonix.lib.LazyUtils;
import com.ixvonix.lib.PromoNotifier;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.RewardType;
import com.ixvonix.lib.StyleableIds;
import com.ixvonix.lib.ViewIds2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckInRewardItemView extends ConstraintLayout {

    /**
     * Marks "no resource given": getResourceId returns it when an icon or number attribute is
     * absent, and the constructor then skips that icon.
     */
    public final static int DEFAULT_VALUE = 0;
    public final CheckInItemBinding binding;
    /**
     * Both backgrounds are picked in the constructor and reused by the state methods: currentDayBg
     * by setCurrentDayBg, futureDayBg at first and at the end of every setCheckInItemUI.
     */
    public int currentDayBg;
    public int futureDayBg;

    // Animations are created on first use
    public final kotlin.Lazy rotateAnimation = LazyUtils.create(new LazyInitializer(8));

    public final kotlin.Lazy scaleAnimation = LazyUtils.create(new LazyInitializer(9));

    public final kotlin.Lazy alphaAnimation = LazyUtils.create(new LazyInitializer(10));

    public CheckInRewardItemView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The layout is inflated without attaching and then added, so its root sits as a child of
        // this view and binding.root refers to that child, not to this view.
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.layout_check_in_item, this, false);
        addView(inflate);

        // viewId is reassigned before every lookup, so when a lookup fails the exception below
        // names the view that was missing; each lookup runs only after all earlier ones succeeded.
        int viewId = ViewIds2.iv_checked;
        AppCompatImageView ivChecked = ViewBindings.a(viewId, inflate);
        if (ivChecked != null) {
            viewId = ViewIds2.iv_gift;
            AppCompatImageView ivGift = ViewBindings.a(viewId, inflate);
            if (ivGift != null) {
                viewId = ViewIds2.iv_reward_icon_1;
                AppCompatImageView ivRewardIcon1 = ViewBindings.a(viewId, inflate);
                if (ivRewardIcon1 != null) {
                    viewId = ViewIds2.iv_reward_icon_2;
                    AppCompatImageView ivRewardIcon2 = ViewBindings.a(viewId, inflate);
                    if (ivRewardIcon2 != null) {
                        viewId = ViewIds2.iv_reward_number;
                        AppCompatImageView ivRewardNumber = ViewBindings.a(viewId, inflate);
                        if (ivRewardNumber != null) {
                            viewId = ViewIds2.iv_reward_number2;
                            AppCompatImageView ivRewardNumber2 = ViewBindings.a(viewId, inflate);
                            if (ivRewardNumber2 != null) {
                                viewId = ViewIds2.iv_star;
                                AppCompatImageView ivStar = ViewBindings.a(viewId, inflate);
                                if (ivStar != null) {
                                    viewId = ViewIds2.tv_day_number;
                                    AppCompatTextView tvDayNumber = ViewBindings.a(viewId, inflate);
                                    if (tvDayNumber != null) {
                                        viewId = ViewIds2.view_mask;
                                        AppCompatImageView viewMask = ViewBindings.a(viewId, inflate);
                                        if (viewMask != null) {
                                            // The binding is assigned only once all nine views
                                            // exist; any miss falls through to the throw and the
                                            // view is never constructed.
                                            binding = new CheckInItemBinding((ConstraintLayout) inflate, ivChecked, ivGift, ivRewardIcon1, ivRewardIcon2, ivRewardNumber, ivRewardNumber2, ivStar, tvDayNumber, viewMask);

                                            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.CheckInRewardItemView);
                                            try {
                                                int resourceId = obtainStyledAttributes.getResourceId(StyleableIds.CheckInRewardItemView_reward_item_icon1, DEFAULT_VALUE);
                                                int resourceId2 = obtainStyledAttributes.getResourceId(StyleableIds.CheckInRewardItemView_reward_item_icon2, DEFAULT_VALUE);
                                                int resourceId3 = obtainStyledAttributes.getResourceId(StyleableIds.CheckInRewardItemView_reward_type_number, DEFAULT_VALUE);
                                                String string = obtainStyledAttributes.getString(StyleableIds.CheckInRewardItemView_reward_day_number);
                                                // Without a reward_day_number attribute the label
                                                // reads "Day 1"; with the value 7 it reads "Day 7".
                                                if (string == null) {
                                                    string = "1";
                                                }
                                                currentDayBg = obtainStyledAttributes.getResourceId(StyleableIds.CheckInRewardItemView_current_day_bg, ResourceIds.bg_check_in_current_day);
                                                futureDayBg = obtainStyledAttributes.getResourceId(StyleableIds.CheckInRewardItemView_future_day_bg, ResourceIds.bg_check_in_future_day);

                                                // Only an explicit icon replaces the drawable
                                                // declared in the layout.
                                                if (resourceId != DEFAULT_VALUE) {
                                                    ivRewardIcon1.setImageResource(resourceId);
                                                }

                                                // Setting icon2 also reveals its number view;
                                                // without it, both keep their visibility from the
                                                // layout.
                                                if (resourceId2 != DEFAULT_VALUE) {
                                                    ivRewardIcon2.setVisibility(View.VISIBLE);
                                                    ivRewardNumber2.setVisibility(View.VISIBLE);
                                                    ivRewardIcon2.setImageResource(resourceId2);
                                                }

                                                tvDayNumber.setText("Day " + string);
                                                // Called even when resourceId3 is 0, and
                                                // setBackgroundResource(0) removes the number view's
                                                // background.
                                                ivRewardNumber.setBackgroundResource(resourceId3);
                                                ((ConstraintLayout) binding.root).setBackgroundResource(futureDayBg);
                                            } catch (Exception e) {
                                                // A failure while applying attributes is only
                                                // printed; the steps after the failing one are
                                                // skipped, but construction still completes.
                                                e.printStackTrace();
                                            }
                                            // Placed after the catch so the TypedArray is recycled
                                            // whether or not applying the attributes threw.
                                            obtainStyledAttributes.recycle();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in viewId
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Each getter unwraps its lazy field. The first call creates the animation, even when that
     * call only cancels it, and later calls return the same object.
     */
    private final AlphaAnimation getAlphaAnimation() {
        return (AlphaAnimation) alphaAnimation.getValue();
    }

    private final RotateAnimation getRotateAnimation() {
        return (RotateAnimation) rotateAnimation.getValue();
    }

    private final ScaleAnimation getScaleAnimation() {
        return (ScaleAnimation) scaleAnimation.getValue();
    }

    /**
     * true shows both reward icons and both number views and hides the gift and star; false does
     * the opposite. true also reveals icon 2 and number 2 when the constructor left them as in the
     * layout because no second icon was set.
     */
    public final void setGiftRewardDayState(boolean showReward) {
        CheckInItemBinding views = binding;
        AppCompatImageView ivRewardIcon1 = (AppCompatImageView) views.ivRewardIcon1;
        ivRewardIcon1.setVisibility(showReward ? View.VISIBLE : View.GONE);
        AppCompatImageView ivRewardIcon2 = (AppCompatImageView) views.ivRewardIcon2;
        ivRewardIcon2.setVisibility(showReward ? View.VISIBLE : View.GONE);
        AppCompatImageView ivRewardNumber = (AppCompatImageView) views.ivRewardNumber;
        ivRewardNumber.setVisibility(showReward ? View.VISIBLE : View.GONE);
        AppCompatImageView ivRewardNumber2 = (AppCompatImageView) views.ivRewardNumber2;
        ivRewardNumber2.setVisibility(showReward ? View.VISIBLE : View.GONE);
        AppCompatImageView ivGift = (AppCompatImageView) views.ivGift;
        ivGift.setVisibility(!showReward ? View.VISIBLE : View.GONE);
        AppCompatImageView ivStar = (AppCompatImageView) views.ivStar;
        ivStar.setVisibility(!showReward ? View.VISIBLE : View.GONE);
    }

    /**
     * State 6 shows the reward views and cancels the scale and alpha animations; 9 cancels only
     * the scale animation; 13 shows icon 1 and its number, hides the gift and star, cancels scale
     * and alpha, and leaves icon 2 untouched; any other value cancels only the rotation. Every
     * path ends on the future-day background.
     */
    public final void setCheckInItemUI(int state) {
        if (state == 6) {
            setGiftRewardDayState(true);
            getScaleAnimation().cancel();
            getAlphaAnimation().cancel();
        } else if (state != 9) {
            if (state != 13) {
                getRotateAnimation().cancel();
            } else {
                CheckInItemBinding views = binding;
                AppCompatImageView ivRewardIcon1 = (AppCompatImageView) views.ivRewardIcon1;
                ivRewardIcon1.setVisibility(View.VISIBLE);
                AppCompatImageView ivRewardNumber = (AppCompatImageView) views.ivRewardNumber;
                ivRewardNumber.setVisibility(View.VISIBLE);
                AppCompatImageView ivGift = (AppCompatImageView) views.ivGift;
                ivGift.setVisibility(View.GONE);
                AppCompatImageView ivStar = (AppCompatImageView) views.ivStar;
                ivStar.setVisibility(View.GONE);
                getScaleAnimation().cancel();
                getAlphaAnimation().cancel();
            }
        } else {
            ((ConstraintLayout) binding.root).setBackgroundResource(futureDayBg);
            getScaleAnimation().cancel();
        }
        ((ConstraintLayout) binding.root).setBackgroundResource(futureDayBg);
    }

    public final void setCurrentDayBg(@NotNull RewardType rewardType) {
        CheckInItemBinding views = binding;
        ((ConstraintLayout) views.root).setBackgroundResource(currentDayBg);
        // The branches follow the declaration order of RewardType, so reordering its constants
        // changes which view animates: 0 rotates icon 1, 1 scales the gift and fades the star, 2
        // scales icon 1. Cases 1 and 2 share one scale animation instance.
        int ordinal = rewardType.ordinal();
        if (ordinal == 0) {
            ((AppCompatImageView) views.ivRewardIcon1).startAnimation(getRotateAnimation());
        } else if (ordinal == 1) {
            ((AppCompatImageView) views.ivGift).startAnimation(getScaleAnimation());
            ((AppCompatImageView) views.ivStar).startAnimation(getAlphaAnimation());
        } else if (ordinal == 2) {
            ((AppCompatImageView) views.ivRewardIcon1).startAnimation(getScaleAnimation());
        } else {
            // Any ordinal above 2 ends in an exception after the current-day background has
            // already been applied.
            throw new h();
        }
    }

    /**
     * Shows viewMask over the cell when rewarded is true and sets it to GONE otherwise; no other
     * view changes.
     */
    public final void setRewardState(boolean rewarded) {
        AppCompatImageView viewMask = ((AppCompatImageView) binding.viewMask);
        viewMask.setVisibility(rewarded ? View.VISIBLE : View.GONE);
    }
}
