package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The page a badge quest callback reports to (BadgeQuestCallback.owner): its achievement badge
 * rows and its task rows come lazily (rowBuilder, listAdapter), and finishAction, when set, is the
 * handler whose target is the badge quest screen that closes once the user goes on to the task list
 * (the same handler AdEventHandler.finishBadgeQuest reads).
 */
public class BadgeQuestOwner extends DialogFragment {
    public kotlin.Lazy rowBuilder;
    public kotlin.Lazy listAdapter;
    public AdEventHandler finishAction;
}
