/*
 * Holds a GIF info list and exposes its loading state as LiveData of ResourceState2. Constructing
 * the model starts a load right away. loadGifs sets the state to LOADING and queues a getGif
 * request, whose result is handled by a ConnectionListener that wraps this model and an
 * ItemClickListener.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.GifInfoList;

public final class GifListViewModel {
    //region Fields
    public static final int INITIAL_PAGE = 0;

    public GifInfoList gifInfoList = new GifInfoList();

    public final MutableLiveData gifs = new MutableLiveData<>();
    //endregion

    //region Constructor
    public GifListViewModel() {
        loadGifs(true);
    }
    //endregion

    //region Data Loading
    public final void loadGifs(boolean reset) {
        ResourceState2 currentState = (ResourceState2) gifs.getValue();
        // A non-reset call made while a load is running is ignored; only a reset can start a
        // second, overlapping request.
        if (currentState != null && !reset && currentState.isLoading()) {
            return;
        }

        ItemClickListener callback = new ItemClickListener(this, 8);

        // Without reset, a request is made only while no GIFs are held. setValue must run on the
        // main thread, so loadGifs must be called there.
        if (reset || gifInfoList.getGifList().isEmpty()) {
            gifs.setValue(new ResourceState2(LoadState.LOADING, null, null));
            CommonApiProvider.INSTANCE.getApi()
                    .getGif(DimenUtils.getGifRequestParam())
                    .enqueue((retrofit2.Callback) new ConnectionListener(16, this, callback));
        }
    }
    //endregion

}
