/*
 * Holds a widget id together with an optional painting task brief, with value-based equality and
 * hashing over both.
 */
package com.norsalix.art.widget;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.norsalix.art.model.PaintingTaskBrief;

import org.jetbrains.annotations.Nullable;

@JsonObject
public final class WidgetDataInfo {
    /**
     * The same key is declared for Gson and for LoganSquare, so both libraries read and write
     * identical JSON.
     */
    @SerializedName("widget_id")
    @JsonField(name = "widget_id")
    private int widgetId = 0;
    /**
     * The task is null until one is set, and every method here treats null as a valid value.
     */
    @SerializedName("widget_task")
    @JsonField(name = "widget_task")
    @Nullable
    private PaintingTaskBrief task = null;

    public final PaintingTaskBrief getTask() {
        return this.task;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    public final void setTask(PaintingTaskBrief task) {
        this.task = task;
    }

    public final void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetDataInfo)) {
            return false;
        }
        WidgetDataInfo info = (WidgetDataInfo) other;
        if (widgetId != info.widgetId) {
            return false;
        }
        // The comparison is null-aware, so two instances that both lack a task are equal when
        // their ids match.
        if (!Intrinsics.areEqual(this.task, info.task)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.widgetId);
        PaintingTaskBrief task = this.task;
        // A null task adds 0: widgetId 7 with no task gives 7 * 31 + 0 = 217.
        return hashCode * 31 + (task == null ? 0 : task.hashCode());
    }

    @Override
    public final String toString() {
        return "WidgetDataInfo(widgetId=" + this.widgetId + ", task=" + this.task + ')';
    }
}
