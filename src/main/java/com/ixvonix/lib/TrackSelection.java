package com.ixvonix.lib;

/**
 * A selection of tracks.
 */
public interface TrackSelection {

  /** Enables the selection. */
  void enable();

  /** Disables the selection. */
  void disable();

  /** Returns the track group that this selection selects tracks from. */
  MediaTrackGroup getTrackGroup();

  /** Returns the number of tracks in the selection. */
  int length();

  /**
   * Index is a position in this selection, from 0 to length() - 1.
   */
  Format2 getFormat(int index);

  /**
   * Maps an index in the track group to a position in this selection.
   */
  int indexOf(int indexInTrackGroup);

  int getIndexInTrackGroup(int index);

  Format2 getSelectedFormat();

  void onPlaybackSpeed(float playbackSpeed);

  /**
   * These hooks are optional, so implementations that ignore these events need not override them.
   */
  default void onPlayWhenReadyChanged(boolean playWhenReady) {
    // Do nothing.
  }

  default void onDiscontinuity() {
    // Do nothing.
  }

  default void onRebuffer() {
    // Do nothing.
  }
}
