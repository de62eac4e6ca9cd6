package com.ixvonix.lib;

import com.norsalix.art.activity.ModuleEventDetailActivity;
import com.norsalix.art.activity.TaskItemListener2;

/**
 * A module event's task list: one column under a header row (position 0, which the observed count
 * redraws). The event's look (header, footer and gift images, part and title colours) and its
 * task listener are set by the screen; the cards' own callbacks are the screen's item listener.
 */
public final class EventGroupListAdapter extends TaskListAdapter {
    public TaskItemListener2 listener;
    public String headerImage;
    public String partTextColor;
    public String partBgColor;
    public String titleTextColor;
    public String subtitleTextColor;
    public String footerImage;
    public String giftImage;
    /** The count the header shows (null until observed). */
    public Integer taskCount;

    public EventGroupListAdapter(ModuleEventDetailActivity activity) {
        super(activity, false, true, true, true, true, 1, true, 0, activity, false, null, false);
        setCallback(activity.itemListener);
    }
}
