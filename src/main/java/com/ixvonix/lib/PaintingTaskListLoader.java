/*
 * Exposes a module's painting task briefs as a paged LiveData list, plus a separate LiveData that
 * carries the load state. The constructor starts the first load. Later refreshTaskList calls keep
 * the same paged LiveData and invalidate its current data source, and a forced refresh first sets
 * the factory's invalidator level. containsTask searches only the items already loaded.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

public final class PaintingTaskListLoader {
    public static final PagedList.Config pagedConfig;
    public final ModuleDataSourceFactory dataSource;
    public final MutableLiveData loadState = new MutableLiveData();
    public final String moduleKey;
    public final int listType;
    public LiveData pagedList;

    static {
        // Pages and the initial load hold 100 items each. Placeholders are off, so the list
        // contains only loaded items.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPageSize(100);
        builder.setInitialLoadSizeHint(100);
        builder.setEnablePlaceholders(false);
        pagedConfig = builder.build();
    }

    public PaintingTaskListLoader(String moduleKey, int listType) {
        Intrinsics.j(moduleKey, "moduleKey");
        this.moduleKey = moduleKey;
        this.listType = listType;
        boolean debugEnabled = BuildFlags.enabled;
        this.dataSource = new ModuleDataSourceFactory(moduleKey);
        // pagedList is still null here, so this call builds the paged LiveData.
        refreshTaskList(true);
    }

    public final boolean containsTask(String id) {
        Intrinsics.j(id, "id");
        // An empty id returns false without scanning.
        if (id.length() == 0) {
            return false;
        }
        LiveData liveData = this.pagedList;
        if (liveData != null) {
            // Before the first page arrives the value is null, and the result is false.
            PagedList tasks = (PagedList) liveData.getValue();
            if (tasks != null) {
                for (PaintingTaskBrief brief : (Iterable<PaintingTaskBrief>) tasks) {
                    if (Intrinsics.c(brief.getId(), id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void refreshTaskList(boolean forceUpdate) {
        boolean debugEnabled = BuildFlags.enabled;
        Logger2.debug("CC0", "refreshTaskList, layoutKey: " + this.moduleKey + ", forceUpdate: " + forceUpdate);
        ResourceState2 resourceState2 = (ResourceState2) this.loadState.getValue();
        // A refresh requested while the state reports loading is dropped, so overlapping calls
        // neither rebuild nor invalidate twice.
        if (resourceState2 != null ? resourceState2.isLoading() : false) {
            return;
        }
        SubscriberHolder subscriberHolder = new SubscriberHolder(this, 0);
        if (this.pagedList == null) {
            // The loading state is set before building, so a second call made during the first
            // load is ignored.
            this.loadState.setValue(new ResourceState2(LoadState.LOADING, null, null));
            LivePagedListBuilder livePagedListBuilder = new LivePagedListBuilder(this.dataSource, pagedConfig);
            // Paging starts from key 1.
            livePagedListBuilder.setInitialLoadKey(1);
            LiveData liveData = livePagedListBuilder.build();
            this.pagedList = liveData;
            if (liveData != null) {
                // observeForever has no lifecycle owner, so this observer stays registered for as
                // long as the LiveData lives.
                liveData.observeForever(new ObserverAdapter(8, new CaseDispatcher(20, this, subscriberHolder)));
            }
        } else {
            // The current list is kept in the loading state so existing items stay available while
            // the reload runs.
            this.loadState.setValue(new ResourceState2(LoadState.LOADING, (PagedList) this.pagedList.getValue(), null));
            if (forceUpdate) {
                ModuleDataSourceFactory factory = this.dataSource;
                if (factory == null) {
                    factory = null;
                }
                if (factory != null) {
                    // Setting level to 1 marks the next reload as forced before the source is
                    // invalidated.
                    factory.invalidator.level = 1;
                }
            }
            LiveData liveData = this.pagedList;
            if (liveData != null) {
                PagedList pagedList = (PagedList) liveData.getValue();
                DataSource source = pagedList != null ? pagedList.getDataSource() : null;
                if (source != null) {
                    // Invalidating the current source makes the LivePagedListBuilder LiveData
                    // create a new source from the factory and emit a fresh list.
                    source.invalidate();
                }
            }
        }
    }
}
