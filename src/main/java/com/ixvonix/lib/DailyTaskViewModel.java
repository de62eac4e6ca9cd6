package com.ixvonix.lib;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.request.ResultData;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The paintings of one daily category, from the content server: the state (ResourceState2 of the
 * list of PaintingTaskBrief, as one loaded PagedList, the form the Daily tab and the daily badges
 * read) loads on first use and again on refresh; opened tasks are remembered.
 */
public final class DailyTaskViewModel extends AndroidViewModel {
    public static final String OPENED_KEY = "prefOpenedDailyTaskIds";

    public final String cateKey;
    /** The layout kind the callers show the list in (4: the daily list). */
    public final int kind;
    private final MutableLiveData<ResourceState2> tasks = new MutableLiveData<>();
    /** The same state, for the callers that take it lazily. */
    public final Lazy taskList = LazyKt.lazyOf(tasks);

    public DailyTaskViewModel(Application application) {
        this(application, DiamondHelper.DAILY_CATEGORY_KEY, 4);
    }

    public DailyTaskViewModel(Application application, String cateKey, int kind) {
        super(application);
        this.cateKey = cateKey;
        this.kind = kind;
        refresh(false);
    }

    public LiveData<ResourceState2> getTaskList() {
        return tasks;
    }

    /** The list's state, loading it if it has not loaded yet. */
    public LiveData<ResourceState2> loadTask() {
        ResourceState2 state = tasks.getValue();
        if (state == null || state.status == LoadState.ERROR) {
            refresh(false);
        }
        return tasks;
    }

    /** Asks the server again; while a request is out, only a forced refresh sends another. */
    public void refresh(boolean force) {
        ResourceState2 state = tasks.getValue();
        if (!force && state != null && state.isLoading()) {
            return;
        }
        tasks.setValue(new ResourceState2(LoadState.LOADING, state != null ? state.data : null, null));
        CommonApiProvider.INSTANCE.getApi().getDailyPaintingTaskList(cateKey).enqueue(new Callback<ResultData<PaintingTaskBriefList>>() {
            @Override
            public void onResponse(Call<ResultData<PaintingTaskBriefList>> call, Response<ResultData<PaintingTaskBriefList>> response) {
                ResultData<PaintingTaskBriefList> body = response.body();
                if (body == null || body.errorCode != 0 || !(body.data instanceof PaintingTaskBriefList)) {
                    tasks.postValue(new ResourceState2(LoadState.ERROR, null, body != null ? body.errorMsg : response.message()));
                    return;
                }
                List<PaintingTaskBrief> list = ((PaintingTaskBriefList) body.data).getFullList();
                // Each picture with its state on the device (done, or how far painted), read off
                // the main thread.
                ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
                    SearchViewModel.applyStates(FlagStore.getExecuteStates(), list.iterator());
                    tasks.postValue(new ResourceState2(LoadState.SUCCESS, asPagedList(list), null));
                });
            }

            @Override
            public void onFailure(Call<ResultData<PaintingTaskBriefList>> call, Throwable error) {
                tasks.postValue(new ResourceState2(LoadState.ERROR, null, error.getMessage()));
            }
        });
    }

    /** The list as a PagedList (itself a List) whose one page holds it all. */
    private static PagedList<PaintingTaskBrief> asPagedList(List<PaintingTaskBrief> list) {
        PositionalDataSource<PaintingTaskBrief> source = new PositionalDataSource<PaintingTaskBrief>() {
            @Override
            public void loadInitial(LoadInitialParams params, LoadInitialCallback<PaintingTaskBrief> callback) {
                callback.onResult(list, 0);
            }

            @Override
            public void loadRange(LoadRangeParams params, LoadRangeCallback<PaintingTaskBrief> callback) {
                int from = Math.min(params.startPosition, list.size());
                callback.onResult(list.subList(from, Math.min(list.size(), from + params.loadSize)));
            }
        };
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(Math.max(1, list.size()))
                .setEnablePlaceholders(false).build();
        Executor direct = Runnable::run;
        return new PagedList.Builder<>(source, config).setNotifyExecutor(direct).setFetchExecutor(direct).build();
    }

    /** Remembers that a daily task was opened. */
    public static void onTaskOpened(DailyTaskViewModel model, String taskId) {
        Application application = model.getApplication();
        HashSet<String> opened = Prefs.getStringSet(application, OPENED_KEY);
        if (opened.add(taskId)) {
            Prefs.putStringSet(application, OPENED_KEY, opened);
        }
    }

    /** Whether the badge task with this key has been unlocked with reward props. */
    public boolean isUnlockSuccess(String key) {
        return key != null && Prefs.getStringSet(getApplication(), RewardViewModel.REDEEMED_KEY).contains(key);
    }
}
