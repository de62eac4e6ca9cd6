/*
 * Builds a ghost, an ImageView copy of a view, and places it in the scene root's overlay at the
 * view's screen position while the real view is hidden. createGhostView caches the ghost in the
 * view's save_overlay_view tag, fills it through copyImageInto, and registers a GhostViewRemover
 * on the transition. It also pushes an ImageChangeCallback to every ImageChangeView in the subtree
 * through setChangeCallbackRecursively. copyImageInto uses the bitmap directly when the view is an
 * ImageView with a bitmap drawable. Otherwise it hands the work to an ImageChangeCallback, run at
 * once or after the next layout change.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.ImageView;

import androidx.core.view.ViewGroupKt$children$1;
import androidx.transition.R;

import java.util.Iterator;

/** Utility methods for placing an image copy of a view into the scene root's overlay. */
public abstract class GhostViewUtils {

    public static final View createGhostView(View view, ViewGroup sceneRoot, SceneTransition transition, int[] rect) {
        NullChecks.checkNotNull(view, "view");
        NullChecks.checkNotNull(sceneRoot, "sceneRoot");
        View existingGhost = null;
        Object tag = view.getTag(R.id.save_overlay_view);
        if (tag instanceof View) existingGhost = (View) tag;
        // A ghost already stored in the tag is returned as is, so a repeat call adds no second
        // overlay child and does not hide the view again.
        if (existingGhost != null) return existingGhost;

        ImageView ghostView = new ImageView(view.getContext());
        ghostView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        copyImageInto(view, ghostView);

        // Exact specs at the source's current size make the ghost match it, so a view that has not
        // been laid out gives a 0 by 0 ghost.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY);
        ghostView.measure(widthSpec, heightSpec);
        ghostView.layout(0, 0, view.getWidth(), view.getHeight());

        int[] sceneLoc = new int[2];
        sceneRoot.getLocationOnScreen(sceneLoc);

        // rect holds screen coordinates, and subtracting the scene root's screen origin turns them
        // into overlay coordinates: rect (300, 500) with the root at (0, 100) puts the ghost at
        // (300, 400).
        ghostView.offsetLeftAndRight(rect[0] - sceneLoc[0]);
        ghostView.offsetTopAndBottom(rect[1] - sceneLoc[1]);

        view.setTag(R.id.save_overlay_view, ghostView);

        ViewGroupOverlay overlay = sceneRoot.getOverlay();
        // The original is hidden just before the ghost joins the overlay, so only the copy shows
        // during the transition.
        view.setVisibility(View.INVISIBLE);
        overlay.add(ghostView);

        transition.addListener(new GhostViewRemover(view, overlay, ghostView));

        setChangeCallbackRecursively(view, new ImageChangeCallback(ghostView, view));

        // Detach the ghost view listeners once it's detached from the window
        if (!ghostView.isAttachedToWindow()) {
            // A ghost that is not attached to a window gets no attach-state listener, so the
            // callbacks installed above are cleared again at once.
            setChangeCallbackRecursively(view, null);
        } else {
            ghostView.addOnAttachStateChangeListener(new AttachStateListener(ghostView, view, 1));
        }

        return ghostView;
    }

    /**
     * Walks the tree depth first. An ImageChangeView takes the callback and its children are not
     * visited, other ViewGroups recurse into each child, and plain views are ignored. Passing null
     * clears the callbacks.
     */
    public static final void setChangeCallbackRecursively(View rootView, ImageChangeCallback callback) {
        NullChecks.checkNotNull(rootView, "<this>");
        if (rootView instanceof ImageChangeView) {
            ((ImageChangeView) rootView).setImageChangeCallback(callback);
        } else if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            Iterator children = new ViewGroupKt$children$1(group).iterator();
            while (children.hasNext()) {
                setChangeCallbackRecursively((View) children.next(), callback);
            }
        }
    }

    public static final void copyImageInto(View view, ImageView target) {
        ImageView ivSource = view instanceof ImageView ? (ImageView) view : null;
        Drawable drawable = ivSource != null ? ivSource.getDrawable() : null;
        BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;

        // An ImageView showing a bitmap shares that bitmap with the target directly, and a null
        // bitmap falls through to the callback path.
        if (bitmapDrawable != null) {
            Bitmap sourceBitmap = bitmapDrawable.getBitmap();
            if (sourceBitmap != null) {
                target.setImageBitmap(sourceBitmap);
                return;
            }
        }

        ImageChangeCallback callback = new ImageChangeCallback(view, target);
        // A laid-out view is copied right away, otherwise the callback waits in a
        // DeferredLayoutListener (mode 3) for a layout change.
        if (TaskItemHandler.isLaidOut(view)) {
            callback.invoke();
        } else {
            if (TaskItemHandler.isLaidOut(view) && !view.isLayoutRequested()) {
                callback.invoke();
            } else {
                view.addOnLayoutChangeListener(new DeferredLayoutListener(callback, 3));
            }
        }
    }
}
