package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The tasks of one content-server list, by its key (ViewModelFactory), in pages as the module
 * lists load them: dataSource holds SUCCESS with the paged briefs once the first page has come.
 */
public final class TasksViewModel extends AndroidViewModel {
    public final String key;
    public final LiveData<Resource<PagedList<PaintingTaskBrief>>> dataSource;

    public TasksViewModel(Application application, String key) {
        super(application);
        this.key = key;
        LivePagedListBuilder<Integer, PaintingTaskBrief> builder =
                new LivePagedListBuilder<>(new ModuleDataSourceFactory(key), PaintingTaskListLoader.pagedConfig);
        builder.setInitialLoadKey(1);
        this.dataSource = Transformations.map(builder.build(), list -> Resource.of(LoadState.SUCCESS, list, null));
    }
}
