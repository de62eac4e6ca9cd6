/*
 * Static one-line wrappers for AudioManager focus calls, AudioFocusRequest.Builder construction
 * and one Configuration field; nothing keeps state, so callers build a request with a builder
 * method, then pass it to requestFocus and later to abandonFocus.
 */
package com.ixvonix.lib;

import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class AudioFocusUtils {
    public static void setColorMode(Configuration configuration, int mode) {
        // Writes the field on the passed object in place, so a caller needing the old value must
        // copy it first.
        configuration.colorMode = mode;
    }

    public static void noOp() {
    }

    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder focusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder focusBuilderFrom(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void requestFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder defaultFocusBuilder() {
        // The focus-gain argument is fixed at 4 instead of coming from the caller.
        return focusBuilder(4);
    }
}
