/*
 * Puts several deferred jobs behind one class, chosen by the kind fixed in each constructor, and
 * runs them as either a Runnable or a Thunk because run just calls invoke. Kind 0 logs an
 * "_onCreate" analytics event for a finished painting task. Kind 22 detaches the adapter from the
 * My Works pager. Every other kind flips a mute flag, rewrites a Compose state value and fires
 * callbacks. The four shared Object fields hold different things for each kind, so each branch
 * casts them back to the types its constructor stored.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Thunk, Runnable {

    public final int kind;
    // 0: track painting events / 1: mute toggle

    public final Object target;
    public final boolean muted;

    public final Object onDone;
    public final Object stateHolder;
    public final Object onComplete;

    /**
     * Kind 0 constructor: the shared fields carry the activity, task, card name, source and
     * first-picture flag for the analytics event.
     */
    public DeferredAction(TaskFinishedWithRecommendListActivity activity, PaintingTask task, String cardName, String from, boolean firstpic) {
        this.kind = 0;
        this.target = activity; // 上报事件的页面。
        this.onDone = task; // 刚完成的 painting task。
        this.onComplete = cardName; // 卡片名称。
        this.stateHolder = from; // 任务来源描述。
        this.muted = firstpic; // 是否为第一张图。
    }

    /**
     * Kind 1 constructor, handled by the default branch of invoke: channel receives the toggled
     * flag, simpleRunnable gets the new state and status, thunk is an optional completion callback
     * and stateHolder holds the current status value.
     */
    public DeferredAction(Function1 channel, boolean flag, Function2 simpleRunnable, Thunk thunk, MutableState stateHolder) {
        this.kind = 1;
        this.target = channel;
        this.muted = flag;
        this.onDone = simpleRunnable;
        this.onComplete = thunk;
        this.stateHolder = stateHolder;
    }

    /**
     * Kind 22: posted on My Works' pager as its view goes, the pager lets go of its adapter (as
     * the library page's pager does).
     */
    public DeferredAction(MyWorksFragment fragment, int kind) {
        // Only kind 22 has its own branch in invoke; any other value passed here reaches the
        // default branch, which expects the kind 1 field layout.
        this.kind = kind;
        this.target = fragment;
        this.muted = false;
        this.onDone = null;
        this.stateHolder = null;
        this.onComplete = null;
    }

    @Override
    public void run() {
        invoke();
    }

    /**
     * Always returns Unit, so run can ignore the result.
     */
    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object onComplete = this.onComplete;
        Object onDone = this.onDone;
        Object stateHolder = this.stateHolder;
        Object target = this.target;
        boolean muted = this.muted;
        switch (this.kind) {
            case 0: {
                boolean debug = BuildFlags.debug;
                TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) target;
                // The event name is the activity's prefix followed by "_onCreate"; for example,
                // the prefix "finish" gives "finish_onCreate".
                String eventName = activity.getEventPrefix().concat("_onCreate");
                Bundle bundle = new Bundle();
                bundle.putString("category", activity.pendingKey);
                bundle.putString("cardName", (String) onComplete);
                bundle.putString("from", (String) stateHolder);
                bundle.putBoolean("firstpic", muted);
                PaintingTask task = (PaintingTask) onDone;
                // The task is null-checked here, before its id is read for the reward lookup.
                Intrinsics.j(task, "task");
                bundle.putString("segmented", "off");
                PaintingTaskBrief taskBrief = activity.taskBrief;
                // after_reward is added only for living pictures. It is true when the task id is
                // in the stored set of unlocked living task ids; other tasks leave the key out
                // entirely.
                if (taskBrief != null && taskBrief.isLivingPicture()) {
                    bundle.putBoolean("after_reward", Prefs.getStringSet("prefTaskIdSetUnlockedLiving").contains(task.getId()));
                }
                AnalyticsLogger.logEvent(bundle, eventName);
                return unit;
            }
            case 22: {
                ((MyWorksFragment) target).pager.setAdapter(null);
                return unit;
            }
            default: {
                // Example: muted false gives toggled true, which channel receives, and the status
                // stored and reported is MUTE.
                Boolean toggled = !muted;
                ((Function1) target).invoke(toggled);
                // The stored status is UNMUTE when muted is true and MUTE when it is false.
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c newStatus = muted
                        ? com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c.UNMUTE
                        : com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c.MUTE;
                MutableState stateRef = (MutableState) stateHolder;
                // The second and third parts of the current value are copied into the new value,
                // so only the status changes.
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g keptSecond = ((com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d) stateRef.getValue()).b;
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h keptThird = ((com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d) stateRef.getValue()).c;
                stateRef.setValue(new com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d(newStatus, keptSecond, keptThird));
                // Reads back the value just set, so the callback receives the new object rather
                // than the old one.
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d value = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d) stateRef.getValue();
                // The callback gets the same status as the stored one.
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c reportedStatus = muted
                        ? com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c.UNMUTE
                        : com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c.MUTE;
                ((Function2) onDone).invoke(value, reportedStatus);
                Thunk callback = (Thunk) onComplete;
                // The completion thunk is optional; when it is null, this step is skipped.
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
        }
    }

}
