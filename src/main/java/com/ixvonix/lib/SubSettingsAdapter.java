/*
 * RecyclerView adapter for a track-selection submenu. Position 0 is a header bound by the
 * subclass. Each later position shows one track from items, with a check mark when that track is
 * selected. A click on a row goes to a ClickAction bound to the adapter, player, track group and
 * track.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SubSettingsAdapter extends RecyclerView.Adapter {
    public final SettingsOwner host;
    public List items = new ArrayList();

    public SubSettingsAdapter(SettingsOwner settingsOwner) {
        this.host = settingsOwner;
    }

    public abstract void bindHeader(TrackViewHolder trackViewHolder);

    public void bindItem(TrackViewHolder trackViewHolder, int i) {
        PlayerHandle player = this.host.player;
        // With no player, nothing is bound and the row keeps whatever it showed before.
        if (player != null) {
            // Because the header takes position 0, tracks are offset by one: position 3 shows
            // items[2].
            if (i == 0) {
                bindHeader(trackViewHolder);
                return;
            }
            TrackInfo trackInfo = (TrackInfo) this.items.get(i - 1);
            TrackGroupKey trackGroup = trackInfo.group.trackGroup;
            // A track is checked only when the player's parameters hold an override for its group
            // and the group marks this track index as selected.
            boolean z = ((PlayerImpl) player).getParameters().overrides.get(trackGroup) != null && trackInfo.group.selected[trackInfo.index];
            trackViewHolder.textView.setText(trackInfo.label);
            // 4 is View.INVISIBLE, which keeps the row layout the same whether the track is
            // checked or not.
            trackViewHolder.checkView.setVisibility(z ? 0 : 4);
            trackViewHolder.itemView.setOnClickListener(new ClickAction(this, player, trackGroup, trackInfo, 4));
        }
    }

    public final int getItemCount() {
        // An empty list shows no rows, not even the header. Otherwise the header adds one row.
        if (this.items.isEmpty()) {
            return 0;
        }
        return this.items.size() + 1;
    }

    public abstract void onTrackSelection(String str);

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.host.getContext()).inflate(Layouts.exo_styled_sub_settings_list_item, viewGroup, false);
        return new TrackViewHolder(inflate);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((TrackViewHolder) viewHolder, i);
    }
}
