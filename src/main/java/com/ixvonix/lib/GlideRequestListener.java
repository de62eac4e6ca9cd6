/*
 * Glide request listener that logs the root causes of a failed image load under the tag
 * "SetImageByUrlUtils". It returns false from both callbacks, which leaves Glide's normal target
 * handling in place.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideRequestListener implements RequestListener {
    /**
     * Chosen at construction and switched on in both callbacks.
     */
    public final int mode;

    public GlideRequestListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                // A null exception is skipped, not logged.
                if (e != null) {
                    e.logRootCauses("SetImageByUrlUtils");
                }
                return false;
            default:
                if (e != null) {
                    e.logRootCauses("SetImageByUrlUtils");
                }
                return false;
        }
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable;
        switch (this.mode) {
            case 0:
                // The resource is cast to Drawable, so a resource of any other type throws
                // ClassCastException.
                drawable = (Drawable) resource;
                return false;
            default:
                drawable = (Drawable) resource;
                return false;
        }
    }
}
