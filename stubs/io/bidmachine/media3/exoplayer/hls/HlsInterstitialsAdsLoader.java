// Stands in for BidMachine's repackaged media3 HLS interstitials ads loader (the SDK can't be had):
// only the two listener notifications, under their minified names, that the app's code forwards:
// e when an ad's media item starts, d when the content timeline changes, c when the ads stop
// (with the final ad playback state).
package io.bidmachine.media3.exoplayer.hls;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public class HlsInterstitialsAdsLoader {
    public interface Listener {
        void onStart(MediaItem mediaItem, Object adsId, AdViewProvider adViewProvider);

        void onContentTimelineChanged(MediaItem mediaItem, Object adsId, Timeline timeline);

        void onStop(MediaItem mediaItem, Object adsId, AdPlaybackState adPlaybackState);
    }

    public static void e(MediaItem mediaItem, Object adsId, AdViewProvider adViewProvider, Listener listener) {
        listener.onStart(mediaItem, adsId, adViewProvider);
    }

    public static void d(AdsMediaSource source, Object adsId, Timeline timeline, Listener listener) {
        listener.onContentTimelineChanged(source.getMediaItem(), adsId, timeline);
    }

    public static void c(AdsMediaSource source, AdPlaybackState adPlaybackState, Listener listener) {
        listener.onStop(source.getMediaItem(), adPlaybackState.adsId, adPlaybackState);
    }
}
