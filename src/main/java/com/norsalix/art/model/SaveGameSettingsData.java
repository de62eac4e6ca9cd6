/*
 * Holds the user's settings in a saved game and syncs them with the local preference store through
 * Prefs, with one preference key per field. getLocalData reads the five keys into a snapshot, and
 * applyToLocal writes a snapshot's values back. mergeLocalData refreshes the snapshot from the
 * store, but only when asked to prefer local values. All three paths use the same keys and
 * fallbacks: prefHighlightAreaPattern falls back to the default pattern, and the four flag keys
 * fall back to true.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.Prefs;
import com.norsalix.art.view.SettingsHighlightAreaItem;

import org.jetbrains.annotations.NotNull;

@JsonObject
public final class SaveGameSettingsData extends SaveGameBaseData {
    @NotNull
    public static final Companion Companion = new Companion();

    @JsonField(name = "fill_animation")
    private boolean fillAnimation;
    @JsonField(name = "finish_vibration")
    private boolean finishVibration;
    @JsonField(name = "highlight_area")
    private int highlightArea;
    @JsonField(name = "show_complete_in_library")
    private boolean showCompleteInLibrary;
    @JsonField(name = "show_double_hints_gift")
    private boolean showDoubleHintsGift;

    public SaveGameSettingsData() {
        // Mask 31 sets all five low bits, so every argument here is replaced: the highlight area
        // by the default pattern and each flag by true.
        this(0, false, false, false, false, 31, null);
    }

    /**
     * Parameters come in a different order from the field declarations and the JSON keys. Callers
     * pass the highlight area first, then the vibration, fill animation, double-hints gift and
     * show-complete flags.
     */
    public SaveGameSettingsData(int highlightArea, boolean finishVibration, boolean fillAnimation, boolean showDoubleHintsGift, boolean showCompleteInLibrary) {
        this.highlightArea = highlightArea;
        this.finishVibration = finishVibration;
        this.fillAnimation = fillAnimation;
        this.showDoubleHintsGift = showDoubleHintsGift;
        this.showCompleteInLibrary = showCompleteInLibrary;
    }

    public SaveGameSettingsData(int highlightArea, boolean finishVibration, boolean fillAnimation, boolean showDoubleHintsGift, boolean showCompleteInLibrary, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument: 1 the highlight area, 2 vibration, 4 fill
        // animation, 8 double-hints gift, and 0x10 show-complete. For example, mask 6 keeps the
        // given area and the last two flags, and sets vibration and fill animation to true.
        this((mask & 1) != 0 ? defaultHighlightArea() : highlightArea,
                (mask & 2) != 0 ? true : finishVibration,
                (mask & 4) != 0 ? true : fillAnimation,
                (mask & 8) != 0 ? true : showDoubleHintsGift,
                (mask & 0x10) != 0 ? true : showCompleteInLibrary);
    }

    // Default highlight area, read before any constructor body may run
    private static int defaultHighlightArea() {
        return SettingsHighlightAreaItem.DEFAULT_PATTERN;
    }

    public final boolean getFillAnimation() {
        return this.fillAnimation;
    }

    public final boolean getFinishVibration() {
        return this.finishVibration;
    }

    public final int getHighlightArea() {
        return this.highlightArea;
    }

    public final boolean getShowCompleteInLibrary() {
        return this.showCompleteInLibrary;
    }

    public final boolean getShowDoubleHintsGift() {
        return this.showDoubleHintsGift;
    }

    public final void setFillAnimation(boolean fillAnimation) {
        this.fillAnimation = fillAnimation;
    }

    public final void setFinishVibration(boolean finishVibration) {
        this.finishVibration = finishVibration;
    }

    public final void setHighlightArea(int highlightArea) {
        this.highlightArea = highlightArea;
    }

    public final void setShowCompleteInLibrary(boolean showCompleteInLibrary) {
        this.showCompleteInLibrary = showCompleteInLibrary;
    }

    public final void setShowDoubleHintsGift(boolean showDoubleHintsGift) {
        this.showDoubleHintsGift = showDoubleHintsGift;
    }

    @Override
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.j(context, "context");
        // Each stored value is read with the same fallback that getLocalData uses and written only
        // when it differs. A missing key whose snapshot value equals the fallback therefore stays
        // unwritten.
        int localArea = Prefs.getInt(SettingsHighlightAreaItem.DEFAULT_PATTERN, "prefHighlightAreaPattern", context);
        int area = this.highlightArea;
        if (localArea != area) {
            Prefs.putInt(area, "prefHighlightAreaPattern", context);
        }
        boolean value = this.finishVibration;
        if (Prefs.getBoolean(context, "prefFinishedVibration", true) != value) {
            Prefs.putBoolean(context, "prefFinishedVibration", value);
        }
        // fillAnimation is stored under prefAnimEffectThumbnail and showDoubleHintsGift under
        // prefShowDoubleHints. These key names do not follow the field names.
        value = this.fillAnimation;
        if (Prefs.getBoolean(context, "prefAnimEffectThumbnail", true) != value) {
            Prefs.putBoolean(context, "prefAnimEffectThumbnail", value);
        }
        value = this.showDoubleHintsGift;
        if (Prefs.getBoolean(context, "prefShowDoubleHints", true) != value) {
            Prefs.putBoolean(context, "prefShowDoubleHints", value);
        }
        value = this.showCompleteInLibrary;
        if (Prefs.getBoolean(context, "prefShowCompleteInLibrary", true) != value) {
            Prefs.putBoolean(context, "prefShowCompleteInLibrary", value);
        }
    }

    @Override
    public void mergeLocalData(@NotNull Context context, boolean replaceWithLocal, boolean force) {
        Intrinsics.j(context, "context");
        // Without replaceWithLocal, the snapshot keeps the values it already had.
        if (replaceWithLocal) {
            // Each field's current value is the fallback, so a key missing from the store leaves
            // that field unchanged instead of resetting it to the default pattern or to true.
            this.highlightArea = Prefs.getInt(this.highlightArea, "prefHighlightAreaPattern", context);
            this.finishVibration = Prefs.getBoolean(context, "prefFinishedVibration", this.finishVibration);
            this.fillAnimation = Prefs.getBoolean(context, "prefAnimEffectThumbnail", this.fillAnimation);
            this.showDoubleHintsGift = Prefs.getBoolean(context, "prefShowDoubleHints", this.showDoubleHintsGift);
            this.showCompleteInLibrary = Prefs.getBoolean(context, "prefShowCompleteInLibrary", this.showCompleteInLibrary);
        }
    }

    public static final class Companion {
        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.j(context, "context");
        }

        @WorkerThread
        @NotNull
        public final SaveGameSettingsData getLocalData(@NotNull Context context) {
            Intrinsics.j(context, "context");
            // The highlight area falls back to the settings' default pattern and each flag to true when its
            // key is absent.
            int highlightArea = Prefs.getInt(SettingsHighlightAreaItem.DEFAULT_PATTERN, "prefHighlightAreaPattern", context);
            boolean finishVibration = Prefs.getBoolean(context, "prefFinishedVibration", true);
            boolean fillAnimation = Prefs.getBoolean(context, "prefAnimEffectThumbnail", true);
            boolean showDoubleHintsGift = Prefs.getBoolean(context, "prefShowDoubleHints", true);
            boolean showCompleteInLibrary = Prefs.getBoolean(context, "prefShowCompleteInLibrary", true);
            // Arguments are passed in the constructor's parameter order, which differs from the
            // order the fields are declared in.
            return new SaveGameSettingsData(highlightArea, finishVibration, fillAnimation, showDoubleHintsGift, showCompleteInLibrary);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
