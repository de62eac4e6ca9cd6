/*
 * Builds, on each invoke, one of three objects for a task list fragment, chosen by kind. Kind 0
 * returns the fragment's TaskRepository view model. Kind 1 returns a new badge-list adapter with a
 * row click callback tied to that adapter and the fragment. Any other value returns a new
 * task-list adapter whose operator-view clicks go to a callback holding the adapter and the
 * fragment.
 */
package com.ixvonix.lib;

public final class LazyProviderFactory implements ResultProvider {
    public final int kind;
    public final TaskListFragment fragment;

    public LazyProviderFactory(TaskListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (TaskRepository) AppUtils.getViewModel(TaskRepository.class, this.fragment);
            case 1: {
                BaseListAdapter achievementBadgeListRvAdapter = new TaskRowBuilder();
                achievementBadgeListRvAdapter.itemClickListener = new TaggedCallback(29, achievementBadgeListRvAdapter, this.fragment);
                return achievementBadgeListRvAdapter;
            }
            default: {
                BaseListAdapter paintingTaskListRecyclerAdapter = new TaskListAdapter3(LayoutIds.item_task_layout, null);
                paintingTaskListRecyclerAdapter.childClickViewIds.add(ViewIds2.tv_operator);
                paintingTaskListRecyclerAdapter.childClickListener = new CallbackAdapter3(0, paintingTaskListRecyclerAdapter, this.fragment);
                return paintingTaskListRecyclerAdapter;
            }
        }
    }
}
