/*
 * A RecyclerView adapter for a fixed settings list built from parallel arrays of titles, subtitles
 * and icons, indexed by row position. Rows are inflated from the styled settings item layout with
 * the owner's context. Binding sets the title and hides the subtitle or icon view when that slot
 * is null. The row count comes from titles, so the icons array must be at least as long.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingsListAdapter extends RecyclerView.Adapter {
    public final Drawable[] iconResIds;
    public final SettingsOwner owner;
    public final String[] titles;
    public final String[] subtitles;

    public SettingsListAdapter(SettingsOwner settingsOwner, String[] titles, Drawable[] icons) {
        this.owner = settingsOwner;
        this.titles = titles;
        // Subtitles all start null and the array always matches the titles' length, so every
        // subtitle view stays hidden until an entry is filled in.
        this.subtitles = new String[titles.length];
        this.iconResIds = icons;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingsOwner settingsOwner = owner;
        View view = LayoutInflater.from(settingsOwner.getContext()).inflate(ExoLayoutIds.exo_styled_settings_list_item, parent, false);
        return new SettingsViewHolder2(settingsOwner, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingsViewHolder2 staticListItemHandler = (SettingsViewHolder2) viewHolder;
        staticListItemHandler.titleView.setText(titles[position]);
        String subtitle = subtitles[position];
        TextView subtitleView = staticListItemHandler.subtitleView;
        if (subtitle == null) {
            // 8 is View.GONE, so the missing subtitle takes no space in the row.
            subtitleView.setVisibility(8);
        } else {
            subtitleView.setText(subtitle);
        }
        Drawable icon = iconResIds[position];
        ImageView iconView = staticListItemHandler.iconView;
        if (icon == null) {
            iconView.setVisibility(8);
        } else {
            iconView.setImageDrawable(icon);
        }
    }

    @Override
    public final int getItemCount() {
        return titles.length;
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as a stable id, which holds because the arrays are final and the
        // list never changes length.
        return position;
    }
}
