// Stands in for the track selector of the media3 copy bundled in BidMachine (the SDK can't be had):
// its parameters, the track infos and their factory, and a, the factory of the text tracks of a
// group under its minified name (one info a track, with the preferred and the selected audio
// language it was made for); a selection override with its bundle form (media3's field keys).
package io.bidmachine.media3.exoplayer.trackselection;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(Context context) {
    }

    public static class Parameters {
    }

    public static final class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;
        public final int type;

        public SelectionOverride(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
            this.type = type;
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt("0", groupIndex);
            bundle.putIntArray("1", tracks);
            bundle.putInt("2", type);
            return bundle;
        }
    }

    public abstract static class TrackInfo<T extends TrackInfo<T>> {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Format format;

        public TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.format = trackGroup.getFormat(trackIndex);
        }

        public interface Factory<T extends TrackInfo<T>> {
            List<T> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    public static final class TextTrackInfo extends TrackInfo<TextTrackInfo> {
        public final Parameters parameters;
        public final int formatSupport;
        public final String preferredLanguage;
        public final String selectedAudioLanguage;

        public TextTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int formatSupport, String preferredLanguage, String selectedAudioLanguage) {
            super(rendererIndex, trackGroup, trackIndex);
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.preferredLanguage = preferredLanguage;
            this.selectedAudioLanguage = selectedAudioLanguage;
        }
    }

    public static List<TextTrackInfo> a(Parameters parameters, String preferredLanguage, String selectedAudioLanguage, int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        List<TextTrackInfo> infos = new ArrayList<>();
        for (int i = 0; i < trackGroup.length; i++) {
            infos.add(new TextTrackInfo(rendererIndex, trackGroup, i, parameters, formatSupports[i], preferredLanguage, selectedAudioLanguage));
        }
        return infos;
    }
}
