/*
 * Turns one player state into a single listener callback, with id choosing the event. 0 is player
 * error, 1 tracks, 2 loading, 3 play-when-ready with playback state, 4 playback state, 5
 * suppression reason, 6 is-playing and 7 playback parameters. Any other value sends the
 * player-error-changed callback. Fields are read from the stored state each time invoke runs.
 */
package com.ixvonix.lib;

public final class PlayerEventDispatcher implements PlayerEventConsumer {
    public final int id;
    public final PlayerState playerState;

    public PlayerEventDispatcher(PlayerState playerState, int id) {
        this.id = id;
        this.playerState = playerState;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((PlayerListener) obj).onPlayerError(this.playerState.playbackError);
                return;
            case 1:
                ((PlayerListener) obj).onTracksChanged((SelectedTrackChecker) this.playerState.trackSelectorResult.tracks);
                return;
            case 2:
                PlayerState playerState = this.playerState;
                PlayerListener playerListener = (PlayerListener) obj;
                // The loading change goes out through both the older and the newer callback, so a
                // listener that overrides either one receives it.
                playerListener.onLoadingChanged(playerState.isLoading);
                playerListener.onIsLoadingChanged(playerState.isLoading);
                return;
            case 3:
                PlayerState playerState2 = this.playerState;
                ((PlayerListener) obj).onPlayerStateChanged(playerState2.playWhenReady, playerState2.playbackState);
                return;
            case 4:
                ((PlayerListener) obj).onPlaybackStateChanged(this.playerState.playbackState);
                return;
            case 5:
                ((PlayerListener) obj).onPlaybackSuppressionReasonChanged(this.playerState.playbackSuppressionReason);
                return;
            case 6:
                ((PlayerListener) obj).onIsPlayingChanged(PlayerUtils.isPlaying(this.playerState));
                return;
            case 7:
                ((PlayerListener) obj).onPlaybackParametersChanged(this.playerState.playbackParameters);
                return;
            default:
                ((PlayerListener) obj).onPlayerErrorChanged(this.playerState.playbackError);
                return;
        }
    }
}
