/*
 * Lifecycle observer whose branch is chosen by type, with target cast to the object that branch
 * expects. The branches mirror the target state into a state flow, release entries bound to a
 * destroyed owner, leave a saved-state registry untouched, dispose a Compose view on destroy, or
 * post resumed and paused flags to a foreground tracker.
 */
package com.ixvonix.lib;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Set;

/** Lifecycle observer whose reaction to events is chosen by {@code type}. */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int type;
    public final Object target;

    public LifecycleObserverAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver, androidx.lifecycle.LifecycleObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.type) {
            // Publishes the state the owner is moving to. For example, ON_PAUSE publishes STARTED
            // and ON_DESTROY publishes DESTROYED.
            case 0:
                ((kotlinx.coroutines.flow.MutableStateFlow) this.target).setValue(event.getTargetState());
                return;
            case 1:
                LifecycleBoundRegistry registry = (LifecycleBoundRegistry) this.target;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                // All handling runs while holding registry.lock, so it is serialized with any
                // other code that locks the same object.
                synchronized (registry.lock) {
                    switch (event) {
                        case ON_DESTROY:
                            // Only ON_DESTROY does any work. Each entry bound to this owner is
                            // marked closed under its own lock before the manager releases it, and
                            // then the owner is dropped from the map. An owner with no set is
                            // simply removed.
                            Set<BoundEntry> set = (Set<BoundEntry>) registry.entries.get(source);
                            if (set != null) {
                                for (BoundEntry entry : set) {
                                    synchronized (entry.lock) {
                                        entry.setClosed(true);
                                    }
                                    registry.manager.release(entry);
                                }
                            }
                            registry.entries.remove(source);
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 2:
                SavedStateRegistry savedStateRegistry = (SavedStateRegistry) this.target;
                Intrinsics.checkNotNullParameter(savedStateRegistry, "this$0");
                // The registry's allowing-saving flag is true only between ON_START and ON_STOP;
                // the served SavedStateRegistry (androidx.savedstate 1.1) keeps that flag private and
                // sets it from its own lifecycle observer (on these same events), so nothing more
                // is done here.
                return;
            case 3:
                AbstractComposeView view = (AbstractComposeView) this.target;
                Intrinsics.checkNotNullParameter(view, "$view");
                // Other events leave the composition alive.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    view.disposeComposition();
                }
                return;
            default:
                ForegroundStateProvider provider = (ForegroundStateProvider) this.target;
                // Ordinals follow Lifecycle.Event declaration order, so 2 is ON_RESUME and 3 is
                // ON_PAUSE. The provider must be a ForegroundStateTracker or the cast throws.
                switch (event.ordinal()) {
                    case 2:
                        ForegroundStateTracker resumedTracker = (ForegroundStateTracker) provider;
                        resumedTracker.resumedState.post(Boolean.TRUE);
                        return;
                    case 3:
                        ForegroundStateTracker pausedTracker = (ForegroundStateTracker) provider;
                        pausedTracker.resumedState.post(Boolean.FALSE);
                        return;
                    default:
                        return;
                }
        }
    }
}
