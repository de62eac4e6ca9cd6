/*
 * Adapter for a settings sub-list whose header row is the automatic track-selection entry. The
 * header's check view is shown only when none of the adapter's track groups has an override in the
 * player's current selection parameters. A chosen label is stored into the owner's settings
 * adapter.
 */
package com.ixvonix.lib;

public final class AutoTrackAdapter extends SubSettingsAdapter {
    public final SettingsOwner owner;

    public AutoTrackAdapter(SettingsOwner settingsOwner) {
        super(settingsOwner);
        this.owner = settingsOwner;
    }

    @Override
    public final void bindHeader(TrackViewHolder vh) {
        vh.textView.setText(ExoStrings.exo_track_selection_auto);
        PlayerController player = this.owner.player;
        // An override on any listed group gives visibility 4, which hides the check; no override
        // gives 0.
        int i = containsAnySelectedTrack(((PlayerImpl) player).getTrackSelectionParams()) ? 4 : 0;
        vh.checkView.setVisibility(i);
        vh.itemView.setOnClickListener(new ClickHandler3(this, 0));
    }

    public final boolean containsAnySelectedTrack(TrackSelectionParams params) {
        for (int i = 0; i < tracks.size(); i++) {
            TrackGroupInfo group = ((TrackEntry) tracks.get(i)).group.mediaTrackGroup;
            if (params.overrides.containsKey(group)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onTrackSelection(String str) {
        // Slot 1 of the owner's subTexts holds this list's label.
        this.owner.settingsAdapter.subTexts[1] = str;
    }
}
