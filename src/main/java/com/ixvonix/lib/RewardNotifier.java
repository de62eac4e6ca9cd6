/*
 * Rewards reach the library through one static LiveData: notify may be called from any thread, and
 * observers receive the event on the main thread.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** Rewards granted while the library is open; the library shows each as a reward dialog. */
public final class RewardNotifier {
    /**
     * Holds only the latest event: several posts before the main thread delivers are merged, and
     * only the last is seen.
     */
    public static final MutableLiveData<RewardEvent> rewardEvents = new MutableLiveData<>();

    private RewardNotifier() {
    }

    /** Posts a reward for the library to show. */
    public static void notify(RewardEvent event) {
        rewardEvents.postValue(event);
    }

    /**
     * Its fields match the RewardDialog constructor's arguments after the activity, in the same
     * order.
     */
    public static final class RewardEvent {
        public final String text;
        public final String imageUrl;
        public final String rewardId;
        public final String analyticsType;
        public final String canSplit;
        public final String priorityLevel;
        public final int rewardType;
        public final String itemId;

        public RewardEvent(String text, String imageUrl, String rewardId, String analyticsType, String canSplit,
                           String priorityLevel, int rewardType, String itemId) {
            this.text = text;
            this.imageUrl = imageUrl;
            this.rewardId = rewardId;
            this.analyticsType = analyticsType;
            this.canSplit = canSplit;
            this.priorityLevel = priorityLevel;
            this.rewardType = rewardType;
            this.itemId = itemId;
        }
    }
}
