package com.ixvonix.lib;

import java.util.Collection;

/** The achievement badge list's rows (BadgeQuestOwner.rowBuilder): it shows the rows it is given. */
public interface TaskRowBuilder {
    void submitItems(Collection items);
}
