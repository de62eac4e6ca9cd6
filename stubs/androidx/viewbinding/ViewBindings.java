// Stand-in for androidx.viewbinding.ViewBindings (AndroidX view binding, from Google's Maven
// repository, not served here): the child lookup that generated bindings call, under its shortened
// name a(id, rootView).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * The first view with id under one of rootView's direct children, or null; typed as the
     * caller's binding field (as findChildViewById is).
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T a(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
