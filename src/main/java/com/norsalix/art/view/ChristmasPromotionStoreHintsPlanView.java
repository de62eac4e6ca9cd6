/*
 * Builds one store plan entry from XML attributes: a title line, an icon and an action label, plus
 * setters for the background and hint-action resources. The constructor reads the attributes,
 * composes the title text, picks one of three layouts, inflates it, binds the views and applies
 * the icon and action. All of this runs inside the try, so the TypedArray is recycled even if
 * inflation fails. Each resource setter ignores 0, which is how an absent attribute reads, so the
 * layout's own defaults stay.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.StyleableIds;
import com.ixvonix.lib.ThemeConfig;
import com.norsalix.art.activity.PromotionBaseActivity;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChristmasPromotionStoreHintsPlanView extends ConstraintLayout {
  @NotNull
  public final AppCompatImageView icon;
  @NotNull
  public final AppCompatTextView actionText;
  @NotNull
  public final AppCompatImageView background;
  @NotNull
  public final View hintAction;

  /**
   * Read from attribute 4 with default false. It selects the large layout only when no card layout
   * applies.
   */
  public boolean large;

  public ChristmasPromotionStoreHintsPlanView(final @NotNull Context context, final @Nullable AttributeSet attrs) {
    super(context, attrs);
    {
      final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.ChristmasPromotionStoreHintsPlanView);
      try {
        // Attribute indexes must follow StyleableIds.ChristmasPromotionStoreHintsPlanView; a
        // resource id of 0 means the attribute is absent.
        final int icon = ta.getResourceId(3, 0);
        final int title = ta.getResourceId(1, 0);
        final String n_times = ta.getString(2);
        final int action = ta.getResourceId(0, 0);
        final int price = ta.getResourceId(5, 0);

        large = ta.getBoolean(4, false);

        // Parts are appended in order: title, then price, then " x " and the count, each only when
        // present. Title "Hints" and count "10" with no price give "Hints x 10"; with nothing set,
        // the title is empty.
        final StringBuilder sb = new StringBuilder();

        if (title != 0) {
          sb.append(context.getString(title));
        }

        if (price != 0) {
          sb.append(context.getString(price));
        }

        if (n_times != null) {
          sb.append(" x ");
          sb.append(n_times);
        }

        // Any card-style theme flag, or the promotion card flag together with
        // PromotionBaseActivity.showCardLayout, picks the card layout ahead of the large choice.
        int layout = ThemeConfig.isCardStyle() || ThemeConfig.isCompactCardStyle() || (ThemeConfig.isPromotionCardEnabled() && PromotionBaseActivity.showCardLayout) ? R.layout.layout_christmas_promotion_store_hints_plan_card : large ? R.layout.layout_christmas_promotion_store_hints_plan_large : R.layout.layout_christmas_promotion_store_hints_plan;
        LayoutInflater.from(context).inflate(layout, this, true);

        View icon_view = findViewById(R.id.iv_icon);
        this.icon = (AppCompatImageView) icon_view;

        View title_view = findViewById(R.id.tv_title);
        AppCompatTextView title_text = (AppCompatTextView) title_view;

        View action_view = findViewById(R.id.tv_action);
        this.actionText = (AppCompatTextView) action_view;

        View bg_view = findViewById(R.id.iv_bg);
        this.background = (AppCompatImageView) bg_view;

        View hint_action = findViewById(R.id.christmas_promotion_store_btn_hint_action);
        this.hintAction = hint_action;

        title_text.setText(sb.toString());

        // Here icon is the local resource id read above, which shadows the field. Both calls need
        // the views bound just above.
        setIcon(icon);
        setAction(action);
      } finally {
        ta.recycle();
      }
    }

  }

  private final void setAction(@StringRes int res) {
    if (res != 0) {
      actionText.setText(res);
    }
  }

  /**
   * Applies to the bound background image child, not to this view. It overloads
   * View.setBackground(Drawable) by its int argument.
   */
  public final void setBackground(int res) {
    if (res != 0) {
      background.setBackgroundResource(res);
    }
  }

  /**
   * Sets the background of the hint-action child found by its id in whichever layout was inflated.
   */
  public final void setHintActionResource(int res) {
    if (res != 0) {
      hintAction.setBackgroundResource(res);
    }
  }

  public final void setIcon(@DrawableRes int res) {
    if (res != 0) {
      icon.setImageResource(res);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent me) {
    // Each event goes to DetectTouchUtils first, and the result is always that of the normal
    // dispatch.
    DetectTouchUtils.viewOnTouch("bolts", this, me);
    return super.dispatchTouchEvent(me);
  }

  @Override
  protected void onMeasure(int i, int i2) {
    if (1 == 0) {
      i2 = 0;
      i = 0;
      setMeasuredDimension(i, i2);
    } else {
      super.onMeasure(i, i2);
    }
  }
}
