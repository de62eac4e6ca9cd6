/*
 * RecyclerView holder for a track row that looks up its text view and check view by resource id
 * once, when it is created.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public final View checkView;
    public final TextView textView;

    public TrackViewHolder(View view) {
        super(view);
        // Only below API level 26 is the row view set focusable here.
        if (BuildVersion.sdkInt < 26) {
            view.setFocusable(true);
        }
        this.textView = (TextView) view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
