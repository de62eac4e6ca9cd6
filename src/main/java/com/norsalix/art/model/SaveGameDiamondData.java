/*
 * Carries the player's diamond balance in a save, plus two long values, type and offset, that this
 * code only stores and serializes. Locally, the balance lives under the "prefDiamondCount" key in
 * the "misc_prefs" preferences. getLocalData reads it into a new instance, mergeLocalData combines
 * it with the saved count, applyToLocal writes the saved count back, and clearLocalData resets it
 * to 0.
 */
package com.norsalix.art.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.PrefsCache;
import com.ixvonix.lib.Prefs;

import org.jetbrains.annotations.NotNull;

@JsonObject
public final class SaveGameDiamondData extends SaveGameBaseData {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @JsonField(name = {"diamond_count"})
    private int diamondCount;
    @JsonField(name = {"offset"})
    private long offset;
    @JsonField(name = {"type"})
    private long type;

    /**
     * The parameter order is count, type, offset, which differs from the key order in the JSON
     * output.
     */
    public SaveGameDiamondData(int diamondCount, long type, long offset) {
        this.diamondCount = diamondCount;
        this.type = type;
        this.offset = offset;
    }

    // Uses 0, 1 and 0 for the arguments whose bit is set in mask.
    public SaveGameDiamondData(int diamondCount, long type, long offset, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : diamondCount, (mask & 2) != 0 ? 1L : type, (mask & 4) != 0 ? 0L : offset);
    }

    /**
     * Mask 7 replaces all three arguments, producing count 0, type 1 and offset 0.
     */
    public SaveGameDiamondData() {
        this(0, 0L, 0L, 7, null);
    }

    public final int getDiamondCount() {
        return this.diamondCount;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final long getType() {
        return this.type;
    }

    public final void setDiamondCount(int diamondCount) {
        this.diamondCount = diamondCount;
    }

    public final void setOffset(long offset) {
        this.offset = offset;
    }

    public final void setType(long type) {
        this.type = type;
    }

    @Override
    public void applyToLocal(@NotNull Context context) {
        // Writes only when the stored value differs, so no preference write happens when the
        // balance already matches.
        if (Prefs.getInt(context, "prefDiamondCount") != this.diamondCount) {
            Prefs.putInt(this.diamondCount, "prefDiamondCount", context);
        }
    }

    @Override
    public void mergeLocalData(@NotNull Context context, boolean needLoadLocalData, boolean isReplace) {
        // Mode 0 is private mode; the count defaults to 0 when the key has never been written.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
        int localDiamondCount = sharedPreferences.getInt("prefDiamondCount", 0);
        // needLoadLocalData takes the local count outright and takes precedence over isReplace.
        if (needLoadLocalData) {
            this.diamondCount = localDiamondCount;
        } else if (isReplace) {
            // With isReplace, the local count is added to the saved one, and a negative local
            // count counts as 0. For example, saved 50 plus local 20 gives 70, while saved 50 with
            // local -5 stays 50. With neither flag set, the saved count is kept.
            this.diamondCount += localDiamondCount >= 0 ? localDiamondCount : 0;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            // Below API 26 the reset goes through PrefsCache; from API 26 on, it edits
            // "misc_prefs" directly.
            if (Build.VERSION.SDK_INT < 26) {
                PrefsCache.putInt(0, "prefDiamondCount");
            } else {
                SharedPreferences sharedPreferences = context.getApplicationContext()
                        .getSharedPreferences("misc_prefs", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("prefDiamondCount", 0);
                // apply writes to disk asynchronously, but the in-memory preferences show 0 as
                // soon as it returns.
                editor.apply();
            }
        }

        @WorkerThread
        @NotNull
        public final SaveGameDiamondData getLocalData(@NotNull Context context) {
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
            int localDiamondCount = sharedPreferences.getInt("prefDiamondCount", 0);
            // Mask 6 keeps the loaded count but forces type 1 and offset 0.
            return new SaveGameDiamondData(localDiamondCount, 0L, 0L, 6, null);
        }
    }
}
