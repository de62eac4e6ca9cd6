/*
 * Callback with two modes, fixed by which constructor runs. Mode 0 receives a resource state and,
 * when it reports success, calls getModuleItemsNoCache and hands the reply to a callback built
 * from the stored views and that state. Mode 1 receives a visibility flag. It either shows the
 * search icon and search area, wires their click listeners, logs an event and requests hot words,
 * or it hides the icon. The shared fields hold different objects in each mode, so each branch
 * casts them back to the types its constructor stored.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.imageview.ShapeableImageView;
import com.norsalix.art.tasklist.LibraryTaskData;

public final class LibrarySearchCallback implements OnItemSelectedListener {
    public final KeyEvent.Callback activity;
    public final Object holder;
    public final Object host;
    public final View rootView;
    /**
     * Set only by the constructors, to 0 or 1. The switch sends every value other than 0 down the
     * visibility path.
     */
    public final int mode;

    @Override
    public Object invoke(Object param) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object view = host;
        KeyEvent.Callback activity = this.activity;
        Object holder = this.holder;

        switch (mode) {
            case 0:
                ResourceState2 resource = (ResourceState2) param;
                // A state that is not a success sends no request, and Unit is returned either way.
                if (resource.isSuccess()) {
                    CommonApiProvider.INSTANCE.getApi().getModuleItemsNoCache(LibraryTaskData.EMPTY, 1, Integer.MAX_VALUE).enqueue(
                            new ModuleItemsCallback((ConsumerObserver) holder, rootView, (ShapeableImageView) activity, (View) view, resource));
                }
                return unit;
            default:
                Boolean isVisible = (Boolean) param;
                ImageView ivSearch = (ImageView) holder;
                // The flag is unboxed here, so a null parameter throws NullPointerException.
                if (isVisible) {
                    // The search UI is shown only once the app is at least 24 hours installed;
                    // otherwise it falls through and hides the icon, as when isVisible is false.
                    if (AppLogger.getInstallAgeHours() >= 24) {
                        boolean debug = BuildFlags.debug;
                        // Each use of the icon has its own null check, because the mode 1
                        // constructor accepts a null icon.
                        if (ivSearch != null) {
                            ivSearch.setImageResource(ResourceIds.ic_search);
                        }

                        if (ivSearch != null) {
                            ivSearch.setVisibility(View.VISIBLE);
                        }

                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        if (ivSearch != null) {
                            ivSearch.setOnClickListener(new HeaderClickListener(fragmentActivity, 3));
                        }

                        LibraryTaskListFragment fragment = (LibraryTaskListFragment) view;
                        Resources resources = fragment.getResources();
                        Checks.checkNotNullExpressionValue(resources, "getResources(...)");
                        // The search container id is resolved by name at run time against the
                        // activity's package, and the view found with it becomes the fragment's
                        // not-highlight area.
                        int clSearchId = AdHelper.getResourceId(resources, "cl_search", "id", fragmentActivity.getPackageName());
                        fragment.setNotHighlightAreaView(rootView.findViewById(clSearchId));

                        View searchTextView = fragment.getSearchText();
                        if (searchTextView != null) {
                            searchTextView.setVisibility(View.VISIBLE);
                        }

                        View searchArea = fragment.getNotHighlightAreaView();
                        if (searchArea != null) {
                            searchArea.setVisibility(View.VISIBLE);
                            searchArea.setOnClickListener(new HeaderClickListener(fragmentActivity, 4));
                        }

                        AnalyticsLogger.logEvent("Library_SearchButton_onCreate");
                        fragment.attachView(fragment.getNotHighlightAreaView());
                        Logger2.debug("Jj0", "refreshHotWords");
                        // Any throwable raised while starting the hot-word request is reported as
                        // non-fatal and swallowed, so the method still returns Unit.
                        try {
                            CommonApiProvider.INSTANCE.getApi().getHotWordsList().enqueue(new AnalyticsLogger(16));
                            return unit;
                        } catch (Throwable th) {
                            PaintingTaskManager.reportNonFatal(th);
                            return unit;
                        }
                    }
                }

                if (ivSearch != null) {
                    ivSearch.setVisibility(View.GONE);
                }

                return unit;
        }
    }

    /**
     * Mode 0 stores the observer, root view, image view and anchor in the shared fields, and the
     * success branch casts them back for ModuleItemsCallback.
     */
    public LibrarySearchCallback(ConsumerObserver observer, View rootView, ShapeableImageView imageView, View anchor) {
        this.mode = 0;
        this.holder = observer;
        this.rootView = rootView;
        this.activity = imageView;
        this.host = anchor;
    }


    /**
     * Mode 1 keeps a FragmentActivity in the activity field, and the visibility branch casts it
     * back for click listeners and the package name.
     */
    public LibrarySearchCallback(ImageView searchIcon, LibraryTaskListFragment fragment, View rootView, FragmentActivity activity) {
        this.mode = 1;
        this.holder = searchIcon;
        this.host = fragment;
        this.rootView = rootView;
        this.activity = activity;
    }
}
