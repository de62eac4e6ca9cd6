package com.ixvonix.lib;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The list view of a layout's gallery part, with the part it shows (null before binding). */
public class GalleryView extends RecyclerView {
    public GalleryDiv div;

    public GalleryView(Context context) {
        super(context);
    }

    public GalleryDiv getDiv() {
        return div;
    }
}
