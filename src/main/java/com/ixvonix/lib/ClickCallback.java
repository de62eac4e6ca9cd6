package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SimilarResource;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Under one name: a click target's callback (onClicked, through CallbackHost), and a My Works
 * page's callbacks (PaintingTaskListFragment2), by kind: 0 is handed the recommend header's banner
 * view, which then follows the page's lifecycle; 1 (made with the activity) the unlocked tasks,
 * which open without an ad; 2 the similar tasks (a resource holding a SimilarResource), shown
 * under the page's works; 3 the ids of the tasks being processed, which the page does not open.
 */
public class ClickCallback implements Function1<Object, Unit> {
    public final PaintingTaskListFragment2 page;
    public final FragmentActivity activity;
    public final int kind;

    public ClickCallback(PaintingTaskListFragment2 page, int kind) {
        this.page = page;
        this.activity = null;
        this.kind = kind;
    }

    public ClickCallback(PaintingTaskListFragment2 page, FragmentActivity activity) {
        this.page = page;
        this.activity = activity;
        this.kind = 1;
    }

    /** Told when the view it was given to is clicked; the page's callbacks have no click action. */
    public void onClicked() {
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                page.getLifecycle().addObserver((BaseBannerAdView) value);
                break;
            case 1:
                page.taskList = (List) value;
                break;
            case 2: {
                SimilarResource resource = (SimilarResource) ((Resource) value).data;
                TaskListAdapter2 adapter = page.adapter;
                if (resource != null && adapter != null) {
                    List<PaintingTaskBrief> list = resource.getList();
                    for (PaintingTaskBrief brief : list) {
                        brief.setRealFrom("recommend");
                    }
                    adapter.extraItems = list;
                    adapter.updateList();
                }
                break;
            }
            case 3:
                page.processingTaskIds.clear();
                page.processingTaskIds.addAll((Collection) value);
                break;
            default:
                throw new IllegalStateException("ClickCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
