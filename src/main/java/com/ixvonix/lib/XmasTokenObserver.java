package com.ixvonix.lib;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.TaskFinishedActivity;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * Shows the festival's token count on the finish screen's banner: the progress bar fills toward
 * its maximum and the label reads "count/maximum".
 */
public final class XmasTokenObserver implements Observer<Integer> {
    public final TaskFinishedActivity activity;

    public XmasTokenObserver(TaskFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer tokens) {
        int count = tokens == null ? 0 : tokens;
        ProgressBar progressBar = activity.findViewById(R.id.pb_festival_complete_progress);
        TextView progressText = activity.findViewById(R.id.tv_festival_progress);
        if (progressBar == null || progressText == null) {
            return;
        }
        int max = progressBar.getMax();
        progressBar.setProgress(Math.min(count, max));
        progressText.setText(Math.min(count, max) + "/" + max);
    }
}
