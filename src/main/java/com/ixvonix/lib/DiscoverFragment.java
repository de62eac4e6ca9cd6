package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.jvm.functions.Function0;

/**
 * The Discover page: an exhibition gallery of tasks and the lucky flop cards. A card being flipped
 * blocks further flips until its animation ends.
 */
public final class DiscoverFragment extends Fragment {
    public ThemeDetailBinding binding;
    public BaseQuickAdapter adapter;
    public int flippedPosition = -1;
    public boolean isFlipping;
    public PaintingTaskBrief flippingBrief;

    public final BriefListViewModel getViewModel() {
        return new ViewModelProvider(this).get(BriefListViewModel.class);
    }

    public final BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /** Lays the exhibition out again after its items changed. */
    public final void refresh() {
        if (binding != null) {
            binding.rvExhibition.requestLayout();
        }
    }

    /** Opens the task, growing out of the anchor view, then runs onOpened. */
    public final void openTask(PaintingTaskBrief task, String from, View anchor, Function0 onOpened) {
        Intent intent = PaintingTaskActivity.createIntent(requireContext(), task, from);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(anchor, 0, 0, anchor.getWidth(), anchor.getHeight());
        startActivity(intent, options.toBundle());
        onOpened.invoke();
    }
}
