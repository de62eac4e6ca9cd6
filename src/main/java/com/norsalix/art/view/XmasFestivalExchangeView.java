/*
 * Shows one exchange offer: a cost, and a reward that is either a diamond-plus-hint pair or a
 * diamond-only amount, with a matching reward image. Counts and the two reward image ids come from
 * XML attributes in the constructor, which fills in all the texts and shows the hint reward image.
 * setIsUnlimitedHints then chooses which reward row is visible and swaps the image to match.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public final class XmasFestivalExchangeView extends ConstraintLayout {

    /**
     * Cost of the exchange, displayed as a bare number and exposed through getConsumeCount.
     */
    public int consumeCount;
    public int hintCount;
    public int diamondCount;
    public int diamondOnlyCount;
    public int hintRewardResId;
    public int diamondOnlyRewardResId;

    public AppCompatImageView diamondIcon;
    public AppCompatTextView diamondText;
    public AppCompatImageView hintIcon;
    public AppCompatTextView hintText;
    public AppCompatImageView diamondOnlyIcon;
    public AppCompatTextView diamondOnlyText;
    public AppCompatImageView rewardIcon;
    public AppCompatTextView consumeText;

    public XmasFestivalExchangeView(Context context) {
        this(context, null);
    }

    public XmasFestivalExchangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XmasFestivalExchangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.XmasFestivalExchangeView);
        try {
            // Attributes are read by index within the XmasFestivalExchangeView styleable. Missing
            // values default to 0, including the two drawable ids.
            consumeCount = ta.getInteger(0, 0);
            hintCount = ta.getInt(3, 0);
            diamondCount = ta.getInt(2, 0);
            diamondOnlyCount = ta.getInt(5, 0);

            hintRewardResId = ta.getResourceId(1, 0);
            diamondOnlyRewardResId = ta.getResourceId(4, 0);
        } finally {
            ta.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.layout_xmas_festival_exchange, this, true);

        // These views are used without null checks, so the exchange layout must contain every one
        // of these ids.
        diamondIcon = findViewById(R.id.iv_reward_diamond_icon);
        diamondText = findViewById(R.id.tv_reward_diamond_text);
        hintIcon = findViewById(R.id.iv_reward_hint_icon);
        hintText = findViewById(R.id.tv_reward_hint_text);
        diamondOnlyIcon = findViewById(R.id.iv_reward_diamond_only_icon);
        diamondOnlyText = findViewById(R.id.tv_reward_diamond_only_text);
        rewardIcon = findViewById(R.id.iv_reward);
        consumeText = findViewById(R.id.tv_consume_text);

        // All three amounts are formatted with the same string resource and differ only in the
        // number substituted.
        diamondText.setText(context.getString(R.string.achievement_task_list_get_hint_animation, diamondCount));
        hintText.setText(context.getString(R.string.achievement_task_list_get_hint_animation, hintCount));
        diamondOnlyText.setText(context.getString(R.string.achievement_task_list_get_hint_animation, diamondOnlyCount));

        // Until setIsUnlimitedHints is called, the image shows the hint reward, while row
        // visibility is whatever the layout declares.
        rewardIcon.setImageResource(hintRewardResId);
        consumeText.setText(String.valueOf(consumeCount));
    }

    public final int getConsumeCount() {
        return consumeCount;
    }

    public final void setIsUnlimitedHints(boolean isUnlimitedHints) {
        // A zero hintCount is treated like unlimited hints. With hintCount 0 and false passed, the
        // diamond-only row still replaces the diamond and hint rows, and the image switches to
        // diamondOnlyRewardResId. With hintCount 3 and false, the pair rows show and the hint
        // image returns.
        if (isUnlimitedHints || hintCount == 0) {
            diamondIcon.setVisibility(View.GONE);
            diamondText.setVisibility(View.GONE);
            hintIcon.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            diamondOnlyIcon.setVisibility(View.VISIBLE);
            diamondOnlyText.setVisibility(View.VISIBLE);
            rewardIcon.setImageResource(diamondOnlyRewardResId);
        } else {
            diamondIcon.setVisibility(View.VISIBLE);
            diamondText.setVisibility(View.VISIBLE);
            hintIcon.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            diamondOnlyIcon.setVisibility(View.GONE);
            diamondOnlyText.setVisibility(View.GONE);
            rewardIcon.setImageResource(hintRewardResId);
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
