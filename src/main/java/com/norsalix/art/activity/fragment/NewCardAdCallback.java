/*
 * Keeps the ranking page, the task's brief, its source and its list index as given when built;
 * once the ad closes, it turns the page's loading off and starts that task with those same values.
 */
package com.norsalix.art.activity.fragment;

import com.ixvonix.lib.AdCallback;
import com.norsalix.art.model.PaintingTaskBrief;

/** The new-card ad before a ranking task opens: when it closes, the task opens. */
public final class NewCardAdCallback extends AdCallback {
    public final RankingFragment fragment;
    public final PaintingTaskBrief brief;
    public final String source;
    public final int index;

    public NewCardAdCallback(RankingFragment fragment, PaintingTaskBrief brief, String source, int index) {
        this.fragment = fragment;
        this.brief = brief;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onAdClosed() {
        // Loading is turned off before the task starts, as NewCardAdTimer does whenever it opens
        // the task itself.
        fragment.setLoading(false);
        fragment.startNationalSecond(index, brief, source);
    }
}
