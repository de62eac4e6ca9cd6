/*
 * Inflates a settings row with a metaphor image and a check mark, set up from layout attributes.
 * The attributes give the image resource, the initial checked state, an integer pattern and an
 * applySkin flag. The pattern is fixed at construction. Afterwards only the check mark and
 * applySkin can change.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.Checks;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.StyleableIds;
import com.ixvonix.lib.ViewIds2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsHighlightAreaItem extends ConstraintLayout {
    public final AppCompatImageView checkedView;

    public final int highlightPattern;
    public boolean applySkin;

    public final boolean getApplySkin() {
        return this.applySkin;
    }
    public final int getHighlightPattern() {
        return this.highlightPattern;
    }

    public final void setApplySkin(boolean applySkin) {
        this.applySkin = applySkin;
    }

    /**
     * This is private and only the constructor calls it, so the image is set once from the
     * attributes.
     */
    private final void setMetaphor(@DrawableRes int resId) {
        this.metaphorView.setImageResource(resId);
    }

    public final AppCompatImageView metaphorView;
    public static final int DEFAULT_PATTERN = 0;

    public SettingsHighlightAreaItem(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        Checks.checkParameterNotNull(context, "context");
        this.applySkin = true;
        LayoutInflater.from(context).inflate(LayoutIds.layout_settings_highlight_area_item, this, true);
        View findViewById = findViewById(ViewIds2.iv_metaphor);
        Checks.checkExpressionNotNull(findViewById, "findViewById(...)");
        this.metaphorView = (AppCompatImageView) findViewById;
        View findViewById2 = findViewById(ViewIds2.iv_checked);
        Checks.checkExpressionNotNull(findViewById2, "findViewById(...)");
        this.checkedView = (AppCompatImageView) findViewById2;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.SettingsHighlightAreaItem);
        Checks.checkExpressionNotNull(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // With no metaphor attribute, the gray highlight-area icon resource is shown.
        setMetaphor(obtainStyledAttributes.getResourceId(StyleableIds.SettingsHighlightAreaItem_metaphor, ResourceIds.icon_settings_highlight_area_gray));
        // The initial checked state comes from an attribute here and defaults to unchecked.
        setChecked(obtainStyledAttributes.getBoolean(StyleableIds.SettingsHighlightAreaItem_checked, false));
        // A missing pattern attribute yields 3, not DEFAULT_PATTERN. So getHighlightPattern
        // returns 3 for items that set no pattern.
        this.highlightPattern = obtainStyledAttributes.getInteger(StyleableIds.SettingsHighlightAreaItem_pattern, 3);
        this.applySkin = obtainStyledAttributes.getBoolean(StyleableIds.SettingsHighlightAreaItem_apply_skin, true);
        // Recycling comes last, after every value has been read, because a recycled TypedArray
        // must not be read again.
        obtainStyledAttributes.recycle();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden check mark takes no layout space.
     */
    public final void setChecked(boolean checked) {
        this.checkedView.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
