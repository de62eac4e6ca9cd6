/*
 * Binds a news entry to a list row: a date label chosen by age, the like count, the heart
 * selection, the username and an avatar loaded with Glide. The constructor finds seven child views
 * and attaches click handlers to the avatar, username and date. bind builds the date text in age
 * bands and falls back to a fixed pattern if anything throws. The three date formats are created
 * lazily, on first need, and are reused across later binds of the same holder.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norsalix.art.model.NewsInfo;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class NewsViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_ITEM = 0;

    public final AppCompatImageView avatarView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView usernameView;
    public final AppCompatTextView descriptionView;
    public final AppCompatImageView heartIcon;
    public final AppCompatTextView heartCountView;
    public final AppCompatImageView defaultIcon;

    /**
     * Each format comes from ValueProvider with its own key (5, 6 or 7) and is cast to
     * SimpleDateFormat in bind.
     */
    public final kotlin.Lazy fullDateFormat = LazyKt.lazy(() -> new ValueProvider(5).invoke());
    public final kotlin.Lazy monthDateFormat = LazyKt.lazy(() -> new ValueProvider(6).invoke());
    public final kotlin.Lazy yearDateFormat = LazyKt.lazy(() -> new ValueProvider(7).invoke());

    public NewsViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(ViewIds2.iv_avatar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.avatarView = (AppCompatImageView) findViewById;
        View findViewById2 = itemView.findViewById(ViewIds2.tv_date);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.dateView = (AppCompatTextView) findViewById2;
        View findViewById3 = itemView.findViewById(ViewIds2.tv_username);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.usernameView = (AppCompatTextView) findViewById3;
        View findViewById4 = itemView.findViewById(ViewIds2.tv_description);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.descriptionView = (AppCompatTextView) findViewById4;
        View findViewById5 = itemView.findViewById(ViewIds2.iv_heart);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.heartIcon = (AppCompatImageView) findViewById5;
        View findViewById6 = itemView.findViewById(ViewIds2.tv_heart_count);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.heartCountView = (AppCompatTextView) findViewById6;
        View findViewById7 = itemView.findViewById(ViewIds2.iv_default_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.defaultIcon = (AppCompatImageView) findViewById7;
        // Each of the three views gets its own ClickActionListener built with 0.
        this.avatarView.setOnClickListener(new ClickActionListener(0));
        this.usernameView.setOnClickListener(new ClickActionListener(0));
        this.dateView.setOnClickListener(new ClickActionListener(0));
    }

    public void bind(NewsInfo newsInfo) {
        String string;
        String string2;
        // The date is in epoch seconds: it is compared with currentTimeMillis/1000 and multiplied
        // by 1000 before formatting.
        long date = newsInfo.getDate();
        try {
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            // A date in the future gives a negative value and lands in the seconds band, for
            // example -30.
            long seconds = currentTimeMillis - date;
            int minutes = (int) (seconds / 60);
            int hours = minutes / 60;
            int days = hours / 24;
            Resources resources = this.itemView.getContext().getResources();
            boolean isAbsoluteDate = false;
            // Bands are tried in order; for example 5400 seconds gives minutes 90 and hours 1, so
            // the text is "1 " plus the hour plural, later wrapped in news_date.
            if (seconds < 60) {
                string = seconds + " " + resources.getQuantityString(com.norsalix.art.paint.coloring.book.draw.puzzle.game.R.plurals.second, (int) seconds);
            } else if (minutes < 60) {
                string = minutes + " " + resources.getQuantityString(com.norsalix.art.paint.coloring.book.draw.puzzle.game.R.plurals.minute, minutes);
            } else if (hours < 24) {
                string = hours + " " + resources.getQuantityString(com.norsalix.art.paint.coloring.book.draw.puzzle.game.R.plurals.hour, hours);
            } else {
                // days == 1 covers ages of 24 to 47 hours and gives the yesterday text plus " at "
                // and the full format. Days 2 to 365 use the month format, and anything older uses
                // the year format.
                if (days == 1) {
                    StringBuilder sb = new StringBuilder(resources.getString(StringResources.yesterday));
                    sb.append(" at ");
                    sb.append(((SimpleDateFormat) this.fullDateFormat.getValue()).format(Long.valueOf(date * 1000)));
                    string2 = sb.toString();
                } else if (days <= 365) {
                    string2 = ((SimpleDateFormat) this.monthDateFormat.getValue()).format(Long.valueOf(date * 1000));
                } else {
                    string2 = ((SimpleDateFormat) this.yearDateFormat.getValue()).format(Long.valueOf(date * 1000));
                }
                string = string2;
                isAbsoluteDate = true;
            }
            // Relative texts are passed as the argument of the news_date string; absolute dates
            // are shown as they are.
            if (isAbsoluteDate) {
                Intrinsics.checkNotNull(string);
            } else {
                String string3 = resources.getString(StringResources.news_date, string);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                string = string3;
            }
        } catch (Exception e) {
            e.printStackTrace();
            PaintingTaskManager.reportNonFatal(e);

            string = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(date * 1000));
            Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        }
        this.dateView.setText(string);
        String formatLikeCount = formatLikeCount(newsInfo.getLike());
        this.heartCountView.setText(formatLikeCount);
        this.heartIcon.setSelected(newsInfo.isHeart());

        this.usernameView.setText(newsInfo.getUsername());

        Context context = this.itemView.getContext();
        // When the context fails Closer.isValidContext, no Glide request is made and the avatar
        // view keeps whatever it already shows.
        if (Closer.isValidContext(context)) {
            // 36 dp converted to pixels and rounded; the avatar is center-cropped to that square
            // size.
            int avatarSize = MathUtils.roundToInt(DimenUtils.dpToPx(36.0f));
            RequestBuilder override = (RequestBuilder) ((RequestBuilder) Glide.with(this.itemView.getContext()).load(newsInfo.getAvatar()).centerCrop()).override(avatarSize, avatarSize);
            override.into(this.avatarView);
        }
    }

    /**
     * Up to 1000 the count is shown as is, so 1000 gives "1000". 1001 to 9999 are shown in
     * thousands with one decimal and a "k", with ".0" stripped: 2500 gives "2.5k" and 3000 gives
     * "3k". 10000 and above are shown in ten-thousands with a "w": 12345 gives "1.2w".
     */
    public static String formatLikeCount(long j) {
        if (j <= 1000) {
            return String.valueOf(j);
        }
        if (j < 10000) {
            return JsonParseUtils.replace(
                    String.format(
                            Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(j / 1000.0d)}, 1)),
                    ".0",
                    "",
                    false) + "k";
        }
        return JsonParseUtils.replace(
                String.format(
                        Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(j / 10000.0d)}, 1)),
                ".0",
                "",
                false) + "w";
    }

    /**
     * Takes a View visibility constant.
     */
    public final void setDefaultIconVisibility(int i) {
        this.defaultIcon.setVisibility(i);
    }
}
