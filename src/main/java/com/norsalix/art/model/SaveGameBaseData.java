/*
 * Defines the shared contract for save-game sections: each subclass can write its contents into
 * on-device storage and can merge or replace its contents with local data. A companion lookup maps
 * a section type string to the subclass class object, returning null for strings it does not list.
 */
package com.norsalix.art.model;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SaveGameBaseData {

    /**
     * Implementations push the section's values into on-device storage; among the subclasses here,
     * the device info section leaves this empty.
     */
    public abstract void applyToLocal(@NotNull Context context);

    /**
     * needLoadLocalData asks the subclass to take local values instead of its own; among the
     * subclasses here, only the diamond section reads isReplace.
     */
    public abstract void mergeLocalData(@NotNull Context context, boolean needLoadLocalData, boolean isReplace);

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The public overload taking the Kotlin marker only delegates to the private constructor;
         * the static Companion field above is created through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Maps a section key to its subclass by exact, case-sensitive match; for example
         * "type_diamond" yields SaveGameDiamondData.class.
         */
        @Nullable
        public final Class<? extends SaveGameBaseData> getClass(@NotNull String type) {
            // Switching on a String dereferences it, so a null type throws NullPointerException;
            // @NotNull is only an annotation and does not prevent that.
            switch (type) {
                case "type_achievement":
                    return SaveGameAchievementData.class;
                case "type_ad_ticket":
                    return SaveGameAdTicketData.class;
                case "type_device_info":
                    return SaveGameDeviceInfo.class;
                case "type_diamond":
                    return SaveGameDiamondData.class;
                case "type_my_work":
                    return SaveGameMyWorkData.class;
                case "type_gift":
                    return SaveGameGiftData.class;
                case "type_hint":
                    return SaveGameHintData.class;
                case "type_settings":
                    return SaveGameSettingsData.class;
                case "type_shared_preference":
                    return SaveGameSharedPreferenceData.class;
                case "type_unlock_task":
                    return SaveGameUnlockTaskData.class;
                // An unlisted key returns null rather than throwing, so callers must check the
                // result before using it.
                default:
                    return null;
            }
        }
    }
}
