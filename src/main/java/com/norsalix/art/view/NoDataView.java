/*
 * Empty-state panel that inflates its own layout and exposes a title, subtitle, button and icon,
 * set from resource ids, a colour or a listener. The resource setters ignore ids of zero or less,
 * so a caller can leave any part as the layout defines it.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.ViewIds2;
import com.ixvonix.lib.LayoutIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoDataView extends ConstraintLayout {

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView buttonView;

    public final AppCompatImageView emptyIconView;

    public NoDataView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // With attachToRoot set to true, the inflated views sit directly under this layout, so the
        // lookups below find them; a missing id would leave that field null, and a different view
        // type would fail the cast.
        LayoutInflater.from(context).inflate(LayoutIds.view_no_data, this, true);

        View findViewById = findViewById(ViewIds2.tv_no_data_title);
        titleView = (AppCompatTextView) findViewById;
        View findViewById2 = findViewById(ViewIds2.tv_no_data_subtitle);
        subtitleView = (AppCompatTextView) findViewById2;
        View findViewById3 = findViewById(ViewIds2.tv_no_data_button);
        buttonView = (AppCompatTextView) findViewById3;
        View findViewById4 = findViewById(ViewIds2.iv_no_data_image);
        emptyIconView = (AppCompatImageView) findViewById4;
        boolean enabled = BuildFlags.enabled;
    }

    public final void setTitleAndSubtitle(int i, int i2) {
        boolean enabled = BuildFlags.enabled;
        // A value of 0 or less leaves that text as it is, so passing 0 for one id changes only the
        // other.
        if (i > 0) {
            titleView.setText(getContext().getString(i));
        }

        if (i2 > 0) {
            subtitleView.setText(getContext().getString(i2));
        }
    }

    public final void setButtonBackground(int resId) {
        if (resId <= 0) return;

        buttonView.setBackgroundResource(resId);
    }

    public final void setButtonOnClickListener(@NotNull OnClickListener onClickListener) {
        buttonView.setOnClickListener(onClickListener);
    }

    /**
     * Unlike the resource setters, this has no positive check: it takes a colour value, and ARGB
     * colours with full alpha are negative ints.
     */
    public final void setButtonTextColor(int i) {
        buttonView.setTextColor(i);
    }

    public final void setEmptyIcon(int resId) {
        if (resId <= 0) return;

        emptyIconView.setImageResource(resId);
    }
}
