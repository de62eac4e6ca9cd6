/*
 * Ad callback that opens an event page around an ad, in two modes chosen by constructor argument
 * order. A mode 1 instance reacts to the ad loading: it logs an analytics event and shows the ad
 * with a fresh mode 0 instance carrying the same activity, fragment, event and name. The mode 0
 * instance, once the ad closes, hides the list activity's loading state and opens the event page.
 * On failure either mode does the same hide-and-open, so the page opens whether or not an ad
 * appears.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.EventItem;

public final class EventOpenCallback extends AdCallback {
    public final int mode;
    public final EventFragment controller;
    public final FragmentActivity activity;
    public final EventItem event;
    public final String name;

    /**
     * Activity-first argument order gives mode 0, the instance used while the ad is shown.
     */
    public EventOpenCallback(FragmentActivity activity, EventFragment controller, EventItem event, String name) {
        this.mode = 0;
        this.activity = activity;
        this.controller = controller;
        this.event = event;
        this.name = name;
    }

    /**
     * Fragment-first argument order gives mode 1, the instance that waits for the ad to load.
     */
    public EventOpenCallback(EventFragment eventFragment, FragmentActivity fragmentActivity, EventItem eventItem, String name) {
        this.mode = 1;
        this.controller = eventFragment;
        this.activity = fragmentActivity;
        this.event = eventItem;
        this.name = name;
    }

    @Override // com.ixvonix.lib.AdCallback
    public void onAdClosed() {
        switch (this.mode) {
            case 0:
                FragmentActivity fragmentActivity = this.activity;
                // hideLoading runs only when the host is a PaintingTaskListActivity; other
                // activities skip it but still open the page.
                PaintingTaskListActivity paintingTaskListActivity = fragmentActivity instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) fragmentActivity : null;
                if (paintingTaskListActivity != null) {
                    paintingTaskListActivity.hideLoading();
                }
                this.controller.openEventPage(this.event, this.name);
                return;
            default:
                return;
        }
    }

    @Override // com.ixvonix.lib.AdCallback
    public final void onAdFailed(String error) {
        switch (this.mode) {
            case 0:
                FragmentActivity fragmentActivity = this.activity;
                PaintingTaskListActivity paintingTaskListActivity = fragmentActivity instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) fragmentActivity : null;
                if (paintingTaskListActivity != null) {
                    paintingTaskListActivity.hideLoading();
                }
                this.controller.openEventPage(this.event, this.name);
                return;
            default:
                FragmentActivity hostActivity = this.activity;
                PaintingTaskListActivity listActivity = hostActivity instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) hostActivity : null;
                if (listActivity != null) {
                    listActivity.hideLoading();
                }
                this.controller.openEventPage(this.event, this.name);
                return;
        }
    }

    @Override // com.ixvonix.lib.AdCallback
    public void onAdLoaded(Object ad) {
        switch (this.mode) {
            case 1:
                AnalyticsHolder.INSTANCE.logEvent("event");
                EventFragment eventFragment = this.controller;
                // The new mode 0 callback handles the close or failure of the shown ad, since this
                // mode 1 instance does nothing in onAdClosed.
                eventFragment.adManager.show(this.activity, new EventOpenCallback(this.activity, eventFragment, this.event, this.name));
                return;
            default:
                return;
        }
    }
}
