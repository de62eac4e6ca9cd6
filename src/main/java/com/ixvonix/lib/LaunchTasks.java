package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Runs a screen's startup steps in order on the main thread, one step a message so the screen
 * stays responsive, and tells a callback when the last one has run. While steps run, the state is
 * in progress (screens hold back their own guides until then).
 */
public final class LaunchTasks {
    public static final MutableStateFlow<State> state = StateFlowKt.MutableStateFlow(new State(false));

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private LaunchTasks() {
    }

    public static void runTasks(Runnable done, List<?> steps) {
        state.setValue(new State(true));
        runNext(done, new ArrayList<Object>(steps), 0);
    }

    private static void runNext(Runnable done, List<Object> steps, int index) {
        handler.post(() -> {
            if (index < steps.size()) {
                try {
                    ((Runnable) steps.get(index)).run();
                } catch (RuntimeException e) {
                    // One failing step does not hold back the others.
                    Log.e("LaunchTasks", "startup step " + index + " failed", e);
                }
                runNext(done, steps, index + 1);
            } else {
                state.setValue(new State(false));
                done.run();
            }
        });
    }

    public static final class State {
        public final boolean isInProgress;

        public State(boolean isInProgress) {
            this.isInProgress = isInProgress;
        }
    }
}
