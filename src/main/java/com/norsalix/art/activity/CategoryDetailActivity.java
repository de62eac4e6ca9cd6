/*
 * Shows one category. It reads the title and key extras, sets the layout, makes the back arrow
 * finish the screen and shows the title. On first creation it places a PaintingTaskListFragment in
 * the container, with the key given as both the list key and the category key.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvonix.lib.Checks;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.PaintingTaskListFragment;
import com.ixvonix.lib.RoomQueryFunction;
import com.ixvonix.lib.ViewIds2;

public final class CategoryDetailActivity extends BaseActivity {

    public static final int NO_ID = 0;

    public View backButton;
    public AppCompatTextView titleView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra("extra_title");
        // A missing extra becomes an empty string, so the title view and the fragment arguments
        // never get null.
        if (title == null) title = "";
        String key = getIntent().getStringExtra("extra_key");
        if (key == null) key = "";

        setContentView(LayoutIds.activity_category_datail);

        titleView = findViewById(ViewIds2.tv_title);
        backButton = findViewById(ViewIds2.iv_back);

        // If Checks.throwUninitialized returns, throw null still ends the method here with a
        // NullPointerException, so neither view is ever used while null.
        if (backButton == null) {
            Checks.throwUninitialized("ivBack");
            throw null;
        }
        backButton.setOnClickListener(v -> finish());
        if (titleView == null) {
            Checks.throwUninitialized("tvTitle");
            throw null;
        }
        titleView.setText(title);

        FrameLayout fragmentContainer = findViewById(ViewIds2.fragment_container);
        // A layout without the container gets no fragment and raises no error. A recreated
        // activity skips this block, which avoids adding a second copy.
        if (fragmentContainer != null && savedInstanceState == null) {
            PaintingTaskListFragment fragment = new PaintingTaskListFragment();
            Bundle args = new Bundle();
            args.putString("task_list_key", key);
            args.putString("task_category_key", key);
            fragment.setArguments(args);
            // Set before the commit, so the request is in place by the time the fragment is
            // attached.
            fragment.pendingRequest = new RoomQueryFunction(6);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(ViewIds2.fragment_container, fragment, null);
            // Added only on first creation; on recreation the restored fragment is kept.
            ft.commit();
        }
    }
}
