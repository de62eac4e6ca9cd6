package com.ixvonix.lib;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer to an HTTP request, by kind. Kind 22: a campaign link asked without following
 * redirects; the address it redirects to (or the link itself when it does not) goes to the
 * callback.
 */
public final class ResponseCallback implements Callback {
    public final int kind;
    public final String url;
    public final Function1<Object, ?> callback;

    public ResponseCallback(int kind, String url, Function1<Object, ?> callback) {
        this.kind = kind;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppLog.d("ResponseCallback", "request of " + url + " failed: " + e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        String location = response.header("Location");
        response.close();
        callback.invoke(location != null ? location : url);
    }
}
