package com.ixvonix.lib;

/**
 * The unlock choices of a locked task: open the promotion page, show the native (true) or the
 * banner (false) ad, spend an ad ticket, take the unlock's outcome, and open the task once it is
 * unlocked.
 */
public interface UnlockActionHandler {
    void startUnlockActivity();

    void showAd(boolean nativeAd);

    boolean checkAdTicket();

    void onUnlockResult(boolean unlocked);

    void onTaskSelected();

    void onTaskClicked();
}
