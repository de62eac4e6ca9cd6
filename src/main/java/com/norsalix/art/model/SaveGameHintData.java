/*
 * Holds hint state for a save game: a count, two timestamps, a type and an offset. The first three
 * are synced with local preferences under prefRewardHintCount, prefLastRewardHintTimestamp and
 * prefPeriodicalHintFillTimestamp. The Companion builds an instance from those preferences or
 * resets them. mergeLocalData folds the local values into a restored instance, and applyToLocal
 * writes an instance's values back. Type and offset travel only in the JSON and never touch
 * preferences.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.PromoManager;
import com.ixvonix.lib.Closer;

import org.jetbrains.annotations.NotNull;

@JsonObject
public final class SaveGameHintData extends SaveGameBaseData {
    @NotNull
    public static final SaveGameHintData.Companion Companion = new SaveGameHintData.Companion(null);

    public SaveGameHintData() {
        // Mask 31 sets all five bits, so every field takes its default: hintCount from
        // PromoManager.defaultHintCount(), both timestamps 0, type 1 and offset 0.
        this(0, 0L, 0L, 0L, 0L, 31, null);
    }

    @JsonField(name = "hint_count")
    private int hintCount;
    @JsonField(name = "last_reward_timestamp")
    private long lastRewardTimestamp;
    @JsonField(name = "periodical_fill_timestamp")
    private long periodicalFillTimeStamp;
    @JsonField(name = "type")
    private long type;
    @JsonField(name = "offset")
    private long offset;

    // Default-argument constructor: each bit of the mask selects the default for one parameter
    public SaveGameHintData(int hintCount, long lastRewardTimestamp, long periodicalFillTimeStamp, long type,
            long offset, int mask, DefaultConstructorMarker marker) {
        // The bits map to parameters as follows: 1 hintCount, 2 lastRewardTimestamp, 4
        // periodicalFillTimeStamp, 8 type and 0x10 offset. The offset test is written the other
        // way round, but it also picks the default when its bit is set.
        this((mask & 1) != 0 ? PromoManager.defaultHintCount() : hintCount, (mask & 2) != 0 ? 0L : lastRewardTimestamp,
                (mask & 4) != 0 ? 0L : periodicalFillTimeStamp, (mask & 8) != 0 ? 1L : type,
                (mask & 0x10) == 0 ? offset : 0L);
    }

    public SaveGameHintData(int hintCount, long lastRewardTimestamp, long periodicalFillTimeStamp, long type, long offset) {
        super();
        this.hintCount = hintCount;
        this.lastRewardTimestamp = lastRewardTimestamp;
        this.periodicalFillTimeStamp = periodicalFillTimeStamp;
        this.type = type;
        this.offset = offset;
    }

    public final int getHintCount() {
        return this.hintCount;
    }

    public final void setHintCount(int hintCount) {
        this.hintCount = hintCount;
    }

    public final long getLastRewardTimestamp() {
        return this.lastRewardTimestamp;
    }

    public final void setLastRewardTimestamp(long lastRewardTimestamp) {
        this.lastRewardTimestamp = lastRewardTimestamp;
    }

    public final long getPeriodicalFillTimeStamp() {
        return this.periodicalFillTimeStamp;
    }

    public final void setPeriodicalFillTimeStamp(long periodicalFillTimeStamp) {
        this.periodicalFillTimeStamp = periodicalFillTimeStamp;
    }

    public final long getType() {
        return type;
    }

    public final void setType(long type) {
        this.type = type;
    }

    public final long getOffset() {
        return offset;
    }

    public final void setOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public void mergeLocalData(@NotNull Context context, boolean overwrite, boolean isCopy) {
        Intrinsics.checkNotNullParameter(context, "context");
        // local store
        var localHintCount  = Prefs.getInt(context, "prefRewardHintCount");
        var localLastRewardTimestamp = Prefs.getLong(context, "prefLastRewardHintTimestamp");
        var localPeriodicalFillTimeStamp = Prefs.getLong(context, "prefPeriodicalHintFillTimestamp");
        // With overwrite the local values are taken outright. With isCopy the restored values are
        // kept and the local ones are folded in. With neither flag the instance is left as it is.
        if (overwrite) {
            this.hintCount = localHintCount;
            this.lastRewardTimestamp = localLastRewardTimestamp;
            this.periodicalFillTimeStamp = localPeriodicalFillTimeStamp;
        } else if (isCopy) {
            var restoredHintCount = this.hintCount;
            // Only hints above the default are added, and the default is the value clearLocalData
            // resets to. For example, with a default of 3, restored 5 and local 7 give 5 + 4 = 9.
            // With local 2 the difference is -1, which is clamped to 0, so the count stays 5.
            var difference = localHintCount - PromoManager.defaultHintCount();
            if (difference < 0) {
                difference = 0;
            }
            this.hintCount = restoredHintCount + difference;
            // Each timestamp becomes Closer.max of its restored and local values.
            this.lastRewardTimestamp = Closer.max(this.lastRewardTimestamp, localLastRewardTimestamp);
            this.periodicalFillTimeStamp = Closer.max(this.periodicalFillTimeStamp, localPeriodicalFillTimeStamp);
        }
    }

    @Override
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        var localHintCount = Prefs.getInt(context, "prefRewardHintCount");
        // Each preference is written only when it differs from the stored value. putInt takes the
        // value first and the context last, while putLong takes the context first.
        if (localHintCount != this.hintCount) {
            Prefs.putInt(this.hintCount, "prefRewardHintCount", context);
        }

        var localLastRewardTimestamp = Prefs.getLong(context, "prefLastRewardHintTimestamp");
        if (localLastRewardTimestamp != this.lastRewardTimestamp) {
            Prefs.putLong(context, "prefLastRewardHintTimestamp", this.lastRewardTimestamp);
        }

        var localPeriodicalFillTimestamp = Prefs.getLong(context, "prefPeriodicalHintFillTimestamp");
        if (localPeriodicalFillTimestamp != this.periodicalFillTimeStamp) {
            Prefs.putLong(context, "prefPeriodicalHintFillTimestamp", this.periodicalFillTimeStamp);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
        @WorkerThread
        @NotNull
        public final SaveGameHintData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Mask 24 sets bits 8 and 0x10, so the two 0L arguments are ignored and type becomes 1
            // and offset 0. The three preference values are kept.
            return new SaveGameHintData(Prefs.getInt(context, "prefRewardHintCount"), Prefs.getLong(context, "prefLastRewardHintTimestamp"), Prefs.getLong(context, "prefPeriodicalHintFillTimestamp"), 0L, 0L, 24, null);
        }
        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The count is reset to the default rather than removed, which matches the baseline
            // that the isCopy merge subtracts.
            Prefs.putInt(PromoManager.defaultHintCount(), "prefRewardHintCount", context);
            Prefs.remove(context, "prefLastRewardHintTimestamp");
            Prefs.remove(context, "prefPeriodicalHintFillTimestamp");
        }
    }
}
