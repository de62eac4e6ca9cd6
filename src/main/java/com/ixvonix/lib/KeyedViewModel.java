package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.Theme;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.request.ResultData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A theme's view model, by its key (ViewModelFactoryWithKey): the theme's information from the
 * content server (coloring/getThemeInfoByThemeKey), asked for once when the model is made.
 * rewardData follows the request (loading, then success with the ThemeInfo or an error);
 * taskList gets the theme itself once it has come.
 */
public final class KeyedViewModel extends AndroidViewModel {
    public final String key;
    public final MutableLiveData<ResourceState2> rewardData = new MutableLiveData<>();
    public final MutableLiveData<Theme> taskList = new MutableLiveData<>();

    public KeyedViewModel(Application application, String key) {
        super(application);
        this.key = key;
        load();
    }

    private void load() {
        rewardData.setValue(new ResourceState2(LoadState.LOADING, null, null));
        CommonApiProvider.INSTANCE.getApi().getThemeInfoByThemeKey(key)
                .enqueue(new Callback<ResultData<ThemeInfo>>() {
                    @Override
                    public void onResponse(Call<ResultData<ThemeInfo>> call, Response<ResultData<ThemeInfo>> response) {
                        ResultData<ThemeInfo> body = response.body();
                        if (!response.isSuccessful() || body == null || body.data == null) {
                            rewardData.postValue(new ResourceState2(LoadState.ERROR, null,
                                    body != null ? body.errorMsg : "HTTP " + response.code()));
                            return;
                        }
                        ThemeInfo info = (ThemeInfo) body.data;
                        rewardData.postValue(new ResourceState2(LoadState.SUCCESS, info, null));
                        Theme theme = info.getTheme();
                        if (theme != null) {
                            taskList.postValue(theme);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultData<ThemeInfo>> call, Throwable t) {
                        rewardData.postValue(new ResourceState2(LoadState.ERROR, null, t.getMessage()));
                    }
                });
    }
}
