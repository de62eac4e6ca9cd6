/*
 * Enum of the twelve zodiac signs, each carrying a fixed task id string. The companion can scan
 * the values for the sign whose task id equals a given id, and its public finishTaskId checks only
 * that the activity and task id are non-null.
 */
package com.norsalix.art.model;

import androidx.fragment.app.FragmentActivity;

import kotlin.enums.EnumEntriesKt;
import com.ixvonix.lib.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * The twelve zodiac constellations, each tied to a task id.
 */
public enum Constellation {
    ARIES("XFSx0fIv6v"),
    TAURUS("T1Qp7-Oh-B"),
    GEMINI("nXLYal4cur"),
    CANCER("TI1es8R0f8"),
    LEO("mCCiIVDH5r"),
    VIRGO("2LjplavS44"),
    LIBRA("OqBQv_OtnQ"),
    SCORPIO("XmDXdBFnqd"),
    SAGITTARIUS("3O7u_DMWrL"),
    CAPRICORN("YHalH7Ax4P"),
    AQUARIUS("hA5HKIttV4"),
    PISCES("wbK5ogFXBZ");

    /**
     * Built once from values(), so getEntries returns the same Kotlin EnumEntries list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String taskId;
    private Constellation(String taskId) {
        this.taskId = taskId;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Linear scan over all twelve signs in declaration order; returns null when none matches.
         */
        private final Constellation getByTaskId(String taskId) {
            for (Constellation constellation : Constellation.values()) {
                if (Checks.areEqual(constellation.taskId, taskId)) {
                    return constellation;
                }
            }
            return null;
        }
        public final void finishTaskId(@NotNull FragmentActivity fragmentActivity, @NotNull String str) {
            Checks.checkNotNullParameter(fragmentActivity, "activity");
            Checks.checkNotNullParameter(str, "taskId");
        }

        private Companion() {}
    }
}
