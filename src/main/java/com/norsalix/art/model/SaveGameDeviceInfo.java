/*
 * Records which device produced a save and when, as an instance id string and a millisecond
 * timestamp. mergeLocalData and the companion's getLocalData both take the id from
 * DeviceInfo.getUuid and the time from the system clock. Nothing is written back to the device,
 * since applyToLocal does nothing.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.ixvonix.lib.DeviceInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameDeviceInfo extends SaveGameBaseData {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Nullable; it is set to the device UUID on merge and to "" by the no-argument constructor.
     */
    @JsonField(name = {"instance_id"})
    @Nullable
    private String instanceId;
    /**
     * Milliseconds since the epoch from System.currentTimeMillis when captured; it is null only
     * when set so explicitly or parsed from a JSON null.
     */
    @JsonField(name = {"timestamp"})
    @Nullable
    private Long timestamp;

    public SaveGameDeviceInfo(@Nullable String instanceId, @Nullable Long timestamp) {
        this.instanceId = instanceId;
        this.timestamp = timestamp;
    }

    // Uses "" and 0 for the arguments whose bit is set in mask.
    public SaveGameDeviceInfo(String instanceId, Long timestamp, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : instanceId, (mask & 2) != 0 ? Long.valueOf(0L) : timestamp);
    }

    /**
     * Mask 3 sets both bits, giving instanceId "" and timestamp 0.
     */
    public SaveGameDeviceInfo() {
        this(null, null, 3, null);
    }

    @Nullable
    public final String getInstanceId() {
        return this.instanceId;
    }

    @Nullable
    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setInstanceId(@Nullable String instanceId) {
        this.instanceId = instanceId;
    }

    public final void setTimestamp(@Nullable Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Device identity is not restored onto the device, so applying a saved copy leaves local state
     * untouched.
     */
    @Override
    public void applyToLocal(@NotNull Context context) {
    }

    /**
     * Both flags are ignored: any loaded values are overwritten with this device's id and the
     * current time, so the merged result describes the device doing the merge.
     */
    @Override
    public void mergeLocalData(@NotNull Context context, boolean needLoadLocalData, boolean isReplace) {
        this.instanceId = DeviceInfo.getUuid(context);
        this.timestamp = Long.valueOf(System.currentTimeMillis());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the same values that mergeLocalData assigns, without needing an existing
         * instance.
         */
        @WorkerThread
        @NotNull
        public final SaveGameDeviceInfo getLocalData(@NotNull Context context) {
            return new SaveGameDeviceInfo(DeviceInfo.getUuid(context), Long.valueOf(System.currentTimeMillis()));
        }
    }
}
