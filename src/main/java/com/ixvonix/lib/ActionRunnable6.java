/*
 * Runs one of two callback behaviours chosen by kind, and run() and the result, cancel, failure
 * and completion callbacks all share the hasRun flag. For kind 0, target is a
 * ModuleEventColorNextActivity and payload is a painting name. onFailure sets hasRun, and run()
 * opens that painting only if hasRun is already set. For kind 1, target is an optional
 * AdEventDispatcher and payload is a TaskFinishedWithRecommendListActivity. The callbacks open
 * that activity's next screen, and each path sets hasRun first, so the screen opens at most once
 * per instance.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

public final class ActionRunnable6 extends AdCallback {
    /**
     * For kind 0 this is set by onFailure and unlocks run(). For kind 1 it is set just before the
     * first openNextScreen call, so every later callback skips the call.
     */
    public boolean hasRun;
    public final Object target;
    public final Object payload;
    public final int kind;

    public ActionRunnable6(int kind, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        Object payload = this.payload;
        Object target = this.target;

        switch(kind) {
            case 0: {
                {
                    if (hasRun) {
                        // Reached only after onFailure has run for this instance, since nothing
                        // else sets hasRun for kind 0.
                        ModuleEventColorNextActivity activity = (ModuleEventColorNextActivity)target;
                        Analytics.logEvent("ad_special_card");
                        String paintingName = (String)payload;
                        activity.openPaintingTask(paintingName);
                    }
                    return;
                }
            }

            default: {
                {
                    // Every kind other than 0 takes this branch in run(). A non-null listener only
                    // gets onClose, and the next screen opens here only when there is no listener.
                    AdEventDispatcher listener = (AdEventDispatcher)target;
                    if (listener != null) {
                        listener.onClose();
                        return;
                    } else {
                        if (!hasRun) {
                            hasRun = true;
                            ((TaskFinishedWithRecommendListActivity)payload).openNextScreen();
                        }
                    }

                    break;
                }
            }
        }
    }

    @Override
    public void onResult(String event) {
        switch(kind) {
            case 1: {
                {
                    // Unlike onCancel and onComplete, this opens the next screen even when a
                    // listener is set, unless an earlier callback already did.
                    if (!hasRun) {
                        hasRun = true;
                        ((TaskFinishedWithRecommendListActivity)payload).openNextScreen();
                    }

                    break;
                }
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void onCancel() {
        switch(kind) {
            case 1: {
                {
                    // The screen opens on cancel only when no listener was supplied and no other
                    // path has opened it yet.
                    if ((AdEventDispatcher)target == null && !hasRun) {
                        hasRun = true;
                        ((TaskFinishedWithRecommendListActivity)payload).openNextScreen();
                    }

                    break;
                }
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void onFailure(int code, String message) {
        switch(kind) {
            case 0: {
                {
                    // For kind 0, a failure is what lets a later run() open the painting.
                    hasRun = true;
                    return;
                }
            }

            default: {
                {
                    break;
                }
            }
        }
    }

    @Override
    public void onComplete() {
        switch(kind) {
            case 1: {
                {
                    if ((AdEventDispatcher)target == null && !hasRun) {
                        hasRun = true;
                        ((TaskFinishedWithRecommendListActivity)payload).openNextScreen();
                    }

                    break;
                }
            }

            default: {
                {
                    break;
                }
            }
        }
    }
}
