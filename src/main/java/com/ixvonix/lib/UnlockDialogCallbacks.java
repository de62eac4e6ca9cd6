package com.ixvonix.lib;

/**
 * What a task's detail dialog asks of its screen: unlocking the task (by a click, from the unlock
 * dialog, or with a rewarded ad), marking it collected, and opening the unlock-all offer.
 */
public interface UnlockDialogCallbacks {
    void openUnlockAll();

    void setCollectState(boolean collected);

    boolean tryUnlockWithAd();

    void onUnlockClick();

    void onUnlockDialogClick();
}
