/*
 * Shows a list with a back button. It inflates the layout, finds the back arrow, the RecyclerView
 * and the title, wraps them in a BadgeClickCallback and sets the root as content. It then adds
 * gray dividers, creates a DetailListAdapter, starts CrashListCoroutine on the lifecycle scope
 * with that adapter, and attaches the adapter. If any of the three views is missing, the screen
 * fails with an exception naming that view.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.AppUtils;
import com.ixvonix.lib.BadgeClickCallback;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.DetailListAdapter;
import com.ixvonix.lib.CrashListCoroutine;
import com.ixvonix.lib.DispatchFunction;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.ViewIds2;

public final class CrashListActivity extends BaseActivity {

    public static final int NO_REQUEST = 0;

    public BadgeClickCallback binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflated = getLayoutInflater().inflate(LayoutIds.activity_crash_list_layout, null, false);
        // viewId always holds the ID being looked up, so the exception at the end names the first
        // missing view. For example, if the back arrow is found but rv_content is not, the message
        // carries rv_content's resource name.
        int viewId = ViewIds2.iv_back;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.a(viewId, inflated);
        if (backButton != null) {
            viewId = ViewIds2.rv_content;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.a(viewId, inflated);
            if (recyclerView != null) {
                viewId = ViewIds2.tv_title;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.a(viewId, inflated);
                if (titleView != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout rootLayout = (ConstraintLayout) inflated;
                    binding = new BadgeClickCallback(rootLayout, backButton, recyclerView, 3);
                    setContentView(rootLayout);

                    final BadgeClickCallback b = binding;
                    // binding was assigned just above, so this check cannot trip on this path.
                    if (b == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Context context = this;
                    // Orientation 0 is DividerItemDecoration.HORIZONTAL, which draws the gray
                    // dividers between items laid out side by side.
                    DividerItemDecoration divider = new DividerItemDecoration(context, 0);
                    divider.setDrawable(new ColorDrawable(Color.GRAY));

                    // secondView is the RecyclerView and firstView the back arrow, matching the
                    // order given to the BadgeClickCallback constructor.
                    RecyclerView recycler = (RecyclerView) b.secondView;
                    recycler.addItemDecoration(divider);
                    DetailListAdapter adapter = new DetailListAdapter(this);
                    // The coroutine gets the same adapter that is attached just after. Because it
                    // runs on the lifecycle scope, it is cancelled when the activity is destroyed.
                    Checks.launch(
                            LifecycleOwnerKt.getLifecycleScope(this),
                            null,
                            null,
                            new CrashListCoroutine(adapter, this, null),
                            3
                    );
                    recycler.setAdapter(adapter);

                    AppCompatImageView back = (AppCompatImageView) b.firstView;
                    AppUtils.setDebouncedClickListener(back, new DispatchFunction(this, 8)::invoke);
                    return;
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        String resourceName = inflated.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
