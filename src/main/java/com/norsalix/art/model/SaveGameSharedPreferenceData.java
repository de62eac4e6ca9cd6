/*
 * Carries a JSON-serializable copy of app preference values so they can travel inside a save game
 * and be reconciled with the preferences stored on the device. Companion.getLocalData reads the
 * device values into a new instance. mergeLocalData folds the device's current values into an
 * instance already loaded from a save. applyToLocal writes the instance's values back, touching
 * only keys whose stored value differs. Each field pairs one JSON name, used by LoganSquare, with
 * one preference key, and the same key strings are repeated in all three paths, so a renamed key
 * must be changed in each of them.
 */
package com.norsalix.art.model;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.RangeUtils;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * The JSON names (sp_*) and the preference keys (pref*) are separate strings, and some pairs do
 * not match by wording, for example sp_collect_dialog_shown with prefHashShowCollect. Only the
 * mapping written in the methods below links them.
 */
@JsonObject
public final class SaveGameSharedPreferenceData extends SaveGameBaseData {
    /**
     * Shared holder for the static factory, so callers write
     * SaveGameSharedPreferenceData.Companion.getLocalData(context) to snapshot the device values.
     */
    @NotNull
    public static final SaveGameSharedPreferenceData.Companion Companion = new SaveGameSharedPreferenceData.Companion((DefaultConstructorMarker)null);
    @JsonField(
            name = {"sp_continue_clicked"}
    )
    private boolean spContinueClicked;
    /**
     * Task ids kept under prefTaskIdSetShownEnterAd. mergeLocalData adds into this same set object
     * in place, so the set must accept additions, and any other holder of the reference sees them
     * too.
     */
    @JsonField(
            name = {"sp_unlock_task_id_set_string"}
    )
    @NotNull
    private Set<String> spUnlockTaskIdSetString;
    /**
     * Kept under prefLastChristmasPromotionTimestamp. The JSON name and the key differ in wording
     * but refer to the same value in every method here.
     */
    @JsonField(
            name = {"sp_last_show_promotion_timestamp"}
    )
    private long spLastShowPromotionTimestamp;
    /**
     * An empty string is treated as "not set": mergeLocalData fills it from the device only when
     * it is empty, and getLocalData stores "" when the device has no value.
     */
    @JsonField(
            name = {"sp_install_channel"}
    )
    @NotNull
    private String spInstallChannel;
    @JsonField(
            name = {"sp_last_launch_timestamp"}
    )
    private long spLastLaunchTimestamp;
    @JsonField(
            name = {"sp_last_local_push_timestamp"}
    )
    private long spLastLocalPushTimestamp;
    /**
     * Paired with prefPrivacyPolicyDialogAgreed. Like the other flags, once true on either side,
     * it stays true after mergeLocalData.
     */
    @JsonField(
            name = {"sp_privacy_policy_agreed"}
    )
    private boolean spPrivacyPoliceAgreed;
    @JsonField(
            name = {"sp_rate_us_dialog_shown"}
    )
    private boolean spRateUsDialogShown;
    @JsonField(
            name = {"sp_unlimited_hints_promotion_dialog_shown"}
    )
    private boolean spUnlimitedHintsPromotionDialogShown;
    /**
     * Paired with the key prefHashShowCollect.
     */
    @JsonField(
            name = {"sp_collect_dialog_shown"}
    )
    private boolean spCollectDialogShown;
    @JsonField(
            name = {"sp_reward_loading_dialog_when_painting_shown"}
    )
    private boolean spRewardLoadingDialogWhenPaintingShown;
    @JsonField(
            name = {"sp_start_painting_guide_shown"}
    )
    private boolean spStartPaintingGuideShown;
    @JsonField(
            name = {"sp_paint_guide_shown"}
    )
    private boolean spPaintGuideShown;
    @JsonField(
            name = {"sp_hint_guide_shown"}
    )
    private boolean spHintGuideShown;
    @JsonField(
            name = {"sp_long_press_guide_shown"}
    )
    private boolean spLongPressGuideShown;
    /**
     * Follows the same empty-means-unset rule as spInstallChannel, under the key
     * prefJigsawBackground.
     */
    @JsonField(
            name = {"sp_jigsaw_background"}
    )
    @NotNull
    private String spJigsawBackground;
    @JsonField(
            name = {"sp_free_diamond_dialog_shown"}
    )
    private boolean spFreeDiamondDialogShown;

    /**
     * Copies every field to its preference key without combining the two sides, so whatever is
     * held here wins. For example, a device value of true with a saved false is rewritten to
     * false. Calling mergeLocalData first keeps device flags from being switched off this way.
     */
    @Override
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The default false makes a missing key read as false, so a saved false causes no write
        // for an absent key.
        boolean tmp = Prefs.getBoolean(context, "prefAppContinueClicked", false);
        boolean data = this.spContinueClicked;
        if (tmp != data) {
            Prefs.putBoolean(context, "prefAppContinueClicked", data);
        }

        // Set equality compares contents, so the same ids in any order skip the write.
        Set localTaskIds = Prefs.getStringSet(context, "prefTaskIdSetShownEnterAd");
        if (!localTaskIds.equals(this.spUnlockTaskIdSetString)) {
            Prefs.putStringSet(context, "prefTaskIdSetShownEnterAd", this.spUnlockTaskIdSetString);
        }

        // Timestamps are compared exactly. Any difference, older or newer, leads to the saved
        // value being written.
        long localPromotionTimestamp = Prefs.getLong(context, "prefLastChristmasPromotionTimestamp");
        long savedTimestamp = this.spLastShowPromotionTimestamp;
        if (localPromotionTimestamp != savedTimestamp) {
            Prefs.putLong(context, "prefLastChristmasPromotionTimestamp", savedTimestamp);
        }

        // Compares the stored channel string with the saved one and writes the saved value on any
        // mismatch.
        if (!Intrinsics.areEqual(Prefs.getString(context, "pref_install_channel"), this.spInstallChannel)) {
            Prefs.putString(context, "pref_install_channel", this.spInstallChannel);
        }

        long localTimestamp = Prefs.getLong(context, "prefAppLastLaunchTimestamp");
        long toSave = this.spLastLaunchTimestamp;
        if (localTimestamp != toSave) {
            Prefs.putLong(context, "prefAppLastLaunchTimestamp", toSave);
        }

        // Reuses the two local variables from the launch-timestamp step for the local-push
        // timestamp.
        localTimestamp = Prefs.getLong(context, "prefAppLastLocalPushTimestamp");
        toSave = this.spLastLocalPushTimestamp;
        if (localTimestamp != toSave) {
            Prefs.putLong(context, "prefAppLastLocalPushTimestamp", toSave);
        }

        boolean localAgreed = Prefs.getBoolean(context, "prefPrivacyPolicyDialogAgreed", false);
        boolean privacyAgreed = this.spPrivacyPoliceAgreed;
        if (localAgreed != privacyAgreed) {
            Prefs.putBoolean(context, "prefPrivacyPolicyDialogAgreed", privacyAgreed);
        }

        if (Prefs.getBoolean(context, "prefRateUsDialogShowed", false) != this.spRateUsDialogShown) {
            Prefs.putBoolean(context, "prefRateUsDialogShowed", this.spRateUsDialogShown);
        }

        if (Prefs.getBoolean(context, "prefUnlimitedHintsPromotionDialogShown", false) != this.spUnlimitedHintsPromotionDialogShown) {
            Prefs.putBoolean(context, "prefUnlimitedHintsPromotionDialogShown", this.spUnlimitedHintsPromotionDialogShown);
        }

        // The collect-dialog flag is stored under prefHashShowCollect, not under a key named after
        // the field.
        if (Prefs.getBoolean(context, "prefHashShowCollect", false) != this.spCollectDialogShown) {
            Prefs.putBoolean(context, "prefHashShowCollect", this.spCollectDialogShown);
        }

        if (Prefs.getBoolean(context, "prefRewardLoadingDialogWhenPaintingShown", false) != this.spRewardLoadingDialogWhenPaintingShown) {
            Prefs.putBoolean(context, "prefRewardLoadingDialogWhenPaintingShown", this.spRewardLoadingDialogWhenPaintingShown);
        }

        if (Prefs.getBoolean(context, "prefStartPaintGuideShown", false) != this.spStartPaintingGuideShown) {
            Prefs.putBoolean(context, "prefStartPaintGuideShown", this.spStartPaintingGuideShown);
        }

        if (Prefs.getBoolean(context, "prefPaintGuideShown", false) != this.spPaintGuideShown) {
            Prefs.putBoolean(context, "prefPaintGuideShown", this.spPaintGuideShown);
        }

        if (Prefs.getBoolean(context, "prefHintGuideShown", false) != this.spHintGuideShown) {
            Prefs.putBoolean(context, "prefHintGuideShown", this.spHintGuideShown);
        }

        if (Prefs.getBoolean(context, "prefLongPressGuideShown", false) != this.spLongPressGuideShown) {
            Prefs.putBoolean(context, "prefLongPressGuideShown", this.spLongPressGuideShown);
        }

        // Handled like the install channel: the saved string replaces the stored one whenever they
        // differ, including when the saved string is empty.
        if (!Intrinsics.areEqual(Prefs.getString(context, "prefJigsawBackground"), this.spJigsawBackground)) {
            Prefs.putString(context, "prefJigsawBackground", this.spJigsawBackground);
        }

        // Last of the 17 keys. Each key is read and written independently, so the order of the
        // steps does not matter.
        if (Prefs.getBoolean(context, "prefFreeDiamondDialogShown", false) != this.spFreeDiamondDialogShown) {
            Prefs.putBoolean(context, "prefFreeDiamondDialogShown", this.spFreeDiamondDialogShown);
        }

    }

    public final boolean getSpCollectDialogShown() {
        return this.spCollectDialogShown;
    }

    public final boolean getSpContinueClicked() {
        return this.spContinueClicked;
    }

    public final boolean getSpFreeDiamondDialogShown() {
        return this.spFreeDiamondDialogShown;
    }

    public final boolean getSpHintGuideShown() {
        return this.spHintGuideShown;
    }

    @NotNull
    public final String getSpInstallChannel() {
        return this.spInstallChannel;
    }

    @NotNull
    public final String getSpJigsawBackground() {
        return this.spJigsawBackground;
    }

    public final long getSpLastLaunchTimestamp() {
        return this.spLastLaunchTimestamp;
    }

    public final long getSpLastLocalPushTimestamp() {
        return this.spLastLocalPushTimestamp;
    }

    public final long getSpLastShowPromotionTimestamp() {
        return this.spLastShowPromotionTimestamp;
    }

    public final boolean getSpLongPressGuideShown() {
        return this.spLongPressGuideShown;
    }

    public final boolean getSpPaintGuideShown() {
        return this.spPaintGuideShown;
    }

    public final boolean getSpPrivacyPoliceAgreed() {
        return this.spPrivacyPoliceAgreed;
    }

    public final boolean getSpRateUsDialogShown() {
        return this.spRateUsDialogShown;
    }

    public final boolean getSpRewardLoadingDialogWhenPaintingShown() {
        return this.spRewardLoadingDialogWhenPaintingShown;
    }

    public final boolean getSpStartPaintingGuideShown() {
        return this.spStartPaintingGuideShown;
    }

    public final boolean getSpUnlimitedHintsPromotionDialogShown() {
        return this.spUnlimitedHintsPromotionDialogShown;
    }

    @NotNull
    public final Set<String> getSpUnlockTaskIdSetString() {
        return this.spUnlockTaskIdSetString;
    }

    /**
     * Combines the saved values with the device values field by field and updates this object
     * only; nothing is written back until applyToLocal runs. Booleans are ORed, the task-id set
     * takes the union, the timestamps go through RangeUtils.coerceAtLeast with the saved value as
     * the receiver, and strings keep the saved value unless it is empty.
     */
    @Override
    public void mergeLocalData(@NotNull Context context, boolean preferOnline, boolean preferLocal) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean continueClicked = this.spContinueClicked;
        boolean mergedContinueClicked;
        // A saved true settles the result without reading the device, so the preference lookup
        // below only happens when the saved value is false.
        if (continueClicked) {
            mergedContinueClicked = true;
        } else {
            // This flag is read straight from the "misc_prefs" file with mode 0
            // (Context.MODE_PRIVATE) through the application context, rather than through Prefs
            // like the other keys.
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            if (sharedPreferences.getBoolean("prefAppContinueClicked", false)) {
                mergedContinueClicked = true;
            } else {
                mergedContinueClicked = false;
            }
        }

        this.spContinueClicked = mergedContinueClicked;
        // Union of the saved and device ids. For example, saved {a, b} with device {b, c} leaves
        // {a, b, c} in the field's own set object.
        Collection<String> unlockTaskIds = this.spUnlockTaskIdSetString;
        Set<String> localTaskIds = Prefs.getStringSet(context, "prefTaskIdSetShownEnterAd");
        unlockTaskIds.addAll(localTaskIds);
        // The saved timestamp is passed first and the device timestamp second. The launch and
        // local-push timestamps below use the same call pattern.
        this.spLastShowPromotionTimestamp = RangeUtils.coerceAtLeast(this.spLastShowPromotionTimestamp, Prefs.getLong(context, "prefLastChristmasPromotionTimestamp"));
        // Only an empty saved channel is replaced. A device value of null becomes "", so the field
        // never holds null.
        if (this.spInstallChannel.length() == 0) {
            String installChannel = Prefs.getString(context, "pref_install_channel");
            this.spInstallChannel = installChannel == null ? "" : installChannel;
        }

        this.spLastLaunchTimestamp = RangeUtils.coerceAtLeast(this.spLastLaunchTimestamp, Prefs.getLong(context, "prefAppLastLaunchTimestamp"));
        this.spLastLocalPushTimestamp = RangeUtils.coerceAtLeast(this.spLastLocalPushTimestamp, Prefs.getLong(context, "prefAppLastLocalPushTimestamp"));
        // OR merge: saved false with device true gives true, and saved true is never cleared by a
        // device false.
        this.spPrivacyPoliceAgreed = this.spPrivacyPoliceAgreed || Prefs.getBoolean(context, "prefPrivacyPolicyDialogAgreed", false);
        this.spRateUsDialogShown = this.spRateUsDialogShown || Prefs.getBoolean(context, "prefRateUsDialogShowed", false);
        this.spUnlimitedHintsPromotionDialogShown = this.spUnlimitedHintsPromotionDialogShown || Prefs.getBoolean(context, "prefUnlimitedHintsPromotionDialogShown", false);
        this.spCollectDialogShown = this.spCollectDialogShown || Prefs.getBoolean(context, "prefHashShowCollect", false);
        this.spRewardLoadingDialogWhenPaintingShown = this.spRewardLoadingDialogWhenPaintingShown || Prefs.getBoolean(context, "prefRewardLoadingDialogWhenPaintingShown", false);
        this.spStartPaintingGuideShown = this.spStartPaintingGuideShown || Prefs.getBoolean(context, "prefStartPaintGuideShown", false);
        this.spPaintGuideShown = this.spPaintGuideShown || Prefs.getBoolean(context, "prefPaintGuideShown", false);
        this.spHintGuideShown = this.spHintGuideShown || Prefs.getBoolean(context, "prefHintGuideShown", false);
        this.spLongPressGuideShown = this.spLongPressGuideShown || Prefs.getBoolean(context, "prefLongPressGuideShown", false);
        // Same empty-means-unset rule as the install channel: a non-empty saved background is kept
        // even if the device value differs.
        if (this.spJigsawBackground.length() == 0) {
            String jigsawBackground = Prefs.getString(context, "prefJigsawBackground");
            this.spJigsawBackground = jigsawBackground == null ? "" : jigsawBackground;
        }

        this.spFreeDiamondDialogShown = this.spFreeDiamondDialogShown || Prefs.getBoolean(context, "prefFreeDiamondDialogShown", false);
    }

    public final void setSpCollectDialogShown(boolean spCollectDialogShown) {
        this.spCollectDialogShown = spCollectDialogShown;
    }

    public final void setSpContinueClicked(boolean spContinueClicked) {
        this.spContinueClicked = spContinueClicked;
    }

    public final void setSpFreeDiamondDialogShown(boolean spFreeDiamondDialogShown) {
        this.spFreeDiamondDialogShown = spFreeDiamondDialogShown;
    }

    public final void setSpHintGuideShown(boolean spHintGuideShown) {
        this.spHintGuideShown = spHintGuideShown;
    }

    public final void setSpInstallChannel(@NotNull String spInstallChannel) {
        Intrinsics.checkNotNullParameter(spInstallChannel, "<set-?>");
        this.spInstallChannel = spInstallChannel;
    }

    public final void setSpJigsawBackground(@NotNull String spJigsawBackground) {
        Intrinsics.checkNotNullParameter(spJigsawBackground, "<set-?>");
        this.spJigsawBackground = spJigsawBackground;
    }

    public final void setSpLastLaunchTimestamp(long spLastLaunchTimestamp) {
        this.spLastLaunchTimestamp = spLastLaunchTimestamp;
    }

    public final void setSpLastLocalPushTimestamp(long spLastLocalPushTimestamp) {
        this.spLastLocalPushTimestamp = spLastLocalPushTimestamp;
    }

    public final void setSpLastShowPromotionTimestamp(long spLastShowPromotionTimestamp) {
        this.spLastShowPromotionTimestamp = spLastShowPromotionTimestamp;
    }

    public final void setSpLongPressGuideShown(boolean spLongPressGuideShown) {
        this.spLongPressGuideShown = spLongPressGuideShown;
    }

    public final void setSpPaintGuideShown(boolean spPaintGuideShown) {
        this.spPaintGuideShown = spPaintGuideShown;
    }

    public final void setSpPrivacyPoliceAgreed(boolean spPrivacyPoliceAgreed) {
        this.spPrivacyPoliceAgreed = spPrivacyPoliceAgreed;
    }

    public final void setSpRateUsDialogShown(boolean spRateUsDialogShown) {
        this.spRateUsDialogShown = spRateUsDialogShown;
    }

    public final void setSpRewardLoadingDialogWhenPaintingShown(boolean spRewardLoadingDialogWhenPaintingShown) {
        this.spRewardLoadingDialogWhenPaintingShown = spRewardLoadingDialogWhenPaintingShown;
    }

    public final void setSpStartPaintingGuideShown(boolean spStartPaintingGuideShown) {
        this.spStartPaintingGuideShown = spStartPaintingGuideShown;
    }

    public final void setSpUnlimitedHintsPromotionDialogShown(boolean spUnlimitedHintsPromotionDialogShown) {
        this.spUnlimitedHintsPromotionDialogShown = spUnlimitedHintsPromotionDialogShown;
    }

    public final void setSpUnlockTaskIdSetString(@NotNull Set<String> spUnlockTaskIdSetString) {
        Intrinsics.checkNotNullParameter(spUnlockTaskIdSetString, "<set-?>");
        this.spUnlockTaskIdSetString = spUnlockTaskIdSetString;
    }

    /**
     * Main constructor: it stores each argument as given, including the Set reference itself, so
     * later merges modify the caller's set.
     */
    public SaveGameSharedPreferenceData(boolean spContinueClicked, @NotNull Set<String> spUnlockTaskIdSetString, long spLastShowPromotionTimestamp, @NotNull String spInstallChannel, long spLastLaunchTimestamp, long spLastLocalPushTimestamp, boolean spPrivacyPoliceAgreed, boolean spRateUsDialogShown, boolean spUnlimitedHintsPromotionDialogShown, boolean spCollectDialogShown, boolean spRewardLoadingDialogWhenPaintingShown, boolean spStartPaintingGuideShown, boolean spPaintGuideShown, boolean spHintGuideShown, boolean spLongPressGuideShown, @NotNull String spJigsawBackground, boolean spFreeDiamondDialogShown) {
        super();
        Intrinsics.checkNotNullParameter(spUnlockTaskIdSetString, "spUnlockTaskIdSetString");
        Intrinsics.checkNotNullParameter(spInstallChannel, "spInstallChannel");
        Intrinsics.checkNotNullParameter(spJigsawBackground, "spJigsawBackground");
        this.spContinueClicked = spContinueClicked;
        this.spUnlockTaskIdSetString = spUnlockTaskIdSetString;
        this.spLastShowPromotionTimestamp = spLastShowPromotionTimestamp;
        this.spInstallChannel = spInstallChannel;
        this.spLastLaunchTimestamp = spLastLaunchTimestamp;
        this.spLastLocalPushTimestamp = spLastLocalPushTimestamp;
        this.spPrivacyPoliceAgreed = spPrivacyPoliceAgreed;
        this.spRateUsDialogShown = spRateUsDialogShown;
        this.spUnlimitedHintsPromotionDialogShown = spUnlimitedHintsPromotionDialogShown;
        this.spCollectDialogShown = spCollectDialogShown;
        this.spRewardLoadingDialogWhenPaintingShown = spRewardLoadingDialogWhenPaintingShown;
        this.spStartPaintingGuideShown = spStartPaintingGuideShown;
        this.spPaintGuideShown = spPaintGuideShown;
        this.spHintGuideShown = spHintGuideShown;
        this.spLongPressGuideShown = spLongPressGuideShown;
        this.spJigsawBackground = spJigsawBackground;
        this.spFreeDiamondDialogShown = spFreeDiamondDialogShown;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SaveGameSharedPreferenceData(boolean spContinueClicked, Set spUnlockTaskIdSetString, long spLastShowPromotionTimestamp, String spInstallChannel, long spLastLaunchTimestamp, long spLastLocalPushTimestamp, boolean spPrivacyPoliceAgreed, boolean spRateUsDialogShown, boolean spUnlimitedHintsPromotionDialogShown, boolean spCollectDialogShown, boolean spRewardLoadingDialogWhenPaintingShown, boolean spStartPaintingGuideShown, boolean spPaintGuideShown, boolean spHintGuideShown, boolean spLongPressGuideShown, String spJigsawBackground, boolean spFreeDiamondDialogShown, int mask, DefaultConstructorMarker marker) {
        // Each bit stands for one parameter in declaration order, from 1 for spContinueClicked up
        // to 0x10000 for spFreeDiamondDialogShown. For example, mask 0x8 alone replaces only
        // spInstallChannel with "". The default set is a new LinkedHashSet, which accepts the
        // additions mergeLocalData makes.
        this((mask & 1) != 0 ? false : spContinueClicked,
                (mask & 2) != 0 ? new LinkedHashSet() : spUnlockTaskIdSetString,
                (mask & 4) != 0 ? 0L : spLastShowPromotionTimestamp,
                (mask & 0x8) != 0 ? "" : spInstallChannel,
                (mask & 0x10) != 0 ? 0L : spLastLaunchTimestamp,
                (mask & 0x20) == 0 ? spLastLocalPushTimestamp : 0L,
                (mask & 0x40) != 0 ? false : spPrivacyPoliceAgreed,
                (mask & 0x80) != 0 ? false : spRateUsDialogShown,
                (mask & 0x100) != 0 ? false : spUnlimitedHintsPromotionDialogShown,
                (mask & 0x200) != 0 ? false : spCollectDialogShown,
                (mask & 0x400) != 0 ? false : spRewardLoadingDialogWhenPaintingShown,
                (mask & 0x800) != 0 ? false : spStartPaintingGuideShown,
                (mask & 0x1000) != 0 ? false : spPaintGuideShown,
                (mask & 0x2000) != 0 ? false : spHintGuideShown,
                (mask & 0x4000) != 0 ? false : spLongPressGuideShown,
                (mask & 0x8000) != 0 ? "" : spJigsawBackground,
                (mask & 0x10000) != 0 ? false : spFreeDiamondDialogShown);
    }

    public SaveGameSharedPreferenceData() {
        // 131071 is 0x1FFFF, all 17 low bits set, so every argument is replaced by its default.
        // The null placeholders for the set and strings therefore never reach the main
        // constructor's not-null checks.
        this(false, (Set)null, 0L, null, 0L, 0L, false, false, false, false, false, false, false, false, false, (String)null, false, 131071, (DefaultConstructorMarker)null);
    }

    /**
     * Hosts the static-style operations that read device preferences; it holds no state of its
     * own.
     */
    public static final class Companion {
        /**
         * Public entry used with a DefaultConstructorMarker argument; it simply delegates to the
         * private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @WorkerThread
        @NotNull
        public final SaveGameSharedPreferenceData getLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String installChannel;
            String jigsawBackground;
            // The arguments follow the main constructor's parameter order exactly. The inline
            // assignments turn a null channel or jigsaw background into "" before it is passed.
            return new SaveGameSharedPreferenceData(Prefs.getBoolean(context, "prefAppContinueClicked", false), Prefs.getStringSet(context, "prefTaskIdSetShownEnterAd"), Prefs.getLong(context, "prefLastChristmasPromotionTimestamp"), (installChannel = Prefs.getString(context, "pref_install_channel")) == null ? "" : installChannel, Prefs.getLong(context, "prefAppLastLaunchTimestamp"), Prefs.getLong(context, "prefAppLastLocalPushTimestamp"), Prefs.getBoolean(context, "prefPrivacyPolicyDialogAgreed", false), Prefs.getBoolean(context, "prefRateUsDialogShowed", false), Prefs.getBoolean(context, "prefUnlimitedHintsPromotionDialogShown", false), Prefs.getBoolean(context, "prefHashShowCollect", false), Prefs.getBoolean(context, "prefRewardLoadingDialogWhenPaintingShown", false), Prefs.getBoolean(context, "prefStartPaintGuideShown", false), Prefs.getBoolean(context, "prefPaintGuideShown", false), Prefs.getBoolean(context, "prefHintGuideShown", false), Prefs.getBoolean(context, "prefLongPressGuideShown", false), (jigsawBackground = Prefs.getString(context, "prefJigsawBackground")) == null ? "" : jigsawBackground, Prefs.getBoolean(context, "prefFreeDiamondDialogShown", false));
        }

        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        private Companion() {
        }
    }
}
