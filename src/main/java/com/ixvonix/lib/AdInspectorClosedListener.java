package com.ixvonix.lib;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;

/**
 * The developer screen's AdMob ad inspector (kind 0): when the inspector closes with an error
 * (it could not open), the error's message is shown; a plain close shows nothing.
 */
public final class AdInspectorClosedListener implements OnAdInspectorClosedListener {
    public final Activity activity;
    public final int kind;

    public AdInspectorClosedListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAdInspectorClosed(AdInspectorError error) {
        if (error != null) {
            ToastUtils.makeToast(this.activity, error.getMessage(), Toast.LENGTH_LONG, 0).show();
        }
    }
}
