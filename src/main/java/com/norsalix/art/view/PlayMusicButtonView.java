/*
 * Compound play button inflated from its own layout, holding a play icon and a loading progress
 * bar; clicks are handled only through the icon.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.ViewIds2;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.WrappedClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayMusicButtonView extends ConstraintLayout {

    public static final int DEFAULT_STATE = 0;

    public final AppCompatImageView playIconView;

    public final ProgressBar loadingProgress;

    public PlayMusicButtonView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The layout is attached to this view before the lookups, and the casts need the layout to
        // use exactly these view types.
        LayoutInflater.from(context).inflate(LayoutIds.layout_play_music_button, this, true);
        View findViewById = findViewById(ViewIds2.iv_play_music);
        this.playIconView = (AppCompatImageView)findViewById;
        findViewById = findViewById(ViewIds2.pb_loading_music);
        this.loadingProgress = (ProgressBar)findViewById;
    }

    /**
     * The listener is wrapped in WrappedClickListener with kind 2 and set on the icon alone, so
     * taps elsewhere in this layout do not reach it; each call replaces the earlier wrapper.
     */
    public final void setButtonOnClickListener(@NotNull OnClickListener listener) {
        WrappedClickListener wrappedListener = new WrappedClickListener(listener, 2);
        this.playIconView.setOnClickListener(wrappedListener);
    }
}
