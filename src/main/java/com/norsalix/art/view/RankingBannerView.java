package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The banner at the top of the ranking screen: the selected ranking's image behind its name and
 * comment, and the time of its next update under a label. RankingFragment fills the views when a
 * ranking is selected; the view itself only lays them out.
 */
public final class RankingBannerView extends ConstraintLayout {
    @NotNull
    public final AppCompatImageView background;
    @NotNull
    public final AppCompatTextView title;
    @NotNull
    public final AppCompatTextView subtitle;
    /** The label before the update time; hidden with it when there is no time. */
    @NotNull
    public final AppCompatTextView updateTime;
    @NotNull
    public final AppCompatTextView time;

    public RankingBannerView(@NotNull Context context) {
        this(context, null);
    }

    public RankingBannerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.view_ranking_banner, this, true);
        this.background = findViewById(R.id.iv_banner);
        this.title = findViewById(R.id.tv_title);
        this.subtitle = findViewById(R.id.tv_subtitle);
        this.updateTime = findViewById(R.id.tv_update_time);
        this.time = findViewById(R.id.tv_time);
    }
}
