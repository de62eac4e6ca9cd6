/*
 * Supplies a Lottie shape's path, built from its animated shape value and trimmed by its
 * simultaneous trim contents, and caches it between changes. The constructor registers the shape
 * animation with the layer and listens to it, and setContents subscribes to each simultaneous
 * trim. Any change from either source calls onValueChanged, which marks the cached path stale and
 * invalidates the drawable, so the next getPath rebuilds it.
 */
package com.ixvonix.lib;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathShapeContent implements PathProvider, OnValueChangedListener {
    public boolean isPathValid;
    public final Path path = new Path();
    public final TrimPathGroup trimPaths = new TrimPathGroup((byte) 0, 1);
    public final boolean hidden;
    public final DrawableHost drawable;
    public final ShapeAnimation shapeAnimation;

    public TrimPathShapeContent(DrawableHost drawable, BaseLayer layer, ShapePath shapePath) {
        shapePath.getName();
        hidden = shapePath.isHidden();
        this.drawable = drawable;
        shapeAnimation = shapePath.getShapePath().createAnimation();
        layer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public final Path getPath() {
        boolean isPathValid = this.isPathValid;
        Path path = this.path;
        // The built path is cached until a value change invalidates it.
        if (isPathValid) {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty path, still cached as valid until the next change.
        if (hidden) {
            this.isPathValid = true;
            return path;
        }
        path.set((Path) shapeAnimation.getValue());
        // Even-odd filling makes regions where sub-paths overlap alternate between filled and
        // empty.
        path.setFillType(Path.FillType.EVEN_ODD);
        trimPaths.apply(path);
        this.isPathValid = true;
        return path;
    }

    @Override
    public final void onValueChanged() {
        isPathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        int i = 0;
        while (true) {
            // list must be an ArrayList or this cast throws ClassCastException; list2 is not read.
            ArrayList arrayList = (ArrayList) list;
            if (i >= arrayList.size()) {
                return;
            }
            ContentItem content = (ContentItem) arrayList.get(i);
            if (content instanceof TrimContent) {
                TrimContent trimContent = (TrimContent) content;
                // Only simultaneous trims are applied and listened to; trims of any other type are
                // skipped.
                if (trimContent.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPaths.contents.add(trimContent);
                    trimContent.addListener(this);
                }
            }
            i++;
        }
    }
}
