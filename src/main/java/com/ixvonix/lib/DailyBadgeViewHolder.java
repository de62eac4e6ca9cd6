package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Badge row of the daily badge list: the badge picture, its title and date, and the container of
 * the other badges (hidden on the first row).
 */
public final class DailyBadgeViewHolder extends PaintingTaskViewHolder {
    public final View rootView;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final View badgeContainer;
    /** The badge's date, e.g. "Oct 31". */
    public final Lazy<SimpleDateFormat> dateFormat =
            LazyKt.lazy(() -> new SimpleDateFormat("MMM d", Locale.getDefault()));

    public DailyBadgeViewHolder(View view, TaskItemCallbacks callbacks) {
        super(view, callbacks, 0);
        this.rootView = view;
        this.badgeImage = view.findViewById(ViewIds2.iv_badge);
        this.titleText = view.findViewById(ViewIds2.tv_badge_name);
        this.dateText = view.findViewById(ViewIds2.tv_badge_date);
        this.badgeContainer = view.findViewById(ViewIds2.view_other_badge);
    }
}
