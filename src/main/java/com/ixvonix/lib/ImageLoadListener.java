/*
 * Glide request listener that updates one of several screens when an image load ends, choosing the
 * screen by kind. The constructor pairs target with kind, and each callback casts target to the
 * type tied to that kind, so a mismatched pair fails with a ClassCastException. Every path returns
 * false, which lets Glide go on to deliver the image or error to its Target as usual.
 */
package com.ixvonix.lib;

import android.view.View;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.view.ItemLoadingView;

public final class ImageLoadListener implements RequestListener {
    public final int kind;
    public final Object target;

    public ImageLoadListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object obj, Target target, boolean z) {
        // On failure only kinds 0 and 10 react; every other kind leaves its screen untouched.
        switch (this.kind) {
            case 0:
                ((BannerNewsViewHolder) this.target).setDefaultIconVisibility(0);
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return false;
            case 8:
                return false;
            case 9:
                return false;
            case 10:
                // Kind 10 logs the exception's root causes under its tag when an exception is
                // given, then reports failure to the callback with false.
                if (e != null) {
                    e.logRootCauses("SetImageByUrlUtils");
                }
                ((DispatchedLambda) this.target).invoke(Boolean.FALSE);
                return false;
            case 11:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        // On success kind 0 hides the default icon (8 is View.GONE), kind 10 reports true, and the
        // other kinds hide their loading view.
        switch (this.kind) {
            case 0:
                ((BannerNewsViewHolder) this.target).setDefaultIconVisibility(8);
                return false;
            case 1:
                ((WorkItemViewHolder) this.target).loadingView.setVisibility(View.GONE);
                return false;
            case 2:
                ((ItemViewHolder2) this.target).loadingView.setVisibility(View.GONE);
                return false;
            case 3:
                ((LoadingHost) this.target).animationView.setVisibility(View.GONE);
                return false;
            case 4:
                ((BitmapViewHolder) this.target).loadingView.setVisibility(View.GONE);
                return false;
            case 5:
                // A null animationView is reported as uninitialized rather than skipped; the throw
                // after the report ends this path.
                ItemLoadingView animationView = ((ThemeGuideDialog) this.target).animationView;
                if (animationView == null) {
                    Checks.throwUninitialized("animationView");
                    throw null;
                }
                animationView.setVisibility(View.GONE);
                return false;
            case 6:
                LuckyFlopDialog dialog = (LuckyFlopDialog) this.target;
                // The dialog is flagged as initialized before the loading card is hidden, even
                // when binding turns out null and the uninitialized report follows.
                dialog.initialized = true;
                LuckyFlopLayoutBinding binding = dialog.binding;
                if (binding != null) {
                    CardView cardView = binding.loadingCard;
                    Checks.checkNotNullExpressionValue(cardView, "loadingView");
                    cardView.setVisibility(View.GONE);
                    return false;
                }
                Checks.throwUninitialized("binding");
                throw null;
            case 7:
                ItemLoadingView loadingView = ((ImageLoadingHost) this.target).loadingView;
                // Unlike kinds 5 and 6, a null loading view here is skipped without error; kind 9
                // does the same.
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                    return false;
                }
                return false;
            case 8:
                ((ImageHost) this.target).loadingView.setVisibility(View.GONE);
                return false;
            case 9:
                ItemLoadingView loadingView2 = ((PaintingTaskViewHolder) this.target).loadingView;
                if (loadingView2 != null) {
                    loadingView2.setVisibility(View.GONE);
                    return false;
                }
                return false;
            case 10:
                ((DispatchedLambda) this.target).invoke(Boolean.TRUE);
                return false;
            case 11:
                ((ItemViewHolder4) this.target).loadingView.setVisibility(View.GONE);
                return false;
            default:
                ((ImageItemViewHolder) this.target).loadingView.setVisibility(View.GONE);
                return false;
        }
    }
}
