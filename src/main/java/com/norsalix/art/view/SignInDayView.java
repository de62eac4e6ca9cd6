/*
 * Shows one day of a daily sign-in grid: a day label, a reward icon picked from the reward type
 * and amount, and the amount text, all read once from XML attributes in the constructor. Once
 * shakeAnimator is started, the inner container rocks, and the animation restarts itself each time
 * it ends while canClaim holds. showClaimed switches the cell to its claimed look and ends the
 * loop.
 */
package com.norsalix.art.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public final class SignInDayView extends ConstraintLayout {
    /**
     * Fallback for every integer attribute, and the icon id used when the reward type matches
     * neither known case.
     */
    public static final int DEFAULT_VALUE = 0;

    public int dayCount;
    public ConstraintLayout container;
    public AppCompatTextView dayText;
    public AppCompatImageView claimedIcon;
    public AppCompatImageView rewardIcon;
    public AppCompatTextView rewardCountText;
    public int rewardType;
    public int rewardCount;
    /**
     * Set directly by callers; together with isClaimed it gates canClaim, and so whether the shake
     * keeps looping.
     */
    public boolean isAvailable;
    public boolean isClaimed;

    public final ValueAnimator shakeAnimator;

    public SignInDayView(Context context) {
        this(context, null);
    }

    public SignInDayView(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_VALUE);
    }

    public SignInDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keyframes are in degrees. With linear timing over 1000 ms, each of the four segments
        // lasts 250 ms, so the container tilts to -10 and back twice per run.
        final ValueAnimator animator = ValueAnimator.ofFloat(0, -10, 0, -10, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.setStartDelay(100);
        animator.addUpdateListener(animation -> {
            if (container != null) {
                Float value = (Float) animation.getAnimatedValue();
                container.setRotation(value);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // keep shaking while the reward is still waiting to be claimed
                if (canClaim()) {
                    // Calling start again also applies the 100 ms start delay, so consecutive
                    // shakes are separated by a short pause.
                    animation.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        shakeAnimator = animator;

        // Attributes are read by index within the SignInDayView styleable: 0 is the day, 1 the
        // reward count and 2 the reward type. Each falls back to 0 when absent.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SignInDayView);
        try {
            dayCount = ta.getInteger(0, DEFAULT_VALUE);
            rewardType = ta.getInt(2, DEFAULT_VALUE);
            rewardCount = ta.getInteger(1, DEFAULT_VALUE);
        } finally {
            ta.recycle();
        }
        // Only reward type 2 gets the separate layout; every other type, including the default 0,
        // uses the reward layout.
        final int layoutRes = rewardType == 2 ? R.layout.layout_sign_in_day_skin : R.layout.layout_sign_in_day_reward;
        LayoutInflater.from(context).inflate(layoutRes, this, true);

        // Each of these views is null-checked before use, so a layout lacking one of the ids
        // leaves that part unset instead of failing.
        container = findViewById(R.id.cl_container);
        dayText = findViewById(R.id.tv_day);
        claimedIcon = findViewById(R.id.iv_claimed);
        rewardIcon = findViewById(R.id.iv_reward);
        rewardCountText = findViewById(R.id.tv_reward_count);

        if (dayText != null) {
            dayText.setText(context.getString(R.string.sign_in_dialog_day, dayCount));
        }
        final int rewardIconRes;
        // For type 0 the icon grows with the amount: 50 gives ic_diamond_3 and 30 gives
        // ic_diamond_2. 20 stays at ic_diamond_1 because both checks are strict greater-than.
        switch (rewardType) {
            case 0:
                if (rewardCount > 40) {
                    rewardIconRes = R.drawable.ic_diamond_3;
                } else if (rewardCount > 20) {
                    rewardIconRes = R.drawable.ic_diamond_2;
                } else  {
                    rewardIconRes = R.drawable.ic_diamond_1;
                }
            break;
            case 1:
                rewardIconRes = R.drawable.ic_sign_in_reward_hint;
                break;
            default: rewardIconRes = DEFAULT_VALUE;
        }
        if (rewardIcon != null) {
            rewardIcon.setImageResource(rewardIconRes);
        }
        if (rewardCountText != null) {
            rewardCountText.setText(context.getString(R.string.sign_in_dialog_reward_count, rewardCount));
        }
    }

    public final int getDayCount() {
        return dayCount;
    }

    public final int getRewardCount() {
        return rewardCount;
    }

    public final int getRewardType() {
        return rewardType;
    }

    public final boolean canClaim() {
        return isAvailable && !isClaimed && rewardType != 2 && rewardIcon != null;
    }

    public final void showClaimed() {
        // isClaimed must be set before cancel. Animator.cancel also fires onAnimationEnd, and
        // because canClaim is now false, that callback does not restart the shake.
        isClaimed = true;
        shakeAnimator.cancel();
        if (container != null) {
            container.setBackgroundResource(R.drawable.bg_sign_in_day_claimed);
        }
        if (rewardCountText != null) {
            rewardCountText.setTextColor(Color.WHITE);
        }
        if (claimedIcon != null) {
            claimedIcon.setVisibility(View.VISIBLE);
        }
        if (dayText != null) {
            dayText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
