/*
 * Inflates a settings row with a Lottie animation view and a check mark. The constructor reads the
 * layout attributes once: an animation file name, an image assets folder, an effect flag and an
 * applySkin flag. After construction only the check mark's visibility and applySkin can change,
 * and animEffect stays fixed.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.StyleableIds;
import com.ixvonix.lib.ViewIds2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsAnimEffectItem extends ConstraintLayout {
    public final AppCompatImageView checkedView;
    public final boolean animEffect;
    public boolean applySkin;

    public final boolean getAnimEffect() {
        return this.animEffect;
    }

    public final boolean getApplySkin() {
        return this.applySkin;
    }

    public final void setApplySkin(boolean applySkin) {
        this.applySkin = applySkin;
    }

    public SettingsAnimEffectItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Checks.checkParameterNotNull(context, "context");
        this.applySkin = true;
        LayoutInflater.from(context).inflate(LayoutIds.layout_settings_anim_effect_item, this, true);
        View findViewById = findViewById(ViewIds2.iv_metaphor);
        Checks.checkExpressionNotNull(findViewById, "findViewById(...)");
        LottieAnimationView animationView = (LottieAnimationView) findViewById;
        View findViewById2 = findViewById(ViewIds2.iv_checked);
        Checks.checkExpressionNotNull(findViewById2, "findViewById(...)");
        this.checkedView = (AppCompatImageView) findViewById2;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.SettingsAnimEffectItem);
        Checks.checkExpressionNotNull(obtainStyledAttributes, "obtainStyledAttributes(...)");
        String string = obtainStyledAttributes.getString(StyleableIds.SettingsAnimEffectItem_lottieFileName);
        // Missing string attributes become empty strings, so the length checks below need no null
        // handling.
        if (string == null) {
            string = "";
        }
        String string2 = obtainStyledAttributes.getString(StyleableIds.SettingsAnimEffectItem_lottieImageAssetsFolder);
        if (string2 == null) {
            string2 = "";
        }
        boolean enabled = BuildFlags.enabled;
        // The animation is set and played only when both the file name and the assets folder are
        // non-empty. If either is missing, the animation view is left as the inflated layout made
        // it.
        if (string.length() > 0) {
            if (string2.length() > 0) {
                animationView.setAnimation(string);
                animationView.setImageAssetsFolder(string2);
                animationView.playAnimation();
            }
        }
        // animEffect is final, so it keeps the attribute's value for the life of the view. A
        // missing attribute gives false.
        this.animEffect = obtainStyledAttributes.getBoolean(StyleableIds.SettingsAnimEffectItem_effect_on, false);
        this.applySkin = obtainStyledAttributes.getBoolean(StyleableIds.SettingsHighlightAreaItem_apply_skin, true);
        // Every item starts unchecked whatever its attributes say. setChecked(true) shows the mark
        // later.
        setChecked(false);
        obtainStyledAttributes.recycle();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden check mark takes no layout space.
     */
    public final void setChecked(boolean checked) {
        this.checkedView.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
