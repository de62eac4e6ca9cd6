/*
 * Bridges consent callbacks and pause/resume events to EventTracker2 for one activity. Each
 * callback hands the stored activity to a different EventTracker2 entry point.
 */
package com.ixvonix.lib;

import androidx.appcompat.app.AppCompatActivity;

public final class ConsentDialogController implements ConsentCallback, Pausable {
    public final AppCompatActivity activity;

    public ConsentDialogController(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public void showNoneConsent() {
        PromoNotifier notifier = EventTracker2.promoNotifier;
        EventTracker2.applyConsent(this.activity, "NONE");
    }

    @Override
    public void pause() {
        PromoNotifier notifier = EventTracker2.promoNotifier;
        // Pausing shows the consent form, passing false as the flag argument.
        EventTracker2.showConsentForm(this.activity, new PaintingTaskManager(21), false);
    }

    @Override
    public void resume() {
        PromoNotifier notifier = EventTracker2.promoNotifier;
        // Resuming asks for a consent update and registers a fresh controller for the same
        // activity as its callback.
        EventTracker2.requestConsentUpdate(this.activity, new ConsentDialogController(this.activity));
    }
}
