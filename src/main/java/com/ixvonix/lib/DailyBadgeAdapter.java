/*
 * Binds a daily list of painting tasks into a RecyclerView with three row types: a badge row, a
 * plain paint row and a wallpaper paint row, chosen per position from the brief's id and wallpaper
 * flag. Two id sets read from preferences at construction decide whether a badge is drawn lit and
 * whether a task counts as unlocked, and loadUnlockTaskIds rereads the unlock set.
 * onBindViewHolder runs the base binding first, then fills the holder's views from the brief and
 * wires click listeners. Paint rows show an overlay and an update note until the task's daily time
 * arrives.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;

public final class DailyBadgeAdapter extends TaskListAdapter {
    /**
     * View type for rows whose brief id is "badge_id"; plain paint rows use 1 and wallpaper rows
     * use 2.
     */
    public static final int VIEW_TYPE_BADGE = 0;
    public final FragmentActivity activity;
    /**
     * A task is marked unlocked when its id is in this set; loadUnlockTaskIds replaces the set
     * instead of changing it in place.
     */
    public HashSet<String> unlockTaskIds;
    /**
     * Reference badge keys whose badge is drawn with the light image; this set is read once at
     * construction and not reloaded here.
     */
    public HashSet<String> lightBadgeIds;

    public DailyBadgeAdapter(FragmentActivity activity) {
        super(activity, false, false, false, false,
                true, 0, false, 0, null, false, null, false);
        this.activity = activity;
        this.unlockTaskIds = Prefs.readStringSet(activity, "prefHalloweenDailyUnlockTaskIdSet");
        this.lightBadgeIds = Prefs.readStringSet(activity, "prefHalloweenDailyLightBadgeIdSet");
    }

    /**
     * Rereads the unlock set from the "misc_prefs" file of the application context, with an empty
     * set as the fallback when the key is absent, and swaps it into unlockTaskIds so that rows
     * pick it up on their next bind.
     */
    public final void loadUnlockTaskIds() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        Collection stringSet = (Collection) sharedPreferences.getStringSet("prefHalloweenDailyUnlockTaskIdSet",
                new LinkedHashSet<>());
        // The set returned by getStringSet must not be modified, so it is copied into a fresh
        // HashSet.
        this.unlockTaskIds = new HashSet<>(stringSet);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PaintingTaskViewHolder viewHolder;
        View itemView;
        // Type 0 inflates the badge layout, 2 the wallpaper paint layout, and 1 or any unknown
        // type the plain paint layout; both paint layouts share DailyPaintViewHolder.
        switch (viewType) {
            case VIEW_TYPE_BADGE:
                itemView = LayoutInflater.from(this.activity).inflate(LayoutIds.layout_badge_daily_badge_item, parent, false);
                Intrinsics.checkNotNull(itemView);
                viewHolder = new DailyBadgeViewHolder(itemView, getClickListener());
                break;
            case 1:
            default:
                itemView = LayoutInflater.from(this.activity).inflate(LayoutIds.layout_badge_daily_paint_item, parent, false);
                Intrinsics.checkNotNull(itemView);
                viewHolder = new DailyPaintViewHolder(itemView, getClickListener());
                break;
            case 2:
                View wallpaperView = LayoutInflater.from(this.activity).inflate(LayoutIds.layout_badge_daily_paint_wallpaper_item, parent, false);
                Intrinsics.checkNotNull(wallpaperView);
                viewHolder = new DailyPaintViewHolder(wallpaperView, getClickListener());
        }

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The base binding runs before any of this method's own view and listener settings.
        super.onBindViewHolder(viewHolder, position);
        final PaintingTaskBrief brief = getBriefAt(position);
        // A position without a brief keeps only what the base binding set.
        if (brief == null) {
            return;
        }

        if (viewHolder instanceof DailyBadgeViewHolder) {
            // The lit flag is recomputed from lightBadgeIds on every bind and written back into
            // the brief before it selects the light or dark image.
            brief.setLightBadge(this.lightBadgeIds.contains(brief.getReferenceBadgeKey()));
            View rootView = ((DailyBadgeViewHolder) viewHolder).rootView;
            // The image load is skipped when Closer.isValidContext rejects the row's context; the
            // title, date, container visibility and click listener are still set.
            if (Closer.isValidContext(rootView.getContext())) {
                if (brief.isLightBadge()) {
                    Glide.with(rootView.getContext())
                            .load(brief.getDailyBadgeLightUrl())
                            .into(((DailyBadgeViewHolder) viewHolder).badgeImage);
                } else {
                    Glide.with(rootView.getContext())
                            .load(brief.getDailyBadgeDarkUrl())
                            .into(((DailyBadgeViewHolder) viewHolder).badgeImage);
                }
            }

            ((DailyBadgeViewHolder) viewHolder).titleText.setText(brief.getDailyBadgeTitle());
            // getDailyTime is in seconds and is multiplied by 1000 for Date, so 60 becomes 60000
            // ms; after the date, the badge container is hidden only at position 0, and the badge
            // image gets a SwitchClickListener with code 7.
            String formattedDate = ((SimpleDateFormat) ((DailyBadgeViewHolder) viewHolder).dateFormat.getValue())
                    .format(new Date(brief.getDailyTime() * (long) 1000));
            ((DailyBadgeViewHolder) viewHolder).dateText.setText(formattedDate);
            ((DailyBadgeViewHolder) viewHolder).badgeContainer.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
            ((DailyBadgeViewHolder) viewHolder).badgeImage.setOnClickListener(new SwitchClickListener(7, this, brief));
        } else if (viewHolder instanceof DailyPaintViewHolder) {
            ((DailyPaintViewHolder) viewHolder).unlockOverlay.setOnClickListener(new ClickActionListener(1));
            ((DailyPaintViewHolder) viewHolder).updateText.setOnClickListener(new ClickActionListener(1));
            // Row taps go through a DebounceClickListener given 800L, which wraps an
            // ItemClickHandler holding the position captured at this bind.
            viewHolder.itemView.setOnClickListener(new DebounceClickListener(viewHolder.itemView, new ItemClickHandler(position, viewHolder, this, brief), 800L));
            // The unlocked flag is recomputed from unlockTaskIds on every bind, so a reload
            // through loadUnlockTaskIds shows on the next bind; this flag then drives the lock
            // icon.
            brief.setUnlockDailyBadge(this.unlockTaskIds.contains(brief.getId()));
            // The overlay stays visible until the task's daily time has been reached
            ((DailyPaintViewHolder) viewHolder).unlockOverlay.setVisibility(SvgParser.getCurrentTimeMillis() <= brief.getDailyTime() * 1000L ? View.VISIBLE : View.GONE);
            // The paint row formats the same seconds-to-milliseconds value with its own
            // dateFormat.
            String text = ((SimpleDateFormat) ((DailyPaintViewHolder) viewHolder).dateFormat.getValue())
                    .format(brief.getDailyTime() * (long) 1000);
            ((DailyPaintViewHolder) viewHolder).dateText.setText(text);
            ((DailyPaintViewHolder) viewHolder).lockIcon.setVisibility(!brief.isUnlockDailyBadge() ? View.VISIBLE : View.GONE);
            // The update text follows the overlay: while the overlay is visible, it shows
            // update_on filled with the date from updateDateFormat; otherwise it is hidden and
            // emptied, so a recycled holder shows no earlier text.
            if (((DailyPaintViewHolder) viewHolder).unlockOverlay.getVisibility() == View.VISIBLE) {
                ((DailyPaintViewHolder) viewHolder).updateText.setVisibility(View.VISIBLE);
                text = ((DailyPaintViewHolder) viewHolder).rootView.getResources().getString(StringResources.update_on,
                        ((SimpleDateFormat) ((DailyPaintViewHolder) viewHolder).updateDateFormat.getValue())
                                .format(brief.getDailyTime() * (long) 1000));
                ((DailyPaintViewHolder) viewHolder).updateText.setText(text);
            } else {
                ((DailyPaintViewHolder) viewHolder).updateText.setVisibility(View.GONE);
                ((DailyPaintViewHolder) viewHolder).updateText.setText("");
            }

        }

    }

    @Override
    public final int getItemViewType(int position) {
        // A missing brief or a missing id becomes the empty string, which never equals "badge_id".
        PaintingTaskBrief brief = getBriefAt(position);
        String id;
        if (brief == null || (id = brief.getId()) == null) {
            id = "";
        }
        if (id.equals("badge_id")) {
            return VIEW_TYPE_BADGE;
        }
        // The brief is fetched again here: a wallpaper brief gives 2, and a null or non-wallpaper
        // brief gives 1.
        PaintingTaskBrief wallpaperBrief = getBriefAt(position);
        return wallpaperBrief != null && wallpaperBrief.isWallPaper() ? 2 : 1;
    }
}
