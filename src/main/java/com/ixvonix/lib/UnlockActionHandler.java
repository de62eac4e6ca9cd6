package com.ixvonix.lib;

/**
 * The unlock choices of a locked task: open the promotion page, watch an ad (locked or not),
 * spend an ad ticket, take the unlock's outcome, and open the task once it is unlocked.
 */
public interface UnlockActionHandler {
    void startUnlockActivity();

    void setAdLocked(boolean locked);

    boolean checkAdTicket();

    void onUnlockResult(boolean unlocked);

    void onTaskSelected();

    void onTaskClicked();
}
