package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stands in for Jetpack Compose's AbstractComposeView (Compose can't be had here): a view group
 * that hosts a composition; no UI is composed, so there is no composition to dispose.
 */
public abstract class AbstractComposeView extends ViewGroup {
    public AbstractComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void disposeComposition() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
