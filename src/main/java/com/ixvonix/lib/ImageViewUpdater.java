/*
 * Implements a one-argument callback whose action on one PreviewImageView is fixed by the branch
 * index given at construction. Branch 0 takes a Drawable and may show it as a placeholder, branch
 * 1 takes a PreviewState and shows its preview, and any other branch takes a ScaleMode and applies
 * the matching image scale; every branch returns Unit.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ImageViewUpdater extends Lambda implements Function1 {
    public final int branch;

    public final PreviewImageView view;

    public ImageViewUpdater(PreviewImageView view, int i) {
        super(1);
        this.branch = i;
        this.view = view;
    }

    @Override // com.ixvonix.lib.Channel
    public final Object invoke(Object obj) {
        int i = this.branch;
        PreviewImageView view = this.view;
        switch (i) {
            case 0:
                Drawable drawable = (Drawable) obj;
                // The placeholder is skipped once an image is present or once branch 1 has tagged
                // the view with FALSE, so a placeholder that arrives late never covers a preview
                // already shown.
                if (!view.hasImage() && !KotlinSupport.areEqual(view.getTag(R.id.image_loaded_flag), Boolean.FALSE)) {
                    view.setPlaceholder(drawable);
                }
                return Unit.INSTANCE;
            case 1:
                PreviewState state = (PreviewState) obj;
                if (!view.hasImage()) {
                    if (state instanceof PrimaryPreview) {
                        view.setPreview(((PrimaryPreview) state).preview);
                    } else if (state instanceof SecondaryPreview) {
                        view.setPreview(((SecondaryPreview) state).preview);
                    }
                    // The tag is written even when the state is neither preview type.
                    view.setTag(R.id.image_loaded_flag, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                ScaleMode scale = (ScaleMode) obj;
                KotlinSupport.checkNotNullParameter(scale, "scale");
                ImageScale imageScale = UrlUtils.toImageScale(scale);
                view.setImageScale(imageScale);
                return Unit.INSTANCE;
        }
    }
}
