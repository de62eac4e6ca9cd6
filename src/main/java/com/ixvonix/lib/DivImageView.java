package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The view of a layout's image part: besides what it shows, it keeps the loaded bitmap as it
 * was before filters (filters are applied again from it) and the address of the image it shows.
 */
public class DivImageView extends AppCompatImageView {
    private Bitmap currentBitmapWithoutFilters;
    private Uri imageUrl;

    public DivImageView(Context context) {
        super(context);
    }

    public Bitmap getCurrentBitmapWithoutFilters$div_release() {
        return currentBitmapWithoutFilters;
    }

    public void setCurrentBitmapWithoutFilters$div_release(Bitmap bitmap) {
        this.currentBitmapWithoutFilters = bitmap;
    }

    public Uri getImageUrl$div_release() {
        return imageUrl;
    }

    public void setImageUrl$div_release(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }
}
