package com.ixvonix.lib;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.request.ResultData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The library's whole task list asked by LibrarySearchCallback mode 0 once its resource succeeded:
 * the anchor view shows when the list holds tasks and hides when it is empty. A failed call
 * changes nothing.
 */
public final class ModuleItemsCallback implements Callback<ResultData<ModuleContentItems>> {
    public final ConsumerObserver observer;
    public final View rootView;
    public final ShapeableImageView imageView;
    public final View anchor;
    public final ResourceState2 resource;

    public ModuleItemsCallback(ConsumerObserver observer, View rootView, ShapeableImageView imageView, View anchor, ResourceState2 resource) {
        this.observer = observer;
        this.rootView = rootView;
        this.imageView = imageView;
        this.anchor = anchor;
        this.resource = resource;
    }

    @Override
    public void onResponse(Call<ResultData<ModuleContentItems>> call, Response<ResultData<ModuleContentItems>> response) {
        ResultData<ModuleContentItems> body = response.body();
        if (body != null && body.errorCode == 0 && body.data instanceof ModuleContentItems) {
            anchor.setVisibility(((ModuleContentItems) body.data).getItems().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<ResultData<ModuleContentItems>> call, Throwable error) {
    }
}
