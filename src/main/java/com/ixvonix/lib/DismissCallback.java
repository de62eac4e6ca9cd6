package com.ixvonix.lib;

/** The owner of a badge quest screen: finishBadgeQuest closes the quest when it is done. */
public interface DismissCallback {
    void finishBadgeQuest();
}
