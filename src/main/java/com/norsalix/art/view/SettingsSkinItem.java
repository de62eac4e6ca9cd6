/*
 * Settings tile for one skin choice: an image for the option and a check mark shown only while the
 * option is selected. The image, the initial checked state and the integer skin value come from
 * XML attributes at inflation; after that, callers read getSkin and toggle setChecked. When
 * SettingsTheme.isNewStyle is set, the check mark image is swapped for the settings checked icon.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.SettingsTheme;
import com.ixvonix.lib.StyleableAttrs;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsSkinItem extends ConstraintLayout {
    @NotNull
    public final AppCompatImageView metaphorView;
    @NotNull
    public final AppCompatImageView checkedView;
    /**
     * Skin value from attribute index 2, or 0 when the XML omits it; nothing here changes it
     * later.
     */
    public int skin;

    public SettingsSkinItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Attaching to this (true) puts the layout's children inside this view, which the
        // findViewById calls below need.
        LayoutInflater.from(context).inflate(R.layout.layout_settings_highlight_area_item, this, true);
        View metaphor = findViewById(R.id.iv_metaphor);
        metaphorView = (AppCompatImageView) metaphor;
        View checked = findViewById(R.id.iv_checked);
        checkedView = (AppCompatImageView) checked;
        // Attribute indices used below: 0 is the checked flag, 1 the image resource and 2 the skin
        // value, each with a fallback when absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.SettingsSkinItem);
        setMetaphor(typedArray.getResourceId(1, R.drawable.icon_settings_highlight_area_gray));
        setChecked(typedArray.getBoolean(0, false));
        this.skin = typedArray.getInteger(2, 0);
        // Recycle comes only after all three reads; the TypedArray must not be used after this.
        typedArray.recycle();
        // The new-style icon is set after setChecked, so it replaces the image but keeps the
        // visibility chosen from the attributes.
        if (SettingsTheme.isNewStyle) {
            SettingsTheme.prepare();
            checkedView.setImageResource(R.drawable.icon_settings_checked);
        }
    }

    private final void setMetaphor(@DrawableRes
                                   int resId) {
        metaphorView.setImageResource(resId);
    }

    public final int getSkin() {
        return this.skin;
    }

    public final void setChecked(boolean checked) {
        // 0 is View.VISIBLE and 8 is View.GONE, so an unchecked item's mark takes no layout space
        // rather than just being invisible.
        checkedView.setVisibility(checked ? 0 : 8);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each touch is reported to DetectTouchUtils first, but the return value still comes from
        // normal dispatch, so handling is unchanged.
        DetectTouchUtils.viewOnTouch("bolts", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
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
