package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The library's task lists (the category tabs): the main list resource's state, loaded from the
 * stored list or the bundled one and then from the content server, and the search entry's state.
 */
public final class LibraryTaskListViewModel extends ViewModel {
    /**
     * The main list (TaskListResources.mainResource, the one that the category grid refreshes and
     * its observer reads): the key is empty, so the server answers the default library list.
     */
    public final LibraryTaskListResource resource = (LibraryTaskListResource) TaskListResources.mainResource.getValue();

    /** ResourceState2 of the list of LibraryTaskData. */
    public final LiveData taskLists = resource.taskListLiveData;

    /** The same state, for the callers that take it lazily. */
    public final Lazy taskListData = LazyKt.lazyOf(resource.taskListLiveData);

    /** Whether the search entry is shown (Boolean); the library shows it unless told otherwise. */
    public final MutableLiveData<Boolean> searchState = new MutableLiveData<>(Boolean.TRUE);

    /** Shows the stored or bundled list at once, then refreshes it from the server. */
    public void loadTaskLists(Context context) {
        resource.refreshTaskList(context, false, true);
    }
}
