/*
 * Glide request listener that hides the given loading view once the image resource is ready. On a
 * failed load it leaves the view visible. Both callbacks return false, so Glide still goes on with
 * its normal handling: the target receives the resource or shows its error state.
 */
package com.ixvonix.lib;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ItemLoadingView;

public final class LoadingHideListener implements RequestListener {
    /**
     * Selects a switch branch. In the code shown, every value gives the same result.
     */
    public final int mode;
    public final ItemLoadingView loadingView;

    public LoadingHideListener(ItemLoadingView itemLoadingView, int i) {
        this.mode = i;
        this.loadingView = itemLoadingView;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.mode) {
            case 0:
                // GONE also removes the view from layout, so neighbouring views can take its
                // space.
                this.loadingView.setVisibility(View.GONE);
                return false;
            case 1:
                this.loadingView.setVisibility(View.GONE);
                return false;
            default:
                this.loadingView.setVisibility(View.GONE);
                return false;
        }
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        switch (this.mode) {
            case 0:
                // Returning false lets Glide's own failure handling still run.
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }
}
